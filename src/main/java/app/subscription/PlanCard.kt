/*
 * Draws one selectable subscription plan as a rounded, full-width card whose colours and border
 * depend on the plan's highlighted flag. A column stacks the price and period over the plan title,
 * and a bestValue plan gets a badge overlaid in the top-end corner. Tapping anywhere on the card
 * passes the same PlanData back through onClick, leaving selection to the caller.
 */
package app.subscription

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ColorTokens

import plans.PlanData

import revive.app.R

@Composable
fun showPlanCard(
	data: PlanData,
	onClick: (PlanData) -> Unit
) {
	val isHighlighted = data.highlighted

	val titleColor = if (isHighlighted) ColorTokens.textPrimary else ColorTokens.textPrimary
	val borderColor = if (isHighlighted) ColorTokens.accent else ColorTokens.cardBorder
	val backgroundColor = if (isHighlighted) ColorTokens.cardHighlightedBackground else ColorTokens.cardBackground
	// Used below as the border width: a highlighted card gets a 2dp accent border and any other
	// card a 0dp (hairline) border in the muted cardBorder colour.
	val borderWidth = if (isHighlighted) 2f else 0f
	val shape = RoundedCornerShape(16.dp)

	// The border takes the same 16dp rounded shape as the clip. Because clickable comes before
	// padding, taps on the padding also count.
	Box(
		modifier = Modifier
			.border(BorderStroke(borderWidth.dp, borderColor), shape)
			.clip(shape)
			.background(backgroundColor)
			.clickable { onClick(data) }
			.fillMaxWidth()
			.padding(16.dp),
	) {
		Column {
			Text(
				"${data.price.formatted()} ${data.period}",
				style = TextStyle(
					color = Color.White,
					fontSize = 17.sp,
					fontWeight = FontWeight.Bold,
				),
			)
			Spacer(Modifier.height(8.dp))
			Text(
				data.title,
				style = TextStyle(
					color = titleColor,
					fontSize = 13.sp,
					fontWeight = FontWeight.Normal,
				),
			)
		}

		if (data.bestValue) {
			// As a second child of the outer Box, the badge is drawn over the column and pinned
			// top-end. It is at least 28dp high and 83dp wide, with its text centred.
			Box(
				modifier = Modifier
					.heightIn(min = 28.dp)
					.width(83.dp)
					.clip(RoundedCornerShape(8.dp))
					.align(Alignment.TopEnd)
					.background(ColorTokens.accent),
				contentAlignment = Alignment.Center,
			) {
				Text(
					stringResource(R.string.subscription_best_value),
					textAlign = TextAlign.Center,
					style = TextStyle(
						color = Color.White,
						fontSize = 13.sp,
						fontWeight = FontWeight.Normal
					)
				)
			}
		}
	}
}
