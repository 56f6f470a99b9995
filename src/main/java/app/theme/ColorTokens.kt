/*
 * Holds the app's colours as fixed ARGB values. Screens read them straight from this object, not
 * from a theme. Several tokens hold equal values under different names, so changing one leaves its
 * twins as they were.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colour tokens: a dark background with light text, and one violet accent for whatever
 * is active or can be tapped.
 */
object ColorTokens {
    /**
     * The same value as accent, indicator and indicatorActive.
     */
    val primary = Color(0xFF7C4DFF)
    val primaryVariant = Color(0xFF121218)
    val secondary = Color(0xFF00C2A8)
    val secondaryVariant = Color(0xFF008F7C)
    val backgroundSecondary = Color(0xFF22222C)

    val accent = Color(0xFF7C4DFF)
    val accentChecked = Color(0xFF4CAF50)
    val onAccent = Color.White
    val link = Color(0xFF9E7BFF)

    val textPrimary = Color.White
    /**
     * The same as textPrimary.
     */
    val primaryText = Color.White
    val skipText = Color(0xFFB0B0BC)

    val buttonBackground = Color(0xFF2C2C38)
    val buttonContent = Color.White
    val buttonSurface = Color(0xFF3A3A48)
    val upgradeBackground = Color(0xFF6D4C00)
    /**
     * The same as buttonBackground.
     */
    val adsRemovalBackground = Color(0xFF2C2C38)
    val badgeBackground = Color(0xFFFF4081)
    val snackbarAction = Color(0xFF5E35B1)

    val cardBackground = Color(0xFF1E1E28)
    val cardHighlightedBackground = Color(0xFF2E2450)
    val cardBorder = Color(0xFF55556A)

    val indicator = Color(0xFF7C4DFF)
    val indicatorActive = Color(0xFF7C4DFF)
    /**
     * The same as cardBorder.
     */
    val indicatorInactive = Color(0xFF55556A)

    val bannerGradientStart = Color(0xFF3D1F8C)
    val bannerGradientEnd = Color(0xFF121218)
    /**
     * gradientTop and gradientBottom repeat the banner gradient's ends, which in turn repeat
     * primaryVariant.
     */
    val gradientTop = Color(0xFF3D1F8C)
    val gradientBottom = Color(0xFF121218)

    val ringInner = Color(0xFF9E7BFF)
    /**
     * The primary hue with less alpha, so the outer ring is fainter than the middle ring.
     */
    val ringMiddle = Color(0x997C4DFF)
    val ringOuter = Color(0x447C4DFF)
}
