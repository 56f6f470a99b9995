/*
 * Holds the app's text tokens: a Material Typography built on FontFamilies.fontFamily, which
 * ThemedSurface uses as its default typography, and an underline SpanStyle for marking parts of a
 * string. The object is created once and its values are shared by every caller.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Subtitle and body styles use larger em spacing than the headings, so their sp gap grows with
 * size: subtitle2 at 12sp and 0.1em is 1.2sp, body1 at 16sp and 0.15em is 2.4sp, and body2 at 14sp
 * and 0.25em is 3.5sp. Changing a fontSize in these styles changes its spacing too.
 */
object ThemeTokens {

    /**
     * No style sets its own font family, so all use defaultFontFamily. Heading line heights are
     * about 1.22 times the size, e.g. 96sp gives 117sp and 60sp gives 73sp. Letter spacing in em
     * scales with font size: 0.01.em on h1 is 0.96sp. Button, caption and overline use fixed sp, and
     * h6 leaves spacing unset.
     */
    val typography = Typography(
        defaultFontFamily = FontFamilies.fontFamily,
        h1 = TextStyle(
            fontWeight = FontWeight.Light,
            fontSize = 96.sp,
            lineHeight = 117.sp,
            letterSpacing = 0.01.em,
        ),
        h2 = TextStyle(
            fontWeight = FontWeight.Light,
            fontSize = 60.sp,
            lineHeight = 73.sp,
            letterSpacing = 0.01.em,
        ),
        h3 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 48.sp,
            lineHeight = 59.sp,
            letterSpacing = 0.01.em,
        ),
        h4 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 30.sp,
            lineHeight = 37.sp,
            letterSpacing = 0.01.em,
        ),
        h5 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 24.sp,
            lineHeight = 29.sp,
            letterSpacing = 0.01.em,
        ),
        h6 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            lineHeight = 24.sp,
        ),
        subtitle1 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.01.em,
        ),
        subtitle2 = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            lineHeight = 17.sp,
            letterSpacing = 0.1.em,
        ),
        body1 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.15.em,
        ),
        body2 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.25.em,
        ),
        button = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 16.sp,
            letterSpacing = 1.25.sp,
        ),
        caption = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.sp,
        ),
        overline = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 1.sp,
        )
    )

    /**
     * A SpanStyle carries no paragraph settings and applies to a range inside an AnnotatedString.
     * It sets only the underline, so that range keeps the font, size and colour of the text around
     * it.
     */
    val textStyle = SpanStyle(
        textDecoration = TextDecoration.Underline
    )

}
