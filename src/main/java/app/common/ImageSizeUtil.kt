/*
 * Computes display dimensions for an image file. It reads only the file's bounds, then shrinks
 * them proportionally so the width is at most 1034, and returns the width, the height and a flag
 * that is 1 when scaling happened.
 */
package app.common

import android.graphics.BitmapFactory

object ImageSizeUtil {
    @JvmStatic
    fun decodeScaledSize(filePath: String): IntArray {
        val options = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        return calculateScaledSize(imageWidth, imageHeight)
    }

    fun calculateScaledSize(imageWidth: Int, imageHeight: Int): IntArray {
        if (imageWidth > 1034) {
            // Example: 2068x1000 gives scale 0.5 and result [1034, 500, 1].
            val scale = 1034f / imageWidth
            return intArrayOf(
                (imageWidth * scale).toInt(),
                (imageHeight * scale).toInt(),
                1 /* scaled*/
            )
        }
        return intArrayOf(
            imageWidth,
            imageHeight,
            0 /* not scaled*/
        )
    }
}
