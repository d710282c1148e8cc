/*
 * Converts OnBoardingCard to and from a JSON object with the keys icon, title, sub_title, btn_text
 * and cta_action. fromJson reads each recognised key into a local and clears its bit in a mask. If
 * every key was present, it calls the primary constructor directly. Otherwise it calls the cached
 * default-arguments constructor, which turns each absent property into "". toJson always writes
 * all five keys, null values included.
 */
package com.dallenia.vip.members.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnBoardingCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnBoardingCard>() {
    /**
     * The positions in this table are the indexes that the when branches in fromJson handle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "sub_title",
            "btn_text", "cta_action")
    /**
     * One adapter serves all five fields, and a JSON null is kept with no check because every
     * property is nullable.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "icon")

    @Volatile
    private var constructorCache: Constructor<OnBoardingCard>? = null
    override fun toString(): String = "GeneratedJsonAdapter(OnBoardingCard)"

    override fun fromJson(reader: JsonReader): OnBoardingCard {
        reader.beginObject()

        var string: String? = null
        var string1: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        // -1 with bits 1, 2, 4, 8 and 16 cleared is -32, which means all keys were seen.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so the property becomes null and not the
                    // "" default.
                    string = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    string1 = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    string2 = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    string3 = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    string4 = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -32) {
            return OnBoardingCard(
                icon = string,
                title = string1,
                subTitle = string2,
                btnText = string3,
                ctaAction = string4
            )
        } else {
            // For example, if only title is present, mask is -3, so title comes from the JSON and
            // the other four properties become "".
            var localConstructor: Constructor<OnBoardingCard>? = this.constructorCache
            if (localConstructor == null) {
                localConstructor = OnBoardingCard::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }

            // The trailing null fills the DefaultConstructorMarker slot of the synthetic
            // constructor.
            return localConstructor!!.newInstance(
                    string, string1, string2, string3, string4, mask, null)

        }
    }

    /**
     * A null value is rejected; wrap the adapter with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OnBoardingCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("btn_text")
        stringAdapter.toJson(writer, value.btnText)
        writer.name("cta_action")
        stringAdapter.toJson(writer, value.ctaAction)
        writer.endObject()
    }
}
