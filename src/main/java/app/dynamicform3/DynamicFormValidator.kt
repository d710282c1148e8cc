/*
 * Walks the direct children of a form container and reads each child's FormFields descriptor,
 * stored under a keyed tag, then checks the value held in that child's plain tag. Required fields
 * go through validateFieldWithScroll, which also enforces phone and email verification and scrolls
 * to the failing field. Optional fields go through validateField. Accepted values are written by
 * storeFieldValue into the shared FormValues.values map. validateForm clears that map, and the
 * image lists, at the start of every run. The first failing field ends the walk with null;
 * otherwise the FormValues object itself is returned.
 */
package app.dynamicform3

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ObservableArrayMap
import app.resources3.IdRes
import app.resources3.StringRes
import app.ui.ImagePathCollector
import app.ui.ShareImageStore
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.dallenia.dynamicform.data.models.FormFields
import core.extensions.isVisible
import java.util.regex.Pattern

@Suppress("UNCHECKED_CAST")
object DynamicFormValidator {

    var imageNames = ArrayList<String>()
    var imageUrls = ArrayList<String>()

    /**
     * The function validates the form fields in a container and returns a map of valid form values or null if
     * any field is invalid.
     */
    fun validateForm(
        lytFieldsContainer: LinearLayoutCompat,
        image: View?,
        scrollView: FrameLayout?
    ): FormValues? {
        FormValues.values.clear()
        imageNames.clear()
        imageUrls.clear()

        // When an image view with a tagged path exists, that single path is used for every image
        // field instead of each field's own map in uploadImages. Otherwise the path is an empty
        // string.
        val imagePath = image?.let {
            (it.findViewById<View>(IdRes.img_baby) as AppCompatImageView).tag?.toString()
        } ?: ""

        for (i in 0 until lytFieldsContainer.childCount) {
            val childView = lytFieldsContainer.getChildAt(i)
            if (childView != null) {
                // Children without a FormFields descriptor under this key, such as labels, are
                // skipped.
                val appliedTag = childView.getTag(StringRes.pb_hashtags)
                if (appliedTag is FormFields) {
                    // required is a string; toBoolean is true only for "true", ignoring case.
                    val result = if (appliedTag.required.toBoolean()) {
                        validateFieldWithScroll(appliedTag, childView, scrollView, imagePath)
                    } else {
                        validateField(appliedTag, childView, imagePath)
                    }

                    // Fields after the failing one are not checked, so their error labels keep
                    // whatever state they had before.
                    if (result == null) return null
                }
            }
        }

        // The caller gets the singleton itself, so its values map is cleared again by the next
        // validateForm call.
        return FormValues
    }

    /**
     * The function validates a form field based on its type and stores the value in a hash map if it is valid.
     */
    private fun validateField(appliedTag: FormFields, childView: View, imagePath: String): Unit? {
        // Optional fields: an empty plain value is accepted and stored as "" without running any
        // regex.
        val context = childView.context
        when {
            appliedTag.type == "tag" -> {
                // Tag-type selections must be held as a set in the view's tag. For example, with
                // minCount 2 the set {"x"} fails, while {"x","y"} is stored as "x,y".
                val tagValues = childView.tag as? MutableSet<CharSequence> ?: run {
                    showError(childView, appliedTag.errorMessage)
                    return null
                }
                // Tag fields must define typeValidation with minCount, or the !! operator throws.
                val requireCount = appliedTag.typeValidation?.minCount!!

                if (tagValues.size < requireCount) {
                    showError(childView, appliedTag.errorMessage)
                    return null
                }
                storeFieldValue(appliedTag, imagePath, context, tagValues.joinToString(","), childView)
                showError(childView, "")
            }

            else -> {
                val fieldValue = childView.tag.toString()

                if (TextUtils.isEmpty(fieldValue)) {
                    appliedTag.key?.let { FormValues.values[it] = "" }
                    return Unit
                }

                // matchesPattern needs the whole value to match. With regex \d{10}, "98765" is
                // rejected.
                appliedTag.validationRegex?.let { regex ->
                    if (!matchesPattern(regex, fieldValue)) {
                        showError(childView, appliedTag.errorMessage)
                        return null
                    }
                    storeFieldValue(appliedTag, imagePath, context, fieldValue, childView)
                    return Unit
                }

                if (TextUtils.isEmpty(fieldValue)) {
                    showError(childView, appliedTag.errorMessage)
                    return null
                }

                storeFieldValue(appliedTag, imagePath, context, fieldValue, childView)
            }
        }
        return Unit
    }

    /**
     * This function validates a form field and scrolls to where error occurs.
     */
    private fun validateFieldWithScroll(
        appliedTag: FormFields, childView: View, scrollView: FrameLayout?, imagePath: String
    ): Unit? {
        // Required fields. On failure the scroll view moves to childView.y, the row's position
        // inside the fields container. Tag-type failures show the error but do not scroll.
        val context = childView.context
        when {
            appliedTag.type == "tag" -> {
                val tagValues = childView.tag as? MutableSet<CharSequence> ?: run {
                    showError(childView, appliedTag.errorMessage)
                    return null
                }
                val requireCount = appliedTag.typeValidation?.minCount!!

                if (tagValues.size < requireCount) {
                    showError(childView, appliedTag.errorMessage)
                    return null
                }

                storeFieldValue(appliedTag, imagePath, context, tagValues.joinToString(","), childView)
                showError(childView, "")
            }

            (appliedTag.type == "info" || appliedTag.type == "social").not() -> {
                // An unverified phone fails whatever its value. The message asks the user to
                // verify while the verify button is visible; otherwise the field's own
                // errorMessage is shown.
                if (appliedTag.type == "phone_number" && appliedTag.verificationMeta?.verificationType == "unverified") {
                    val btnVerify = childView.findViewById<MaterialButton>(IdRes.verify_phone_number)
                    val errorMessage = if (btnVerify.isVisible) context.getString(StringRes.dynamic_form_please_verify_mobile) else appliedTag.errorMessage
                    showError(childView, errorMessage)
                    scrollView?.scrollTo(0, childView.y.toInt())
                    return null
                }
                if (appliedTag.type == "email" && appliedTag.verificationMeta?.verificationType == "unverified") {
                    val btnVerify = childView.findViewById<MaterialButton>(IdRes.verify_phone_number)
                    val errorMessage = if (btnVerify.isVisible) context.getString(StringRes.dynamic_form_please_verify_email) else appliedTag.errorMessage
                    showError(childView, errorMessage)
                    scrollView?.scrollTo(0, childView.y.toInt())
                    return null
                }

                val fieldValue = childView.tag.toString()

                // Unlike validateField, an empty value fails here even when a regex is defined.
                appliedTag.validationRegex?.let { regex ->
                    if (TextUtils.isEmpty(fieldValue) || !matchesPattern(regex, fieldValue)) {
                        showError(childView, appliedTag.errorMessage)
                        scrollView?.scrollTo(0, childView.y.toInt())
                        return null
                    }
                    storeFieldValue(appliedTag, imagePath, context, fieldValue, childView)
                    showError(childView, "")
                    return Unit
                }

                if (TextUtils.isEmpty(fieldValue)) {
                    showError(childView, appliedTag.errorMessage)
                    scrollView?.scrollTo(0, childView.y.toInt())
                    return null
                }

                storeFieldValue(appliedTag, imagePath, context, fieldValue, childView)
                showError(childView, "")
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun storeFieldValue(
        appliedTag: FormFields, imagePath: String, context: Context, childViewTag: String, childView: View
    ) {
        // A field without a key stores nothing, yet the caller still treats it as valid.
        val fieldKey = appliedTag.key ?: return
        when {
            appliedTag.type == "image" -> {
                val imageValue = uploadImages(context, imagePath, childView, fieldKey)
                FormValues.values[fieldKey] = imageValue
            }

            appliedTag.type == "phone_number" -> {
                // contact_no stores the number alone and puts the country code under a separate
                // key. Other phone fields store code and number together, for example
                // "91,9876543210".
                if(appliedTag.key == "contact_no") {
                    FormValues.values[fieldKey] = childViewTag
                    appliedTag.value = childViewTag
                    FormValues.values[context.getString(StringRes.key_phone_country_code)] = appliedTag.selectedCountryCode.orEmpty()
                }else{
                    FormValues.values[fieldKey] = "${appliedTag.selectedCountryCode},${childViewTag}"
                    appliedTag.value = "${appliedTag.selectedCountryCode},${childViewTag}"
                }

            }

            else -> {
                FormValues.values[fieldKey] = childViewTag
                // A city id kept in a second keyed tag on the row is copied under the key_city_id
                // string.
                childView.getTag(StringRes.key_city_id)?.let {
                    FormValues.values[context.getString(StringRes.key_city_id)] = it.toString()
                }
                appliedTag.value = childViewTag
            }
        }


        val verificationMeta = appliedTag.verificationMeta
        // Source info is stored whenever verificationMeta exists, regardless of the verification
        // state.
        if (appliedTag.type == "phone_number" && verificationMeta != null) {
            FormValues.values[context.getString(StringRes.key_mobile_source_info)] = verificationMeta.ctaInfo.sourceInfo.orEmpty()

        }
        if (appliedTag.type == "email" && verificationMeta != null) {
            FormValues.values[context.getString(StringRes.key_email_source_info)] = verificationMeta.ctaInfo.sourceInfo.orEmpty()
        }
    }

    /**
     * Collects image paths and passes them to ImagePathCollector.collectImages, then returns the
     * resulting file names joined by commas. With no shared imagePath, the row's tag must be an
     * ObservableArrayMap, or the cast throws. A missing fieldKey gives an empty list.
     */
    private fun uploadImages(
        context: Context, imagePath: String, childView: View, fieldKey: String,
    ): String {
        val strings = ArrayList<String>()
        if (TextUtils.isEmpty(imagePath)) {
            val map: MutableMap<String, ArrayList<String>> =
                childView.tag as ObservableArrayMap<String, ArrayList<String>>
            if (map.containsKey(fieldKey)) {
                strings.addAll(map[fieldKey]!!)
            }
        } else {
            strings.add(imagePath)
        }

        FormValues.imageData = ImagePathCollector.collectImages(context, strings)
        // Each image field replaces imageData and both lists, so after the walk they describe only
        // the last stored image field.
        imageNames = FormValues.imageData.fileNames
        imageUrls = FormValues.imageData.imagePaths
        return imageNames.joinToString(",")
    }

    /**
     * Compiles the pattern on every call. An invalid pattern throws PatternSyntaxException.
     */
    fun matchesPattern(pattern: String, input: String): Boolean {
        val compiledPattern = Pattern.compile(pattern)
        return compiledPattern.matcher(input).matches()
    }

    /**
     * A null or empty message hides the error. Rows without txt_error are expected to hold a
     * TextInputLayout with the til_input id.
     */
    fun showError(childView: View, errorMessage: String?) {
        val txtError = childView.findViewById<AppCompatTextView>(IdRes.txt_error)
        if (txtError != null) {
            when {
                TextUtils.isEmpty(errorMessage) -> txtError.visibility = View.GONE
                else -> {
                    txtError.text = errorMessage
                    txtError.visibility = View.VISIBLE
                }
            }
        } else {
            when {
                TextUtils.isEmpty(errorMessage) -> {
                    (childView.findViewById<TextInputLayout>(IdRes.til_input)).apply {
                        error = errorMessage
                        // Clearing the text and then disabling the error also removes the space
                        // the error line took up.
                        isErrorEnabled = false
                    }
                }
                else -> {
                    childView.findViewById<TextInputLayout>(IdRes.til_input).apply {
                        error = errorMessage
                        isErrorEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Process-wide state shared by every validateForm call. Keys are field keys plus a few keys
     * read from string resources.
     */
    object FormValues {
        val values: HashMap<String, String> = HashMap()
        var imageData: ShareImageStore = ShareImageStore
    }
}
