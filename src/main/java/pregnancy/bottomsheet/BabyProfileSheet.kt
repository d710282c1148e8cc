/*
 * Shows a full-height modal bottom sheet for editing a baby profile: a nickname, an avatar chosen
 * from a grid, and an optional due date picked in a dialog. BabyProfileSheet seeds local Compose
 * state from its parameters once, then renders the header, a live preview, the avatar grid, the
 * nickname field and the due date box, and keeps every edit local until the save button is
 * pressed. The save press checks the nickname and avatar, flags each one that is missing, and
 * calls onSave with the trimmed name, the avatar id and the raw yyyy-MM-dd due date only when both
 * are present. The close icon and the sheet's own dismiss request both call onDismiss, so the
 * caller decides when the sheet goes away.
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.overview.model.AvatarUi
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dateformat.DateFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import pregnancy.R
import typography.RecipeTextStyles
import typography.AppTheme as TrackerColors
import typography.TrackerDimens

/**
 * Some of these sizes serve more than one role: AvatarCellSize sizes the header's close button,
 * HeaderSpacing is the preview's corner radius, and SectionSpacing and DividerThickness give the
 * size and stroke of the spinner inside the save button.
 */
private val AvatarCellSize = 38.dp
private val AvatarCellWidth = 48.dp
private val AvatarCornerRadius = 14.dp
private val AvatarBorderWidth = 3.dp
private val GridRowSpacing = 12.dp
private val GridColumnSpacing = 9.dp

private val PreviewAvatarSize = 64.dp
private val HeaderSpacing = 20.dp
private val LargeSpacing = 32.dp
private val SectionSpacing = 20.dp
private val DividerThickness = 2.dp

@Composable
private fun AvatarCell(
    avatar: AvatarUi,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The border is always drawn, and only its colour changes, so selecting a cell does not change
    // its width or shift its neighbours.
    val borderColor = if (isSelected) {
        TrackerColors.colors.primary
    } else {
        Color.Transparent
    }
    // The scale applies at draw time and does not change layout, so a selected 48dp cell draws
    // about 50.9dp wide. It spills roughly 1.4dp into each 9dp gap instead of pushing the row
    // apart.
    val scale = if (isSelected) 1.06f else 1f
    val shape = RoundedCornerShape(AvatarCornerRadius)

    // The clip comes before background, border and clickable, so the fill, the border and the
    // click ripple all follow the rounded 14dp shape.
    Box(
        modifier = Modifier
            .size(AvatarCellWidth)
            .scale(scale)
            .clip(shape)
            .background(TrackerColors.colors.avatarBackground)
            .border(AvatarBorderWidth, borderColor, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Both caches are keyed by avatar.id, not by the URL, so the same avatar is found in the
        // cache again when the grid recomposes or the sheet reopens.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(avatar.imageUrl)
                .memoryCacheKey(avatar.id)
                .diskCacheKey(avatar.id)
                .crossfade(true)
                .build(),
            contentDescription = avatar.name,
            modifier = Modifier
                .size(AvatarCellWidth)
                .clip(shape),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun AvatarGrid(
    avatars: List<AvatarUi>,
    selectedId: String,
    onSelect: (String) -> Unit,
) {
    // The grid has a fixed six columns, and the last row holds whatever is left over; for example,
    // 14 avatars give rows of 6, 6 and 2.
    val rows = avatars.chunked(6)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(),
        verticalArrangement = Arrangement.spacedBy(GridRowSpacing),
    ) {
        // The grid is built with plain Column and Row rather than a lazy grid, so every avatar is
        // composed at once, and the sheet's outer verticalScroll handles scrolling.
        rows.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(GridColumnSpacing),
            ) {
                // Selection is just an id comparison, so no cell is highlighted when selectedId is
                // blank or matches no avatar in the list.
                rowItems.forEach { avatar ->
                    AvatarCell(
                        avatar = avatar,
                        isSelected = avatar.id == selectedId,
                        onClick = { onSelect(avatar.id) },
                    )
                }
            }
        }
    }
}

/**
 * Shows the picked avatar beside a signed-by line, so the user sees the result before saving.
 */
@Composable
private fun AvatarPreviewRow(
    imageUrl: String,
    signedBy: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(PreviewAvatarSize)
                .clip(RoundedCornerShape(HeaderSpacing))
                .background(TrackerColors.colors.surface),
            contentAlignment = Alignment.Center,
        ) {
            // A blank URL leaves only the 64dp surface-coloured rounded box, with no image request
            // made.
            if (imageUrl.isNotBlank()) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = signedBy,
                    modifier = Modifier
                        .size(PreviewAvatarSize)
                        .clip(RoundedCornerShape(HeaderSpacing)),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        Spacer(modifier = Modifier.size(12.dp))

        // signedBy is placed into the string resource's format argument and also serves as the
        // image's content description.
        Text(
            text = stringResource(R.string.preg_tracker_signed_by, signedBy),
            color = TrackerColors.colors.primary,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Italic,
                fontFamily = RecipeTextStyles.fontFamily,
            ),
        )
    }
}

/**
 * Draws the title block on the left and a round close button on the right, which runs the onClick
 * it is given.
 */
@Composable
private fun BabyProfileHeader(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column {
            // The eyebrow label is upper-cased in code, so the string resource can be stored in
            // normal case.
            Text(
                text = stringResource(R.string.preg_tracker_baby_profile_eyebrow).uppercase(),
                color = TrackerColors.colors.primary,
                style = RecipeTextStyles.typography.labelSmall,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.preg_tracker_baby_profile_title),
                color = TrackerColors.colors.textPrimary,
                style = RecipeTextStyles.typography.titleLarge,
            )
        }

        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(AvatarCellSize)
                .background(TrackerColors.colors.surface, CircleShape)
                .border(1.dp, TrackerColors.colors.outline, CircleShape),
        ) {
            // The icon has a null content description, so screen readers get no label for the
            // close button from this icon.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BabyProfileSheet(
    name: String,
    avatarId: String,
    avatarUrl: String,
    rawDueDate: String,
    dueDateDisplay: String,
    avatars: List<AvatarUi>,
    isSaving: Boolean = false,
    onSave: (name: String, avatarId: String, rawDueDate: String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Skipping the partial state makes the sheet open fully expanded and collapse straight to
    // dismissed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    // Each value is captured from the parameters only on first composition, so new parameter
    // values are ignored while the sheet stays shown; the sheet has to leave composition and come
    // back to pick them up.
    val currentName = remember { mutableStateOf(name) }
    val currentAvatarId = remember { mutableStateOf(avatarId) }
    val isNicknameError = remember { mutableStateOf(false) }
    val isAvatarError = remember { mutableStateOf(false) }
    val currentRawDueDate = remember { mutableStateOf(rawDueDate) }
    val currentDueDateDisplay = remember { mutableStateOf(dueDateDisplay) }
    val isDatePickerVisible = remember { mutableStateOf(false) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = TrackerColors.colors.sheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // The column is fixed at 88% of the screen height, for example 704dp on an 800dp screen,
        // and scrolls inside that height, so the sheet keeps the same size whatever the content
        // length.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(screenHeight * 0.88f)
                .navigationBarsPadding()
                .padding(horizontal = TrackerDimens.Margin)
                .verticalScroll(rememberScrollState()),
        ) {
            BabyProfileHeader(onClick = onDismiss)

            Spacer(modifier = Modifier.height(16.dp))

            // The selected avatar's image wins over the initially passed URL.
            val previewUrl = avatars.find { it.id == currentAvatarId.value }?.imageUrl ?: avatarUrl

            // A blank or whitespace-only nickname falls back to the default name, so the preview
            // never shows an empty signature.
            val previewName = currentName.value.ifBlank {
                stringResource(R.string.preg_tracker_default_baby_name)
            }
            AvatarPreviewRow(
                imageUrl = previewUrl,
                signedBy = previewName,
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.preg_tracker_choose_avatar),
                color = TrackerColors.colors.textPrimary,
                style = RecipeTextStyles.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(12.dp))

            // An empty list is treated as still loading: a 96dp-tall spinner (twice the cell
            // width) takes the grid's place, and selection is not possible until avatars arrive.
            if (avatars.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AvatarCellWidth * 2),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = TrackerColors.colors.primary)
                }
            } else {
                // Picking an avatar clears the avatar error right away, without waiting for the
                // next save press.
                AvatarGrid(
                    avatars = avatars,
                    selectedId = currentAvatarId.value,
                    onSelect = {
                        currentAvatarId.value = it
                        isAvatarError.value = false
                    },
                )
            }

            // This message shows only after a save press has found no avatar selected.
            if (isAvatarError.value) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = stringResource(R.string.preg_tracker_avatar_required),
                    color = TrackerColors.colors.error,
                    style = RecipeTextStyles.typography.bodySmall,
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.preg_tracker_baby_nickname),
                color = TrackerColors.colors.textPrimary,
                style = RecipeTextStyles.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Typing clears the nickname error at once, and the value is kept untrimmed until
            // save. The test tag lets UI tests find this field.
            TextField(
                value = currentName.value,
                onValueChange = {
                    currentName.value = it
                    isNicknameError.value = false
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("trackerBabyNicknameField"),
                placeholder = {
                    Text(stringResource(R.string.preg_tracker_default_baby_name))
                },
                supportingText = if (isNicknameError.value) {
                    { Text(stringResource(R.string.preg_tracker_baby_nickname)) }
                } else {
                    null
                },
                isError = isNicknameError.value,
                singleLine = true,
                shape = RoundedCornerShape(TrackerDimens.cornerRadius),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = TrackerColors.colors.textPrimary,
                    unfocusedTextColor = TrackerColors.colors.textPrimary,
                    errorTextColor = TrackerColors.colors.textPrimary,
                    focusedContainerColor = TrackerColors.colors.surface,
                    unfocusedContainerColor = TrackerColors.colors.surface,
                    errorContainerColor = TrackerColors.colors.surface,
                    focusedIndicatorColor = TrackerColors.colors.primary,
                    unfocusedIndicatorColor = TrackerColors.colors.outline,
                    errorIndicatorColor = TrackerColors.colors.error,
                    errorSupportingTextColor = TrackerColors.colors.error,
                ),
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.preg_tracker_due_date_label),
                color = TrackerColors.colors.textPrimary,
                style = RecipeTextStyles.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The whole box is the click target for the date picker. Because clip comes before
            // clickable, the ripple stays inside the rounded corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(TrackerDimens.cornerRadius))
                    .background(TrackerColors.colors.surface)
                    .border(1.dp, TrackerColors.colors.outline, RoundedCornerShape(TrackerDimens.cornerRadius))
                    .clickable { isDatePickerVisible.value = true }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows the formatted date, or the field label when no date has been chosen
                    // yet.
                    Text(
                        text = currentDueDateDisplay.value.ifBlank {
                            stringResource(R.string.preg_tracker_due_date_label)
                        },
                        color = TrackerColors.colors.textSecondary,
                        style = RecipeTextStyles.typography.bodyLarge,
                    )
                    Icon(
                        imageVector = Icons.Outlined.DateRange,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = TrackerColors.colors.iconTint,
                    )
                }
            }

            // Everything remembered in this block is dropped when the dialog closes, so each
            // opening builds a fresh format, fresh bounds and a fresh picker state.
            if (isDatePickerVisible.value) {
                // The format works in UTC because the picker reports its selected day as
                // UTC-midnight milliseconds. In a local zone west of UTC, that same instant would
                // format as the previous day.
                val format = remember {
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }
                }
                // A blank or malformed stored date makes parse throw, and the catch turns that
                // into null, so the picker opens with no day selected.
                val initialMillis = remember(currentRawDueDate.value) {
                    try {
                        format.parse(currentRawDueDate.value)?.time
                    } catch (_: Exception) {
                        null
                    }
                }

                // Due dates can be picked from today up to 280 days ahead.
                val minMillis = remember {
                    // minMillis is 00:00:00.000 UTC of the current day.
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                }
                // maxMillis is 23:59:59.999 UTC on the day 280 days after today, so that last day
                // can still be picked.
                val maxMillis = remember {
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        add(Calendar.DATE, 280)
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                        set(Calendar.MILLISECOND, 999)
                    }.timeInMillis
                }

                // The picker checks both hooks: years outside the range are hidden from the year
                // list, and days outside the range are greyed out.
                val selectableDates = remember {
                    object : SelectableDates {
                        /**
                         * Allows the current year through the year that falls 280 days from now,
                         * using the default time zone, so both years are offered when that span
                         * crosses a year boundary.
                         */
                        override fun isSelectableYear(year: Int): Boolean {
                            return year >= Calendar.getInstance().get(Calendar.YEAR) &&
                                    year <= Calendar.getInstance().apply { add(Calendar.DATE, 280) }
                                .get(Calendar.YEAR)
                        }

                        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                            return utcTimeMillis >= minMillis && utcTimeMillis <= maxMillis
                        }
                    }
                }

                // The initial selection comes from the stored raw date each time the dialog opens,
                // so reopening shows the last confirmed day.
                val datePickerState = rememberDatePickerState(
                    initialSelectedDateMillis = initialMillis,
                    selectableDates = selectableDates,
                )

                // Tapping outside the dialog or pressing cancel only hides it, and the stored due
                // date stays as it was.
                DatePickerDialog(
                    onDismissRequest = { isDatePickerVisible.value = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                datePickerState.selectedDateMillis?.let { millis ->
                                    val raw = format.format(java.util.Date(millis))
                                    // The raw value keeps the yyyy-MM-dd form that is sent to
                                    // onSave, and the text shown in the box is derived from it
                                    // through DateFormatter.formatIsoDate.
                                    currentRawDueDate.value = raw
                                    currentDueDateDisplay.value = DateFormatter.formatIsoDate(raw)
                                }
                                isDatePickerVisible.value = false
                            },
                        ) {
                            // A confirm press with no day selected leaves both stored values
                            // untouched and just closes the dialog.
                            Text(stringResource(R.string.preg_tracker_save_baby_profile))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { isDatePickerVisible.value = false }) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                ) {
                    DatePicker(state = datePickerState)
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Both error flags are set on every press, so a field the user has fixed loses its
            // error even while the other one still fails.
            Button(
                onClick = {
                    val trimmedName = currentName.value.trim()
                    val nicknameMissing = trimmedName.isEmpty()
                    val avatarMissing = currentAvatarId.value.isBlank()
                    isNicknameError.value = nicknameMissing
                    isAvatarError.value = avatarMissing

                    if (!nicknameMissing && !avatarMissing) {
                        // The due date is passed through unchecked and may still be blank. The
                        // sheet does not close itself here, so closing after a save is up to the
                        // caller.
                        onSave(trimmedName, currentAvatarId.value, currentRawDueDate.value)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSaving,
                shape = RoundedCornerShape(TrackerDimens.cornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = TrackerColors.colors.primary,
                    contentColor = TrackerColors.colors.onPrimary,
                    disabledContainerColor = TrackerColors.colors.primary.copy(alpha = 0.4f),
                    disabledContentColor = TrackerColors.colors.onPrimary.copy(alpha = 0.7f),
                ),
            ) {
                // While saving, the button is disabled and swaps its label for a small spinner,
                // which stops repeat saves from being started.
                if (isSaving) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(SectionSpacing)
                            .padding(vertical = 4.dp),
                        color = TrackerColors.colors.onPrimary,
                        strokeWidth = DividerThickness,
                    )
                } else {
                    Text(
                        text = stringResource(R.string.preg_tracker_save_baby_profile),
                        modifier = Modifier.padding(vertical = 4.dp),
                        style = RecipeTextStyles.typography.labelLarge,
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
