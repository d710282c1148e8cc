package upload

import callbacks2.FailureListener

/**
 * Result of an image upload: [onSuccess] once every file is stored, [onFailure] with the error
 * otherwise. It is the uploader's [FailureListener] seen from the screens, whose start signal
 * means the upload finished.
 */
interface UploadCallback : FailureListener {
    fun onSuccess()

    override fun onStart() {
        onSuccess()
    }
}
