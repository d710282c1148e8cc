/*
 * Converts FoodPermission to and from a JSON object with the names key, name, permission,
 * description and badge. fromJson accepts fields in any order and skips unknown names; a repeated
 * name overwrites the earlier value. The string fields share one nullable String adapter, and
 * badge uses an Int adapter. A bitmask records whether badge appeared, which decides between the
 * plain constructor and the cached reflective default-arguments constructor. toJson always writes
 * all five names in a fixed order.
 */
package com.dallenia.food.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FoodPermissionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FoodPermission>() {

    /**
     * selectName returns the index of the matched name in this list, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "permission",
        "description", "badge")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "badge")

    @Volatile
    private var cachedConstructor: Constructor<FoodPermission>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FoodPermission").append(')') }

    override fun fromJson(reader: JsonReader): FoodPermission {
        reader.beginObject()
        var key: String? = null
        var name: String? = null
        var permission: String? = null
        var description: String? = null
        var badge: Int = 0
        // All bits start set; any bit still set at the end marks a parameter whose default the
        // constructor must supply.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                }
                2 -> {
                    permission = stringAdapter.fromJson(reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                }
                4 -> {
                    // An explicit JSON null for badge is rejected, while an absent badge falls
                    // back to the default.
                    badge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badge", "badge", reader)
                    // Clearing the badge bit turns -1 into 0xffffffef, the exact value the check
                    // below compares against.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xffffffef.toInt()) {
            return FoodPermission(
                key = key,
                name = name,
                permission = permission,
                description = description,
                badge = badge
            )
        }
        // "badge" was absent: go through the synthetic default-arguments constructor
        val localConstructor: Constructor<FoodPermission> = this.cachedConstructor ?:
            FoodPermission::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        // The badge bit of mask0 is still set here, so the constructor uses badge's default and
        // ignores the 0 passed in; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            key,
            name,
            permission,
            description,
            badge,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FoodPermission?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("permission")
        stringAdapter.toJson(writer, value.permission)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("badge")
        intAdapter.toJson(writer, value.badge)
        writer.endObject()
    }
}
