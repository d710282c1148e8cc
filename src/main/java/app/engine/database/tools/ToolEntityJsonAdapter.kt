/*
 * Converts ToolEntity to and from JSON with Moshi, mapping each JSON key to a field through a
 * child adapter for that field's type. fromJson reads keys in any order and records in a bit mask
 * which defaulted fields were present. It then builds the entity with either the plain constructor
 * or the Kotlin defaults constructor, which it finds by reflection and caches. toJson writes all
 * six keys in a fixed order.
 */
package app.engine.database.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ToolEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ToolEntity>() {
    /**
     * The index of each name here is the value selectName returns, so it must match the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "type", "is_new_title", "is_new", "image",
            "meta")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "isNew")

    private val metaDataAdapter: JsonAdapter<TargetMetaDataEntity?> =
            moshi.adapter(TargetMetaDataEntity::class.java, emptySet(), "metaData")

    @Volatile
    private var constructorCache: Constructor<ToolEntity>? = null

    override fun fromJson(reader: JsonReader): ToolEntity {
        var title: String? = null
        var type: String? = null
        var isNewTitle: String? = null
        var isNew: Int? = 0
        var image: String? = null
        var metaData: TargetMetaDataEntity? = null
        // Bit i stays set while field i has not been read. Bits 0 to 4 are title, type,
        // is_new_title, is_new and image.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isNewTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isNew = intAdapter.fromJson(reader)
                    if (isNew == null) {
                        // An explicit null for is_new fails here instead of falling back to 0.
                        throw Util.unexpectedNull("isNew", "is_new", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    image = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // meta clears no bit, because metaData has no default and is simply left null when
                // absent.
                5 -> metaData = metaDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -1 with bits 0 to 4 cleared is -32 (binary ...11100000), so this path runs only when all
        // five defaulted fields were present.
        if (mask0 == -32) {
            return ToolEntity(
                title = title,
                type = type,
                isNewTitle = isNewTitle,
                isNew = isNew!!,
                image = image,
                metaData = metaData
            )
        } else {
            // A key was missing, so the defaults constructor takes the mask and uses each
            // parameter's default where its bit is set. For JSON holding only "title", mask0 is
            // -2, so type, isNewTitle and image become "" and isNew becomes 0.
            val localConstructor = constructorCache ?: ToolEntity::class.java.getDeclaredConstructor(
                String::class.java,   // title
                String::class.java,   // type
                String::class.java,   // isNewTitle
                Int::class.javaPrimitiveType, // isNew
                String::class.java,   // image
                TargetMetaDataEntity::class.java, // metaData
                Int::class.javaPrimitiveType,    // mask (int)
                Util.DEFAULT_CONSTRUCTOR_MARKER  // Marker
            ).also { constructorCache = it }

            return localConstructor.newInstance(
                title,
                type,
                isNewTitle,
                isNew,
                image,
                metaData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ToolEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("is_new_title")
        stringAdapter.toJson(writer, value.isNewTitle)
        writer.name("is_new")
        intAdapter.toJson(writer, value.isNew)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("meta")
        metaDataAdapter.toJson(writer, value.metaData)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ToolEntity").append(')')
    }
}
