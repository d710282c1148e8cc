/*
 * Process-wide lists filled by collectImages; entries at one index belong together.
 */
package app.ui

object ShareImageStore {
    val fileNames = ArrayList<String>()
    val imagePaths = ArrayList<String>()
}
