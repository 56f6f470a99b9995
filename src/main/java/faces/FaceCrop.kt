package faces

/** A face on a photo: its eye boxes on the image and how it is shown. */
data class FaceCrop(
    val index: Int,
    val style: FaceStyle,
    val sourceLeftEye: BoundingBox,
    val sourceRightEye: BoundingBox,
    val isSelected: Boolean,
    val hasTooltip: Boolean,
)

sealed class FaceStyle {
    data class Selected(val order: Int) : FaceStyle()
    object Unselected : FaceStyle()
}

data class BoundingBox(val first: Point, val second: Point)

data class Point(val x: Float, val y: Float) {
    constructor(x: Int, y: Int) : this(x.toFloat(), y.toFloat())
}
