/*
 * Converts WebViewUrl to and from a Moshi JSON object with the keys welcome_page, how_it_works,
 * faq, no_campaign_page and no_panel_page. fromJson matches keys by index against a fixed options
 * table, reads each value with one String adapter from the Moshi instance, rejects JSON null
 * values and tracks in a bit mask which keys appeared. When all five appear it calls the
 * constructor directly. Otherwise a cached reflective call to the defaults constructor fills the
 * missing keys with the class's empty-string defaults. toJson writes all five keys in the same
 * order.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class WebViewUrlJsonAdapter(moshi: Moshi) : JsonAdapter<WebViewUrl>() {
    /**
     * Indices 0 to 4 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("welcome_page",
        "how_it_works", "faq", "no_campaign_page", "no_panel_page")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "welcome_page")

    @Volatile
    private var cachedConstructor: Constructor<WebViewUrl>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"WebViewUrl"})"

    override fun fromJson(reader: JsonReader): WebViewUrl {
        var welcome_page: String? = null
        var how_it_works: String? = null
        var faq: String? = null
        var no_campaign_page: String? = null
        var no_panel_page: String? = null
        // Each key that is read clears its own bit of this all-ones value, so any bits still set
        // at the end mark missing keys.
        var localVar_mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its value instead of making parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws a JsonDataException naming the key, so a key that is
                    // present never yields null, while a missing key falls back to its default
                    // instead.
                    welcome_page = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("welcome_page",
                        "welcome_page", reader)

                    localVar_mask0 = localVar_mask0 and  0x1.inv()
                }
                1 -> {
                    how_it_works = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how_it_works",
                        "how_it_works", reader)

                    localVar_mask0 = localVar_mask0 and  0x2.inv()
                }
                2 -> {
                    faq = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faq", "faq", reader)

                    localVar_mask0 = localVar_mask0 and  0x4.inv()
                }
                3 -> {
                    no_campaign_page = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no_campaign_page",
                        "no_campaign_page", reader)

                    localVar_mask0 = localVar_mask0 and  0x8.inv()
                }
                4 -> {
                    no_panel_page = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no_panel_page",
                        "no_panel_page", reader)

                    localVar_mask0 = localVar_mask0 and  0x10.inv()
                }
                else -> {
                    // Nothing to read for other indices
                }
            }
        }
        reader.endObject()

        // For example, all five keys clear bits 0x1 to 0x10 and leave 0xffffffe0. If faq is
        // absent, bit 0x4 stays set, the mask is 0xffffffe4, and the reflective branch runs. The
        // casts below cannot fail, because each variable was set from a non-null read.
        if (localVar_mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WebViewUrl(
                welcome_page = welcome_page as String,
                how_it_works = how_it_works as String,
                faq = faq as String,
                no_campaign_page = no_campaign_page as String,
                no_panel_page = no_panel_page as String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localCachedConstructor = this.cachedConstructor ?: WebViewUrl::class.java.getDeclaredConstructor(java.lang.String::class.java,
                java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
                java.lang.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it
            }
            // The synthetic constructor uses the default for each parameter whose mask bit is set,
            // so a missing faq becomes an empty string. The trailing null fills the marker
            // parameter, and the constructor lookup is cached after its first use.
            return localCachedConstructor.newInstance(
                welcome_page,
                how_it_works,
                faq,
                no_campaign_page,
                no_panel_page,
                localVar_mask0,
                null
            )
        }
    }

    /**
     * Every key is written, including those that hold an empty default because they were absent
     * when the object was read.
     */
    override fun toJson(writer: JsonWriter, value_: WebViewUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("welcome_page")
        this.stringAdapter.toJson(writer, value_.welcome_page)
        writer.name("how_it_works")
        this.stringAdapter.toJson(writer, value_.how_it_works)
        writer.name("faq")
        this.stringAdapter.toJson(writer, value_.faq)
        writer.name("no_campaign_page")
        this.stringAdapter.toJson(writer, value_.no_campaign_page)
        writer.name("no_panel_page")
        this.stringAdapter.toJson(writer, value_.no_panel_page)
        writer.endObject()
    }
}
