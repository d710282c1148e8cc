/*
 * Fills ShareImageStore with two parallel lists, a share file name and a source path per image,
 * after clearing what the previous call left there. Local paths get a generated name; http links
 * and empty strings go in unchanged as both name and path.
 */
package app.ui

import android.content.Context
import app.resources2.AppPrefs

object ImagePathCollector {


fun collectImages(
    context: Context, imageList: ArrayList<String>
): ShareImageStore {
    ShareImageStore.fileNames.clear()
    ShareImageStore.imagePaths.clear()
    val currentTime = System.currentTimeMillis()

    if (imageList.isNotEmpty()){
        imageList.mapIndexed { index, image ->
            if (image.isNotEmpty() && !image.startsWith("http")){
                addRenamedImage(image , context, currentTime, index)
            } else {
                ShareImageStore.fileNames.add(image)
                ShareImageStore.imagePaths.add(image)
            }
        }
    }
    return ShareImageStore
}


fun addRenamedImage(
    imagePath: String,
    context: Context,
    currentTime: Long,
    index: Int
) {
    // Split off the file extension at the last dot
    val parts = imagePath.split("\\.(?=[^\\.]+$)".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    // For user u, time 1000, index 2 and /a/b.jpg this gives u_1002.jpg; a path with no dot gets
    // no extension. Adding index keeps the names in one batch distinct.
    ShareImageStore.fileNames.add(
        "${AppPrefs.getUserId(context)}_${currentTime + index}" +
         (if (parts.size > 1) ".${parts[1]}" else "")
    )
    ShareImageStore.imagePaths.add(imagePath)
}
}
