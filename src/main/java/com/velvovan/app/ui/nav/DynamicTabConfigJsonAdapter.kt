/*
 * Reads and writes DynamicTabConfig JSON with Moshi, passing each value to String and Int adapters
 * built once per adapter. Reading records in a bitmask which defaulted parameters appeared. It
 * then calls either the plain constructor or Kotlin's defaults constructor, whose reflective
 * lookup is cached. Writing always emits both keys.
 */
package com.velvovan.app.ui.nav

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DynamicTabConfigJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicTabConfig>() {
    /**
     * selectName returns 0 for name, 1 for is_badge_visible and -1 otherwise, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "is_badge_visible")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
            "isBadgeVisible")

    /**
     * Filled on first use by fromJson; concurrent first reads at most repeat the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<DynamicTabConfig>? = null

    override fun fromJson(reader: JsonReader): DynamicTabConfig {
        var name: String? = null
        var isBadgeVisible: Int? = 0
        // Set bits mark parameters still needing their default; bit 1 (value 2) is isBadgeVisible.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws; a repeated key overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                1 -> {
                    isBadgeVisible = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isBadgeVisible", "is_badge_visible", reader)
                    // Clears bit 1, turning -1 into 0xfffffffd (-3).
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"name":"Home","is_badge_visible":1} leaves -3 and takes this branch; {"name":"Home"}
        // keeps -1, so the reflective path defaults isBadgeVisible to 0.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return DynamicTabConfig(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isBadgeVisible = isBadgeVisible!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DynamicTabConfig> = this.constructorCache ?:
                    DynamicTabConfig::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Arguments are the two properties, the mask, then null for the marker;
            // isBadgeVisible!! cannot fail because the local starts at 0.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                isBadgeVisible!!,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DynamicTabConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_badge_visible")
        intAdapter.toJson(writer, value_.isBadgeVisible)
        writer.endObject()
    }

    /**
     * Capacity 38 is exactly 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DynamicTabConfig").append(')') }
}
