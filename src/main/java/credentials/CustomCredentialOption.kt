package credentials

import androidx.credentials.GetCustomCredentialOption

class CustomCredentialOption protected constructor():
    GetCustomCredentialOption(null, null, null, false){

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var typeName: String
    var payload: String? = null
    var hint: String? = null

    companion object
}
