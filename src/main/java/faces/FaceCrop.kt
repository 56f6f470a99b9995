package faces

/** A face of the photo the user may pick to animate. */
data class FaceCrop(
	val index: Int,
	val style: FaceStyle,
	val sourceLeftEye: BoundingBox,
	val sourceRightEye: BoundingBox,
	val isSelected: Boolean,
	val hasTooltip: Boolean,
)

sealed class FaceStyle {
	/** Picked, as the motion's actor [order]. */
	data class Selected(val order: Int) : FaceStyle()
	object Unselected : FaceStyle()
}

data class BoundingBox(val first: Point, val second: Point)

data class Point(val x: Number, val y: Number)
