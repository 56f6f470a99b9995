/*
 * Collects the bundled Roboto font files into one FontFamily, so text picks a face by weight and
 * italic style. ThemeTokens sets it as the default family of the app's typography.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import revive.app.R

object FontFamilies {

    /**
     * The Black and Light italic entries point at the same files as their upright faces, while
     * Bold, Medium and Thin have separate italic files.
     */
    val fontFamily = FontFamily(
        Font(R.font.roboto_black, FontWeight.Black),
        Font(R.font.roboto_black, FontWeight.Black, FontStyle.Italic),
        Font(R.font.roboto_bold, FontWeight.Bold),
        Font(R.font.roboto_bold_italic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.roboto_light, FontWeight.Light),
        Font(R.font.roboto_light, FontWeight.Light, FontStyle.Italic),
        Font(R.font.roboto_medium, FontWeight.Medium),
        Font(R.font.roboto_medium_italic, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_thin, FontWeight.Thin),
        Font(R.font.roboto_thin_italic, FontWeight.Thin, FontStyle.Italic),
    )

}
