/*
 * Converts VIPStatusCheckV2 to and from JSON objects with Moshi, handing the strings and the two
 * nested objects to adapters taken from the Moshi instance at construction. fromJson records in a
 * bitmask which of the five fields appeared. If all five did, it calls the primary constructor;
 * otherwise it calls the Kotlin synthetic defaults constructor, found by reflection and then
 * cached. toJson writes all five names in a fixed order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class VIPStatusCheckV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<VIPStatusCheckV2>() {
  /**
   * selectName returns a name's index in this list, so cases 0 to 4 below must follow this order;
   * any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "web_view_urls",
      "label", "user_type", "form_urls")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val webViewUrlsAdapter: JsonAdapter<WebViewUrl?> =
      moshi.adapter(WebViewUrl::class.java, emptySet(), "web_view_urls")

  private val formUrlsAdapter: JsonAdapter<FormUrls?> = moshi.adapter(FormUrls::class.java,
      emptySet(), "form_urls")

  @Volatile
  private var constructorCache: Constructor<VIPStatusCheckV2>? = null

  override fun fromJson(reader: JsonReader): VIPStatusCheckV2 {
    var status: String? = null
    var web_view_urls: WebViewUrl? = null
    var label: String? = null
    var userType: String? = null
    var form_urls: FormUrls? = null
    reader.beginObject()
    // Every bit starts set and is cleared when its field is read: bit 0 status, 1 web_view_urls, 2
    // label, 3 user_type, 4 form_urls. A repeated name overwrites the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null string throws here, whereas an absent field later
          // takes its default.
          status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          web_view_urls = webViewUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          label = stringAdapter.fromJson(reader) ?: throw unexpectedNull("label", "label", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          userType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userType", "user_type",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          form_urls = formUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every field was present. Example:
    // with only status and label present, the mask is 0xfffffffa and the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val localStatus = status as String
      val localLabel = label as String
      val localUserType = userType as String
      return VIPStatusCheckV2(
          status = localStatus,
          web_view_urls = web_view_urls,
          label = localLabel,
          userType = localUserType,
          form_urls = form_urls
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?:
          VIPStatusCheckV2::class.java.getDeclaredConstructor(String::class.java,
          WebViewUrl::class.java, String::class.java, String::class.java, FormUrls::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorCache = it
      }
      // Set bits in mask0 tell the defaults constructor which arguments to replace with their
      // declared defaults. In the example above, web_view_urls and form_urls become null and
      // userType becomes empty.
      return localConstructor.newInstance(status, web_view_urls, label, userType,
          form_urls, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VIPStatusCheckV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("web_view_urls")
    webViewUrlsAdapter.toJson(writer, value_.web_view_urls)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("user_type")
    stringAdapter.toJson(writer, value_.userType)
    writer.name("form_urls")
    formUrlsAdapter.toJson(writer, value_.form_urls)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the built text.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VIPStatusCheckV2").append(')') }
}
