/*
 * Dims the whole screen, leaves a rounded hole around each step's target and shows a themed
 * tooltip that walks through the steps. CoachmarkOverlay keeps three pieces of remembered state:
 * the step index, the overlay's layout coordinates and the target rect in overlay-local pixels. A
 * LaunchedEffect keyed on the index and the coordinates reads the step's bounds through
 * getStepBounds, can scroll a LazyListState to reveal them, and then stores the local rect. The
 * Canvas and CoachmarkTooltip both read that rect, and the tooltip's buttons only change the
 * index. Pushing the index to steps.size makes the effect call onDone.
 */
package app.coachmark2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.R
import typography.AppTheme
import typography.AppTypography
import typography.Dimens
import typography.badgeText
import typography.bodyLarge
import typography.cardCornerRadius
import typography.inactive
import typography.labelLarge
import typography.labelSmall
import typography.pillCornerRadius
import typography.titleLarge
import kotlinx.coroutines.delay
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The composable returns early, before any state is remembered, so hiding the overlay or passing
 * no steps discards its progress. On the next show it starts again from initialStepIndex.
 */
@Composable
fun CoachmarkOverlay(
  steps: List<CoachmarkStep>,
  visible: Boolean,
  modifier: Modifier = Modifier,
  scrollState: LazyListState? = null, // Pass the list state if you want to auto-scroll to target
  initialStepIndex: Int? = null, // Start from a specific step instead of the beginning
  onDone: () -> Unit
) {
  if (!visible || steps.isEmpty()) return

  // Determine starting step
  val startIndex = initialStepIndex?.coerceIn(0, steps.size - 1) ?: 0
  // The remember has no key, so a later change to initialStepIndex does not move the current step.
  // The coerceIn above clamps the start, so with 3 steps an initialStepIndex of 7 starts at 2 and
  // -1 starts at 0.
  val stepIndex = remember { mutableStateOf(startIndex) }
  // Track the container coordinates of the overlay Box to compute local rect
  val containerCoords = remember { mutableStateOf<LayoutCoordinates?>(null) }

  // Target rect in overlay-local coordinates
  val targetRect = remember { mutableStateOf<Rect?>(null) }

  // Recompute target bounds each time the step changes or when layout changes
  LaunchedEffect(stepIndex.value, containerCoords.value) {
    // Guard invalid index
    if (stepIndex.value >= steps.size) {
      // Skip or Next on the last step lands here. The tooltip disappears because the index is
      // outside steps.indices, but the dimmed Canvas keeps drawing until the caller passes visible
      // = false.
      onDone()
      return@LaunchedEffect
    }
    // Ensure layout is ready
    val coords = containerCoords.value ?: return@LaunchedEffect
    // The effect waits for onGloballyPositioned to store attached coordinates, because both the
    // local conversion and the scroll distances need them.
    if (!coords.isAttached) return@LaunchedEffect

    // Scroll to top when starting (step 0)
    if (stepIndex.value == 0 && scrollState != null) {
      // This also runs when Previous returns to step 0. scrollToItem jumps without animation, and
      // the jump is skipped while the user is still scrolling.
      if (!scrollState.isScrollInProgress) {
        scrollState.scrollToItem(0)
      }
    }

    // Try to read bounds; if not yet measured, retry a few times
    val step = steps[stepIndex.value]
    var maybeBounds: Rect? = null
    var retries = 0
    // The loop reads the bounds up to 8 times with 100 ms pauses. Each miss scrolls down by half
    // the overlay height, so a 1600 px overlay scrolls 800 px per miss and up to 6400 px in total.
    // This brings lazily composed targets into composition.
    while (retries < 8 && maybeBounds == null) {
      maybeBounds = step.getStepBounds()
      if (maybeBounds == null) {
        // Scroll down a bit to bring the target into composition
        if (scrollState != null && !scrollState.isScrollInProgress) {
          scrollState.animateScrollBy(coords.size.height * 0.5f, animationSpec = tween(120))
        }
        delay(100)
      }
      retries++
    }

    // With no bounds, the Canvas dims everything without a hole and the tooltip centres itself
    // vertically.
    if (maybeBounds == null) {
      targetRect.value = null
      return@LaunchedEffect
    }

    // Convert the window bounds to the overlay's local coordinates
    var localRect = maybeBounds.translate(-coords.positionInWindow())

    // If scrollState is provided, check if we need to scroll to show the target
    if (scrollState != null) {
      val coordsHeight = coords.size.height.toFloat()

      // If rect is outside the visible area, scroll it to the center
      if (localRect.top < 0f || localRect.bottom > coordsHeight) {
        // The scroll puts the target's centre at the middle of the overlay. With a height of 1600
        // and a centre at 2000, it scrolls 1200 px; a target above the viewport gives a negative
        // delta.
        scrollState.animateScrollBy(localRect.center.y - coordsHeight / 2f)
        delay(150) // Wait for scroll to settle
        // The bounds are read again after the scroll. If that read fails, the rect from before the
        // scroll is kept even though it may now be stale.
        val refreshed = step.getStepBounds()
        if (refreshed != null) {
          localRect = refreshed.translate(-coords.positionInWindow())
        }
      }
    }

    // Writing this state redraws the Canvas hole and moves the tooltip.
    targetRect.value = localRect
  }

  // Full-screen overlay that dims everything except the highlighted target
  Box(
      modifier =
          modifier
              .fillMaxSize()
              .onGloballyPositioned { containerCoords.value = it }
              .zIndex(100f)
  ) {
    // The draw lambda reads targetRect.value, so a new rect only triggers a redraw, not a new
    // layout.
    Canvas(modifier = Modifier.fillMaxSize()) {
      // Even-odd fill punches the rounded target area out of the full-screen rect
      val holePath = Path()
      holePath.addRect(Rect(Offset.Zero, size))
      val rect = targetRect.value
      if (rect != null) {
        // inflate grows every side by HighlightPadding. At density 2, a 100 x 40 px target becomes
        // a 132 x 72 px hole with 32 px corner radii.
        holePath.addRoundRect(
            androidx.compose.ui.geometry.RoundRect(
                rect.inflate(HighlightPadding.toPx()),
                CornerRadius(HighlightCornerRadius.toPx())
            )
        )
      }
      holePath.fillType = PathFillType.EvenOdd
      drawPath(path = holePath, color = OverlayColor)
    }

    // Tooltip bubble near the target.
    val index = stepIndex.value
    // This guard hides the tooltip once Skip or Next has moved the index to steps.size.
    if (index in steps.indices) {
      val step = steps[index]
      // Before the first layout, containerHeight is 0, so the tooltip is clamped to the top edge
      // spacing.
      CoachmarkTooltip(
          step = step,
          index = index,
          count = steps.size,
          targetRect = targetRect.value,
          containerHeight = containerCoords.value?.size?.height?.toFloat() ?: 0f,
          // Moving past the last step lets the effect call onDone
          onSkip = { stepIndex.value = steps.size },
          onPrevious = { stepIndex.value = (stepIndex.value - 1).coerceAtLeast(0) },
          onNext = { stepIndex.value = stepIndex.value + 1 }
      )
    }
  }
}

/**
 * A tooltip that uses the app theme and positions itself near the highlighted
 * target.
 */
@Composable
private fun BoxScope.CoachmarkTooltip(
    step: CoachmarkStep,
    index: Int,
    count: Int,
    targetRect: Rect?,
    containerHeight: Float,
    onSkip: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
  val density = LocalDensity.current
  // The first frame of each step places the tooltip using TooltipEstimatedHeight. When
  // onGloballyPositioned reports the real height, the state change recomposes the tooltip, so it
  // can shift once per step.
  var height = with(density) { TooltipEstimatedHeight.toPx() }
  val edgeSpacing = with(density) { TooltipEdgeSpacing.toPx() }
  // Measured tooltip height, reset whenever the step changes
  var measuredHeight by remember(index) { mutableStateOf<Float?>(null) }
  measuredHeight?.let { height = it }

  // Place below the target when there is room, otherwise above; keep inside the container
  val offsetY =
      (if (targetRect == null) {
            (containerHeight - height) / 2f
          } else if (containerHeight - targetRect.bottom >= height + edgeSpacing) {
            // The tooltip goes below the target when the space under it fits the tooltip plus the
            // spacing. At density 2, with a container of 2000, a tooltip of 440 and spacing of 24,
            // a target bottom of 1400 leaves 600 ≥ 464 and gives y = 1424.
            targetRect.bottom + edgeSpacing
          } else {
            // Otherwise the tooltip goes above. A target bottom of 1700 leaves only 300, so with a
            // target top of 1600 the tooltip goes to 1600 − 24 − 440 = 1136. The coerceIn below
            // floors its upper bound at edgeSpacing so the range is never empty: a 400 px
            // container with a 440 px tooltip gives y = 24.
            targetRect.top - edgeSpacing - height
          })
          .coerceIn(edgeSpacing, (containerHeight - height - edgeSpacing).coerceAtLeast(edgeSpacing))

  // isFirst hides Back, and isLast hides Skip and switches the main label to the done text.
  val isFirst = index == 0
  val isLast = index == count - 1

  // offset takes a lambda, so offsetY is applied at placement. The measured height includes the
  // inner TooltipPadding because onGloballyPositioned comes before that padding.
  Column(
      modifier =
          Modifier.align(Alignment.TopStart)
              .offset { IntOffset(x = 0, y = offsetY.roundToInt()) }
              .fillMaxWidth()
              .padding(horizontal = Dimens.horizontalPadding)
              .clip(RoundedCornerShape(Dimens.cardCornerRadius))
              .background(AppTheme.colors.cardBackground)
              .onGloballyPositioned { coords -> measuredHeight = coords.size.height.toFloat() }
              .padding(TooltipPadding),
      verticalArrangement = Arrangement.spacedBy(ItemSpacing)
  ) {
    // The pill badge appears only on steps flagged isNew.
    if (step.isNew) {
      Box(
          modifier =
              Modifier.clip(RoundedCornerShape(Dimens.pillCornerRadius))
                  .background(AppTheme.colors.badgeBackground)
                  .padding(horizontal = BadgePaddingHorizontal, vertical = BadgePaddingVertical)
      ) {
        Text(
            text = stringResource(R.string.preg_tracker_coachmark_new_badge),
            color = AppTheme.colors.badgeText,
            style = AppTypography.labelSmall
        )
      }
    }
    Text(
        text = stringResource(step.titleRes),
        color = AppTheme.colors.textPrimary,
        style = AppTypography.titleLarge
    )
    Text(
        text = stringResource(step.bodyRes),
        color = AppTheme.colors.textSecondary,
        style = AppTypography.bodyLarge
    )

    // Progress dots
    Row(
        modifier = Modifier.testTag("coachmarkProgressDots"),
        horizontalArrangement = Arrangement.spacedBy(DotSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
      // The row draws one dot per step. The current dot is drawn as an 18 dp wide pill and the
      // others as 6 dp circles.
      repeat(count) { dotIndex ->
        val selected = dotIndex == index
        Box(
            modifier =
                Modifier.height(DotSize)
                    .width(if (selected) SelectedDotSize else DotSize)
                    .clip(RoundedCornerShape(Dimens.pillCornerRadius))
                    .background(if (selected) AppTheme.colors.primary else AppTheme.colors.inactive)
        )
      }
    }

    Box(modifier = Modifier.fillMaxWidth()) {
      // Skip is left out on the last step, where the main button already ends the tour.
      if (!isLast) {
        TextButton(
            onClick = onSkip,
            modifier = Modifier.align(Alignment.CenterStart).testTag("coachmarkSkipButton")
        ) {
        }
      }

      Row(
          modifier = Modifier.align(Alignment.CenterEnd),
          horizontalArrangement = Arrangement.spacedBy(ButtonSpacing),
          verticalAlignment = Alignment.CenterVertically
      ) {
        if (!isFirst) {
          TextButton(
              onClick = onPrevious,
              modifier = Modifier.testTag("coachmarkBackButton")
          ) {
          }
        }

        // On the last step, onNext raises the index to count, which leads the effect to the onDone
        // path.
        Button(
            onClick = onNext,
            modifier = Modifier.testTag("coachmarkNextButton"),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.primary,
                    contentColor = AppTheme.colors.onPrimary
                )
        ) {
          Text(
              text =
                  stringResource(
                      if (isLast) R.string.preg_tracker_coachmark_done else R.string.preg_tracker_coachmark_next
                  ),
              style = AppTypography.labelLarge
          )
        }
      }
    }
  }
}

// Overlay
private val OverlayColor = Color.Black.copy(alpha = 0.72f)
private val HighlightCornerRadius = 16.dp
private val HighlightPadding = 8.dp
private val TooltipEdgeSpacing = 12.dp
/**
 * This value is only a first guess for placement; each step replaces it with the measured height.
 */
private val TooltipEstimatedHeight = 220.dp
private val TooltipPadding = 20.dp

// Text and spacing
private val ItemSpacing = 10.dp

// Progress dots
private val DotSize = 6.dp
private val SelectedDotSize = 18.dp
private val DotSpacing = 6.dp

// Step badge (new)
private val BadgePaddingHorizontal = 8.dp
private val BadgePaddingVertical = 3.dp

// Buttons
private val ButtonSpacing = 8.dp

/**
 * A null base rect means no bounds, whatever the extra providers return. Extra providers that
 * return null are skipped. For example, a base of (0,100,200,150) and an extra of (50,140,300,260)
 * give (0,100,300,260).
 */
private fun CoachmarkStep.getStepBounds(): Rect? {
  val baseRect = targetBoundsProvider() ?: return null
  // Union with all extra target providers
  var result = baseRect
  for (extraProvider in extraTargetProviders) {
    val extraRect = extraProvider() ?: continue
    result = result.unionWith(extraRect) ?: continue
  }
  return result
}

/**
 * The result is the smallest rect that covers both inputs, and it is built without checking
 * whether either input is empty.
 */
private fun Rect.unionWith(other: Rect): Rect? = Rect(
  left = min(left, other.left),
  top = min(top, other.top),
  right = max(right, other.right),
  bottom = max(bottom, other.bottom)
)
