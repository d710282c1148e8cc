/*
 * Reads and writes ProfileIncompleteRewardsWidget as a JSON object with seven keys. The six string
 * fields share one String adapter, and reward_submit_info uses a RewardSubmitInfo adapter taken
 * from the same Moshi instance. The widget's constructor has no default values, so fromJson needs
 * no bit mask or reflection. Each key left absent stays null, and the constructor is called
 * directly. toJson writes every key in the order of the options list.
 */
package com.dallenia.profile.data.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * Json adapter class used for converting String to ProfileIncompleteRewardsWidget object and vice versa.
 */
class ProfileIncompleteRewardsWidgetJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileIncompleteRewardsWidget>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on that
     * order. Reordering the names without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "title",
            "description",
            "image",
            "target_action_title",
            "target_url",
            "reward_submit_info"
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val rewardSubmitInfoAdapter: JsonAdapter<RewardSubmitInfo?> =
        moshi.adapter(RewardSubmitInfo::class.java, emptySet(), "rewardSubmitInfo")

    /**
     * The capacity 52 is 21 for the prefix, 30 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProfileIncompleteRewardsWidget").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProfileIncompleteRewardsWidget {
        var typeValue: String? = null
        var titleValue: String? = null
        var descriptionValue: String? = null
        var imageValue: String? = null
        var targetActionTitleValue: String? = null
        var targetUrlValue: String? = null
        // Each local stays null unless its key appears. A key given twice keeps the last value.
        var rewardSubmitInfoValue: RewardSubmitInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    typeValue = stringAdapter.fromJson(reader)
                }
                1 -> {
                    titleValue = stringAdapter.fromJson(reader)
                }
                2 -> {
                    descriptionValue = stringAdapter.fromJson(reader)
                }
                3 -> {
                    imageValue = stringAdapter.fromJson(reader)
                }
                4 -> {
                    targetActionTitleValue = stringAdapter.fromJson(reader)
                }
                5 -> {
                    targetUrlValue = stringAdapter.fromJson(reader)
                }
                6 -> {
                    // The RewardSubmitInfo adapter consumes the whole nested object before the
                    // loop moves to the next name.
                    rewardSubmitInfoValue = rewardSubmitInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returned -1, meaning the name is not in options. The name and its
                    // whole value, even a nested object, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileIncompleteRewardsWidget(
            typeValue,
            titleValue,
            descriptionValue,
            imageValue,
            targetActionTitleValue,
            targetUrlValue,
            rewardSubmitInfoValue
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ProfileIncompleteRewardsWidget?) {
        // A null widget throws; callers that need null output wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("target_action_title")
        stringAdapter.toJson(writer, value_.targetActionTitle)
        writer.name("target_url")
        stringAdapter.toJson(writer, value_.targetUrl)
        writer.name("reward_submit_info")
        rewardSubmitInfoAdapter.toJson(writer, value_.rewardSubmitInfo)
        writer.endObject()
    }

}
