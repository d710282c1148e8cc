/*
 * Keeps the AnimatedContent content lambda as one stored value that delegates to renderContent.
 */
package app.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

internal object SizeHeroCardSingletons {
  val contentLambda: @Composable AnimatedContentScope.(HeroContent) -> Unit = { content ->
    with(SizeHeroCardLambda) { renderContent(content) }
  }
}
