/*
 * Feed entry holding a widget and its type, which type() reports for Typed, falling back to an
 * empty string when null.
 */
package com.dallenia.community.data.dtos.feed

import app.model.typed.Typed
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.WidgetResponse

@JsonClass(generateAdapter = true)
class WidgetFeed(
  @Json(name = "widget") var widget: WidgetResponse? = null,
  @Json(name = "type") var type: String? = null
) : Typed {
  override fun type(): String {
    return type ?: ""
  }
}
