package app.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.overview.model.ChecklistItemUi
import app.overview.model.FactUi
import com.dallenia.pregnancytracker.R
import typography.TrackerDimens
import typography.trackerColors
import typography.trackerTypography

/** Size of the blurred previous and next size images beside the hero circle. */
internal val SideImageSize = 56.dp

/** Size of the filled circle that holds the current size. */
internal val HeroCircleSize = 128.dp

/**
 * Stands in for a section that failed to load: its title and a retry button.
 */
@Composable
fun SectionErrorCard(
    title: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(TrackerDimens.CardRadius))
            .background(trackerColors().cardBackground)
            .padding(TrackerDimens.ContentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = trackerColors().textSecondary, style = trackerTypography.body)
        TextButton(onClick = onRetry) {
            Text(text = stringResource(R.string.retry), color = trackerColors().primary)
        }
    }
}

/** Stands in for a section that is still loading. */
@Composable
fun SectionLoadingCard(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(96.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = trackerColors().primary)
    }
}

/**
 * The baby's size this week beside the previous and next sizes, the week and day, and a tip. The
 * content animates when the week or the comparison category changes; the card opens the share
 * card when tapped.
 */
@Composable
fun SizeHeroCard(
    sizeName: String,
    sizeEmoji: String,
    leftEmoji: String,
    rightEmoji: String,
    week: Int,
    day: Int,
    message: String,
    shareCta: () -> Unit,
    modifier: Modifier = Modifier,
    sizeImageUrl: String = "",
    leftIconUrl: String = "",
    rightIconUrl: String = "",
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(TrackerDimens.CardRadius))
            .background(trackerColors().cardBackground)
            .clickable(onClick = shareCta)
            .padding(TrackerDimens.ContentPadding),
        contentAlignment = Alignment.Center,
    ) {
        AnimatedContent(
            targetState = HeroContent(
                title = sizeName,
                emoji = sizeEmoji,
                imageUrl = sizeImageUrl,
                previousEmoji = leftEmoji,
                nextEmoji = rightEmoji,
                previousImageUrl = leftIconUrl,
                nextImageUrl = rightIconUrl,
                week = week,
                day = day,
                tip = message,
            ),
            label = "sizeHero",
            content = SizeHeroCardSingletons.contentLambda,
        )
    }
}

/**
 * One fact at a time from [facts], starting at [initialIndex]; tapping the card asks for the next
 * one. Nothing is drawn when there are no facts.
 */
@Composable
fun FactCarousel(
    week: Int,
    facts: List<FactUi>,
    initialIndex: Int,
    onNextFact: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val fact = facts.getOrNull(initialIndex) ?: facts.firstOrNull() ?: return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(TrackerDimens.CardRadius))
            .background(trackerColors().primaryBackground)
            .clickable(onClick = onNextFact)
            .padding(TrackerDimens.ContentPadding),
    ) {
        Text(
            text = stringResource(R.string.preg_tracker_week_label, week),
            color = trackerColors().textSecondary,
            style = trackerTypography.eyebrow,
        )
        Spacer(Modifier.height(4.dp))
        Text(text = fact.title, color = trackerColors().textPrimary, style = trackerTypography.cardTitle)
        Spacer(Modifier.height(4.dp))
        Text(text = fact.text, color = trackerColors().textBody, style = trackerTypography.body)
        Spacer(Modifier.height(8.dp))
        Text(
            text = "${(facts.indexOf(fact) + 1)}/${facts.size}",
            color = trackerColors().textMuted,
            style = trackerTypography.caption,
        )
    }
}

/**
 * The slot of one banner ad unit in the tracker list. The ad itself is served by the ads SDK;
 * the slot keeps the unit id for it.
 */
@Composable
fun TrackerBannerAd(
    adUnitId: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(250.dp),
    )
}

/**
 * This week's checklist: progress, the items with their check boxes, and a link to the full
 * checklist. A tap on an item toggles it by its index.
 */
@Composable
fun renderChecklistSection(
    currentWeek: Int,
    checklistItems: List<ChecklistItemUi>,
    checklistDoneCount: Int,
    checklistTotalCount: Int,
    checklistPercent: Int,
    onChecklistItemToggled: (Int) -> Unit,
    onSeeFullChecklistRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(TrackerDimens.CardRadius))
            .background(trackerColors().surface)
            .padding(TrackerDimens.ContentPadding),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.preg_tracker_week_label, currentWeek),
                color = trackerColors().textPrimary,
                style = trackerTypography.sectionTitle,
                modifier = Modifier.weight(1f),
            )
            Text(
                text = "$checklistDoneCount/$checklistTotalCount",
                color = trackerColors().textSecondary,
                style = trackerTypography.label,
            )
        }
        Spacer(Modifier.height(8.dp))
        LinearProgressIndicator(
            progress = { checklistPercent / 100f },
            modifier = Modifier.fillMaxWidth(),
            color = trackerColors().primary,
            trackColor = trackerColors().primaryContainer,
        )
        Spacer(Modifier.height(8.dp))
        checklistItems.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onChecklistItemToggled(item.index) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Checkbox(checked = item.done, onCheckedChange = { onChecklistItemToggled(item.index) })
                Spacer(Modifier.width(4.dp))
                Text(text = item.text, color = trackerColors().textBody, style = trackerTypography.body)
            }
        }
        TextButton(onClick = onSeeFullChecklistRequested, modifier = Modifier.align(Alignment.End)) {
            Text(text = stringResource(R.string.preg_tracker_see_all), color = trackerColors().primary)
        }
    }
}
