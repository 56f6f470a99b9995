package revive.app.ui.theme

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import app.theme.ColorTokens

private val accents = listOf(ColorTokens.primary, ColorTokens.secondaryVariant, ColorTokens.bannerGradientStart)

/** A collapsed toolbar's backgrounds, one a category, picked by its id. */
val toolbarBrushes: List<Brush> = accents.map { SolidColor(it) }

/** The headers' backgrounds, fading from the category's colour into the screen's. */
val headerBrushes: List<Brush> = accents.map { Brush.verticalGradient(listOf(it, ColorTokens.primaryVariant)) }

/** Keeps a toolbar below the status bar. */
fun Modifier.toolbarPadding(): Modifier = statusBarsPadding()
