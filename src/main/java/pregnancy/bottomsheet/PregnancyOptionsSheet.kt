/*
 * Shows a modal bottom sheet for managing a tracked pregnancy. It opens on a menu and swaps in a
 * confirmation screen for birth, loss or deletion without closing the sheet. PregnancyOptionsSheet
 * only hosts the sheet and forwards every argument to PregnancyOptionsSheetContent, which keeps
 * the current screen in remembered state and picks MenuContent or ConfirmContent from it. The
 * menu's birth, loss and delete actions only change that state; the caller's onBabyBorn,
 * onPregnancyLoss and onDeletePregnancy run only from the confirm button of the matching screen,
 * while onEdit and onDismiss fire straight from the menu.
 */
package pregnancy.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.drawables2.R
import coil.compose.AsyncImage
import typography.AppSpacing
import typography.appColors
import typography.appTypography
import typography.invoke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Celebration
import androidx.compose.material.icons.rounded.ChildCare
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Favorite

/**
 * Size of the avatar box and of the image inside it, so a loaded picture fills the same 52dp
 * square as the placeholder background.
 */
private val avatarSize = 52.dp
/**
 * Only used as the 56dp side length of the square icon box on the confirm screens.
 */
private val menuItemHeight = 56.dp
/**
 * Only used as the 20dp size of the loading spinner in the confirm button.
 */
private val sheetPadding = 20.dp
/**
 * Only used as the 2dp stroke width of that spinner.
 */
private val dividerHeight = 2.dp

/**
 * Modal Bottom Sheet Wrapper.
 * skipPartiallyExpanded damit das Sheet direkt vollständig öffnet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PregnancyOptionsSheet(
    babyName: String,
    babyAvatarUrl: String,
    dueDate: String,
    onEdit: () -> Unit,
    onBabyBorn: () -> Unit,
    onPregnancyLoss: () -> Unit,
    onDeletePregnancy: () -> Unit,
    isLoading: Boolean = false,
    onDismiss: () -> Unit
) {
    // Swiping down or tapping outside the sheet calls onDismiss. The empty dragHandle lambda
    // replaces the default handle, so nothing is drawn above the content, and only the top corners
    // are rounded.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = appColors().surface(),
        dragHandle = {}
    ) {
        // All arguments pass through unchanged. The screen state lives in the content, so it
        // starts again at the menu whenever the content leaves composition and comes back.
        PregnancyOptionsSheetContent(
            babyName = babyName,
            babyAvatarUrl = babyAvatarUrl,
            dueDate = dueDate,
            onEdit = onEdit,
            onBabyBorn = onBabyBorn,
            onPregnancyLoss = onPregnancyLoss,
            onDeletePregnancy = onDeletePregnancy,
            isLoading = isLoading,
            onDismiss = onDismiss
        )
    }
}

/**
 * Sheet-Content: enthält alle Screens (Menü + Confirms) und schaltet
 * per internem State um, ohne das Sheet zu schließen.
 */
@Composable
fun PregnancyOptionsSheetContent(
    babyName: String,
    babyAvatarUrl: String,
    dueDate: String,
    onEdit: () -> Unit,
    onBabyBorn: () -> Unit,
    onPregnancyLoss: () -> Unit,
    onDeletePregnancy: () -> Unit,
    isLoading: Boolean = false,
    onDismiss: () -> Unit = {}
) {
    // Starts on MENU and survives recompositions but not configuration changes, because it is held
    // by remember rather than rememberSaveable. Confirming does not reset it, so after onBabyBorn,
    // onPregnancyLoss or onDeletePregnancy the confirm screen stays visible until the caller
    // closes the sheet or the content is recreated.
    var screen by remember { mutableStateOf(PregnancyOptionAction.MENU) }

    // navigationBarsPadding keeps the buttons above the system navigation bar. verticalScroll lets
    // the content scroll when it is taller than the sheet, for example on small screens or in
    // landscape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = AppSpacing.horizontalPadding())
            .verticalScroll(rememberScrollState())
    ) {
        when (screen) {
            // MenuContent emits its header, card and buttons directly into this Column instead of
            // its own container, so they stack vertically only because of this caller. Its birth,
            // loss and delete callbacks only switch the screen here.
            PregnancyOptionAction.MENU -> MenuContent(
                babyName = babyName,
                babyAvatarUrl = babyAvatarUrl,
                dueDate = dueDate,
                onBabyBorn = { screen = PregnancyOptionAction.BORN },
                onReportLoss = { screen = PregnancyOptionAction.LOSS },
                onEdit = onEdit,
                onDelete = { screen = PregnancyOptionAction.DELETE },
                onDismiss = onDismiss
            )
            // A blank name, such as an empty or whitespace-only string, is replaced by the default
            // name before it is formatted into the congratulation text, matching the fallback on
            // the menu card. isLoading is fixed to false, so the buttons here stay enabled
            // whatever the caller's flag is.
            PregnancyOptionAction.BORN -> ConfirmContent(
                icon = Icons.Rounded.Celebration,
                avatarBackgroundColor = appColors().primaryLight(),
                avatarTint = appColors().primary(),
                title = stringResource(R.string.preg_tracker_congrats_title),
                body = stringResource(
                    R.string.preg_tracker_congrats_body,
                    babyName.ifBlank { stringResource(R.string.preg_tracker_default_baby_name) }
                ),
                confirmText = stringResource(R.string.preg_tracker_congrats_cta),
                confirmContainerColor = appColors().primary(),
                confirmContentColor = appColors().onPrimary(),
                isLoading = false,
                onConfirm = onBabyBorn,
                onDismiss = { screen = PregnancyOptionAction.MENU }
            )
            // Uses the primary text colour as the confirm button background and takes no baby
            // name, unlike the birth screen. Loading is also fixed to false here.
            PregnancyOptionAction.LOSS -> ConfirmContent(
                icon = Icons.Rounded.Favorite,
                avatarBackgroundColor = appColors().surface(),
                avatarTint = appColors().textSecondary(),
                title = stringResource(R.string.preg_tracker_loss_title),
                body = stringResource(R.string.preg_tracker_loss_body),
                confirmText = stringResource(R.string.preg_tracker_loss_cta),
                confirmContainerColor = appColors().textPrimary(),
                confirmContentColor = appColors().onPrimary(),
                isLoading = false,
                onConfirm = onPregnancyLoss,
                onDismiss = { screen = PregnancyOptionAction.MENU }
            )
            // The only screen wired to the caller's isLoading. While it is true, both confirm and
            // cancel are disabled and the confirm label becomes a spinner, so the user stays on
            // this screen until the caller clears the flag or closes the sheet.
            PregnancyOptionAction.DELETE -> ConfirmContent(
                icon = Icons.Rounded.Delete,
                avatarBackgroundColor = appColors().dangerLight(),
                avatarTint = appColors().danger(),
                title = stringResource(R.string.preg_tracker_delete_pregnancy_title),
                body = stringResource(R.string.preg_tracker_delete_pregnancy_body),
                confirmText = stringResource(R.string.preg_tracker_delete_pregnancy_cta),
                confirmContainerColor = appColors().danger(),
                confirmContentColor = appColors().onPrimary(),
                isLoading = isLoading,
                onConfirm = onDeletePregnancy,
                onDismiss = { screen = PregnancyOptionAction.MENU }
            )
        }

        // Bottom safe padding
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Hauptmenü mit Baby-Card + Info-Buttons.
 */
@Composable
private fun MenuContent(
    babyName: String,
    babyAvatarUrl: String,
    dueDate: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onBabyBorn: () -> Unit,
    onReportLoss: () -> Unit,
    onDismiss: () -> Unit
) {
    // Header
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column {
            // Kotlin's uppercase() follows invariant-locale rules, so the eyebrow's casing does
            // not change with the device language.
            Text(
                text = stringResource(R.string.preg_tracker_manage_eyebrow).uppercase(),
                style = appTypography().eyebrow(),
                color = appColors().primary()
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.preg_tracker_your_pregnancy),
                style = appTypography().pageTitle(),
                color = appColors().textPrimary()
            )
        }

        // Closes the whole sheet through the same onDismiss the sheet uses for its dismiss
        // request. SpaceBetween in the header row pushes this button to the far edge.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.size(38.dp)
        ) {
            Text(
                text = "",
                style = appTypography().cardTitle()
            )
        }
    }

    Spacer(modifier = Modifier.height(16.dp))

    // Baby-Card (Info)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(appColors().cardBackground())
            .border(1.dp, appColors().border(), RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rounded 16dp background square. The loaded image is clipped with the same corner radius,
        // so the picture and its background share one outline.
        Box(
            modifier = Modifier
                .size(avatarSize)
                .background(appColors().primaryLight(), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Any blank URL shows the built-in icon at half the box size, 26 of 52dp, and never
            // composes the image loader.
            if (babyAvatarUrl.isBlank()) {
                Icon(
                    imageVector = Icons.Rounded.ChildCare,
                    contentDescription = null,
                    modifier = Modifier.size(26.dp),
                    tint = appColors().primary()
                )
            } else {
                // Crop scales the picture to cover the whole 52dp square and cuts off the
                // overflow, so non-square pictures are not letterboxed.
                AsyncImage(
                    model = babyAvatarUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(avatarSize)
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives the name column all the width left after the avatar, the spacer and the
        // action buttons. A long name therefore wraps instead of pushing the buttons off the card.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = babyName.ifBlank {
                    stringResource(R.string.preg_tracker_default_baby_name)
                },
                style = appTypography().cardTitle(),
                color = appColors().textPrimary()
            )
            // When dueDate is blank, the due-date line is left out entirely rather than shown
            // empty. Otherwise dueDate is formatted into the localized string exactly as given.
            if (dueDate.isNotBlank()) {
                Text(
                    text = stringResource(R.string.preg_tracker_due_date, dueDate),
                    style = appTypography().caption(),
                    color = appColors().textSecondary()
                )
            }
        }

        // The edit button calls onEdit straight away with no confirm screen, while the delete
        // button only opens the delete confirmation.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            IconButton(
                onClick = onEdit,
                modifier = Modifier.size(38.dp)
            ) {
                Text(
                    text = "",
                    style = appTypography().cardTitle()
                )
            }

            IconButton(
                onClick = onDelete,
                modifier = Modifier.size(38.dp)
            ) {
                Text(
                    text = "",
                    style = appTypography().cardTitle()
                )
            }
        }
    }

    Spacer(modifier = Modifier.height(16.dp))

    // Menu-Buttons
    Button(
        onClick = onBabyBorn,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = appColors().primary(),
            contentColor = appColors().onPrimary()
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(
            text = "",
            style = appTypography().cardTitle()
        )
    }

    Spacer(modifier = Modifier.height(10.dp))

    // Secondary style for the loss action: the card background with a thin light border, instead
    // of the primary fill used for the birth button above.
    Button(
        onClick = onReportLoss,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = appColors().cardBackground(),
            contentColor = Color.Black
        ),
        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
        border = BorderStroke(0.5.dp, appColors().borderLight()),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp)
    ) {
        Text(
            text = "",
            style = appTypography().cardTitle()
        )
    }
}

/**
 * Generischer Confirm-Screen (Geburt / Verlust / Löschen).
 * Icon + Loading-State werden als Params übergeben.
 */
@Composable
private fun ConfirmContent(
    icon: ImageVector,
    avatarBackgroundColor: Color,
    avatarTint: Color,
    title: String,
    body: String,
    confirmText: String,
    confirmContainerColor: Color,
    confirmContentColor: Color,
    isLoading: Boolean = false,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Everything here is centred and spaced 12dp apart. With the extra 4dp spacer below the body
    // text, the gap before the confirm button becomes 12 + 4 + 12 = 28dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Icon-Hintergrund
        Box(
            modifier = Modifier
                .size(menuItemHeight)
                .background(avatarBackgroundColor, RoundedCornerShape(18.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Drawn at the shared icon size inside the 56dp box and tinted with the colour each
            // screen passes in.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(AppSpacing.iconSize()),
                tint = avatarTint
            )
        }

        Text(
            text = title,
            style = appTypography().dialogTitle(),
            color = appColors().textPrimary(),
            textAlign = TextAlign.Center
        )

        Text(
            text = body,
            style = appTypography().caption(),
            color = appColors().textBody(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Confirm-Button
        Button(
            onClick = onConfirm,
            enabled = !isLoading,
            shape = RoundedCornerShape(AppSpacing.buttonCornerRadius()),
            colors = ButtonDefaults.buttonColors(
                containerColor = confirmContainerColor,
                contentColor = confirmContentColor,
                disabledContainerColor = confirmContainerColor.copy(alpha = 0.6f),
                disabledContentColor = confirmContentColor.copy(alpha = 0.8f)
            ),
            modifier = Modifier.fillMaxWidth()
        ) {
            // While loading, the disabled colours apply: the container is the confirm colour at
            // 60% alpha, and the spinner replaces the label. The spinner is drawn in the full
            // content colour because it is passed explicitly. Its 20dp box minus 4dp padding at
            // top and bottom leaves a 20 by 12dp drawing area.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(sheetPadding)
                        .padding(vertical = 4.dp),
                    color = confirmContentColor,
                    strokeWidth = dividerHeight
                )
            } else {
                // The label gets 4dp of padding above and below, as the spinner does, so the
                // button's height changes little between the two states.
                Text(
                    text = confirmText,
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = appTypography().buttonLabel()
                )
            }
        }

        // Cancel-Button (Outlined)
        OutlinedButton(
            onClick = onDismiss,
            enabled = !isLoading,
            shape = RoundedCornerShape(AppSpacing.buttonCornerRadius()),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = appColors().textSecondary()
            ),
            border = BorderStroke(1.dp, appColors().border()),
            modifier = Modifier.fillMaxWidth()
        ) {
            // Uses the platform's localized cancel string. This button only returns to the menu
            // through onDismiss and is disabled while loading, so a running delete cannot be
            // backed out of from here.
            Text(
                text = stringResource(android.R.string.cancel),
                style = appTypography().cardTitle()
            )
        }
    }
}
