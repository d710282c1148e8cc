/*
 * Two tag categories, food and activities, with no data attached.
 */
package app.overview.model

enum class TagCategory {
    FOOD,
    ACTIVITIES
}
