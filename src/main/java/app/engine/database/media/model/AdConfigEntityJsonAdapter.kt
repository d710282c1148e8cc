/*
 * Converts AdConfigEntity to and from a JSON object with the keys ad_source, ad_offset and ad_tag.
 * fromJson matches each key by its index in options, records which keys were seen in a bit mask,
 * and builds the entity through the normal constructor when all three keys appeared. When any key
 * is missing, it builds the entity through a reflective default-argument constructor, which it
 * caches after the first lookup. toJson writes all three keys every time.
 */
package app.engine.database.media.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdConfigEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AdConfigEntity>() {
    /**
     * The positions 0, 1 and 2 in this list are the values selectName returns, and the when
     * branches in fromJson depend on them, so reordering these names means changing those branches
     * too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ad_source",
        "ad_offset",
        "ad_tag"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "adSource")

    /**
     * The elements are declared nullable here, so fromJson casts the parsed list to List<String>
     * without checking each element.
     */
    private val stringListAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "adTag"
        )

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("AdConfigEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdConfigEntity {
        // each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()

        var adSource: String? = null
        var adOffset: String? = null
        var adTag: List<String?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key appears more than once, each later value overwrites the earlier
                    // one, so the last occurrence wins.
                    adSource = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    adOffset = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    adTag = stringListAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // When all three keys are present, bits 0 to 2 are cleared and -1 becomes 0xFFFFFFF8. If
        // ad_tag is absent, bit 2 stays set and the mask is 0xFFFFFFFC, so the else branch runs.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            AdConfigEntity(
                adSource = adSource,
                adOffset = adOffset,
                adTag = adTag as List<String>?,
            )
        } else {
            // missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<AdConfigEntity> =
                this.constructorCache ?: AdConfigEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { this.constructorCache = it }
            // Each set bit in mask0 tells the constructor to use that parameter's default instead
            // of the passed value. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                adSource,
                adOffset,
                adTag,
                mask0,
                null,
            )
        }
    }

    /**
     * Volatile makes a constructor cached by one thread visible to the others. Two threads racing
     * here only repeat the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<AdConfigEntity>? = null

    /**
     * A null value is rejected here; writing a nullable value goes through nullSafe() instead.
     */
    override fun toJson(writer: JsonWriter, value: AdConfigEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ad_source")
        stringAdapter.toJson(writer, value.adSource)
        writer.name("ad_offset")
        stringAdapter.toJson(writer, value.adOffset)
        writer.name("ad_tag")
        stringListAdapter.toJson(writer, value.adTag)
        writer.endObject()
    }
}
