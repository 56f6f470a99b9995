/*
 * Draws one cover as a fixed-size, rounded card, with its image cropped to fill and its title over
 * the bottom-left corner. A tap anywhere passes the whole cover back to the caller.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home.category.CategoryCard
import app.theme.ColorTokens
import coil.compose.AsyncImage

/** A cover's card: its image and title; a tap opens it. */
@Composable
fun CoverItem(modifier: Modifier, cover: CategoryCard.Cover, onClick: (CategoryCard.Cover) -> Unit) {
    // The caller's modifier comes first, so its padding or offsets apply outside the fixed 170×226
    // dp size. The clip comes before clickable, so the touch ripple keeps the rounded corners.
    // Inside the Box, the text comes after the image, so it is drawn on top.
    Box(modifier.size(170.dp, 226.dp).clip(RoundedCornerShape(16.dp)).clickable { onClick(cover) }) {
        AsyncImage(cover.imageUrl, cover.title, contentScale = ContentScale.Crop)
        Text(cover.title, Modifier.align(Alignment.BottomStart).padding(8.dp), ColorTokens.textPrimary)
    }
}
