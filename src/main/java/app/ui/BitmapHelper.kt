/*
 * Turns views, content URIs and Base64 strings into bitmaps, reshapes them by scaling, rotating or
 * appending a logo strip, and writes them out as JPEG files. The object holds no state, so each
 * call stands alone and the methods feed one another: captureBrandedBitmap passes its capture to
 * addLogoBanner, which renders the strip through drawableToBitmap. resizeBitmapFromUri decodes
 * through decodeSampledBitmap on a background thread and reports through ResultCallback on the
 * main thread. The three save methods share one pattern: get a target from CameraFileHelper,
 * compress into it, return null on failure and otherwise ask the media scanner to index the file.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.content.Context
import app.crashlytics.Logger
import app.dimens.DrawableResources
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import androidx.appcompat.content.res.AppCompatResources
import core.extensions.getFilePathFromUri
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.regex.Pattern

object BitmapHelper {

    /**
     * Renders the view through its drawing cache and returns a copy, or logs and returns null when
     * the cache cannot be built.
     */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap? {
        var cachedBitmap: Bitmap? = null
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        view.buildDrawingCache(true)
        if (view.drawingCache == null) {
            Logger.logException("BitmapHelper", "Exception in ViewToBitmap ", Exception("viewToBitmap : cachedBitmap is null"))
            return null
        }
        // The copy is mutable (second argument true), which the Canvas below needs, and it stays
        // valid after the view's own cache is turned off on the next line.
        cachedBitmap = view.drawingCache.copy(Bitmap.Config.ARGB_8888, true)
        view.isDrawingCacheEnabled = false

        // Draws the view again onto the copied bitmap, so the result holds a fresh render rather
        // than only the cached pixels.
        cachedBitmap?.let { view.draw(Canvas(it)) }
        return cachedBitmap
    }

    /**
     * Writes the bitmap at JPEG quality 100 to a stream from CameraFileHelper. Write errors are
     * only printed, and the caller gets no result either way.
     */
    @JvmStatic
    fun saveBitmapJpeg(context: Context, bitmap: Bitmap) {
        var out: OutputStream? = null
        try {
            out = CameraFileHelper.createPhotoOutputStream(context)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            out?.close()
        }
    }

    /**
     * The Base64 text is decoded on the io scheduler, and Glide is called only on the main thread
     * after decoding completes. A decode error goes to the error consumer and is logged, and Glide
     * is never called. The placeholder drawable serves both while loading and on failure.
     */
    @JvmStatic
    fun loadBase64Image(context: Context, base64: String, view: ImageView) {
        var decodedString: ByteArray? = null
        // decodedString is written on the io thread and read in the success consumer, which runs
        // only after this action has finished.
        io.reactivex.Completable.fromAction {
            decodedString = Base64.decode(base64, Base64.DEFAULT)
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                try {
                    Glide
                        .with(context)
                        .load(decodedString)
                        .apply(RequestOptions.circleCropTransform().error(DrawableResources.placeholder_square).placeholder(DrawableResources.placeholder_square))
                        .into(view)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }, { error ->
                Logger.logException("BitmapHelper", "Exception while loading bitmap ", error)
            })
    }

    /**
     * Captures the view and appends the logo strip below it, so the result is taller than the view
     * by the strip's height.
     */
    @JvmStatic
    fun captureBrandedBitmap(view: View, context: Context): Bitmap? {
        var viewCapturedBitmap: Bitmap? = null
        // Invalidating first marks the view for redraw before its cache is rebuilt.
        view.invalidate()
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH

        view.buildDrawingCache(true)
        val drawingCache = view.drawingCache
        if (drawingCache == null) {
            Logger.logException("BitmapHelper", "Exception in ExampleBranding ", Exception("viewToBitmap : cachedBitmap is null"))
            return null
        }
        viewCapturedBitmap = Bitmap.createBitmap(drawingCache)

        viewCapturedBitmap = addLogoBanner(context, viewCapturedBitmap)

        view.isDrawingCacheEnabled = false

        return viewCapturedBitmap
    }

    /**
     * Decoding and scaling run on the computation scheduler, and the callback fires on the main
     * thread. onSuccess receives null only when decoding produced no bitmap.
     */
    @JvmStatic
    fun resizeBitmapFromUri(context: Context, requestedWidth: Int, requestedHeight: Int, uri: Uri, callback: ResultCallback<Bitmap?>) {
        var resizedBitmap: Bitmap? = null
        var originalBitmap: Bitmap? = null

        io.reactivex.Completable.fromAction {
            val bmOptions = BitmapFactory.Options()
            // Subsampling divides each side during decode. For a 4000x3000 image, a sample size of
            // 8 gives 500x375 in RGB_565 on API 21 and lower, and a sample size of 2 gives
            // 2000x1500 on later versions.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
            {
                bmOptions.inPreferredConfig = Bitmap.Config.RGB_565
                bmOptions.inSampleSize = 8
            }
            else
            {
                bmOptions.inSampleSize = 2
            }
            originalBitmap = decodeSampledBitmap(context, uri, bmOptions)
            if (originalBitmap != null) {
                val matrix = Matrix()
                // A requested width of 0 means no target size, and the decoded image is capped at
                // 1080 px wide. requestedHeight is used only when a width is given.
                if (requestedWidth != 0)
                {
                    val desiredWidth = requestedWidth
                    val desiredHeight = requestedHeight

                    // Calculate the amount to resize...
                    val requestedBounds = RectF(0F, 0F, desiredWidth.toFloat(), desiredHeight.toFloat())
                    // CENTER keeps the aspect ratio by using the smaller of the two scale factors.
                    // A 2000x1500 bitmap fitted into 1000x1000 is scaled by 0.5 to 1000x750.
                    matrix.setRectToRect(RectF(0F, 0F, originalBitmap!!.width.toFloat(), originalBitmap!!.height.toFloat()), requestedBounds, Matrix.ScaleToFit.CENTER)
                }
                else
                {
                    // After a full decode, outWidth holds the subsampled width. For example, 2000
                    // is scaled by 1080/2000 = 0.54, which gives bounds of 1080x810.
                    if (bmOptions.outWidth > 1080)
                    {
                        val requestedWidthLocal = 1080
                        val scaleFactor = requestedWidthLocal / bmOptions.outWidth.toFloat()
                        val requestedBounds = RectF(0F, 0F, (bmOptions.outWidth * scaleFactor).toInt().toFloat(), (bmOptions.outHeight * scaleFactor).toInt().toFloat())
                        matrix.setRectToRect(RectF(0F, 0F, originalBitmap!!.width.toFloat(), originalBitmap!!.height.toFloat()), requestedBounds, Matrix.ScaleToFit.CENTER)
                    }
                    else
                    {
                        // Target bounds equal to the source bounds give a scale of 1, so the
                        // bitmap keeps its decoded size.
                        val requestedBounds = RectF(0F, 0F, bmOptions.outWidth.toFloat(), bmOptions.outHeight.toFloat())
                        matrix.setRectToRect(RectF(0F, 0F, originalBitmap!!.width.toFloat(), originalBitmap!!.height.toFloat()), requestedBounds, Matrix.ScaleToFit.CENTER)
                    }
                }
                resizedBitmap = Bitmap.createBitmap(originalBitmap!!, 0, 0, originalBitmap!!.width,
                        originalBitmap!!.height, matrix, true)
            }
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                callback.onSuccess(resizedBitmap ?: originalBitmap)
            }, { e ->
                Logger.logException("BitmapHelper", "Exception while resizing bitmap ", e)
                // A throwable with no message is only logged, and the callback is never called.
                e.message?.let { callback.onError(it) }
            })
    }

    /**
     * Saves a full-quality JPEG to a thumbnail file from CameraFileHelper and returns it, or
     * returns null when creating or writing the file fails.
     */
    @JvmStatic
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? {
        var outputFile: File? = null
        try {

            outputFile = CameraFileHelper.createThumbnailFile(context)
            val out = FileOutputStream(outputFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Clearing the reference tells the caller the save failed and keeps the finally block
            // from scanning the file.
            outputFile = null
        } catch (e: IOException) {
            e.printStackTrace()
            outputFile = null
        } finally {
            if (outputFile != null) {
                // The scan runs only when the file was created and written without an exception.
                MediaScannerConnection.scanFile(context, arrayOf(outputFile.path), arrayOf("image/jpeg"), null)
            }
        }

        return outputFile
    }

    /**
     * Same flow as saveBitmapToCache, but the target file comes from
     * CameraFileHelper.createExportFile.
     */
    @JvmStatic
    fun saveBitmapToPictures(context: Context, bitmap: Bitmap): File? {
        var outputFile: File? = null
        try {

            outputFile = CameraFileHelper.createExportFile(context)
            val out = FileOutputStream(outputFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.close()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            outputFile = null
        } catch (e: IOException) {
            e.printStackTrace()
            outputFile = null
        } finally {
            if (outputFile != null) {
                MediaScannerConnection.scanFile(context, arrayOf(outputFile.path), arrayOf("image/jpeg"), null)
            }
        }

        return outputFile
    }

    /**
     * Same flow again at JPEG quality 90 with a document file. The scan gets an empty completion
     * listener.
     */
    @JvmStatic
    fun saveBitmapJpeg90(context: Context, bitmap: Bitmap): File? {
        var outputFile: File? = null
        try {

            outputFile = CameraFileHelper.createDocumentFile(context)
            val out = FileOutputStream(outputFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            out.close()

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            outputFile = null
        } catch (e: IOException) {
            e.printStackTrace()
            outputFile = null
        } finally {
            if (outputFile != null) {
                MediaScannerConnection.scanFile(context, arrayOf(outputFile.path), arrayOf("image/jpeg")) { _, _ -> }
            }
        }

        return outputFile
    }

    /**
     * Requires a non-null capture, since the first line throws otherwise. The strip is rendered at
     * the capture's width and keeps the drawable's intrinsic height.
     */
    fun addLogoBanner(context: Context, viewCapturedBitmap: Bitmap?): Bitmap {
        val width = viewCapturedBitmap!!.width
        val bitmap = drawableToBitmap(context, width, DrawableResources.ic_strip_logo)

        val resultHeight = bitmap.height + viewCapturedBitmap.height
        val returnBitmap = Bitmap.createBitmap(width, resultHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(returnBitmap)

        val dp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.resources.displayMetrics
        )

        canvas.drawBitmap(viewCapturedBitmap, 0f, 0f, null)
        // The logo starts directly below the capture and fills the rest of the result. For
        // example, with a 1000px capture and a 120px logo, the bitmap is 1120px high and the logo
        // spans rows 1000 to 1120.
        canvas.drawBitmap(bitmap, 0f, viewCapturedBitmap.height.toFloat(), null)

        return returnBitmap
    }

    /**
     * Reads the EXIF orientation, through a stream on Android Q and later and through a file path
     * on earlier versions. When no stream or path is available, the value falls back to normal and
     * the bitmap comes back unchanged. Only the 90, 180 and 270 rotations are applied, and other
     * EXIF values return the input as is. Any exception is logged and gives null, not the input
     * bitmap.
     */
    fun correctOrientation(context: Context, bitmap: Bitmap, uri: Uri): Bitmap? {
        var returnBitmap: Bitmap? = bitmap

        try {
            val orientation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val inputStream = context.contentResolver.openInputStream(uri)
                inputStream?.use {
                    ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                } ?: ExifInterface.ORIENTATION_NORMAL
            } else {
                val path = context.contentResolver.getFilePathFromUri(uri)
                path?.let {
                    ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                } ?: ExifInterface.ORIENTATION_NORMAL
            }
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> returnBitmap = rotateBitmap(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> returnBitmap = rotateBitmap(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> returnBitmap = rotateBitmap(bitmap, 270f)
            }
        } catch (e: Exception) {
            Logger.logException("BitmapHelper", "Exception while checking for rotation: ", e)
            returnBitmap = null
        }

        return returnBitmap
    }

    /**
     * Rotates about the origin, and createBitmap sizes the result to the rotated bounds. With 90
     * or 270 degrees the sides swap, so 400x300 becomes 300x400. The true argument turns on
     * filtering.
     */
    fun rotateBitmap(originalBitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }

        return Bitmap.createBitmap(
                originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true
        )
    }

    /**
     * The caller's options are passed to the decoder, so the caller can read their fields after
     * the call, as resizeBitmapFromUri does with outWidth. Returns null when opening or decoding
     * fails, and errors from closing the stream are ignored.
     */
    fun decodeSampledBitmap(mContext: Context, uri: Uri, options: BitmapFactory.Options): Bitmap? {
        var bitmap: Bitmap? = null
        var stream: InputStream? = null
        try {
            stream = mContext.contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(stream, null, options)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logException("BitmapHelper", "Unable to decode stream: " + e.localizedMessage, e)
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
            }
        }

        return bitmap
    }

    /**
     * The width comes from the caller and the height from the drawable's intrinsic height, and the
     * drawable is stretched to fill that area. The drawable needs a positive intrinsic height,
     * because createBitmap rejects sizes of zero or less.
     */
    fun drawableToBitmap(context: Context, width: Int, resId: Int): Bitmap {
        var drawable = AppCompatResources.getDrawable(context, resId)
        val height = drawable!!.intrinsicHeight
        val drawableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(drawableBitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return drawableBitmap
    }

    /**
     * The whole string must match: no whitespace anywhere, ending in ".gif" in any letter case.
     * "a/b.GIF" matches, while "a.gif?x=1" and "my pic.gif" do not, and null returns false.
     */
    fun isGifUrl(imageURL: String?): Boolean {
        val pattern = Pattern.compile("([^\\s]+(\\.(?i)(gif))$)")
        imageURL ?: return false
        val matcher = pattern.matcher(imageURL)
        return matcher.matches()
    }

    /**
     * T is contravariant, so a callback written for a wider type can receive a Bitmap?.
     * resizeBitmapFromUri calls at most one of the two methods, on the main thread.
     */
    interface ResultCallback<in T> {
        fun onSuccess(response: T)

        fun onError(error: String)
    }
}
