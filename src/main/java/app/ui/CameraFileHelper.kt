/*
 * Creates image files and output streams for photos, thumbnails, exports and documents, resolves
 * picked URIs back to filesystem paths, and clears a cached image folder. Each creator switches on
 * SDK level: above Android P (API 29 and later) it uses app-specific external storage or a
 * MediaStore insert, otherwise fixed paths from ImageDirectories. The two file builders record
 * their result in currentPhotoFile, which resolveLocalImagePath later writes into, so a create
 * call must come first. Resolution runs getPathFromResult, then getFilePathFromUri, then
 * getDataColumn or resolveLocalImagePath.
 */
package app.ui

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.crashlytics.Logger
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.concurrent.Callable

object CameraFileHelper {

    /**
     * Last file returned by createTempImageFile or createImageFileInDir; each later create call
     * overwrites it.
     */
    var currentPhotoFile: File? = null

    /**
     * Set only by getDataColumn when a row has no _data path; the stream is left open for the
     * caller to read and close.
     */
    var inputStream: InputStream? = null

    /**
     * Deletes every entry except names containing "nomedia" and counts only successful deletions;
     * a missing folder or a null listing gives 0, and a non-empty subdirectory fails File.delete
     * so it is not counted.
     */
    @JvmStatic
    fun deleteCachedImages(context: Context): Int {
        // API 29+ uses the app-specific external files dir; older versions use a shared path.
        val photoDirectoryName: String = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            context.getExternalFilesDir(ImageDirectories.getExternalFilesDirName()).toString()
        } else {
            ImageDirectories.getExternalDirPath()
        }

        val photoDirectory = File(photoDirectoryName)
        var deletedFileCount = 0

        if (photoDirectory.isDirectory) {
            val cachedFileNames = photoDirectory.list() ?: return 0

            for (cachedFileName in cachedFileNames) {
                val cachedFile = File(photoDirectoryName, cachedFileName)
                // The .nomedia marker is kept so the folder stays hidden from the gallery
                if (!cachedFile.name.contains("nomedia")) {
                    val deleted = cachedFile.delete()
                    if (deleted) {
                        deletedFileCount++
                    }
                }
            }
        }

        return deletedFileCount
    }

    /**
     * On API 29+ the file is created on disk with a random suffix; on older versions only the path
     * is built and the file does not exist yet. The thumbnail, export and document creators below
     * follow the same split.
     */
    @Throws(IOException::class)
    fun createPhotoFile(context: Context): File {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            createTempImageFile(context, ImageDirectories.getPhotoFilesDirName())
        } else {
            createImageFileInDir(ImageDirectories.getPhotoDirPath())
        }
    }

    /**
     * On API 29+ a MediaStore row named <millis>.jpg is inserted and the stream writes into it, or
     * null comes back when the insert gives no URI; older versions open a new file, which also
     * sets currentPhotoFile. The caller must close the stream.
     */
    @Throws(IOException::class)
    fun createPhotoOutputStream(context: Context): OutputStream? {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val resolver = context.contentResolver
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "" + getCurrentTimeMillis() + ".jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // The RELATIVE_PATH column exists only from API 29, which is why it sits in this
            // branch.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, ImageDirectories.getMediaRelativePath())
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                resolver.openOutputStream(uri)
            } else {
                null
            }
        } else {
            val imageFile = createImageFileInDir(ImageDirectories.getPhotoOutputDirPath())
            FileOutputStream(imageFile)
        }
    }

    @Throws(IOException::class)
    fun createThumbnailFile(context: Context): File {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            createTempImageFile(context, ImageDirectories.getThumbnailFilesDirName())
        } else {
            createImageFileInDir(ImageDirectories.getThumbnailDirPath())
        }
    }

    @Throws(IOException::class)
    fun createExportFile(context: Context): File {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            createTempImageFile(context, ImageDirectories.getExportFilesDirName())
        } else {
            createImageFileInDir(ImageDirectories.getExportDirPath())
        }
    }

    /**
     * Uses the same directories that deleteCachedImages clears, so these files go at the next
     * cleanup.
     */
    @Throws(IOException::class)
    fun createDocumentFile(context: Context): File {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            createTempImageFile(context, ImageDirectories.getExternalFilesDirName())
        } else {
            createImageFileInDir(ImageDirectories.getExternalDirPath())
        }
    }

    /**
     * Runs deleteCachedImages on the RxJava io scheduler and returns at once; the count is
     * discarded.
     */
    fun deleteCachedImagesInBackground(context: Context) {
        Observable.fromCallable(Callable { deleteCachedImages(context) })
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Resolves external-storage, downloads and media document URIs, other content URIs and file
     * URIs in turn; anything else, including a non-primary storage volume, returns null.
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        val isDocument = DocumentsContract.isDocumentUri(context, uri)

        if (isDocument) {
            if (isExternalStorageDocument(uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                // An id such as "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg",
                // giving <external storage>/DCIM/a.jpg.
                val pathParts = documentId.split(":".toRegex()).toTypedArray()
                val type = pathParts[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + pathParts[1]
                }
            } else if (isDownloadsDocument(uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                val contentUri = Uri.parse("content://downloads/public_downloads")
                val downloadUri = ContentUris.withAppendedId(contentUri, java.lang.Long.valueOf(documentId))
                return getDataColumn(context, downloadUri, null, null)
            } else if (isMediaDocument(uri)) {
                val documentId = DocumentsContract.getDocumentId(uri)
                // An id like "image:42" picks the Images table and queries _id = 42.
                val pathParts = documentId.split(":".toRegex()).toTypedArray()
                val type = pathParts[0]

                var baseUri: Uri? = null
                when (type) {
                    "image" -> baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(pathParts[1])
                return getDataColumn(context, baseUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return if (isGooglePhotosUri(uri)) {
                resolveLocalImagePath(uri, context)
            } else {
                getDataColumn(context, uri, null, null)
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Returns a directory name for getExternalFilesDir on API 29+ but a full path on older
     * versions, so callers must handle both forms.
     */
    fun getPhotoDirectory(): String {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ImageDirectories.getExportFilesDirName()
        } else {
            ImageDirectories.getExportDirPath()
        }
    }

    /**
     * Reads _data from the first matching row. A null _data opens a stream into inputStream and
     * returns the URI string instead of a path; no row, a null cursor or FileNotFoundException
     * gives null. The cursor is closed in every case.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(column)
                val value = cursor.getString(columnIndex)
                if (value == null) {
                    // No file path available: keep a stream to the content and return the URI itself
                    inputStream = context.contentResolver.openInputStream(uri!!)
                    return uri.toString()
                }
                return value
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    fun getCurrentTimeMillis(): Long {
        return Calendar.getInstance().timeInMillis
    }

    @Throws(IOException::class)
    fun createTempImageFile(context: Context, dir: String?): File {
        val timeStamp = getCurrentTimeMillis().toString()
        val directory = context.getExternalFilesDir(dir)
        val file = File.createTempFile("IMG_$timeStamp", ".jpg", directory)
        currentPhotoFile = file
        return file
    }

    /**
     * Two calls in one millisecond return the same path. mkdirs returns false for an existing
     * folder, so the log appears only when it is newly made.
     */
    fun createImageFileInDir(dir: String): File {
        val directory = File(dir)

        if (directory.mkdirs()) {
            Logger.log("TAPCamera", "dir created %s", dir)
        }

        val timeStamp = getCurrentTimeMillis().toString()
        val tmpImgFile = File(directory, "IMG_$timeStamp.jpg")
        currentPhotoFile = tmpImgFile
        return tmpImgFile
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        Logger.log("TAPCamera", "Authority %s", uri.authority)
        Logger.log("TAPCamera", "Path %s", uri.path)
        return uri.authority!!.startsWith("com.google.android.apps.photos.content")
    }

    /**
     * Each of these three checks compares the authority exactly with one fixed document provider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents".equals(uri.authority)
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents".equals(uri.authority)
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents".equals(uri.authority)
    }

    /**
     * With no intent or no data URI, as when the camera wrote to the EXTRA_OUTPUT file, the
     * prepared file's path is returned; any exception while resolving falls back to it too.
     */
    fun getPathFromResult(context: Context, file: File, data: Intent?): String? {
        try {
            val photoUri = data?.data
            return if (data == null || photoUri == null) {
                file.absolutePath
            } else {
                getFilePathFromUri(context, photoUri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return file.absolutePath
        }
    }

    /**
     * The <package>.provider authority must match the app's FileProvider, and getUriForFile throws
     * IllegalArgumentException for a file outside its configured paths. With a null file no
     * EXTRA_OUTPUT is set.
     */
    fun createCaptureIntent(context: Context, photoFile: File?): Intent {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (photoFile != null) {
            val builder = StringBuilder()
            val packageName = context.packageName
            builder.append(packageName).append(".provider")
            val providerAuthority = builder.toString()
            val photoUri = FileProvider.getUriForFile(context, providerAuthority, photoFile)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }
        return cameraIntent
    }

    /**
     * A URI whose path contains "local" is decoded to a bitmap and re-encoded as JPEG at quality
     * 100 into currentPhotoFile, returning its path; other URIs go to getDataColumn.
     */
    fun resolveLocalImagePath(uri: Uri?, context: Context): String? {
        if (uri != null && uri.path?.contains("local") == true) {
            try {
                val contentResolver = context.contentResolver
                val inputStreamData = contentResolver.openInputStream(uri)
                if (inputStreamData != null) inputStreamData.use {
                    FileOutputStream(currentPhotoFile).use { outputStream ->
                        val bitmap = BitmapFactory.decodeStream(inputStreamData)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                    return currentPhotoFile?.absolutePath
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A null stream or any exception during the copy ends here.
            return ""
        }
        return getDataColumn(context, uri, null, null)
    }
}
