/*
 * Shows a modal bottom sheet that previews a pregnancy-week share card as a bitmap and lets the
 * user save it to the gallery or send it through the system share chooser. The card inputs are
 * bundled into a ShareCardSpec, and that spec keys a LaunchedEffect that renders the preview
 * through ShareCardRenderer. If the preview is not ready yet, each action button renders a bitmap
 * itself and stores it back as the preview. The saving and sharing flags disable both buttons
 * while either action's coroutine runs, and they swap the button icons for progress spinners.
 * onSaveImage fires only after a successful save, and onShareImage fires after the chooser has
 * been started.
 */
package pregnancy.bottomsheet

import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import app.drawables2.R
import app.sharecard.ShareCardRenderer
import app.sharecard.ShareCardSaver
import app.sharecard.ShareCardSpec
import kotlinx.coroutines.launch
import typography.Dimens
import typography.RecipeTextStyles.typography as PregnancyTypography
import typography.appColors as pregnancyColors

/**
 * Used as the minimum height of the preview box and of its placeholder text.
 */
private val SheetWidth = 200.dp
/**
 * Stroke width of the preview outline and of the save button's border.
 */
private val Hairline = 1.dp
/**
 * Horizontal spacing between the save and share buttons.
 */
private val Padding = 10.dp
/**
 * Gives both the circular close-button backdrop and the IconButton inside it a 38dp diameter.
 */
private val SectionGap = 38.dp
/**
 * Horizontal content padding of the save button.
 */
private val IconSize = 18.dp
/**
 * Vertical content padding of the save button.
 */
private val ButtonGap = 15.dp
/**
 * Size of both the download and share icons.
 */
private val IconGap = 18.dp
/**
 * Vertical content padding of the share button.
 */
private val TextGap = 15.dp
/**
 * Spinner size and stroke width shown in the share button while sharing.
 */
private val TitleGap = 16.dp
private val Stroke = 2.dp
/**
 * Spinner size and stroke width shown in the save button while saving.
 */
private val ActionGap = 18.dp
private val Border = 2.dp

/**
 * onDismiss runs both when the sheet asks to close (swipe or scrim tap) and when the close button
 * is pressed. The seven card parameters go unchanged into ShareCardSpec. week is also passed to
 * the gallery saver and the share-file writer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareCardSheet(
    week: Int,
    sizeName: String,
    sizeEmoji: String,
    sizeImageUrl: String = "",
    insight: String,
    length: String,
    weight: String,
    onDismiss: () -> Unit,
    onSaveImage: () -> Unit = {},
    onShareImage: () -> Unit = {}
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Null means no preview exists yet. The render effect and both button coroutines all write
    // this state.
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    // Each flag stays true for the whole run of its action's coroutine. Both flags feed the
    // enabled state of both buttons.
    var saving by remember { mutableStateOf(false) }
    var sharing by remember { mutableStateOf(false) }

    // Keyed on every card input, so a new spec object is made only when some value changes.
    // Recomposing with the same values keeps the same spec and does not restart the render effect.
    val spec = remember(
        week,
        sizeName,
        sizeEmoji,
        sizeImageUrl,
        insight,
        length,
        weight
    ) {
        ShareCardSpec(week, sizeName, sizeEmoji, sizeImageUrl, insight, length, weight)
    }

    // stringResource is composable, so the share strings must be resolved here during composition.
    // They cannot be looked up inside the click coroutines.
    val shareText = stringResource(
        R.string.preg_tracker_share_text,
        sizeName,
        week
    )

    val shareTitle = stringResource(R.string.preg_tracker_share_title)
    val sharingLabel = stringResource(R.string.preg_tracker_sharing)
    val shareImage = stringResource(R.string.preg_tracker_share_image)
    val generatingImage = stringResource(R.string.preg_tracker_generating_image)
    val imageSaved = stringResource(R.string.preg_tracker_image_saved)
    val imageSaveFailed = stringResource(R.string.preg_tracker_image_save_failed)

    // Opens the sheet straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Re-render the preview whenever the card content changes
    LaunchedEffect(spec) {
        // Clearing first makes the placeholder show while the new spec renders, instead of the
        // card for the old values. A change of spec cancels the previous effect before this one
        // starts.
        bitmap = null
        bitmap = ShareCardRenderer.render(context, spec)
    }

    // Read outside the sheet's content lambda because containerColor is a parameter of
    // ModalBottomSheet itself.
    val sheetContainerColor = pregnancyColors().surface
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = sheetContainerColor,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        val colors = pregnancyColors()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = Dimens.screenPadding)
        ) {
            // Header with title and close button
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.preg_tracker_share_eyebrow).uppercase(),
                        color = colors.accent,
                        style = PregnancyTypography.eyebrow
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = shareTitle,
                        color = colors.textPrimary,
                        style = PregnancyTypography.title
                    )
                }
                // The Box draws a raised circular backdrop with a shadow, and the same-sized
                // IconButton is centred on top of it.
                Box(
                    modifier = Modifier
                        .size(SectionGap)
                        .shadow(2.dp, CircleShape)
                        .background(colors.surfaceRaised, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.size(SectionGap)
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }

            // Card preview
            Spacer(modifier = Modifier.height(20.dp))
            // The minimum height keeps the preview area from collapsing while only the placeholder
            // text is shown.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = SheetWidth)
                    .clip(RoundedCornerShape(Dimens.cardCorner))
                    .background(colors.surface)
                    .border(Hairline, colors.outline, RoundedCornerShape(Dimens.cardCorner)),
                contentAlignment = Alignment.Center
            ) {
                // Copied to a local val because Kotlin cannot smart-cast a delegated state
                // property to non-null.
                val preview = bitmap
                if (preview != null) {
                    // FillWidth scales the bitmap to the box width, and its height follows the
                    // bitmap's aspect ratio.
                    Image(
                        bitmap = preview.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    Text(
                        text = generatingImage,
                        modifier = Modifier
                            .defaultMinSize(minHeight = SheetWidth)
                            .padding(16.dp),
                        color = colors.textSecondary,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            // Save and share actions
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(Padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // True only when neither save nor share is running. The share button checks the
                // same two flags, so only one action can run at a time.
                val saveAwaitingShare = !saving && !sharing
                // The row's IntrinsicSize.Min height together with fillMaxHeight makes this
                // wrap-width button as tall as the share button beside it.
                Button(
                    onClick = {
                        scope.launch {
                            // Set before any work so both buttons disable at once and the spinner
                            // replaces the download icon.
                            saving = true
                            try {
                                // If the user taps before the preview effect finishes, bitmap is
                                // still null. The card is rendered here and kept as the preview so
                                // the placeholder goes away. The null check is repeated because
                                // the effect may assign the bitmap first.
                                val cardBitmap = bitmap ?: ShareCardRenderer.render(context, spec)
                                if (bitmap == null) {
                                    bitmap = cardBitmap
                                }
                                // A false result and a thrown exception both end in the failure
                                // toast. Only a true result also calls onSaveImage.
                                val ok = ShareCardSaver.saveToGallery(context, cardBitmap, week)
                                Toast.makeText(
                                    context,
                                    if (ok) imageSaved else imageSaveFailed,
                                    Toast.LENGTH_SHORT
                                ).show()
                                if (ok) {
                                    onSaveImage()
                                }
                            } catch (e: Exception) {
                                Toast.makeText(
                                    context,
                                    imageSaveFailed,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } finally {
                                // Runs after success, failure or exception, so the buttons are
                                // always re-enabled.
                                saving = false
                            }
                        }
                    },
                    modifier = Modifier.fillMaxHeight(),
                    enabled = saveAwaitingShare,
                    shape = RoundedCornerShape(Dimens.buttonCorner),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.surfaceRaised,
                        contentColor = colors.textPrimary,
                        disabledContainerColor = colors.surfaceRaised.copy(alpha = 0.7f),
                        disabledContentColor = colors.textPrimary.copy(alpha = 0.7f)
                    ),
                    border = BorderStroke(Hairline, colors.outline),
                    contentPadding = PaddingValues(horizontal = IconSize, vertical = ButtonGap)
                ) {
                    if (saving) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(ActionGap),
                            color = colors.textPrimary,
                            strokeWidth = Border
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Filled.Download,
                            contentDescription = null,
                            modifier = Modifier.size(IconGap),
                            tint = colors.textPrimary
                        )
                    }
                }

                // weight(1f) gives the share button all the row width left after the save button.
                Button(
                    onClick = {
                        scope.launch {
                            sharing = true
                            try {
                                // Same reuse-or-render step as in save: a fresh render also
                                // becomes the preview if none exists yet.
                                val cardBitmap = bitmap ?: ShareCardRenderer.render(context, spec)
                                if (bitmap == null) {
                                    bitmap = cardBitmap
                                }
                                val file = ShareCardRenderer.writeShareFile(context, cardBitmap, week)
                                // The authority string must match a FileProvider declared for the
                                // app, and the file must lie in one of that provider's configured
                                // paths. Otherwise getUriForFile throws, which the catch below
                                // absorbs.
                                val uri = FileProvider.getUriForFile(
                                    context,
                                    "${context.packageName}.pregnancytracker.share",
                                    file
                                )
                                // The image travels as a content URI in EXTRA_STREAM, with
                                // shareText alongside. The read-grant flag lets the chosen app
                                // open that URI without storage permission.
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    type = "image/png"
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                    putExtra(Intent.EXTRA_TEXT, shareText)
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                }
                                // The chooser always asks for a target app, titled with
                                // shareTitle. onShareImage fires as soon as it is started, not
                                // when the other app finishes.
                                context.startActivity(Intent.createChooser(intent, shareTitle))
                                onShareImage()
                            } catch (e: Exception) {
                                // A failed share leaves the sheet open without a message
                            } finally {
                                // Clears the flag on every path so the share button leaves its
                                // spinner state.
                                sharing = false
                            }
                        }
                    },
                    modifier = Modifier.weight(1f),
                    enabled = !sharing && !saving,
                    shape = RoundedCornerShape(Dimens.buttonCorner),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colors.accent,
                        contentColor = colors.onAccent,
                        disabledContainerColor = colors.accent.copy(alpha = 0.7f),
                        disabledContentColor = colors.onAccent
                    ),
                    contentPadding = PaddingValues(vertical = TextGap)
                ) {
                    // While sharing, the button shows a small spinner and the sharing label in
                    // place of the icon and share text.
                    if (sharing) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(TitleGap),
                            color = colors.onAccent,
                            strokeWidth = Stroke
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = sharingLabel,
                            fontWeight = FontWeight.SemiBold,
                            style = PregnancyTypography.button
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Filled.Share,
                            contentDescription = null,
                            modifier = Modifier.size(IconGap)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = shareImage,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            style = PregnancyTypography.button
                        )
                    }
                }
            }
            // Bottom gap that sits inside the navigation-bar padding applied to the column.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
