package com.dallenia.trackerx.data.models

import androidx.annotation.Keep
import com.dallenia.dynamicform.data.models.FormStepData
import com.squareup.moshi.Json

/**
 * Steps of the add/edit kid form (user/kid/onboarding).
 */
@Keep
data class AddKidFormResponse(
    @Json(name = "form_section_fields") var formSectionFields: List<FormStepData>? = null
)
