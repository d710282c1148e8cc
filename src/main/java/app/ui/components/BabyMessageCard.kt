/*
 * Draws a pregnancy-progress card with a themed gradient background, the baby's avatar, a
 * greeting, a week/day badge, and a quoted message signed with the baby's name. Every value comes
 * from the parameters, the theme objects and string resources, and nothing is remembered between
 * recompositions. The only interaction is onEditProfile, which fires when the avatar block is
 * tapped. Two modifiers are taken: wrapperModifier styles the outer card, and modifier goes only
 * on the clickable avatar block.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawables2.R
import fonts.AppFonts
import typography.AppTheme
import typography.AppShape
import typography.RecipeTextStyles
import coil.compose.AsyncImage

/**
 * The caller supplies weeks and days already computed; days only appears in the badge once weeks
 * reaches 3.
 */
@Composable
fun BabyMessageCard(
    weeks: Int,
    days: Int,
    babyName: String,
    babyAvatarUrl: String,
    message: String,
    onEditProfile: () -> Unit,
    modifier: Modifier = Modifier,
    wrapperModifier: Modifier = Modifier,
) {
    // The gradient runs between the two theme colours along the default linear direction, so it
    // follows whatever the current theme provides.
    val gradient = Brush.linearGradient(
        listOf(AppTheme.colors.gradientStart, AppTheme.colors.gradientEnd),
    )
    // The same shape is used for both the shadow and the clip, so the shadow outline matches the
    // rounded corners of the gradient.
    val shape = RoundedCornerShape(AppShape.cardRadius)

    // The modifier order matters here. The shadow comes before the clip so it is drawn outside the
    // clipped area, and the background comes after the clip so it fills only the rounded shape.
    // The padding comes last, so children sit 20dp inside the gradient. The decorative circle is
    // aligned to the padded top-end and shifted 30dp right and 30dp up, which puts it 10dp past
    // the card edge; the clipping trims that overhang.
    Box(
        modifier = wrapperModifier
            .fillMaxWidth()
            .shadow(4.dp, shape)
            .clip(shape)
            .background(gradient)
            .clipToBounds()
            .padding(20.dp),
    ) {
        // Decorative circle in the top-right corner
        Box(
            Modifier
                .size(120.dp)
                .align(Alignment.TopEnd)
                .offset(30.dp, (-30).dp)
                .background(AppTheme.colors.textPrimary.copy(alpha = 0.05f), CircleShape),
        )

        // This column is laid out above the decorative circle, because later children of a Box
        // draw on top.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Avatar row
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tap target wraps both the avatar and its edit badge. The badge is offset 4dp
                // right and 4dp down from the avatar's bottom-end, and offset does not change
                // layout. The 4dp end and bottom padding reserves that space, so the badge stays
                // inside this clickable box.
                Box(
                    modifier = modifier
                        .clickable(role = Role.Button, onClick = onEditProfile)
                        .padding(end = 4.dp, bottom = 4.dp),
                ) {
                    // Show the avatar if a URL is given, otherwise a default icon
                    Box(
                        modifier = Modifier
                            .size(46.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .background(AppTheme.colors.surface),
                        contentAlignment = Alignment.Center,
                    ) {
                        // An empty or whitespace-only URL falls through to the placeholder icon.
                        // Any other string goes to Coil, which crops the image to fill the 46dp
                        // rounded tile.
                        if (babyAvatarUrl.isNotBlank()) {
                            AsyncImage(
                                model = babyAvatarUrl,
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            // The 22dp icon is centred in the 46dp tile by the tile's
                            // contentAlignment.
                            Icon(
                                imageVector = Icons.Rounded.Person,
                                contentDescription = null,
                                modifier = Modifier.size(22.dp),
                                tint = AppTheme.colors.primary,
                            )
                        }
                    }
                    // Edit badge at the bottom-right of the avatar
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.BottomEnd)
                            .offset(4.dp, 4.dp)
                            .background(AppTheme.colors.primary, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The pencil glyph is tinted with the surface colour, so it contrasts with
                        // the primary-coloured badge behind it.
                        Icon(
                            imageVector = Icons.Rounded.Edit,
                            contentDescription = null,
                            modifier = Modifier.size(10.dp),
                            tint = AppTheme.colors.surface,
                        )
                    }
                }

                // Keeps a fixed 12dp gap between the avatar block and the text column.
                Spacer(modifier = Modifier.width(12.dp))

                // Stacks the greeting above the week badge with no extra spacing.
                Column {
                    Text(
                        text = stringResource(R.string.preg_tracker_hi_mummy),
                        color = AppTheme.colors.textPrimary,
                        style = TextStyle(
                            fontFamily = AppFonts.fontFamily,
                            fontSize = 17.sp,
                            fontWeight = FontWeight(800),
                        ),
                    )

                    // Below week 3, a fixed label is shown and days is ignored. For example,
                    // weeks=2 and days=5 gives the up-to-three-weeks text, while weeks=12 and
                    // days=4 formats both numbers into the badge string. Negative weeks also take
                    // the first branch. The label is then uppercased with Kotlin's
                    // locale-invariant uppercase().
                    val label = if (weeks < 3)
                        stringResource(R.string.preg_tracker_up_to_three_weeks)
                    else
                        stringResource(R.string.preg_tracker_week_day_badge, weeks, days)

                    // Week badge
                    Text(
                        text = label.uppercase(),
                        color = AppTheme.colors.primary,
                        style = TextStyle(
                            fontFamily = AppFonts.fontFamily,
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.3.sp,
                        ),
                    )
                }
            }

            // Separates the avatar row from the quote area by 12dp.
            Spacer(modifier = Modifier.height(12.dp))

            // The oversized quote mark and the message column overlap inside this Box rather than
            // being laid out side by side.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Main quote mark
                Text(
                    text = "“",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .offset((-2).dp, (-14).dp),
                    color = AppTheme.colors.textPrimary.copy(alpha = 0.18f),
                    style = TextStyle(
                        fontFamily = RecipeTextStyles.fontFamily,
                        fontSize = 52.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )

                // The 22dp start and 16dp top padding push the message clear of the 52sp quote
                // glyph. The glyph is also nudged 2dp left and 14dp up, which does not affect the
                // layout.
                Column(
                    modifier = Modifier.padding(start = 22.dp, top = 16.dp),
                ) {
                    // Quote message
                    Text(
                        text = message,
                        color = AppTheme.colors.textPrimary.copy(alpha = 0.87f),
                        style = RecipeTextStyles.typography.body.copy(
                            lineHeight = 24.sp,
                        ),
                    )

                    // The signature fills the column's width and uses TextAlign.End, so the
                    // babyName line sits against the right edge of the padded column, under the
                    // message.
                    Spacer(modifier = Modifier.height(10.dp))

                    // Signature
                    Text(
                        text = stringResource(R.string.preg_tracker_signed_by, babyName),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.primary,
                        textAlign = TextAlign.End,
                        style = TextStyle(
                            fontFamily = RecipeTextStyles.fontFamily,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic,
                        ),
                    )
                }
            }
        }
    }
}
