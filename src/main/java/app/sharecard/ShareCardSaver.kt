package app.sharecard

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.media.MediaScannerConnection
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a rendered share card bitmap to the device gallery.
 *
 * Uses [MediaStore] API on Android 10+ (API 29) and falls back to the
 * public external-storage directory on older devices.
 */
object ShareCardSaver {

    /**
     * Persists [bitmap] as a PNG in the device gallery under
     * Pictures/FamilyJournal/.
     *
     * Must be called from a coroutine; the file I/O runs on [Dispatchers.IO].
     *
     * @param context Application or Activity context used to access [ContentResolver].
     * @param bitmap  The rendered share card bitmap to persist.
     * @param week    The pregnancy week number, used to name the file.
     * @return `true` if the bitmap was saved successfully, `false` on any error.
     */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap, week: Int): Boolean = withContext(Dispatchers.IO) {
        // The name depends only on week. On the legacy path, saving the same week again overwrites
        // the earlier file.
        val fileName = "familyjournal-week-$week.png"
        // Any thrown exception becomes false, so callers cannot tell failure causes apart.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insertToMediaStore(context, bitmap, fileName)
            } else writeToExternalStorage(context, bitmap, fileName)
        }.getOrElse { false }
    }

    // ── API 29+ — MediaStore ─────────────────────────────────────────────────
    // Writes directly into the shared Pictures collection. No WRITE_EXTERNAL_STORAGE
    // permission required on this path.

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun insertToMediaStore(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        val resolver = context.contentResolver
        // E.g. "Pictures/FamilyJournal" with the platform separator.
        val relativePath = "${Environment.DIRECTORY_PICTURES}${File.separator}FamilyJournal"

        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            put(MediaStore.Images.Media.IS_PENDING, 1) // hidden until write completes
        }

        val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // A null insert means no row exists, so there is nothing to delete.
        val uri = resolver.insert(collection, values) ?: return false

        return try {
            val written = resolver.openOutputStream(uri)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            check(written == true) { "Image data was not written" }
            // Cleared so the update sends only IS_PENDING and not the name, type and path again.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0) // reveal in gallery
            resolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            resolver.delete(uri, null, null) // clean up the pending row
            false
        }
    }

    // ── API < 29 — External public directory ────────────────────────────────
    // MediaScannerConnection makes the file immediately visible in
    // the gallery without waiting for the next media scan cycle.

    @Suppress("DEPRECATION")
    private fun writeToExternalStorage(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        // Returns false without prompting; the caller must obtain this permission beforehand.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) return false

        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "FamilyJournal"
        )
        // The result is ignored because an existing directory also returns false. A real failure
        // surfaces when FileOutputStream throws.
        dir.mkdirs()

        val file = File(dir, fileName)
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        }

        // Notify the media scanner so the file shows up instantly in the gallery app
        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.absolutePath),
            arrayOf("image/png"),
            null
        )
        // The scan runs asynchronously, so true means the file is written, not yet indexed.
        return true
    }
}
