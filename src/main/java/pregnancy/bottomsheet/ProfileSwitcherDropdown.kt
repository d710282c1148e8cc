/*
 * Draws a profile switcher as a full-screen dimmed overlay with a floating rounded panel that
 * lists one pregnancy card, then one card per kid, then a dashed "add kid" button.
 * ProfileSwitcherDropdown owns the show/hide animation and the scrim, and builds each entry
 * through the private ProfileCard, choosing pregnancy or kid colours, icons and strings per card.
 * Taps go back to the caller through the callbacks only: the scrim dismisses, the edit buttons
 * pass edit events up, kid cards report their id, and the add button triggers adding. No state is
 * kept here apart from the scroll position and an interaction source, so visibility and data come
 * entirely from the caller.
 */
package pregnancy.bottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import pregnancy.tracker.R
import app.overview.model.KidProfileUi
import fonts.Fonts as AppFonts
import typography.AppDimens
import typography.appColors
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ChildCare
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Person

/**
 * Keeps the panel this far below the top of the overlay, so whatever is drawn above that line
 * stays visible through the scrim.
 */
private val DropdownTopPadding = 94.dp

private val DropdownHorizontalPadding = 14.dp

private val DropdownCornerRadius = 22.dp

private val DropdownBorderWidth = 0.5.dp

private val HeaderFontSize = 13.sp

private val HeaderLetterSpacing = 0.04.em

private val HeaderSpacing = 12.dp

private val CardSpacing = 10.dp

private val CardPadding = 13.dp

private val CardBorderWidth = 0.5.dp

private val DividerHeight = 1.dp

private val DividerHorizontalPadding = 2.dp

/**
 * The avatar box is 52dp while the image inside is 46dp (AvatarImageSize), so a 3dp band of the
 * container colour shows on every side of a photo.
 */
private val AvatarSize = 52.dp

private val AvatarCornerRadius = 16.dp

private val AvatarImageSize = 46.dp

private val AvatarIconSize = 24.dp

/**
 * The badge is drawn at 24dp over the avatar's corner and shifted by BadgeOffset, so it hangs
 * partly outside the 52dp avatar box.
 */
private val BadgeSize = 24.dp

private val BadgeIconSize = 13.dp

private val BadgeBorderWidth = 2.dp

private val BadgeOffset = 4.dp

private val RoleIconSize = 12.dp

private val RoleIconSpacing = 4.dp

private val RoleFontSize = 9.5.sp

private val RoleLetterSpacing = 0.07.em

private val NameFontSize = 15.5.sp

private val HintFontSize = 12.sp

private val EditButtonSize = 38.dp

private val EditButtonCornerRadius = 12.dp

private val EditIconSize = 17.dp

/**
 * Stroke width of the dashed outline; the dash pattern itself is given in pixels inside
 * AddKidProfileButton.
 */
private val DashStrokeWidth = 1.5.dp

private val AddIconSize = 17.dp

private val AddButtonSpacing = 7.dp

private val AddButtonVerticalPadding = 12.dp

private val AddButtonFontSize = 13.5.sp

/**
 * "Add kid profile" dashed button.
 */
@Composable
private fun AddKidProfileButton(onClick: () -> Unit) {
    // The outline uses the primary colour at 45% alpha, so it reads lighter than the solid icon
    // and label inside.
    val dashColor = appColors.primary.copy(alpha = 0.45f)
    val cornerRadius = AppDimens.cornerRadius
    // The rounded clip comes first, so the background, the dashed outline and the click ripple all
    // follow the rounded shape; the padding comes after clickable, so the tappable area includes
    // the vertical padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .background(appColors.primaryBackground)
            .drawBehind {
                // toPx needs the draw scope's density, so the dp radius is turned into pixels
                // inside drawBehind rather than outside it.
                val radius = cornerRadius.toPx()
                // The dash pattern is 10px drawn and 6px skipped with phase 0; these are raw
                // pixels, so the dashes look shorter on denser screens.
                val stroke = Stroke(
                    width = DashStrokeWidth.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 6f), 0f),
                )
                // With no size or offset given, the rounded rectangle covers the whole box, and
                // its corner radius matches the clip shape.
                drawRoundRect(
                    color = dashColor,
                    cornerRadius = CornerRadius(radius, radius),
                    style = stroke,
                )
            }
            .clickable(onClick = onClick)
            .padding(vertical = AddButtonVerticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        // Icon and label sit 7dp apart, and the row is centred by the parent Box's
        // contentAlignment.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AddButtonSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description; the text beside it carries the meaning.
            Icon(
                imageVector = Icons.Rounded.Add,
                contentDescription = null,
                modifier = Modifier.size(AddIconSize),
                tint = appColors.primary,
            )
            // The label is bold and uses the same primary colour as the icon, so the button reads
            // as a single accent element.
            Text(
                text = stringResource(R.string.preg_tracker_add_kid_profile),
                color = appColors.primary,
                style = TextStyle(
                    fontSize = AddButtonFontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts,
                ),
            )
        }
    }
}

/**
 * A single profile card inside the dropdown list.
 */
@Composable
private fun ProfileCard(
    avatarUrl: String,
    roleLabel: String,
    icon: ImageVector,
    name: String,
    hint: String,
    accentColor: Color,
    innerBackground: Color,
    background: Color,
    onEdit: () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // The card is tappable only when onClick is non-null; the pregnancy card passes none, so there
    // only the edit button reacts. The border is the accent colour at 22% alpha, drawn over a
    // background with the same corner shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(AppDimens.cornerRadius))
            .border(CardBorderWidth, accentColor.copy(alpha = 0.22f), RoundedCornerShape(AppDimens.cornerRadius))
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(CardPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This outer box is fixed at the avatar size, so BottomEnd alignment places the badge
        // against the avatar's corner and not against the whole row.
        Box(modifier = Modifier.size(AvatarSize)) {
            // The inner container sets the rounded tinted square that frames either the photo or
            // the fallback icon.
            Box(
                modifier = Modifier
                    .size(AvatarSize)
                    .background(innerBackground, RoundedCornerShape(AvatarCornerRadius)),
                contentAlignment = Alignment.Center,
            ) {
                // An empty or whitespace-only URL skips the image load and shows the role icon
                // instead.
                if (avatarUrl.isNotBlank()) {
                    // The clip radius is 14dp (16dp minus 2dp), so the 46dp photo's corners run
                    // parallel to the 52dp container's corners with the 3dp inset.
                    AsyncImage(
                        model = avatarUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(AvatarImageSize)
                            .clip(RoundedCornerShape(AvatarCornerRadius - 2.dp)),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // The fallback icon takes the accent tint at 24dp, so a card without a photo
                    // still shows which role it belongs to.
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(AvatarIconSize),
                        tint = accentColor,
                    )
                }
            }
            // Small round badge overlapping the avatar's bottom-end corner
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(BadgeOffset, BadgeOffset)
                    .size(BadgeSize)
                    .background(accentColor, CircleShape)
                    .border(BadgeBorderWidth, appColors.background, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The badge repeats the role icon in white on an accent circle; its 2dp ring in
                // the screen background colour separates it from the avatar below.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(BadgeIconSize),
                    tint = Color.White,
                )
            }
        }
        // A fixed 12dp gap between the avatar and the text column.
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the avatar and the edit
        // button, so the button stays pinned at the end whatever the name length.
        Column(modifier = Modifier.weight(1f)) {
            // Role line: a small tinted icon followed by the role label in capitals.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(RoleIconSize),
                    tint = accentColor,
                )
                Spacer(modifier = Modifier.width(RoleIconSpacing))
                // Kotlin's uppercase() uses invariant-locale rules, so the capitals do not change
                // with the device locale.
                Text(
                    text = roleLabel.uppercase(),
                    color = accentColor,
                    style = TextStyle(
                        fontSize = RoleFontSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts,
                        letterSpacing = RoleLetterSpacing,
                    ),
                )
            }
            // The name is capped at one line and ends with an ellipsis when it does not fit the
            // weighted width.
            Text(
                text = name,
                color = appColors.surface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = NameFontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts,
                ),
            )
            // The hint has no maxLines, so longer translations wrap onto more lines and make the
            // card taller.
            Text(
                text = hint,
                color = appColors.textSecondary,
                style = TextStyle(
                    fontSize = HintFontSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts,
                ),
            )
        }
        // The edit button's tinted square comes from background, which is applied after the 38dp
        // size.
        IconButton(
            onClick = onEdit,
            modifier = Modifier
                .size(EditButtonSize)
                .background(innerBackground, RoundedCornerShape(EditButtonCornerRadius)),
        ) {
            // A 17dp edit icon in the accent colour, without a content description.
            Icon(
                imageVector = Icons.Rounded.Edit,
                contentDescription = null,
                modifier = Modifier.size(EditIconSize),
                tint = accentColor,
            )
        }
    }
}

/**
 * Dropdown listing the pregnancy profile and the kid profiles over a dimmed backdrop.
 */
@Composable
fun ProfileSwitcherDropdown(
    isVisible: Boolean,
    pregnancyAvatarUrl: String,
    pregnancyName: String,
    pregnancyDue: String,
    kids: List<KidProfileUi>,
    onEditPregnancy: () -> Unit,
    onEditChild: (Int) -> Unit,
    onAddChild: () -> Unit,
    onDismiss: () -> Unit,
    onKidClicked: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer animation only fades the scrim; the panel inside it has its own slide animation.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The scrim fills the whole area at 32% of the surface colour, and tapping it calls
        // onDismiss; the caller's modifier is applied before these.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(appColors.surface.copy(alpha = 0.32f))
                .clickable(onClick = onDismiss),
        ) {
            // This is keyed on the same isVisible, so the panel slides while the scrim fades. The
            // slide offset is a quarter of the panel width: for a 360px-wide panel, it starts 90px
            // to the left and leaves 90px to the left.
            AnimatedVisibility(
                visible = isVisible,
                enter = slideInHorizontally(initialOffsetX = { -it / 4 }) + fadeIn(),
                exit = slideOutHorizontally(targetOffsetX = { -it / 4 }) + fadeOut(),
            ) {
                // The outer padding comes before shadow and clip, so the shadow and rounded shape
                // wrap only the inset panel. The shadow comes before clip, otherwise the clip
                // would cut it off. The empty, indication-free clickable consumes taps on the
                // panel, so they do not reach the scrim's onDismiss.
                Column(
                    modifier = Modifier
                        .padding(
                            start = DropdownHorizontalPadding,
                            top = DropdownTopPadding,
                            end = DropdownHorizontalPadding,
                        )
                        .shadow(
                            elevation = 16.dp,
                            shape = RoundedCornerShape(DropdownCornerRadius),
                            ambientColor = appColors.surface.copy(alpha = 0.18f),
                            spotColor = appColors.surface.copy(alpha = 0.18f),
                        )
                        .clip(RoundedCornerShape(DropdownCornerRadius))
                        .background(appColors.background)
                        .border(DropdownBorderWidth, appColors.border, RoundedCornerShape(DropdownCornerRadius))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {},
                        )
                        .padding(16.dp),
                ) {
                    // Header
                    Text(
                        text = stringResource(R.string.preg_tracker_profiles_label).uppercase(),
                        color = appColors.textSecondary,
                        style = TextStyle(
                            fontSize = HeaderFontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFonts,
                            letterSpacing = HeaderLetterSpacing,
                        ),
                    )
                    // Separates the "profiles" header from the scrolling list.
                    Spacer(modifier = Modifier.height(HeaderSpacing))

                    // weight(1f, fill = false) lets the list take only the height it needs, but no
                    // more than what is left after the header; past that, verticalScroll takes
                    // over, so a long kid list scrolls instead of being cut off.
                    Column(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(CardSpacing),
                    ) {
                        // Pregnancy profile card
                        ProfileCard(
                            avatarUrl = pregnancyAvatarUrl,
                            roleLabel = stringResource(R.string.preg_tracker_profile_pregnancy),
                            icon = Icons.Rounded.ChildCare,
                            name = pregnancyName.ifBlank { stringResource(R.string.preg_tracker_default_baby_name) },
                            hint = if (pregnancyDue.isNotBlank()) {
                                // With a due date, the hint is the formatted due-date string with
                                // pregnancyDue as its argument.
                                stringResource(R.string.preg_tracker_due_date, pregnancyDue)
                            } else {
                                // A blank due date shows a prompt to edit instead, and a blank
                                // pregnancy name falls back to a default name string.
                                stringResource(R.string.preg_tracker_tap_edit)
                            },
                            accentColor = appColors.pregnancyAccent,
                            innerBackground = appColors.pregnancyContainer,
                            background = appColors.pregnancyBackground,
                            onEdit = onEditPregnancy,
                        )

                        // This 1dp spacer acts as a divider; being inside spacedBy, it also gets
                        // the 10dp card spacing above and below.
                        Spacer(
                            modifier = Modifier
                                .padding(horizontal = DividerHorizontalPadding)
                                .fillMaxWidth()
                                .height(DividerHeight)
                                .background(appColors.border),
                        )

                        // Kid profile cards
                        for (kid in kids) {
                            // Each kid card shares the primary colour scheme and the same role and
                            // hint strings; its id is captured per iteration, so edit and tap
                            // report the right kid. With an empty list, the divider is followed
                            // directly by the add button.
                            ProfileCard(
                                avatarUrl = kid.avatarUrl,
                                roleLabel = stringResource(R.string.preg_tracker_profile_kids),
                                icon = Icons.Rounded.Person,
                                name = kid.name,
                                hint = stringResource(R.string.preg_tracker_tap_to_edit),
                                accentColor = appColors.primary,
                                innerBackground = appColors.primaryContainer,
                                background = appColors.primaryBackground,
                                onEdit = { onEditChild(kid.id) },
                                onClick = { onKidClicked(kid.id) },
                            )
                        }

                        // Add kid button
                        AddKidProfileButton(onClick = onAddChild)
                    }
                }
            }
        }
    }
}
