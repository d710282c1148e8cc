/*
 * Manages locally stored sticker data. Sticker file names are cached in memory from app
 * preferences, and readSticker returns a sticker's bytes only when its name is in that set.
 * getStickers decodes a JSON sticker list kept in preferences. Two cleanup helpers delete either
 * one path or every non-IMG_ file in the camera photo directory, printing stack traces instead of
 * throwing.
 */
package privario.cache

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.network.MoshiFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import app.resources2.AppPrefs
import app.ui.CameraFileHelper
import com.dallenia.privario.data.dtos.ParentTownStickers
import java.io.File
import java.io.IOException

object StickerCache {
    /**
     * Stays null until loadStickerNames runs with a non-null context. Once set it is never
     * reloaded, so later preference changes go unseen.
     */
    var stickerNames: Set<String>? = null
    var loadCount = 0

    @JvmStatic
    fun deleteFile(filePath: String) {
        try {
            // A missing file is left alone, and any exception is printed rather than rethrown.
            val file = File(filePath)
            file.apply {
                if (file.exists()) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Removes every file in the photo directory except captured images (IMG_ files).
    @JvmStatic
    fun clearStickerFiles() {
        try {
            val photoDirectory = CameraFileHelper.getPhotoDirectory()
            val directory = File(photoDirectory)

            if ((directory != null) && directory.isDirectory) {
                directory.listFiles()?.forEach { file ->
                    if (!file.name.contains("IMG_")) {
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadStickerNames(context: Context?): Set<String>? {
        if (stickerNames == null) {
            // A null context leaves the cache null, so the next call tries loading again.
            stickerNames = context?.let { AppPrefs.getSfnSet(it) }
        }
        return stickerNames
    }

    fun readSticker(context: Context, stickerName: String): ByteArray? {
        var returnByte: ByteArray? = null
        // Colons are stripped, so a name such as a:b is both looked up and opened as ab.
        var sName = stickerName.replace(":", "")

        // Names missing from the cached set are never opened, and they yield null, as does a
        // failed open.
        if (loadStickerNames(context)?.contains(sName) == true) {
            try {
                context.openFileInput(sName).use { fis ->
                    val buffer = ByteArray(fis.available())
                    returnByte = buffer
                    while (fis.read(buffer) > 0) {
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return returnByte
    }

    @Throws(IOException::class)
    fun getStickers(context: Context?): List<ParentTownStickers>? {
        val prefs: SharedPreferences? = context?.let { AppPrefs.getPreferences(it) }

        // An absent or empty preference string returns null without any parse attempt.
        return if (!TextUtils.isEmpty(
                prefs?.getString(
                    "tickled_privario_stickers", ""
                )
            )
        ) {

            // Moshi needs this parameterized type to decode a JSON array into a list of
            // ParentTownStickers.
            val listMyData = Types.newParameterizedType(
                MutableList::class.java,
                ParentTownStickers::class.java
            )

            val jsonConverter: JsonAdapter<List<ParentTownStickers>> = MoshiFactory.getMoshi().adapter(listMyData)
            jsonConverter.fromJson(prefs?.getString("tickled_privario_stickers","") ?: "")

        } else {
            null
        }
    }
}
