/*
 * Shows a modal bottom sheet of guidance items for one pregnancy week, for either food or
 * activities depending on the category, split into a recommended tab and a to-avoid tab.
 * AvoidGuideSheet keeps the selected tab as local state. From that tab it derives the item list,
 * the lead text and the badge style, then draws each item through AvoidGuideItem and each tab
 * through SegmentedToggleButton. Tab taps update the state and report a tab key to the caller,
 * while closing the sheet and opening the full guide go back through callbacks, the latter with
 * the sheet's category. Items without an image get a colour placeholder computed from their name.
 */
package pregnancy.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import app.drawables2.R

import kotlin.math.abs

import app.pregnancy.PregnancyWeeks

import app.overview.model.GuidanceItemUi
import app.overview.model.TagCategory

import typography.AppTheme as KitpayTheme
import typography.RecipeTextStyles
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.DirectionsRun
import androidx.compose.material.icons.rounded.Restaurant

/**
 * Shared sizes for the header icon tile, the item image square (which is also the box the badge is
 * aligned in), the status badge and its icon, and the vertical gap between item cards.
 */
private val HeaderIconSize = 44.dp
private val ExtraLargeSpace = 58.dp
private val BadgeSize = 20.dp
private val BadgeIconSize = 12.dp
private val ItemSpacing = 12.dp

/**
 * Draws the sheet for one category and week. The caller owns both lists and all callbacks, and the
 * sheet owns only which tab is shown. onTabSelected defaults to a no-op and receives "recommended"
 * or "to_avoid" on every tap, including a tap on the tab already shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvoidGuideSheet(
    kind: TagCategory,
    week: Int,
    recommendedItems: List<GuidanceItemUi>,
    avoidItems: List<GuidanceItemUi>,
    onDismiss: () -> Unit,
    onOpenFullGuide: (TagCategory) -> Unit,
    onTabSelected: (String) -> Unit = {},
) {
    // Skipping the partially expanded state makes the sheet open straight to full height, which
    // suits the fixed content height set below.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // 0 means the recommended tab and 1 the to-avoid tab. Only the two toggle buttons write it, so
    // no other value occurs, and it starts at 0 each time the sheet enters composition.
    var selectedTab by remember { mutableIntStateOf(0) }

    // Any category other than FOOD is treated as activities for the icon, the title and the lead
    // text.
    val isFood = kind == TagCategory.FOOD
    val icon = if (isFood) Icons.Rounded.Restaurant else Icons.Rounded.DirectionsRun
    val titleRes = if (isFood) {
        R.string.preg_tracker_food_title
    } else {
        R.string.preg_tracker_activities_title
    }
    // Keyed on week, so the label is recomputed only when the week changes and not on every tab
    // switch.
    val trimester = remember(week) { PregnancyWeeks.trimesterLabel(week) }
    val items = if (selectedTab == 0) recommendedItems else avoidItems
    // Picks the lead text from the tab and category pair, and the last branch covers tab 1 with
    // activities. For example, tab 0 with FOOD gives the food recommend lead.
    val descriptionRes = when {
        selectedTab == 0 && isFood -> R.string.preg_tracker_food_recommend_lead
        selectedTab == 1 && isFood -> R.string.preg_tracker_food_avoid_lead
        selectedTab == 0 -> R.string.preg_tracker_activity_recommend_lead
        else -> R.string.preg_tracker_activity_avoid_lead
    }
    val isAvoid = selectedTab == 1

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = KitpayTheme.colors.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The fixed height is 88% of the screen height, about 704 dp on an 800 dp screen. It gives
        // the weighted item list below a bounded space to fill, so the header, tabs, guide button
        // and footer stay in place while only the list scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeight * 0.88f)
                .navigationBarsPadding()
                .padding(horizontal = KitpayTheme.spacing.spaceMd),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(HeaderIconSize)
                        .background(KitpayTheme.colors.primaryBackground, RoundedCornerShape(14.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(KitpayTheme.spacing.iconMd),
                        tint = KitpayTheme.colors.primary,
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                Column(modifier = Modifier.weight(1f)) {
                    // If the formatted badge has no " · " separator, substringBeforeLast returns
                    // the whole text, so the trimester is appended after it rather than replacing
                    // anything. The uppercase call applies to the trimester label as well.
                    Text(
                        // Replace the day suffix of the badge with the label for this week.
                        text = (
                            stringResource(R.string.preg_tracker_week_day_badge, week, 1)
                                .substringBeforeLast(" \u00b7 ") + " \u00b7 $trimester"
                            )
                            .uppercase(),
                        color = KitpayTheme.colors.primary,
                        style = RecipeTextStyles.get().overline1,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = stringResource(titleRes),
                        color = KitpayTheme.colors.heading,
                        style = RecipeTextStyles.get().subtitle1,
                    )
                }

                // Closes through the same callback the sheet uses for its dismiss requests, so the
                // caller handles the button and a swipe or outside tap in one place.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(38.dp),
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null,
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The outer row draws the card background and stroke, and each button paints a fill
            // only when it is selected, so the unselected half shows the card colour. The 4 dp
            // padding and spacing leave a gap around the highlighted pill.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(KitpayTheme.spacing.radiusMd))
                    .background(KitpayTheme.colors.cardBackground)
                    .border(1.dp, KitpayTheme.colors.stroke, RoundedCornerShape(KitpayTheme.spacing.radiusMd))
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // State is set before the callback, so the tab switches even if the caller ignores
                // the reported key.
                SegmentedToggleButton(
                    text = stringResource(R.string.preg_tracker_tab_recommended),
                    selected = selectedTab == 0,
                    selectedBackground = KitpayTheme.colors.positiveBackground,
                    selectedTextColor = KitpayTheme.colors.positive,
                    onClick = {
                        selectedTab = 0
                        onTabSelected("recommended")
                    },
                    modifier = Modifier.weight(1f),
                )
                SegmentedToggleButton(
                    text = stringResource(R.string.preg_tracker_tab_to_avoid),
                    selected = selectedTab == 1,
                    selectedBackground = KitpayTheme.colors.primaryOrangeBackground,
                    selectedTextColor = KitpayTheme.colors.primaryOrange,
                    onClick = {
                        selectedTab = 1
                        onTabSelected("to_avoid")
                    },
                    modifier = Modifier.weight(1f),
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = stringResource(descriptionRes),
                color = KitpayTheme.colors.bodyText,
                style = RecipeTextStyles.get().caption1,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Items
            key(selectedTab) {
                // Because this column sits inside key(selectedTab), switching tabs discards it
                // along with its remembered scroll state, so each tab opens scrolled to the top
                // instead of keeping the other tab's offset. weight(1f) makes the list take
                // whatever height the fixed-height parent has left.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(ItemSpacing),
                ) {
                    // An empty list draws nothing here, while the lead text above still shows.
                    // isAvoid chooses the same badge for every item in the current tab.
                    items.forEach { item ->
                        AvoidGuideItem(
                            name = item.name,
                            reason = item.reason,
                            imageUrl = item.imageUrl,
                            isRecommended = !isAvoid,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // clip comes before clickable so the ripple stays inside the rounded corners, and
            // padding comes after it so the whole padded area responds to taps. The tap passes
            // kind back so the caller can open the matching full guide.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(KitpayTheme.spacing.radiusMd))
                    .background(KitpayTheme.colors.heading)
                    .clickable { onOpenFullGuide(kind) }
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(
                            KitpayTheme.colors.lightTextPrimary.copy(alpha = 0.12f),
                            RoundedCornerShape(10.dp),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = KitpayTheme.colors.lightTextPrimary,
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))

                Text(
                    text = stringResource(R.string.preg_tracker_open_full_guide),
                    modifier = Modifier.weight(1f),
                    color = KitpayTheme.colors.lightTextPrimary,
                    style = RecipeTextStyles.get().body2Medium,
                )
                Icon(
                    imageVector = Icons.Rounded.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = KitpayTheme.colors.lightTextPrimary,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            ReviewedByExpertFooter()
        }
    }
}

/**
 * One half of the segmented control. When selected it shows the given fill and text colour, and
 * when unselected it is transparent with the secondary text colour. The caller's modifier comes
 * first, so its weight applies to the outer Box.
 */
@Composable
private fun SegmentedToggleButton(
    text: String,
    selected: Boolean,
    selectedBackground: Color,
    selectedTextColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(KitpayTheme.spacing.radiusMd))
            .background(if (selected) selectedBackground else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = if (selected) selectedTextColor else KitpayTheme.colors.lightTextSecondary,
            style = RecipeTextStyles.get().body2Medium,
        )
    }
}

/**
 * Draws one guidance card: a square image or placeholder with a status badge in its bottom-end
 * corner, followed by the name and an optional reason. isRecommended picks either a check on the
 * neutral black badge or a cross on the orange badge.
 */
@Composable
private fun AvoidGuideItem(
    name: String,
    reason: String,
    imageUrl: String,
    isRecommended: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(KitpayTheme.colors.cardBackground)
            .border(1.dp, KitpayTheme.colors.stroke, RoundedCornerShape(16.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(ExtraLargeSpace),
        ) {
            // A blank or whitespace-only URL counts as missing, so no image is loaded and the
            // placeholder is drawn instead.
            if (imageUrl.isNotBlank()) {
                AsyncImage(
                    model = imageUrl,
                    contentDescription = name,
                    modifier = Modifier
                        .size(ExtraLargeSpace)
                        .clip(RoundedCornerShape(12.dp)),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Placeholder gradient derived from the name when there is no image.
                val hue = abs(name.hashCode() % 360).toFloat()
                // hashCode can be negative, so the remainder lies in -359..359 and abs folds it
                // into 0..359. For example, a hash of -725 gives -5, then hue 5, with a second
                // stop at 35. The second stop wraps, so hue 345 pairs with 15. The same name
                // always yields the same pair of colours.
                Box(
                    modifier = Modifier
                        .size(ExtraLargeSpace)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            Brush.linearGradient(
                                colors = listOf(
                                    Color.hsv(
                                        hue = hue,
                                        saturation = 0.55f,
                                        value = 0.82f,
                                    ),
                                    Color.hsv(
                                        hue = (hue + 30f) % 360f,
                                        saturation = 0.50f,
                                        value = 0.75f,
                                    ),
                                ),
                            ),
                        ),
                )
            }

            // Drawn after the image inside the same Box, so it sits on top of the image's
            // bottom-end corner.
            Box(
                modifier = Modifier
                    .size(BadgeSize)
                    .align(Alignment.BottomEnd)
                    .clip(RoundedCornerShape(6.dp))
                    .background(
                        if (isRecommended) {
                            KitpayTheme.colors.neutralsBlackPrimary
                        } else {
                            KitpayTheme.colors.primaryOrange
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = if (isRecommended) {
                        Icons.Rounded.Check
                    } else {
                        Icons.Rounded.Close
                    },
                    contentDescription = null,
                    modifier = Modifier.size(BadgeIconSize),
                    tint = KitpayTheme.colors.lightTextPrimary,
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = name,
                color = KitpayTheme.colors.heading,
                style = RecipeTextStyles.get().body2Medium1,
            )
            // With no reason, neither the spacer nor the text is added, and the row's alignment
            // leaves the name on its own, centred vertically against the image.
            if (reason.isNotBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = reason,
                    color = KitpayTheme.colors.lightTextSecondary,
                    style = RecipeTextStyles.get().caption1,
                )
            }
        }
    }
}
