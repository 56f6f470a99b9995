package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The drawable of this id. */
@Composable
fun Int.toPainter(): Painter = painterResource(this)
