package app.datastore

import android.content.Context
import java.io.File

/** Returns the file with the given [fileName] in the `datastore` directory under `Context.getFilesDir()`. */
fun Context.getDataStoreFile(fileName: String): File {
    // Uses applicationContext so any Context resolves to the same path; the directory is not
    // created here.
    return File(
        applicationContext.filesDir,
        "datastore/$fileName"
    )
}
