/*
 * Reads and writes HomeScreenToolsResponse as a JSON object with five optional keys, handing each
 * value to a Moshi adapter for its type. fromJson maps each key to an index through options,
 * stores the parsed value and clears that index's bit in mask0. After the object closes, the mask
 * chooses the primary constructor when all five keys appeared. Otherwise it uses a cached
 * reflective defaults constructor that fills the missing ones. toJson writes the keys in the same
 * order as options.
 */
package com.dallenia.community.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.profile.data.dtos.UserSettings
import java.lang.reflect.Constructor

class HomeScreenToolsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeScreenToolsResponse>() {
    /**
     * Each key's index in this list is the value selectName returns, and the when branches and
     * mask bits below rely on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("home", "user_settings", "filters", "all", "default_group")

    private val nullableSectionToolsResponseAdapter:
            JsonAdapter<SectionToolsResponse?> = moshi.adapter(SectionToolsResponse::class.java,
            emptySet(), "home")

    private val nullableUserSettingsAdapter:
            JsonAdapter<UserSettings?> = moshi.adapter(UserSettings::class.java, emptySet(),
            "userSettings")

    private val nullableListOfFilterResponseAdapter: JsonAdapter<List<FilterResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FilterResponse::class.java), emptySet(),
            "filters")

    /**
     * A second, list adapter with element type SectionToolsResponse, separate from the
     * single-section adapter used for home.
     */
    private val nullableListOfSectionToolsResponseAdapter:
            JsonAdapter<List<SectionToolsResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SectionToolsResponse::class.java),
                    emptySet(), "all")

    private val nullableParentTownGroupAdapter: JsonAdapter<ParentTownGroup?> =
            moshi.adapter(ParentTownGroup::class.java, emptySet(), "defaultTopic")

    /**
     * Cached after the first reflective lookup; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HomeScreenToolsResponse>? = null

    override fun fromJson(reader: JsonReader): HomeScreenToolsResponse {
        var home: SectionToolsResponse? = null
        var userSettings: UserSettings? = null
        var filters: List<FilterResponse>? = null
        var all: List<SectionToolsResponse>? = null
        var defaultTopic: ParentTownGroup? = null
        // Bit n set means the option at index n has not been read; -1 starts with all five
        // missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped with their values.
                    reader.skipValue()
                }
                0 -> {
                    home = nullableSectionToolsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    userSettings = nullableUserSettingsAdapter.fromJson(reader)
                    // Bit 0x2 matches index 1, user_settings; each branch clears the bit of its
                    // own index.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    filters = nullableListOfFilterResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    all = nullableListOfSectionToolsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    defaultTopic = nullableParentTownGroupAdapter.fromJson(reader)
                    // 0x10 is bit 4 for default_group, the last option.
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, reached only when all five keys were
        // read, even as null.
        if (mask0 == 0xffffffe0.toInt()) {
            return HomeScreenToolsResponse(
                home = home,
                userSettings = userSettings,
                filters = filters,
                all = all,
                defaultTopic = defaultTopic
            )
        }
        // Missing properties are filled in by the synthetic defaults constructor.
        val constructorRef = this.constructorRef
                ?: HomeScreenToolsResponse::class.java.getDeclaredConstructor(
                    SectionToolsResponse::class.java, UserSettings::class.java,
                        List::class.java, List::class.java,
                    ParentTownGroup::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: if only home and filters appear, mask0 is -1 & ~0x1 & ~0x4, which is
        // 0xfffffffa. Bits 1, 3 and 4 stay set, so userSettings, all and defaultTopic get their
        // declared defaults of null. The final null fills the marker parameter.
        val localInstance = constructorRef.newInstance(
                home,
                userSettings,
                filters,
                all,
                defaultTopic,
                mask0,
                null
            )
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value_: HomeScreenToolsResponse?) {
        if (value_ == null) {
            // Null is rejected instead of written; callers must wrap with nullSafe() to write
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each value goes through the same adapter used to read it, and the key names match those
        // in options.
        writer.name("home")
        nullableSectionToolsResponseAdapter.toJson(writer, value_.home)
        writer.name("user_settings")
        nullableUserSettingsAdapter.toJson(writer, value_.userSettings)
        writer.name("filters")
        nullableListOfFilterResponseAdapter.toJson(writer, value_.filters)
        writer.name("all")
        nullableListOfSectionToolsResponseAdapter.toJson(writer, value_.all)
        writer.name("default_group")
        nullableParentTownGroupAdapter.toJson(writer, value_.defaultTopic)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(45).apply {
            append("GeneratedJsonAdapter(").append("HomeScreenToolsResponse").append(')')
        }.toString()
    }
}
