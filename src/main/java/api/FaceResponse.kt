package api

/** A face the backend found on a photo: [coordinates] are its eyes, as fractions of the photo's size. */
data class FaceResponse(val id: Int, val coordinates: List<List<Float>>)
