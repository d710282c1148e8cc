/*
 * Converts `TargetMetaDataEntity` to and from a JSON object. On reading, each recognised key is
 * matched to an index, decoded by a shared per-type adapter, and recorded by clearing one bit in a
 * mask. The mask then decides between two paths: the primary constructor when all 15 keys
 * appeared, or the Kotlin synthetic defaults constructor, invoked reflectively, so that missing
 * keys take their declared defaults. On writing, every property is emitted under its JSON name in
 * declaration order.
 */
package app.engine.database.tools

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TargetMetaDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TargetMetaDataEntity>() {
    /**
     * The position of each name here is the index that `selectName` returns. The `when` branches
     * and mask bits in `fromJson` depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("target", "target_id",
            "target_text", "target_api_url", "target_url", "share_url", "reply_id", "title", "image",
            "source", "question_id", "data", "tracker_type", "master_product_key", "stage_number")

    /**
     * One adapter serves all ten String properties.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "target")

    /**
     * Uses the boxed Int type, so a JSON null becomes a null `targetId`, `replyId` or
     * `questionId`.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "targetId")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "data")

    /**
     * Uses the primitive Int type for the non-null `stageNumber`.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "stageNumber")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TargetMetaDataEntity").append(')')
    }

    @Volatile
    private var constructorCache: Constructor<TargetMetaDataEntity>? = null

    override fun fromJson(reader: JsonReader): TargetMetaDataEntity {
        reader.beginObject()
        var target: String? = null
        var targetId: Int? = null
        var targetText: String? = null
        var targetApi: String? = null
        var targetUrl: String? = null
        var shareUrl: String? = null
        var replyId: Int? = null
        var title: String? = null
        var image: String? = null
        var source: String? = null
        var questionId: Int? = null
        var data: Any? = null
        var trackerType: String? = null
        var masterProductKey: String? = null
        // 0 is a placeholder. If `stage_number` is absent, bit 14 stays set and the defaults
        // constructor substitutes -1.
        var stageNumber: Int?  = 0
        // Bit i starts set and is cleared once field i is read. A set bit tells the defaults
        // constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed so the reader stays positioned on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    target = stringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value; clearing an already cleared bit
                    // changes nothing.
                    mask = mask and 1.inv()
                }
                1 -> {
                    targetId = integerAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    targetText = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    targetApi = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    targetUrl = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    shareUrl = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    replyId = integerAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    source = stringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    questionId = integerAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    // The Any adapter yields whatever JSON shape is present, such as maps, lists,
                    // strings, numbers, booleans or null.
                    data = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    trackerType = stringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    masterProductKey = stringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    // An explicit JSON null for `stage_number` is rejected with an error naming
                    // both the property and the JSON key.
                    stageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stageNumber",
                            "stage_number", reader)
                    mask = mask and 16384.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 14 of -1 leaves -32768, so this holds only when every key
        // appeared. For example, JSON with only `target` and `stage_number` gives -1 & ~1 & ~16384
        // = -16386, and the defaults path is taken.
        if (mask == -32768) {
            // All parameters were present, use the primary constructor
            return TargetMetaDataEntity(target
                    , targetId
                    , targetText
                    , targetApi
                    , targetUrl
                    , shareUrl
                    , replyId
                    , title
                    , image
                    , source
                    , questionId
                    , data
                    , trackerType
                    , masterProductKey
                    , stageNumber!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<TargetMetaDataEntity> = this.constructorCache
                    ?: TargetMetaDataEntity::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaObjectType, Any::class.java, String::class.java,
                            String::class.java, Int::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The extra arguments are the mask and a null placeholder for the marker parameter.
            // Only the parameters whose bits are still set are replaced by their defaults.
            return localConstructor.newInstance(target
                    , targetId
                    , targetText
                    , targetApi
                    , targetUrl
                    , shareUrl
                    , replyId
                    , title
                    , image
                    , source
                    , questionId
                    , data
                    , trackerType
                    , masterProductKey
                    , stageNumber
                    , mask
                    , null)
        }
    }

    /**
     * Null values are refused here. The adapter must be wrapped with `nullSafe()` to write or read
     * a top-level null.
     */
    override fun toJson(writer: JsonWriter, value: TargetMetaDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written. A null property goes through the writer's null handling, which
        // either emits null or drops the name, depending on the writer's `serializeNulls` setting.
        writer.name("target")
        stringAdapter.toJson(writer, value.target)
        writer.name("target_id")
        integerAdapter.toJson(writer, value.targetId)
        writer.name("target_text")
        stringAdapter.toJson(writer, value.targetText)
        writer.name("target_api_url")
        stringAdapter.toJson(writer, value.targetApi)
        writer.name("target_url")
        stringAdapter.toJson(writer, value.targetUrl)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.name("reply_id")
        integerAdapter.toJson(writer, value.replyId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.name("question_id")
        integerAdapter.toJson(writer, value.questionId)
        writer.name("data")
        nullableAnyAdapter.toJson(writer, value.data)
        writer.name("tracker_type")
        stringAdapter.toJson(writer, value.trackerType)
        writer.name("master_product_key")
        stringAdapter.toJson(writer, value.masterProductKey)
        writer.name("stage_number")
        // `stageNumber` is always written, including a -1 default.
        intAdapter.toJson(writer, value.stageNumber)
        writer.endObject()
    }
}
