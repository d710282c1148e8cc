/*
 * A labelled list of suggested groups decoded from JSON; type is declared in the body, so the data
 * class's equals, hashCode, copy and toString ignore it.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.profile.data.dtos.ParentTownGroup
import app.model.typed.Typed

@Keep
@JsonClass(generateAdapter = true)
data class SuggestedGroupsFeed(var label: String? = null,
							   @Json(name = "groups") var groups: List<ParentTownGroup>? = null) : Typed {
	var type: String? = null

	override fun type(): String? {
		return type
	}
}
