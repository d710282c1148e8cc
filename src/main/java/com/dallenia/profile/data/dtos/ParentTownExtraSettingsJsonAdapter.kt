/*
 * Converts ParentTownExtraSettings to and from a JSON object with the keys "name" and "settings".
 * The string value goes through a String adapter and the list goes through a list adapter for
 * ParentTownUserSettings. fromJson matches names by index in options, skips unknown keys and
 * records in a two-bit mask which keys appeared. It then calls the primary constructor or the
 * reflective defaults constructor, and toJson writes both keys in a fixed order.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParentTownExtraSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ParentTownExtraSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "settings")

    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val settingsListAdapter: JsonAdapter<List<ParentTownUserSettings>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ParentTownUserSettings::class.java),
            emptySet(),
            "settingsList",
        )

    @Volatile private var cachedConstructor: Constructor<ParentTownExtraSettings>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ParentTownExtraSettings)"

    override fun fromJson(reader: JsonReader): ParentTownExtraSettings {
        var name: String? = null
        var settingsList: List<ParentTownUserSettings>? = null

        // Bit 0 tracks "name" and bit 1 tracks "settings". Each bit is cleared when its key is
        // read, and a set bit means the default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    settingsList = settingsListAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // -4 has both low bits cleared, so both keys appeared. If only "name" appeared the mask is
        // -3, bit 1 is still set, and the defaults constructor supplies settingsList's default of
        // null.
        if (mask0 == -4) {
            return ParentTownExtraSettings(
                name,
                settingsList,
            )
        }

        // The reflected signature is (String, List, int mask, marker). It is looked up when first
        // needed and then reused from cachedConstructor.
        var _constructor: Constructor<ParentTownExtraSettings>? = this.cachedConstructor
        if (_constructor == null) {
            _constructor =
                ParentTownExtraSettings::class.java
                    .getDeclaredConstructor(String::class.java, List::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
        }

        return _constructor.newInstance(
            name,
            settingsList,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ParentTownExtraSettings?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written even when their values are null, with "name" first and "settings"
        // second.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("settings")
        settingsListAdapter.toJson(writer, value_.settingsList)
        writer.endObject()
    }
}
