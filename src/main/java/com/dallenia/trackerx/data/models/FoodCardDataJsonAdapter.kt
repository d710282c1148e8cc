/*
 * Maps FoodCardData to and from a JSON object with eleven keys, where "data" holds a list of Food
 * and "meta" holds the target metadata. Reading walks the object once, matching each name against
 * the options table and collecting values in locals with a flag per key. Only after the object
 * closes does it create a FoodCardData and copy in the flagged values. Writing emits all eleven
 * keys in a fixed order from the card's current fields, using adapters obtained from the Moshi
 * instance given to the constructor.
 */
package com.dallenia.trackerx.data.models

import com.dallenia.data.TargetMetaData
import com.dallenia.food.data.models.Food

import java.io.IOException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FoodCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FoodCardData>() {

    /**
     * Order matters: selectName returns the position in this list, and the when branches below
     * rely on it. For example, "meta" is index 6 and lands in targetMetaData, so a key must be
     * added or moved in both places together.
     */
    private val options: Options = Options.of(
        "title",
        "sub_title",
        "image",
        "description",
        "share",
        "data",
        "meta",
        "theme_id",
        "fact",
        "target",
        "target_text",
    )
    /**
     * This one String adapter serves all eight text keys, including theme_id, fact, target and
     * target_text.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "share")
    /**
     * The type List<Food> is built at runtime so Moshi can find an adapter for the generic list.
     */
    private val foodListAdapter: JsonAdapter<List<Food>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Food::class.java),
        emptySet(),
        "data",
    )

    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> = moshi.adapter(
        TargetMetaData::class.java,
        emptySet(),
        "targetMetaData",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FoodCardData {
        var title: String? = null
        var subTitle: String? = null
        var image: String? = null
        var description: String? = null
        var share: Boolean? = null
        var data: List<Food>? = null
        var targetMetaData: TargetMetaData? = null
        var themeId: String? = null
        var fact: String? = null
        var target: String? = null
        var targetText: String? = null

        // A flag records whether its key appeared at all. A key sent as JSON null still sets the
        // field to null, while a missing key leaves whatever FoodCardData() starts with.
        var title_set = false
        var subTitle_set = false
        var image_set = false
        var description_set = false
        var share_set = false
        var data_set = false
        var targetMetaData_set = false
        var themeId_set = false
        var fact_set = false
        var target_set = false
        var targetText_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its local each time, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    title_set = true
                }
                1 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    subTitle_set = true
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    image_set = true
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    description_set = true
                }
                4 -> {
                    share = booleanAdapter.fromJson(reader)
                    share_set = true
                }
                5 -> {
                    data = foodListAdapter.fromJson(reader)
                    data_set = true
                }
                6 -> {
                    targetMetaData = targetMetaDataAdapter.fromJson(reader)
                    targetMetaData_set = true
                }
                7 -> {
                    themeId = stringAdapter.fromJson(reader)
                    themeId_set = true
                }
                8 -> {
                    fact = stringAdapter.fromJson(reader)
                    fact_set = true
                }
                9 -> {
                    target = stringAdapter.fromJson(reader)
                    target_set = true
                }
                10 -> {
                    targetText = stringAdapter.fromJson(reader)
                    targetText_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed to stay aligned on the next name: skipName consumes
                    // the unmatched name, and skipValue consumes its whole value, nested objects
                    // or arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The card is created only after the full object has been read, so a value of the wrong
        // type throws before any FoodCardData exists.
        val result = FoodCardData()

        if (title_set) {
            result.title = title
        }
        if (subTitle_set) {
            result.subTitle = subTitle
        }
        if (image_set) {
            result.image = image
        }
        if (description_set) {
            result.description = description
        }
        if (share_set) {
            result.share = share
        }
        if (data_set) {
            result.data = data
        }
        if (targetMetaData_set) {
            result.targetMetaData = targetMetaData
        }
        if (themeId_set) {
            result.themeId = themeId
        }
        if (fact_set) {
            result.fact = fact
        }
        if (target_set) {
            // The JSON keys target and target_text are stored in baseTarget and baseTargetText.
            result.baseTarget = target
        }
        if (targetText_set) {
            result.baseTargetText = targetText
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FoodCardData?) {
        // A null card is refused rather than written; to output null, callers wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written whatever its value. Null fields go through the writer's null
        // handling, so their presence in the output depends on its serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("share")
        booleanAdapter.toJson(writer, value.share)
        writer.name("data")
        foodListAdapter.toJson(writer, value.data)
        writer.name("meta")
        targetMetaDataAdapter.toJson(writer, value.targetMetaData)
        writer.name("theme_id")
        stringAdapter.toJson(writer, value.themeId)
        writer.name("fact")
        stringAdapter.toJson(writer, value.fact)
        writer.name("target")
        stringAdapter.toJson(writer, value.baseTarget)
        writer.name("target_text")
        stringAdapter.toJson(writer, value.baseTargetText)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "FoodCardData" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FoodCardData").append(')')
    }
}
