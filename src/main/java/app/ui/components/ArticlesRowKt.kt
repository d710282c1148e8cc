/*
 * Renders a titled, horizontally scrolling strip of article cards. ArticlesRow draws a header row
 * with a count-formatted title and a "see all" action, then a LazyRow that emits one ArticleCard
 * per list entry. Each card gets a lambda that passes the entry's list position to
 * onArticleClicked, so callers resolve clicks by index rather than by article object. The card and
 * its image area share the file-level size constants.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.drawables2.R
import app.overview.model.ArticleUi
import fonts.Fonts as AppFontFamily
import typography.AppTypography
import typography.Dimens
import typography.cardCornerRadius
import typography.smallCornerRadius
import typography.tagBackground
import typography.titleLarge
import typography.appColors
import coil.compose.AsyncImage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Schedule

/**
 * Modifier order matters here: the border is drawn first, then the clip applies to the background
 * and the clickable ripple, so fill, outline and press feedback all follow the same rounded
 * corners.
 */
@Composable
private fun ArticleCard(
    article: ArticleUi,
    onClick: () -> Unit,
) {
    val colors = appColors()

    Box(
        modifier = Modifier
            .width(CARD_WIDTH)
            .border(1.dp, colors.border, RoundedCornerShape(Dimens.cardCornerRadius))
            .clip(RoundedCornerShape(Dimens.cardCornerRadius))
            .background(colors.surface)
            .clickable(role = Role.Button, onClick = onClick),
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IMAGE_HEIGHT),
            ) {
                // A blank URL, meaning empty or whitespace only, falls to the gradient branch
                // instead of starting an image load; both branches use IMAGE_HEIGHT, so cards with
                // and without images stay the same size.
                if (article.imageUrl.isNotBlank()) {
                    // Crop fills the full width by IMAGE_HEIGHT box and trims any overflow, and
                    // the article title doubles as the image's accessibility description.
                    AsyncImage(
                        model = article.imageUrl,
                        contentDescription = article.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IMAGE_HEIGHT),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // Gradient placeholder when the article has no image
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IMAGE_HEIGHT)
                            .background(
                                brush = Brush.linearGradient(
                                    listOf(colors.gradientStart, colors.gradientEnd),
                                ),
                            ),
                    )
                }

                // Because this is the later child of the image Box, the tag chip is drawn over the
                // image at the top-left. The outer 10dp padding offsets it from the edge, and the
                // padding after background insets the text within the chip. The 0.92 alpha leaves
                // the image faintly visible behind it.
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .align(Alignment.TopStart)
                        .background(
                            colors.tagBackground.copy(alpha = 0.92f),
                            RoundedCornerShape(Dimens.smallCornerRadius),
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                ) {
                    Text(
                        text = article.tag,
                        color = colors.primary,
                        style = TextStyle(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFontFamily,
                        ),
                    )
                }
            }

            Column(
                modifier = Modifier
                    .padding(12.dp),
            ) {
                // Titles stop at three lines with an ellipsis; 18.2sp is 1.3 times the 14sp font
                // size, so a full title takes about 54.6sp of height.
                Text(
                    text = article.title,
                    color = colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 18.2.sp,
                    ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null contentDescription marks the clock icon as decorative, so
                    // accessibility services read only the adjacent text.
                    Icon(
                        imageVector = Icons.Rounded.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = colors.textSecondary,
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = article.webView,
                        color = colors.textSecondary,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontFamily = AppFontFamily,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * The count parameter feeds only the header string and is separate from articles, so the title
 * number can differ from articles.size.
 */
@Composable
fun ArticlesRow(
    count: Int,
    articles: List<ArticleUi>,
    onArticleClicked: (Int) -> Unit,
    onSeeAll: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = appColors()

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.screenPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.preg_tracker_articles_title, count),
                color = colors.textPrimary,
                style = AppTypography.titleLarge,
            )
            // Clipping before clickable keeps the ripple inside the rounded shape, and placing
            // padding after clickable puts the 8dp by 4dp padding inside the touch area, which
            // enlarges the hit target.
            Text(
                text = stringResource(R.string.preg_tracker_see_all),
                style = TextStyle(
                    fontSize = 13.sp,
                    fontFamily = AppFontFamily,
                    fontWeight = FontWeight.SemiBold,
                ),
                color = colors.primary,
                modifier = Modifier
                    .clip(RoundedCornerShape(Dimens.smallCornerRadius))
                    .clickable(role = Role.Button, onClick = onSeeAll)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Using contentPadding instead of a padding modifier lets cards scroll out to the screen
        // edge while the first and last cards rest in line with the header's screenPadding. The
        // 12dp spacing is applied only between cards.
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The index sent to onArticleClicked is the card's position in the list from the
            // latest composition. An empty list leaves the header above an empty strip.
            itemsIndexed(articles) { index, article ->
                ArticleCard(
                    article = article,
                    onClick = { onArticleClicked(index) },
                )
            }
        }
    }
}

/**
 * With the 12dp spacing, each card advances the strip by 244dp.
 */
private val CARD_WIDTH = 232.dp
private val IMAGE_HEIGHT = 120.dp
