package api

/** A face found on a photo: its id and eye coordinates, [x, y] fractions of the image. */
data class FaceResponse(val id: Int, val coordinates: List<List<Float>>)
