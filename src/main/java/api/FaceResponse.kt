package api

/** A face the backend found on a photo: its id and its eye coordinates as fractions of the image, [x, y] pairs. */
data class FaceResponse(val id: Int, val coordinates: List<List<Float>>)
