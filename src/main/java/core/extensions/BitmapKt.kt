package core.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

/**
 * Output is borderSize*2 larger on each side. E.g. 100x80 with borderSize 5 gives 110x90, radius
 * 40, centre (55, 45). Odd sizes lose a pixel to integer halving.
 */
fun Bitmap.createCircleBitmapWithBorder(borderSize: Float, borderColor: Int): Bitmap {
    val borderOffset = (borderSize * 2).toInt()
    val halfWidth = width / 2
    val halfHeight = height / 2
    // The radius is half the smaller side, so non-square images are cropped to a circle.
    val circleRadius = Math.min(halfWidth, halfHeight).toFloat()
    val newBitmap = Bitmap.createBitmap(
            width + borderOffset,
            height + borderOffset,
            Bitmap.Config.ARGB_8888
    )

    // Center coordinates of the image
    val centerX = halfWidth + borderSize
    val centerY = halfHeight + borderSize
    val paint = Paint()
    val canvas = Canvas(newBitmap)

    // Transparent background
    canvas.drawARGB(0, 0, 0, 0)
    // Antialiasing
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    // Drawing the circle
    canvas.drawCircle(centerX, centerY, circleRadius, paint)
    // Source image is now smooth. Next step is to draw it in the circle.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    // draw the image
    canvas.drawBitmap(this, borderSize, borderSize, paint)
    // Reset Xfermode
    paint.xfermode = null
    // The stroke is centred on the edge, so half the border lies outside the radius, within the
    // borderSize margin.
    paint.style = Paint.Style.STROKE
    // Border color
    paint.color = borderColor
    // Border size
    paint.strokeWidth = borderSize
    canvas.drawCircle(centerX, centerY, circleRadius, paint)
    return newBitmap
}
