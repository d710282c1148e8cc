/*
 * An immutable JSON model holding a card type number, optional text and optional RecoveryCardData
 * card data; missing values default to -1 or null.
 */
package com.dallenia.trackerx.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CheckListSkipResponse(
    @Json(name = "card_type") val cardType: Int = -1,
    @Json(name = "card_type_text") val cardTypeText: String? = null,
    @Json(name = "card_data") val cardData: BaseCardData<RecoveryCardData>? = null,
)
