/*
 * Custom credential request option carrying a type name plus optional payload and hint strings.
 */
package credentials

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption

class CustomCredentialOption protected constructor():
    GetCustomCredentialOption(CustomCredentialOption::class.java.name, Bundle(), Bundle(), false){

    lateinit var typeName: String
    var payload: String? = null
    var hint: String? = null

    companion object
}
