/*
 * Draws a horizontally scrolling row of pill-shaped category labels and highlights the one at
 * selectedIndex. CategoryPills keeps no state: it compares each position with selectedIndex and
 * reports taps by index through onCategorySelected, so the caller must store the new selection and
 * pass it back.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import typography.AppDimens
import typography.AppTheme
import typography.RecipeTextStyles

@Composable
fun CategoryPills(
    categories: List<String>,
    selectedIndex: Int,
    onCategorySelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = AppDimens.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keys are positions rather than names, so duplicate names are allowed, and an item at an
        // unchanged position keeps its state even if its text changes.
        itemsIndexed(
            items = categories,
            key = { index, _ -> index }
        ) { index, name ->
            CategoryPill(
                text = name,
                isSelected = index == selectedIndex,
                onClick = { onCategorySelected(index) }
            )
        }
    }
}

@Composable
private fun CategoryPill(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Background and text colours animate over 200 ms when the selection changes. The text appears
    // in the label only to tell the animations apart when inspected.
    val bgColor by animateColorAsState(
        targetValue = if (isSelected) AppTheme.colors.primary else AppTheme.colors.surface,
        animationSpec = tween(durationMillis = 200),
        label = "pillBg_$text"
    )
    val textColor by animateColorAsState(
        targetValue = if (isSelected) AppTheme.colors.onPrimary else AppTheme.colors.onSurface,
        animationSpec = tween(durationMillis = 200),
        label = "pillText_$text"
    )
    // The border is not animated.
    val borderColor = if (isSelected) Color.Transparent else AppTheme.colors.border

    // Clip comes before background so the fill follows the rounded shape. Clickable comes before
    // padding so the whole padded pill takes taps.
    Text(
        text = text,
        style = RecipeTextStyles.typography.pillLabel,
        color = textColor,
        modifier = Modifier
            .clip(RoundedCornerShape(AppDimens.pillCornerRadius))
            .background(bgColor)
            .border(1.dp, borderColor, RoundedCornerShape(AppDimens.pillCornerRadius))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 9.dp)
    )
}
