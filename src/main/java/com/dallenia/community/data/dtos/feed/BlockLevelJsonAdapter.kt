package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The json key "data" maps to the blockLevelData property, not to a key of that name.
 */
class BlockLevelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlockLevel>() {

    /**
     * selectName returns 0 for "level" and 1 for "data", which must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level",
        "data")

    private val levelAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "level")

    private val blockLevelDataAdapter: JsonAdapter<BlockLevelData?> =
        moshi.adapter(BlockLevelData::class.java, emptySet(), "blockLevelData")

    /** Synthetic constructor that fills in default values, looked up on first use. */
    @Volatile
    private var constructorRef: Constructor<BlockLevel>? = null

    /**
     * 32 is the exact length: 21 for "GeneratedJsonAdapter(", 10 for "BlockLevel" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BlockLevel").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockLevel {
        reader.beginObject()

        // property values
        var level: String? = null
        var blockLevelData: BlockLevelData? = null

        // we use the mask variable to check if certain property exists in the json input

        // so that missing fields get their default values
        var mask = -1
        // For example, if "data" is missing, mask ends as 0xfffffffe. Bit 1 is still set, so
        // blockLevelData takes its constructor default.
        while (reader.hasNext()) {
            // select name returns -1 if the name is not one of the Options
            when (reader.selectName(options)) {
                // unknown name
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, are
                    // dropped without failing.
                    reader.skipName()
                    reader.skipValue()
                }

                //parse each property using their custom adapters
                // and updates the mask for that property
                0 -> {
                    level = levelAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    blockLevelData = blockLevelDataAdapter.fromJson(reader)
                    // This runs for a json null too, so an explicit null overrides the default.
                    mask = mask and 0xfffffffd.toInt()

                }
            }
        }
        reader.endObject()

        // if all the fields are present, then we return a new instance by calling constructor.

        if (mask == 0xfffffffc.toInt()) {
            // 0xfffffffc (-4) means both bits were cleared.
            return BlockLevel(level,blockLevelData)
        }

        //otherwise, the synthetic constructor fills in the defaults of the missing fields
        val constructor = constructorRef ?: BlockLevel::class.java.getDeclaredConstructor(
            String::class.java, BlockLevelData::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            // Racing threads may each look this up; either result is stored.
            constructorRef = this
        }

        //return created response with necessary fields and mask

        return constructor.newInstance(level, blockLevelData, mask, null)


    }

    override fun toJson(writer: JsonWriter, value_: BlockLevel?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        //write each and every property in the writer
        writer.name("level")
        levelAdapter.toJson(writer, value_.level)

        writer.name("data")
        // A null value still goes through the adapter. Whether the key is emitted then depends on
        // the writer's serializeNulls setting.
        blockLevelDataAdapter.toJson(writer, value_.blockLevelData)

        writer.endObject()

    }
}
