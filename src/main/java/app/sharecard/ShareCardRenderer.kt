package app.sharecard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws the week's share card from a [ShareCardSpec] into a bitmap, and writes a bitmap to the
 * cache folder that the share sheet hands to the FileProvider.
 */
object ShareCardRenderer {

    private const val WIDTH = 1080
    private const val HEIGHT = 1350
    private const val PADDING = 96f

    /** The card: the week, the size emoji and name, the length and weight, then the insight. */
    suspend fun render(context: Context, spec: ShareCardSpec): Bitmap = withContext(Dispatchers.Default) {
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(0xF6, 0xF1, 0xEB))

        val card = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        canvas.drawRoundRect(RectF(48f, 48f, WIDTH - 48f, HEIGHT - 48f), 64f, 64f, card)

        val center = WIDTH / 2f
        val text = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.rgb(0x1B, 0x2A, 0x4B)
            textAlign = Paint.Align.CENTER
        }
        text.textSize = 72f
        text.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText("Week ${spec.week}", center, 230f, text)

        text.textSize = 220f
        text.typeface = Typeface.DEFAULT
        canvas.drawText(spec.emoji, center, 520f, text)

        text.textSize = 60f
        text.typeface = Typeface.DEFAULT_BOLD
        canvas.drawText(spec.sizeName, center, 650f, text)

        text.textSize = 44f
        text.typeface = Typeface.DEFAULT
        text.color = Color.rgb(0x8C, 0x8C, 0x9C)
        canvas.drawText(listOf(spec.length, spec.weight).filter { it.isNotBlank() }.joinToString("  ·  "), center, 740f, text)

        val insight = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.rgb(0x45, 0x4A, 0x68)
            textSize = 44f
        }
        val width = (WIDTH - 2 * PADDING).toInt()
        val layout = StaticLayout.Builder.obtain(spec.insight, 0, spec.insight.length, insight, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setMaxLines(8)
            .build()
        canvas.save()
        canvas.translate(PADDING, 830f)
        layout.draw(canvas)
        canvas.restore()
        bitmap
    }

    /** Writes [bitmap] as a PNG under cacheDir/share, named after the week, and returns the file. */
    suspend fun writeShareFile(context: Context, bitmap: Bitmap, week: Int): File = withContext(Dispatchers.IO) {
        val dir = File(context.cacheDir, "share").apply { mkdirs() }
        val file = File(dir, "week-$week.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file
    }
}
