/*
 * Renders a titled, horizontally scrolling row of community question cards and reports a tap on a
 * card through a callback. MostAskedQuestions draws nothing for an empty list; otherwise each
 * question becomes a fixed-width QuestionCard keyed by its id. QuestionCard stacks the title, a
 * snippet cut to three lines, an author row built by AuthorAvatar, like and reply counts and a
 * reply prompt, and the whole card is one click target. AuthorAvatar shows the image at the given
 * URL when there is one, and otherwise the author's initials on a colored circle.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.overview.model.CommunityQuestion
import coil.compose.AsyncImage
import fonts.Fonts as appFontFamily
import pregnancytracker.R
import typography.Dimens
import typography.cardCornerRadius
import typography.inputBackground
import typography.textTertiary
import typography.appColors
import typography.appTypography

/**
 * Fixed width given to every card in the row, so cards line up regardless of how long their text
 * is.
 */
private val MaxWidth = 300.dp
private val DefaultAvatarSize = 36.dp
/**
 * Used only to size the like badge, which comes out as 20 + 8 = 28dp across.
 */
private val ActionSpacing = 20.dp

@Composable
fun MostAskedQuestions(
    questions: List<CommunityQuestion>,
    onQuestionClicked: (CommunityQuestion) -> Unit,
    modifier: Modifier = Modifier
) {
    // With no questions, the section is skipped entirely, header included, rather than leaving an
    // empty title on screen.
    if (questions.isEmpty()) return
    val topQuestion = questions.first()
    // The row shows every question, the first one included, so a single question still gets a card.
    val otherQuestions = questions

    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.preg_tracker_questions_title),
            modifier = Modifier.padding(horizontal = Dimens.screenPadding),
            color = appColors.textPrimary,
            style = appTypography.titleLarge
        )
        // Together with the spacer inside the check below, this puts 24dp between the title and
        // the row when cards are present.
        Spacer(modifier = Modifier.height(12.dp))

        if (otherQuestions.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            LazyRow(
                contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Compose requires lazy-list keys to be unique, so each question in the list must
                // carry a distinct id; keys also let a card keep its state when the list is
                // reordered.
                items(
                    items = otherQuestions,
                    key = { it.id },
                    contentType = { null }
                ) {
                    QuestionCard(
                        question = it,
                        onClick = { onQuestionClicked(it) },
                        modifier = Modifier.width(MaxWidth)
                    )
                }
            }
        }
    }
}

@Composable
private fun QuestionCard(
    question: CommunityQuestion,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clipping before background rounds the fill, clipping before
    // clickable keeps the ripple inside the corners, and padding last keeps the 16dp inset inside
    // the clickable area.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.cardCornerRadius))
            .background(appColors.surface)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The weight makes the title take the full row width so long titles wrap instead of
            // pushing past the card edge.
            Text(
                text = question.title,
                modifier = Modifier.weight(1f),
                color = appColors.textPrimary,
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 21.6.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Long snippets stop at three lines with an ellipsis, which keeps card heights bounded.
        Text(
            text = question.snippet,
            color = appColors.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(
                fontFamily = appFontFamily,
                fontSize = 14.sp,
                lineHeight = 21.0.sp
            )
        )
        Spacer(modifier = Modifier.height(14.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            AuthorAvatar(
                authorName = question.authorName,
                avatarUrl = question.authorAvatarUrl
            )
            Spacer(modifier = Modifier.width(10.dp))
            // One line with an ellipsis stops a long name from wrapping the author row.
            Text(
                text = question.authorName,
                color = appColors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Divider
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(appColors.divider)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Like count line
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(ActionSpacing + 8.dp)
                    .clip(CircleShape)
                    .background(appColors.accent),
                contentAlignment = Alignment.Center
            ) {
                // The badge text is kept small at 10sp so it fits inside the 28dp circle.
                Text(
                    text = "\uD83D\uDC4D",
                    fontSize = 10.sp
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = "${question.likeCount}",
                color = appColors.textSecondary,
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // The weighted spacer takes all leftover width, pushing the reply icon and count to
            // the card's trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Outlined.ChatBubbleOutline,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = appColors.textTertiary
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The reply count is passed as a format argument to the string resource, so wording
            // around the number comes from resources.
            Text(
                text = stringResource(R.string.preg_tracker_question_replies, question.replyCount),
                color = appColors.textTertiary,
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontSize = 13.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight lets this prompt fill the width left beside the 40dp arrow box and its
            // 10dp gap; a 20dp corner radius on a 40dp height gives fully round ends. It has no
            // click handler of its own, so a tap here goes to the card's onClick.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(appColors.inputBackground)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = stringResource(R.string.preg_tracker_question_response_hint),
                    color = appColors.textTertiary,
                    style = TextStyle(
                        fontFamily = appFontFamily,
                        fontSize = 14.sp
                    )
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // Like the prompt, this box only draws; taps on it reach the card's click handler.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(appColors.accentContainer),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Outlined.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = appColors.accent
                )
            }
        }
    }
}

@Composable
private fun AuthorAvatar(
    authorName: String,
    avatarUrl: String,
    size: Dp = DefaultAvatarSize
) {
    // Initials come from at most the first two space-separated words, with blank pieces dropped so
    // double or leading spaces add nothing. Example: "ana  maria lopez" splits into ana, an empty
    // piece, maria and lopez, filtering leaves three words, two are taken, giving "AM". A blank
    // name leaves no words, so "?" is shown; each kept word is non-blank, so first() always has a
    // character.
    val initials = authorName.split(" ")
        .filter { !it.isBlank() }
        .take(2)
        .joinToString("") { it.first().uppercaseChar().toString() }
        .ifEmpty { "?" }

    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(Color(0xFFD4C5E2)),
        contentAlignment = Alignment.Center
    ) {
        // An empty URL falls back to the initials; the initials are computed even when the image
        // is shown.
        if (avatarUrl.isNotEmpty()) {
            // The image is clipped to a circle itself as well, so it matches the round background
            // while loading or if it has transparent corners.
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(size)
                    .clip(CircleShape)
            )
        } else {
            Text(
                text = initials,
                color = Color(0xFF6B4FA0),
                style = TextStyle(
                    fontFamily = appFontFamily,
                    fontSize = (0.38f * size.value).sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}
