/*
 * Draws a size-comparison hero card in one column. It shows a centered title, then a row with the
 * previous size faded and blurred on the left, the current size in a colored circle in the middle
 * and the next size faded on the right. Below that come a week and day badge and, when present, a
 * tip box. Each of the three visuals uses its image URL when that is non-empty and otherwise falls
 * back to the matching emoji text. All colors are read from trackerColors() and text styles from
 * trackerTypography.
 */
package app.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import app.drawables2.R
import typography.TrackerDimens
import typography.trackerColors
import typography.trackerTypography

internal object SizeHeroCardLambda {
  /**
   * Declared as an AnimatedContentScope extension so it matches the content lambda type that
   * AnimatedContent expects; SizeHeroCardSingletons wraps it in exactly that form.
   */
  @Composable
  internal fun AnimatedContentScope.renderContent(content: HeroContent) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      Text(
          text = content.title,
          color = trackerColors().textPrimary,
          textAlign = TextAlign.Center,
          style = trackerTypography.title,
      )
      Spacer(Modifier.height(16.dp))
      Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // Previous size: image when available, otherwise a faded emoji
        if (content.previousImageUrl.isNotEmpty()) {
          // Side images get no content description, so accessibility services treat them as
          // decorative; only the center image is described.
          AsyncImage(
              model = content.previousImageUrl,
              contentDescription = null,
              modifier = Modifier.size(SideImageSize).blur(2.dp),
              contentScale = ContentScale.Fit,
          )
        } else {
          // With a non-empty emoji the text is blurred by 2dp at its natural size. With an empty
          // emoji there is no blur and a fixed 40dp slot, so a missing previous size still takes
          // up space in the row.
          Text(
              text = content.previousEmoji,
              modifier = Modifier
                  .blur(if (content.previousEmoji.isNotEmpty()) 2.dp else 0.dp)
                  .then(if (content.previousEmoji.isNotEmpty()) Modifier else Modifier.size(40.dp)),
              color = trackerColors().mutedText.copy(alpha = 0.22f),
              fontSize = 32.sp,
          )
        }
        Spacer(Modifier.size(12.dp))
        Box(
            modifier = Modifier.size(HeroCircleSize).background(trackerColors().heroCircle, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
          // The center image is clipped to a 112dp circle inside the background circle and
          // described by the title.
          if (content.imageUrl.isNotEmpty()) {
            AsyncImage(
                model = content.imageUrl,
                contentDescription = content.title,
                modifier = Modifier.size(112.dp).clip(CircleShape),
                contentScale = ContentScale.Fit,
            )
          } else {
            // Without an image URL the emoji is drawn unblurred at 72sp, more than twice the 32sp
            // side emojis.
            Text(text = content.emoji, fontSize = 72.sp)
          }
        }
        Spacer(Modifier.size(12.dp))
        // Next size: image when available, otherwise a faded emoji
        if (content.nextImageUrl.isNotEmpty()) {
          AsyncImage(
              model = content.nextImageUrl,
              contentDescription = null,
              modifier = Modifier.size(SideImageSize).blur(2.dp),
              contentScale = ContentScale.Fit,
          )
        } else {
          // This uses the same fallback as the previous side: a blurred emoji, or an empty 40dp
          // slot when nextEmoji is empty.
          Text(
              text = content.nextEmoji,
              modifier = Modifier
                  .blur(if (content.nextEmoji.isNotEmpty()) 2.dp else 0.dp)
                  .then(if (content.nextEmoji.isNotEmpty()) Modifier else Modifier.size(40.dp)),
              color = trackerColors().mutedText.copy(alpha = 0.22f),
              fontSize = 32.sp,
          )
        }
      }
      Spacer(Modifier.height(10.dp))
      Box(
          modifier = Modifier
              .clip(RoundedCornerShape(TrackerDimens.badgeCorner))
              .background(trackerColors().chipBackground)
              .padding(horizontal = 14.dp, vertical = 5.dp),
      ) {
        // The resource string receives week and then day as its two format arguments, in that
        // order.
        Text(
            text = stringResource(R.string.preg_tracker_week_day_badge, content.week, content.day),
            color = trackerColors().chipText,
            style = trackerTypography.badge,
        )
      }
      Spacer(Modifier.height(10.dp))
      // isNotBlank hides a tip that contains only whitespace. The 10dp spacer above is still
      // emitted, so the gap remains even when no tip is shown.
      if (content.tip.isNotBlank()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(trackerColors().chipBackground)
                .padding(horizontal = 14.dp, vertical = 10.dp),
        ) {
          Text(
              text = content.tip,
              modifier = Modifier.fillMaxWidth(),
              color = trackerColors().chipText,
              fontWeight = FontWeight.Medium,
              textAlign = TextAlign.Start,
              style = trackerTypography.body,
          )
        }
      }
    }
  }
}
