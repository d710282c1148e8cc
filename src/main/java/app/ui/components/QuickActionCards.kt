/*
 * Renders a row of three tappable cards, each showing an emoji badge above a localized title on a
 * gradient background. QuickActionCards fills in each card's emoji, string resource, gradient
 * colors, title color and action name, and QuickActionCard draws one card. A tap on any card
 * passes that card's fixed action name to the one callback the caller supplies, so the caller
 * tells the cards apart only by that string.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import app.drawables2.R
import typography.recipeColors
import typography.recipeTextStyles

/**
 * Single quick action card: an emoji badge above a centered title.
 * Clicking the card reports [actionName] to [onActionClicked].
 */
@Suppress("FunctionName")
@Composable
private fun QuickActionCard(
    emoji: String,
    title: String,
    background: Brush,
    titleColor: Color,
    actionName: String,
    onActionClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: clip comes before background and clickable, so both the gradient and
    // the touch area follow the 18dp rounded shape. Padding comes last, so taps on the padded
    // margin still count. Cards are at least 96dp tall and can grow when a title is longer.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = 96.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(background)
            .clickable { onActionClicked(actionName) }
            .padding(horizontal = 10.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The badge is a fixed 42dp square with 14dp corners, tinted at 60 percent alpha so the
        // card gradient shows through it.
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(recipeColors().iconBackground.copy(alpha = 0.6f)),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = emoji,
                style = recipeTextStyles().emojiStyle,
            )
        }
        // Fixed 8dp gap between the badge and the title.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = title,
            color = titleColor,
            textAlign = TextAlign.Center,
            style = recipeTextStyles().cardTitleStyle,
        )
    }
}

/**
 * The three cards share the row width equally, with 8dp between neighbours. The caller can add
 * modifiers to the food and activities cards but not to the third card.
 */
@Suppress("FunctionName")
@Composable
fun QuickActionCards(
    onActionClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    foodCardModifier: Modifier = Modifier,
    activitiesCardModifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Taps report "food". weight(1f) is chained onto the caller's foodCardModifier, so the
        // caller's own modifiers are kept.
        QuickActionCard(
            emoji = "🥗",
            title = stringResource(R.string.preg_tracker_action_food),
            background = Brush.linearGradient(
                colors = listOf(
                    recipeColors().foodGradientStart,
                    recipeColors().foodGradientEnd,
                ),
            ),
            titleColor = recipeColors().foodTitle,
            actionName = "food",
            onActionClicked = onActionClicked,
            modifier = foodCardModifier.weight(1f),
        )
        // The badge text is five Char values joined in order into one string, and reordering or
        // dropping any of them changes what the badge shows. Taps report "activities".
        QuickActionCard(
            emoji = Char(0xD83E).toString() + Char(0xDD38).toString() + Char(0x200D).toString() + Char(0x2640).toString() + Char(0xFE0F).toString(),
            title = stringResource(R.string.preg_tracker_action_activities),
            background = Brush.linearGradient(
                colors = listOf(
                    recipeColors().activitiesGradientStart,
                    recipeColors().activitiesGradientEnd,
                ),
            ),
            titleColor = recipeColors().activitiesTitle,
            actionName = "activities",
            onActionClicked = onActionClicked,
            modifier = activitiesCardModifier.weight(1f),
        )
        // This card starts from a fresh Modifier instead of a caller parameter, so it gets only
        // its weight. Taps report "3d_baby".
        QuickActionCard(
            emoji = "👶",
            title = stringResource(R.string.preg_tracker_action_3d_baby),
            background = Brush.linearGradient(
                colors = listOf(
                    recipeColors().babyGradientStart,
                    recipeColors().babyGradientEnd,
                ),
            ),
            titleColor = recipeColors().babyTitle,
            actionName = "3d_baby",
            onActionClicked = onActionClicked,
            modifier = Modifier.weight(1f),
        )
    }
}
