package com.dallenia.trackerx.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Reply to marking a healing checklist card (healing/checklist/mark_status): the updated card.
 */
@Keep
data class HealingChecklistSkipModel(
    @Json(name = "card_type") val cardType: Int = -1,
    @Json(name = "card_data") val cardData: BaseCardData<RecoveryCardData>? = null
)
