/*
 * Wraps a Leaderboard entry for a data-bound row. The getters only read the entry. A tap forwards
 * the entry id to whichever UserClickDispatcher the view's context is. The static functions load
 * the avatar (circular, blurred for blocked users) and the level image (square) into the given
 * ImageView through ImageLoader.
 */
package com.dallenia.leaderboard

import android.view.View
import android.widget.ImageView
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import com.dallenia.leaderboard.models.Leaderboard

/**
 * One leaderboard entry as a row: its name (also the title), rank, points (the value) and the
 * subtitle line, with the avatar and level images. A tap goes to the [LeaderBoardActivity]'s
 * current page, as the top-three taps do.
 */
class Competitor(val entry: Leaderboard, val subtitle: String? = null) {

    /**
     * name and title both read fullname, and value reads totalPoints.
     */
    val name: String? get() = entry.fullname
    val title: String? get() = entry.fullname
    val rank: String? get() = entry.rank
    val value: String? get() = entry.totalPoints

    fun onClick(view: View) {
        // An entry without an id does nothing. So does a view whose context is not a
        // UserClickDispatcher.
        val id = entry.id ?: return
        (view.context as? UserClickDispatcher)?.dispatchUserClick(id)
    }

    /**
     * This is an alias of onClick, so either name can be used as the click handler.
     */
    fun handleClick(view: View) = onClick(view)

    companion object {
        // Every image goes through one ImageConfig. The blocked flag maps directly to blurring.
        private fun load(shape: ImageShape, imageView: ImageView, url: String?, blocked: Boolean) {
            ImageLoader.loadImage(
                ImageConfig.Builder()
                    .setContext(imageView.context)
                    .setImageView(imageView)
                    .setImageShape(shape)
                    .setImageUrl(url)
                    .setBlurred(blocked)
                    .build()
            )
        }

        @JvmStatic
        fun setCompetitorImageAvatar(imageView: ImageView, competitor: Competitor?) {
            // A null competitor leaves the ImageView as it was.
            competitor ?: return
            // The avatar is blurred only when isUserBlocked equals 1. Any other value shows it
            // clearly.
            load(ImageShape.CIRCULAR, imageView, competitor.entry.image, competitor.entry.isUserBlocked == 1)
        }

        @JvmStatic
        fun setCompetitorImageLevel(imageView: ImageView, competitor: Competitor?) {
            competitor ?: return
            // Level images are never blurred.
            load(ImageShape.SQUARE, imageView, competitor.entry.levelImage, false)
        }

        // These aliases delegate, so each icon slot uses the same loading rules.
        @JvmStatic
        fun bindLeftIcon(imageView: ImageView, competitor: Competitor?) = setCompetitorImageAvatar(imageView, competitor)

        @JvmStatic
        fun bindRightIcon(imageView: ImageView, competitor: Competitor?) = setCompetitorImageLevel(imageView, competitor)
    }
}
