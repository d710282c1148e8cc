/*
 * Shapes loadImage maps to transformations and default placeholder drawables.
 */
package app.image

enum class ImageShape {
    CIRCULAR,
    SQUARE,
    RECTANGLE,
    ROUNDED_CORNER_SQUARE,
    ROUNDED_CORNER_RECTANGLE
}
