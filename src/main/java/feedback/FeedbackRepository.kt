/*
 * Uploads feedback images and submits feedback forms, wrapping each outcome in ApiResult. An image
 * is first copied from its content Uri into a cache file named with a MIME-derived extension.
 * S3Uploader then uploads it while the caller suspends, and ImageUploadCallback resumes the
 * coroutine with the bucket URL or an exception. The callback deletes the temp file on both paths.
 * sendFeedback separately maps the Retrofit response into Success, ApiError or Failure.
 */
package feedback

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.ui.S3Uploader
import callbacks2.FailureListener
import com.dallenia.feedback.data.FeedbackEndPoint
import com.dallenia.feedback.data.FeedbackSaveRequest
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FeedbackRepository(private val context: Context) {

    /**
     * Built once per repository instance and reused for every sendFeedback call.
     */
    private val feedbackApi = RetrofitFactory.getRetrofit().create(FeedbackEndPoint::class.java)

    suspend fun uploadFeedbackImage(imageUri: Uri): ApiResult<String> {
        val tempFileWithExt = saveUriToTempFile(context, imageUri)
            ?: return Failure(Exception("Failed to create a temporary file from the selected image."))

        val (tempFile, fileExt) = tempFileWithExt
        return try {
            val uploadedUrl = suspendCancellableCoroutine<String> { continuation ->
                val userId = AppPrefs.getUserId(context) ?: UUID.randomUUID().toString()
                val timestamp = System.currentTimeMillis()
                val key = "feedback/feedback_${userId}_${timestamp}.$fileExt"

                val entries = listOf(
                    Triple(key, tempFile.absolutePath, "media-bucket")
                )

                // The coroutine stays suspended until the callback resumes it; a cancellation
                // surfaces as CancellationException, which the catch below turns into a Failure
                // after deleting the file.
                S3Uploader.uploadEntries(context, entries, ImageUploadCallback(key,tempFile, continuation))
            }
            Success(uploadedUrl)

        } catch (e: Exception) {
            if (tempFile.exists()) tempFile.delete()
            Failure(e)
        }
    }

    class ImageUploadCallback(private val key: String,
                              private val file: File,
                              private val continuation: CancellableContinuation<String>) :
        FailureListener {

        /**
         * Resumes the caller with the public URL derived from the key as soon as onStart fires.
         */
        override fun onStart() {
            val url = "https://media-bucket.storage.example/${key}"
            file.delete()
            continuation.resume(url)
        }

        override fun onFailure(exception: Exception) {
            file.delete()
            // isActive guards against resuming a continuation that was already cancelled or
            // resumed.
            if (continuation.isActive) continuation.resumeWithException(exception)
        }
    }

    suspend fun sendFeedback(request: FeedbackSaveRequest): ApiResult<Response<Any>> {
        return try {
            val response = feedbackApi.submitFeedback(request)
            if (response.isSuccessful) {
                val body = response.body()
                // A 2xx reply with a null body or isSuccess false becomes ApiError carrying that
                // body, which may be null.
                if (body != null && body.isSuccess) {
                    Success(body)
                } else {
                    ApiError(body)
                }
            } else {
                // Non-2xx replies become Failure with the server's error text, or the status code
                // when there is none.
                val errorMessage = response.errorBody()?.string() ?: "HTTP Error: ${response.code()}"
                Failure(Throwable(errorMessage))
            }
        } catch (e: Exception) {
            Failure(e)
        }
    }

    fun saveUriToTempFile(context: Context, uri: Uri, prefix: String = "feedback_image"): Pair<File, String>? {
        return try {
            val contentResolver: ContentResolver = context.contentResolver
            val mimeType: String? = contentResolver.getType(uri)

            // Falls back to "jpg" when no extension is found for the resolver's MIME type.
            val extension: String = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(mimeType) ?: "jpg"

            val tempFile = File.createTempFile(prefix, ".$extension", context.cacheDir)
            tempFile.deleteOnExit()

            // If the resolver returns no stream, nothing is copied and the empty temp file is
            // still returned.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            Pair(tempFile, extension)
        } catch (e: Exception) {
            // Any I/O or resolver error is printed and reported as null, which uploadFeedbackImage
            // turns into a Failure.
            e.printStackTrace()
            null
        }
    }
}
