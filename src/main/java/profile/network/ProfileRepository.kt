/*
 * Forwards each call unchanged to a ProfileNetworkRepository it creates itself, so every method
 * returns exactly the delegate's ApiResult, with the return type inferred from it. It adds no
 * caching, retry or mapping of its own.
 */
package profile.network

class ProfileRepository {
    /**
     * Private and created with this object, so each ProfileRepository uses its own network
     * repository and endpoint.
     */
    private val repository = ProfileNetworkRepository()

    suspend fun fetchDynamicFormFields(deepLinkUrl: String?) =
        repository.fetchDynamicFormFields(deepLinkUrl)

    suspend fun fetchProfileDynamicFormFromServer() =
        repository.fetchProfileDynamicFormFromServer()

    suspend fun getFieldChangeAPIRequestData(
        deepLinkUrl: String?,
        postData: HashMap<String, String>
    ) = repository.getFieldChangeAPIRequestData(deepLinkUrl, postData)

    suspend fun reGenerateOtp(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ) = repository.reGenerateOtp(formsSubmitURL, postData)

    suspend fun submitDynamicFormData(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ) = repository.submitDynamicFormData(formsSubmitURL, postData)

    suspend fun submitDynamicFormForProfile(
        formsSubmitURL: String?,
        postData: HashMap<String, String>
    ) = repository.submitDynamicFormForProfile(formsSubmitURL, postData)
}
