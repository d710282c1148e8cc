/*
 * Removes locally cached media in two ways. cleanImages drops entries of the IMAGES preferences
 * that the image key registry no longer lists, and hands them to deleteImages to remove their
 * files. deleteExpiredFiles evicts cache entries older than 15 days. isExpired and
 * setExpiryDuration work with a last-cleanup timestamp and a duration kept in
 * _EVDEZO_MEDIA_EXPIRY_SP, and deleteImages refreshes that timestamp after each pass. Every method
 * except setExpiryDuration logs and swallows exceptions.
 */
package io.evdezo.media

import android.content.Context
import io.evdezo.cache.CacheFiles
import io.evdezo.cache.CacheStore
import io.evdezo.core.logger.HSLLogger
import io.evdezo.core.logger.LogGroup
import java.io.File
import java.util.concurrent.TimeUnit

internal object MediaCleaner {

    @JvmStatic
    fun cleanImages(context: Context) {
        try {
            val localImageSP = context.getSharedPreferences("IMAGES", Context.MODE_PRIVATE)

            var imgUrls = localImageSP.all
            // When the registry loads as null or its first component is null, the let block below
            // is skipped and no image is removed.
            val serverImageJSON = ImageKeyRegistry.load(context)?.run { imageKeys }
            
            // Remove all earlier referenced image details from all SP map.
            serverImageJSON?.first?.let {
                // What remains afterwards are images no longer referenced; e.g. stored keys {a, b,
                // c} with registry keys {a, c} leave {b} for deletion.
                imgUrls.keys.removeAll(it)

                // Remove entry and delete file of non-valid image in local
                if (imgUrls.isNotEmpty()) deleteImages(imgUrls, context)
            }
            
        } catch (e: Throwable) {
            HSLLogger.printStackTrace(e)
        }
    }

    @JvmStatic
    fun deleteExpiredFiles(context: Context) {
        try {
            val prefs = CacheStore.prefs(context)
            // Keys are copied into a list first, because entries are removed from the same
            // preferences inside the loop.
            val keysToCheckExpiry = prefs.all.keys.toList()
            val currentTime = System.currentTimeMillis()

            keysToCheckExpiry.forEach { key ->
                val entry = CacheStore.getEntry(context, key)
                // Entries with no record or a zero timestamp are never treated as expired and stay
                // in place.
                val timeStamp = entry?.timestamp ?: 0L
                if (timeStamp > 0L) {
                    val diffMillis = currentTime - timeStamp
                    // toDays truncates, so an entry expires only after 16 whole days; e.g. 15 days
                    // and 23 hours gives 15, which is not greater than 15.
                    val expired = TimeUnit.MILLISECONDS.toDays(diffMillis) > 15
                    if (expired) {
                        // Delete file permanently
                        CacheFiles.fileFor(context, key)?.apply { CacheFiles.clearFile(this); delete() }
                        // Evict key
                        CacheStore.prefs(context).edit().remove(key).apply()
                    }
                }
            }
        } catch (throwable: Throwable) {
            HSLLogger.printStackTrace(throwable)
        }
    }

    @JvmStatic
    fun isExpired(context: Context?): Boolean {
        try {
            val prefs = context?.getSharedPreferences(
                "_EVDEZO_MEDIA_EXPIRY_SP",
                Context.MODE_PRIVATE
            )
            // On the first call the current time is stored as the baseline, so nothing counts as
            // expired until the duration has passed from that call. A null context gives 0 here,
            // and the context!! below then throws, so the catch makes the method return false.
            val lastCallTimestamp = prefs?.run {
                if(!contains("_EVDEZO_MEDIA_EXPIRY_TIMESTAMP")) {
                    val instantTimestamp = System.currentTimeMillis()
                    val backUpPrefs = context?.getSharedPreferences(
                        "_EVDEZO_MEDIA_EXPIRY_SP",
                        Context.MODE_PRIVATE
                    )
                    backUpPrefs?.edit()
                        ?.putLong("_EVDEZO_MEDIA_EXPIRY_TIMESTAMP", instantTimestamp)
                        ?.apply()
                }
                getLong("_EVDEZO_MEDIA_EXPIRY_TIMESTAMP", System.currentTimeMillis())
            } ?: 0L

            // Stored duration or the default of seven days
            val regEventTime = context!!.getSharedPreferences("_EVDEZO_MEDIA_EXPIRY_SP", Context.MODE_PRIVATE)
                .getLong("_EVDEZO_MEDIA_EXPIRY_KEY", 604800000L)


            // Get current timestamp in millisecs
            val currentTimeStamp = System.currentTimeMillis()

            // Example: with last timestamp T and the default duration, this is true from T +
            // 604800000 onward; setExpiryDuration changes the second term.
            return (currentTimeStamp >= lastCallTimestamp + regEventTime)
        } catch (e: Throwable) {
            HSLLogger.printStackTrace(e)
        }
        return false
    }

    @JvmStatic
    fun deleteImages(imgUrls: MutableMap<String, *>, context: Context) {
        try {
            // The caller's map is only iterated, not emptied; preference entries are removed
            // through one editor that is applied after the loop.
            val iterator: MutableIterator<MutableMap.MutableEntry<String, *>> = imgUrls.iterator()
            val imagesPrefs = context.getSharedPreferences("IMAGES", Context.MODE_PRIVATE)
            val imgEditor = imagesPrefs?.edit()
            while (iterator.hasNext()) {
                val imgEntry = iterator.next()

                HSLLogger.d("HSLMediaCleanerHelper: Deleting unused image, Name" + imgEntry.value)

                imgEditor?.remove(imgEntry.key)
                // Each value must be a file path String. Any other type throws ClassCastException
                // into the outer catch, so the editor is not applied and no timestamp is written.
                val imgPath = imgEntry.value as String

                val imgFile = File(imgPath)
                // Delete image file
                try {
                    // A failed delete of one file is logged, and the loop goes on with the next
                    // entry.
                    if (imgFile.exists()) imgFile.delete()
                } catch (throwable: Throwable) {
                    HSLLogger.printStackTrace(throwable,"HSLMediaCleanerHelper: Something went wrong. While Evdezo sdk is trying to delete file: "+imgFile.name, LogGroup.PT)
                }
            }

            imgEditor?.apply()

            // Update timestamp for the store cleanup.
            val currentTimestamp = System.currentTimeMillis()
            // Writing this timestamp restarts the period that isExpired measures.
            context.getSharedPreferences("_EVDEZO_MEDIA_EXPIRY_SP", Context.MODE_PRIVATE)
                ?.edit()?.putLong("_EVDEZO_MEDIA_EXPIRY_TIMESTAMP", currentTimestamp)?.apply()

        } catch (e: Throwable) {
            HSLLogger.printStackTrace(e)
        }
    }

    @JvmStatic
    fun setExpiryDuration(context: Context, duration: Long) {
        // The duration is in milliseconds, since isExpired adds it to a millisecond timestamp.
        context.getSharedPreferences(
            "_EVDEZO_MEDIA_EXPIRY_SP",
            Context.MODE_PRIVATE
        )
            .edit()
            .putLong("_EVDEZO_MEDIA_EXPIRY_KEY", duration)
            .apply()
    }

}
