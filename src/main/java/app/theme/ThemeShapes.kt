package app.theme

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Shapes takes small, medium and large in that order: small is a pill with fully rounded ends,
 * medium has 8dp corners and large is square.
 */
val shape = Shapes(
    RoundedCornerShape(percent = 50),
    RoundedCornerShape(size = 8.dp),
    RoundedCornerShape(size = 0.dp)
)

// Triangle pointing to the right
private val triangleRightShape = GenericShape { size, _ ->
    moveTo(0f, 0f)
    // Runs from the top-left corner to the middle of the right edge, e.g. (20, 5) in a 20 by 10
    // box, then to the bottom-left corner.
    lineTo(size.width, size.height / 2)
    lineTo(0f, size.height)
}

// Triangle pointing up
private val triangleUpShape = GenericShape { size, _ ->
    moveTo(size.width / 2, 0f)
    // The apex sits at the top centre and the base runs from the bottom-right to the bottom-left
    // corner.
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}

/**
 * Without a provider above it, reading this local yields the shape set defined here.
 */
val localShape: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { shape }
