/*
 * Shows a modal feedback bottom sheet that asks for a one-to-five star rating, then optional
 * reason chips and a free-text field, and switches to a thank-you view when told to. The caller
 * owns all state. FeedbackSheet receives the rating, the selected tag ids, the other text and the
 * visibility flags, and reports each tap or keystroke back through its callbacks without keeping a
 * copy. FeedbackSheet chooses between showFeedbackForm and showFeedbackThankYou, and
 * showFeedbackForm builds each reason chip with showFeedbackChip. The tag id -1 marks the
 * free-text option everywhere: in the selected set, in the toggle callback and in chip test tags.
 */
@file:JvmName("FeedbackSheetKt")

package pregnancy.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.StarBorder
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.overview.model.FeedbackRatingBucketUi
import app.overview.model.TrackerFeedbackKeys
import kotlinx.coroutines.delay
import typography.Dimens
import typography.appColors
import typography.appTypography
import tracker.R

/**
 * These sizes are shared by the star tiles and the close button in showFeedbackForm. The star icon
 * is smaller than its tile, which leaves a tinted margin around it.
 */
val StarBoxSize = 46.dp

val StarCornerRadius = 14.dp

val StarIconSize = 28.dp

val CloseButtonSize = 36.dp

/**
 * Draws one selectable pill. The selected flag only switches colours: a primary fill with
 * onPrimary text, or a surface fill with an outline. Toggling is left to the caller. Modifier
 * order matters here. Clickable comes before padding, so the padded area is part of the touch
 * target, and clip comes before background so the fill follows the rounded corners.
 */
@Composable
fun showFeedbackChip(
    text: String,
    selected: Boolean,
    testTag: String,
    onClick: () -> Unit,
) {
    val textStyle = appTypography.labelLarge
    val color =
        if (selected) appColors().onPrimary else appColors().onSurface
    val background =
        if (selected) appColors().primary else appColors().surface
    val outline =
        if (selected) appColors().primary else appColors().outline
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(Dimens.chipCornerRadius))
            .background(background)
            .border(
                width = 1.dp,
                color = outline,
                shape = RoundedCornerShape(Dimens.chipCornerRadius)
            )
            .clickable(onClick = onClick)
            .testTag(testTag)
            .padding(horizontal = 15.dp, vertical = 9.dp),
        color = color,
        style = textStyle
    )
}

/**
 * Lays out the form as siblings placed into the caller's Column: a header with a close button, a
 * star card and, once a rating exists, the prompt, chips and optional text field, followed by the
 * submit and maybe-later buttons. It reads only its parameters and sends changes out through
 * callbacks. The view only changes when the caller feeds back the new rating, tag set and text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showFeedbackForm(
    rating: Int,
    feedbackRatingBucketUi: FeedbackRatingBucketUi?,
    isOtherSelected: Boolean,
    selectedTagIds: Set<Int>,
    otherText: String,
    isSubmitEnabled: Boolean,
    onRatingSelected: (Int) -> Unit,
    onTagToggled: (Int) -> Unit,
    onOtherTextChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The caption array is indexed directly by rating. Entry 0 serves the unrated state, and
    // entries 1 to 5 match the star counts.
    val captions = stringArrayResource(R.array.preg_tracker_feedback_rating_captions)

    Row(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) gives the header texts the remaining width, so the fixed-size close button
        // stays at the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.preg_tracker_feedback_eyebrow),
                color = appColors().primary,
                style = appTypography.labelMedium
            )
            Text(
                text = stringResource(R.string.preg_tracker_feedback_title),
                modifier = Modifier.padding(top = 4.dp),
                color = appColors().onSurface,
                style = appTypography.titleLarge
            )
            Text(
                text = stringResource(R.string.preg_tracker_feedback_subtitle),
                modifier = Modifier.padding(top = 7.dp),
                color = appColors().bodyVariant,
                style = appTypography.bodySmall
            )
        }
        IconButton(
            onClick = onDismiss,
            modifier = Modifier
                .size(CloseButtonSize)
                .clip(CircleShape)
                .background(appColors().surface)
        ) {
            Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
        }
    }
    Spacer(modifier = Modifier.height(20.dp))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().surface, RoundedCornerShape(Dimens.cornerRadius))
            .border(0.5.dp, appColors().divider, RoundedCornerShape(Dimens.cornerRadius))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Stars are numbered from 1, so a tap reports the star's own position as the new
            // rating.
            for (index in 1..5) {
                // A star is filled when its position is at or below the rating. Rating 3 fills
                // stars 1 to 3 and leaves 4 and 5 outlined, while rating 0 fills none.
                val active = index <= rating
                Box(
                    modifier = Modifier
                        .size(StarBoxSize)
                        .clip(RoundedCornerShape(StarCornerRadius))
                        .background(if (active) appColors().primaryContainer else appColors().surface)
                        .clickable(onClick = { onRatingSelected(index) })
                        .testTag(TrackerFeedbackKeys.getStarTagKey(index)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = if (active) Icons.Rounded.Star else Icons.Rounded.StarBorder,
                        contentDescription = null,
                        modifier = Modifier.size(StarIconSize),
                        tint = if (active) appColors().primary else appColors().outline
                    )
                }
            }
        }
        // If the rating is outside the array's indices, for example 7 with six captions, getOrElse
        // falls back to the first caption instead of throwing.
        Text(
            text = captions.getOrElse(rating) { captions[0] },
            modifier = Modifier.padding(top = 10.dp),
            color = if (rating > 0) appColors().primary else appColors().hint,
            style = appTypography.labelLarge
        )
    }
    // The whole reason section stays hidden until a star is chosen, so rating 0 shows only the
    // star card and the two buttons.
    if (rating > 0) {
        Spacer(modifier = Modifier.height(18.dp))
        // -1 is the id of the free-text "other" tag
        val showOtherField = isOtherSelected || selectedTagIds.contains(-1)
        // When isOtherSelected is true, the prompt and chips are skipped and only the text field
        // remains, since showOtherField is then true whatever the set holds.
        if (!isOtherSelected && feedbackRatingBucketUi != null) {
            Text(
                text = feedbackRatingBucketUi.prompt,
                color = appColors().onSurface,
                style = appTypography.bodyMedium
            )
            Spacer(modifier = Modifier.height(10.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Chip selection is read from selectedTagIds on every recomposition, so a chip
                // only looks toggled after the caller returns an updated set.
                for (tag in feedbackRatingBucketUi.tags) {
                    showFeedbackChip(
                        text = tag.label,
                        selected = selectedTagIds.contains(tag.tagId),
                        testTag = TrackerFeedbackKeys.getTagKey(tag.tagId),
                        onClick = { onTagToggled(tag.tagId) }
                    )
                }
                // The other chip comes after the bucket's own tags and toggles id -1 through the
                // same callback. Adding -1 to the set is what makes the text field appear.
                showFeedbackChip(
                    text = stringResource(R.string.preg_tracker_feedback_other_tag),
                    selected = selectedTagIds.contains(-1),
                    testTag = TrackerFeedbackKeys.getTagKey(-1),
                    onClick = { onTagToggled(-1) }
                )
            }
        }
        if (showOtherField) {
            Spacer(modifier = Modifier.height(12.dp))
            // Ratings 1 to 3 get the negative placeholder, and 4 and 5 get the default one.
            val placeholderRes = if (rating in 1..3) {
                R.string.preg_tracker_feedback_other_placeholder_negative
            } else {
                R.string.preg_tracker_feedback_other_placeholder
            }
            // Input is cut to its first 300 characters before it reaches the caller, so a
            // 350-character paste arrives as 300. maxLines 5 limits the field's height, not the
            // text length.
            OutlinedTextField(
                value = otherText,
                onValueChange = { onOtherTextChanged(it.take(300)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("trackerFeedbackOtherTextField"),
                placeholder = {
                    Text(stringResource(placeholderRes))
                },
                maxLines = 5,
                minLines = 3,
                shape = RoundedCornerShape(Dimens.cornerRadius),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = appColors().surface,
                    unfocusedContainerColor = appColors().surface,
                    focusedBorderColor = appColors().primary,
                    unfocusedBorderColor = appColors().outline
                )
            )
            // The counter shows otherText.length against the same 300 limit, for example "120/300"
            // style output, depending on the string resource's format.
            Text(
                text = stringResource(
                    R.string.preg_tracker_feedback_other_counter,
                    otherText.length,
                    300
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, end = 2.dp),
                color = appColors().hint,
                style = appTypography.labelSmall
            )
        }
    }
    Spacer(modifier = Modifier.height(18.dp))
    // A real tag is any id other than -1, so a set holding only -1 counts as having no tag.
    val hasTag = selectedTagIds.any { it != -1 }
    // Free text counts only when the other option is active and the text has non-blank characters.
    // With the selection {-1} and a text of spaces, hasTag and hasOtherText are both false.
    val hasOtherText = (selectedTagIds.contains(-1) || isOtherSelected) && otherText.isNotBlank()
    // Enabling needs a rating above zero and either a real tag or usable other text. With rating
    // 4, a selection of only {-1} and blank text, the button stays disabled.
    Button(
        onClick = onSubmit,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("trackerFeedbackSubmitButton"),
        enabled = rating > 0 && (hasTag || hasOtherText) && !isSubmitEnabled,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = appColors().primary,
            disabledContainerColor = appColors().outline
        )
    ) {
        Text(
            text = stringResource(R.string.preg_tracker_feedback_submit),
            style = appTypography.labelLarge
        )
    }
    // Maybe later uses the same onDismiss as the close button and a swipe-down, so the caller
    // cannot tell these exits apart.
    TextButton(
        onClick = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("trackerFeedbackMaybeLaterButton")
    ) {
        Text(
            text = stringResource(R.string.preg_tracker_feedback_maybe_later),
            style = appTypography.labelMedium
        )
    }
}

/**
 * Hosts either the form or the thank-you view in a modal sheet. Swiping it down or tapping outside
 * calls onDismiss, the same callback the buttons use.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackSheet(
    rating: Int,
    feedbackRatingBucketUi: FeedbackRatingBucketUi?,
    isOtherSelected: Boolean,
    selectedTagIds: Set<Int>,
    otherText: String,
    isSubmitEnabled: Boolean,
    isThankYouVisible: Boolean,
    onRatingSelected: (Int) -> Unit,
    onTagToggled: (Int) -> Unit,
    onOtherTextChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open
    // resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Closes the sheet on its own shortly after the thank-you message appears.
    LaunchedEffect(isThankYouVisible) {
        // The effect restarts whenever isThankYouVisible changes. If the flag turns false during
        // the 1700 ms wait, the running coroutine is cancelled and onDismiss is not called.
        if (isThankYouVisible) {
            delay(1700)
            onDismiss()
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = appColors().sheetBackground,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // imePadding lifts the content above the on-screen keyboard, so the text field and buttons
        // stay visible while the user types.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .padding(horizontal = Dimens.horizontalPadding, vertical = 8.dp)
        ) {
            // Only one view is shown at a time, so showing the thank-you view removes the form and
            // all its inputs from composition.
            if (isThankYouVisible) {
                showFeedbackThankYou()
            } else {
                showFeedbackForm(
                    rating = rating,
                    feedbackRatingBucketUi = feedbackRatingBucketUi,
                    isOtherSelected = isOtherSelected,
                    selectedTagIds = selectedTagIds,
                    otherText = otherText,
                    isSubmitEnabled = isSubmitEnabled,
                    onRatingSelected = onRatingSelected,
                    onTagToggled = onTagToggled,
                    onOtherTextChanged = onOtherTextChanged,
                    onSubmit = onSubmit,
                    onDismiss = onDismiss
                )
            }
        }
    }
}

/**
 * Shows a confirmation view with a check badge, a title and a body. It takes no input and relies
 * on FeedbackSheet's timed effect to close the sheet.
 */
@Composable
fun showFeedbackThankYou() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The badge is a 62 dp circle holding a 32 dp check, tinted with the tertiary colours.
        Box(
            modifier = Modifier
                .size(62.dp)
                .clip(CircleShape)
                .background(appColors().tertiaryContainer),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = appColors().tertiary
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.preg_tracker_feedback_thank_you_title),
            color = appColors().onSurface,
            style = appTypography.titleLarge
        )
        Spacer(modifier = Modifier.height(7.dp))
        Text(
            text = stringResource(R.string.preg_tracker_feedback_thank_you_body),
            modifier = Modifier.padding(horizontal = 10.dp),
            color = appColors().bodyVariant,
            style = appTypography.bodyMedium
        )
    }
}
