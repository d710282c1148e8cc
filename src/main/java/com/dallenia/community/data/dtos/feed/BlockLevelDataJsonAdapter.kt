package com.dallenia.community.data.dtos.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * selectName returns an index into options, so the names there must stay in the same order as the
 * when branches below.
 */
class BlockLevelDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlockLevelData>() {

    // names of the json properties
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
        "message")

    // json property adapters
    private val allowedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowed")
    private val messageAdapter: JsonAdapter<TapMessage?> =
        moshi.adapter(TapMessage::class.java, emptySet(), "message")

    /** Synthetic constructor that fills in default values, looked up on first use. */
    @Volatile
    private var constructorRef: Constructor<BlockLevelData>? = null

    /**
     * Capacity 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "BlockLevelData" and
     * 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BlockLevelData").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockLevelData {
        reader.beginObject()

        // property values
        var allowed: Boolean? = null
        var message: TapMessage? = null

        // we use the mask variable to check if certain property exists in the json input
        // so that missing fields get their default values
        var mask = -1
        // A set bit tells the synthetic constructor to use that parameter's default. For example,
        // if only "allowed" arrives, mask ends as 0xfffffffe, so message takes its default.
        while (reader.hasNext()) {
            // select name returns -1 if the name is not one of the Options
            when (reader.selectName(options)) {
                // unknown name
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                //parse each property using their custom adapters and update the mask for that property
                0 -> {
                    allowed = allowedAdapter.fromJson(reader)
                    // The bit is cleared even for a json null, so an explicit null replaces the
                    // default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()

                }
            }
        }
        reader.endObject()

        // if all the fields are present, then we return a new instance by calling constructor
        if (mask == 0xfffffffc.toInt()) {
            // 0xfffffffc is -4, which is -1 with bits 0 and 1 cleared.
            return BlockLevelData(allowed, message)
        }

        //otherwise, the synthetic constructor fills in the defaults of the missing fields
        val constructor = constructorRef ?: BlockLevelData::class.java.getDeclaredConstructor(
            Boolean::class.javaObjectType, TapMessage::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
            // Cached after the first lookup. Racing threads may each look it up and store an equal
            // constructor.
            constructorRef = this
        }

        //return created response with necessary fields and mask
        return constructor.newInstance(allowed, message,  mask, null)

    }

    override fun toJson(writer: JsonWriter, value_: BlockLevelData?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        //write each and every property in the writer
        writer.name("allowed")
        allowedAdapter.toJson(writer, value_.allowed)

        writer.name("message")
        messageAdapter.toJson(writer, value_.message)

        writer.endObject()

    }

}
