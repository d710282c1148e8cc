/*
 * Converts FilterResponse to and from JSON in the same shape Moshi's generated adapters use.
 * fromJson identifies each key by its position in the options list and hands its value to a shared
 * per-type adapter. A bitmask records whether the "default" key was seen. That bitmask decides
 * whether the object is built with the plain constructor or with a defaults-applying constructor
 * found by reflection and cached. toJson writes all eight keys in a fixed order.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FilterResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FilterResponse>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "feed_type", "sub_title", "feed_type_id", "image", "default",
        "widgets", "sub_filter"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "feedTitle"
    )

    /**
     * One adapter serves both feedTypeId and defaultFeed; asking for the boxed Integer type lets a
     * JSON null parse as null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "feedTypeId")

    private val homeScreenWidgetsAdapter: JsonAdapter<HomeScreenWidgets?> = moshi.adapter(
        HomeScreenWidgets::class.java, emptySet(),
        "homeScreenWidgets"
    )

    /**
     * The parameterized List type lets Moshi build a list adapter that delegates each element to
     * the CommunitySubFilter adapter.
     */
    private val subFilterAdapter: JsonAdapter<List<CommunitySubFilter>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CommunitySubFilter::class.java
        ), emptySet(), "subFilter"
    )

    @Volatile
    private var constructorRef: Constructor<FilterResponse>? = null

    override fun toString(): String {
        // A capacity of 36 fits the result exactly: 20 characters for GeneratedJsonAdapter, 2
        // parentheses and 14 for FilterResponse.
        val s = StringBuilder(36).append("GeneratedJsonAdapter").append('(').append("FilterResponse")
            .append(')').toString()
        return s

    }

    override fun fromJson(reader: JsonReader): FilterResponse {
        var feedTitle: String? = null
        var feedType: String? = null
        var subTitle: String? = null
        var feedTypeId: Int? = null
        var image: String? = null
        var defaultFeed: Int? = null
        var widgets: HomeScreenWidgets? = null
        var subFilter: List<CommunitySubFilter>? = null
        // All bits start set, meaning "use the default". Only bit 5 matters, because defaultFeed,
        // at parameter index 5, is the only parameter with a default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped along with its whole value, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> feedTitle = stringAdapter.fromJson(reader)
                1 -> feedType = stringAdapter.fromJson(reader)
                2 -> subTitle = stringAdapter.fromJson(reader)
                3 -> feedTypeId = integerAdapter.fromJson(reader)
                4 -> image = stringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, and an explicit JSON null keeps
                // defaultFeed null rather than 0.
                5 -> {
                    defaultFeed = integerAdapter.fromJson(reader)
                    // Clear the defaultFeed bit so the parsed value is kept instead of the default
                    mask = mask.and(-33)
                }

                6 -> widgets = homeScreenWidgetsAdapter.fromJson(reader)
                7 -> subFilter = subFilterAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: with "default": 1 present, -1 and -33 gives -33 and the direct constructor is
        // used. With the key absent, the mask stays -1 and the reflective path sets defaultFeed to
        // 0.
        if (mask == -33) {
            return FilterResponse(
                feedTitle = feedTitle,
                subTitle = subTitle,
                feedTypeId = feedTypeId,
                image = image,
                homeScreenWidgets = widgets,
                subFilter = subFilter,
                feedType = feedType,
                defaultFeed = defaultFeed
            )
        } else {
            // Lists the eight property types, then the Int mask and the marker type that the
            // defaults-applying constructor takes.
            val localConstructor: Constructor<FilterResponse> =
                this.constructorRef ?: FilterResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    HomeScreenWidgets::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, which carries no value.
            val newInstance = localConstructor.newInstance(
                feedTitle,
                feedType,
                subTitle,
                feedTypeId,
                image,
                defaultFeed,
                widgets,
                subFilter,
                mask,
                null
            )
            return newInstance

        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterResponse?) {
        // A null FilterResponse is rejected instead of being written as JSON null.
        val i = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        i.apply {
            writer.beginObject()
            writer.name("title")
            stringAdapter.toJson(writer, feedTitle)
            writer.name("feed_type")
            stringAdapter.toJson(writer, feedType)
            writer.name("sub_title")
            stringAdapter.toJson(writer, subTitle)
            writer.name("feed_type_id")
            integerAdapter.toJson(writer, feedTypeId)
            writer.name("image")
            stringAdapter.toJson(writer, image)
            writer.name("default")
            integerAdapter.toJson(writer, defaultFeed)
            writer.name("widgets")
            homeScreenWidgetsAdapter.toJson(writer, homeScreenWidgets)
            writer.name("sub_filter")
            subFilterAdapter.toJson(writer, subFilter)
            writer.endObject()
        }

    }
}
