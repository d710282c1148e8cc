/*
 * Callback receiving the source string of a selected rating.
 */
package app.ui

interface RatingListener {
    fun onRatingSelected(ratingSource: String)
}
