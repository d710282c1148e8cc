/*
 * Reads and writes JwAdScheduleEntity as a JSON object whose only recognised key is "ad_config",
 * and hands the list itself to a Moshi adapter for List<AdConfigEntity?>. fromJson records in a
 * bitmask whether the key appeared. If it did, the plain constructor is called. Otherwise a
 * defaults-filling constructor is looked up once by reflection, cached and invoked, so the
 * property takes its declared default.
 */
package app.engine.database.media.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as MoshiUtil

class JwAdScheduleEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JwAdScheduleEntity>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("ad_config")

    @JvmField
    val nullableListOfNullableAdConfigEntityAdapter: JsonAdapter<List<AdConfigEntity?>?> =
        moshi.adapter<List<AdConfigEntity?>?>(Types.newParameterizedType(List::class.java, AdConfigEntity::class.java), emptySet(), "adConfig")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JwAdScheduleEntity {
        var adConfig: List<AdConfigEntity?>? = null
        // A set bit 0 means adConfig was absent and should take its default. All bits start set at
        // -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown name, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adConfig = nullableListOfNullableAdConfigEntityAdapter.fromJson(reader)
                    // Clearing bit 0 marks the field as supplied even when its JSON value is null.
                    // For example, {"ad_config": null} leaves mask0 at 0xfffffffe and yields
                    // adConfig = null through the direct call.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        return if (mask0 == 0xfffffffe.toInt()) {
            JwAdScheduleEntity(
                adConfig = adConfig,
            )
        } else {
            val localConstructor: Constructor<JwAdScheduleEntity> = this.constructorCache ?: JwAdScheduleEntity::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorCache = it }
            localConstructor.newInstance(
                adConfig,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: JwAdScheduleEntity?): Unit {
        // A null value is rejected rather than written as JSON null. Callers needing null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ad_config")
        nullableListOfNullableAdConfigEntityAdapter.toJson(writer, value.adConfig)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("JwAdScheduleEntity").append(')')
        }
    }

    @Volatile
    @JvmField
    var constructorCache: Constructor<JwAdScheduleEntity>? = null
}
