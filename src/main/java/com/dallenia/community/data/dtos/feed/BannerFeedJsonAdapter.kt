/*
 * Converts between JSON with "banners" and "type" keys and BannerFeed, skipping unknown keys.
 * fromJson records which of the two keys appeared in a bit mask. It calls the two-argument
 * constructor when both keys were present, and otherwise calls a reflectively found and cached
 * defaults constructor, so missing values take BannerFeed's defaults. toJson writes both keys and
 * refuses a null feed.
 */
package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.community.data.dtos.BannerFeedResponse
import java.lang.reflect.Constructor

class BannerFeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerFeed>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "type")
    private val bannersAdapter: JsonAdapter<List<BannerFeedResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerFeedResponse::class.java), emptySet(), "banners")
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<BannerFeed>? = null
    override fun fromJson(reader: JsonReader): com.dallenia.community.data.dtos.feed.BannerFeed {
        reader.beginObject()
        var banners: List<BannerFeedResponse>? = null
        var type: String? = null
        // Bit 0 is banners and bit 1 is type; reading a key clears its bit whatever the value,
        // including JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    banners = bannersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC has both low bits cleared, so both keys were present. With only banners
        // present the mask is 0xFFFFFFFE, bit 1 stays set, and the defaults constructor supplies
        // type's default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            com.dallenia.community.data.dtos.feed.BannerFeed(banners, type)
        } else {
            val localConstructor: Constructor<BannerFeed> = this.cachedConstructor
                ?: BannerFeed::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                banners,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: com.dallenia.community.data.dtos.feed.BannerFeed?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        bannersAdapter.toJson(writer, value.banners)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * 32 is the exact length of "GeneratedJsonAdapter(BannerFeed)": 21 plus 10 plus 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannerFeed").append(')')
    }
}
