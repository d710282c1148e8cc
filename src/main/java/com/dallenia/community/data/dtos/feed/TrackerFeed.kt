/*
 * Pairs a type string with card data of any BaseCardData parameterisation; type() returns the
 * mutable type property, so later assignments change what it reports.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.trackerx.data.models.BaseCardData
import app.model.typed.Typed

@Keep
@JsonClass(generateAdapter = true)
class TrackerFeed(@Json(name = "type") var type: String? = null,
				  @Json(name = "data") var data: BaseCardData<*>? = null) : Typed {
	override fun type(): String? {
		return type
	}
}
