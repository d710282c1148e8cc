package com.dallenia.vip.members.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.dynamicform2.FormNetworkFacade
import app.errors.VipUploadProofRepository
import app.ui.S3Uploader
import callbacks2.FailureListener
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.viewmodel.DynamicFormFieldsViewModel
import com.dallenia.vip.members.data.models.VipUploadProofRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Dynamic form data of the VIP upload-proof screen. Besides the form operations it inherits, it
 * keeps one upload request per uploaded proof image, uploads those images, and then posts the
 * requests to the form's submit url. The submit result arrives on saveResult.
 */
class VipUploadProofDynamicFormViewModel(
    repository: FormNetworkFacade,
    application: Application
) : DynamicFormFieldsViewModel(repository, application) {

    private val uploadProofRepository = VipUploadProofRepository()

    private var campaignId: String? = null
    private var userId: String? = null

    /**
     * The requests collected so far, in the order their images were picked.
     */
    val uploadRequests: ArrayList<VipUploadProofRequest> = arrayListOf()

    fun setCampaignId(campaignId: String?) {
        this.campaignId = campaignId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    /**
     * Adds a request for the image at [path], picked for the field with [key]. The request takes
     * the field's id, job, content type and social name; its bucket path is the campaign id, the
     * user id and the file name. A key that matches no field adds nothing.
     */
    fun addUploadedPath(key: String?, path: String?, formFields: List<FormFields>) {
        if (key == null || path == null) return
        val field = formFields.firstOrNull { it.key == key } ?: return
        val imageName = File(path).name
        uploadRequests.add(
            VipUploadProofRequest(
                id = field.id,
                imageName = imageName,
                socialName = field.mSocialName,
                job = field.job,
                contentType = field.contentType,
                imagePath = path,
                bucketPath = listOfNotNull(campaignId, userId, imageName).joinToString("/")
            )
        )
    }

    /**
     * Uploads the image of every request to its bucket path; [listener] hears onStart once all
     * uploads are done, or onFailure.
     */
    fun startSubmit(listener: FailureListener) {
        val paths = uploadRequests.mapNotNull { it.imagePath }
        val keys = uploadRequests.mapNotNull { it.bucketPath }
        S3Uploader.uploadPaths(getApplication(), paths, keys, listener)
    }

    /**
     * Posts [requests] to [url]; the result is paired with an empty data map on saveResult.
     */
    fun submitUploads(url: String?, requests: List<VipUploadProofRequest>) {
        viewModelScope.launch(Dispatchers.IO) {
            saveResultLive.postValue(Pair(uploadProofRepository.submitDynamicFormData(url, requests), HashMap()))
        }
    }
}
