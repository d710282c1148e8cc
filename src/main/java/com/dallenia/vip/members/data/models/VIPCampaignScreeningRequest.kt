/*
 * Holds one answer to a screening question; the answer can be any non-null value.
 */
package com.dallenia.vip.members.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VIPCampaignScreeningRequest(
    val questionId: String,
    val answer: Any)
