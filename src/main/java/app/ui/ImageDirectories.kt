package app.ui

import android.os.Environment
import java.io.File

/**
 * Folder names for the images that CameraFileHelper creates: the *FilesDirName values are
 * sub-folders of the app's own external files dir (API 29 and above), the *DirPath values are
 * shared folders under Pictures (API 28 and below).
 */
object ImageDirectories {
    private const val IMAGES = "images"
    private const val PHOTOS = "photos"
    private const val THUMBNAILS = "thumbnails"
    private const val EXPORTS = "exports"

    @JvmStatic
    fun getExternalFilesDirName(): String = IMAGES

    @JvmStatic
    fun getPhotoFilesDirName(): String = PHOTOS

    @JvmStatic
    fun getThumbnailFilesDirName(): String = THUMBNAILS

    @JvmStatic
    fun getExportFilesDirName(): String = EXPORTS

    /** MediaStore relative path of saved photos. */
    @JvmStatic
    fun getMediaRelativePath(): String = Environment.DIRECTORY_PICTURES + File.separator + PHOTOS

    @JvmStatic
    fun getExternalDirPath(): String = sharedPath(IMAGES)

    @JvmStatic
    fun getPhotoDirPath(): String = sharedPath(PHOTOS)

    @JvmStatic
    fun getPhotoOutputDirPath(): String = sharedPath(PHOTOS)

    @JvmStatic
    fun getThumbnailDirPath(): String = sharedPath(THUMBNAILS)

    @JvmStatic
    fun getExportDirPath(): String = sharedPath(EXPORTS)

    private fun sharedPath(name: String): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + File.separator + name
}
