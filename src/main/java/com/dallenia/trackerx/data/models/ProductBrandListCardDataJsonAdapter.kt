/*
 * Reads and writes ProductBrandListCardData as a JSON object with Moshi, covering the base card
 * fields plus a list of ProductBrands under data. fromJson maps each key to its index in OPTIONS,
 * keeps the value in a local and sets a matching presence flag. It then creates an empty object
 * and copies over only the flagged values. toJson emits all eleven keys in a fixed order, using
 * field adapters fetched once from the Moshi instance passed to the constructor.
 */
package com.dallenia.trackerx.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dallenia.data.TargetMetaData
import java.io.IOException

@Suppress("unused")
class ProductBrandListCardDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProductBrandListCardData>() {

    companion object {
        /**
         * The when branches in fromJson test these positions, so a new key must be appended here
         * and given a branch with the same index.
         */
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
            /* 0 */ "title",
            /* 1 */ "sub_title",
            /* 2 */ "image",
            /* 3 */ "description",
            /* 4 */ "share",
            /* 5 */ "data",
            /* 6 */ "meta",
            /* 7 */ "theme_id",
            /* 8 */ "fact",
            /* 9 */ "target",
            /* 10 */ "target_text"
        )
    }

    /**
     * One String adapter serves every text key. The last argument only names the field in Moshi's
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "share"
    )
    /**
     * MutableList is java.util.List at runtime, so this adapter reads a JSON array of
     * ProductBrands objects.
     */
    private val listOfProductBrandsAdapter: JsonAdapter<List<ProductBrands>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ProductBrands::class.java
        ),
        emptySet(), "data"
    )

    private val targetMetaDataAdapter: JsonAdapter<TargetMetaData?> = moshi.adapter(
        TargetMetaData::class.java,
        emptySet(), "targetMetaData"
    )

    @Throws(IOException::class)
    override fun fromJson(r: JsonReader): ProductBrandListCardData {
        // Null is a valid parsed value, so each key gets its own l_ flag to record whether it
        // appeared at all.
        var _title: String? = null
        var _sub_title: String? = null
        var _image: String? = null
        var _description: String? = null
        var _share: Boolean? = null
        var _data: List<ProductBrands>? = null
        var _meta: TargetMetaData? = null
        var _theme_id: String? = null
        var _fact: String? = null
        var _target : String? = null
        var _target_text : String? = null

        var l_title = false
        var l_sub_title = false
        var l_image = false
        var l_description = false
        var l_share = false
        var l_data = false
        var l_theme_id = false
        var l_meta = false
        var l_fact = false
        var l_target = false
        var l_target_text = false
        r.beginObject()
        while (r.hasNext()) {
            // A key that appears twice is parsed twice, and the later value wins.
            when (r.selectName(OPTIONS)) {
                0 -> {
                    _title = stringAdapter.fromJson(r)
                    l_title = true
                }
                1 -> {
                    _sub_title = stringAdapter.fromJson(r)
                    l_sub_title = true
                }
                2 -> {
                    _image = stringAdapter.fromJson(r)
                    l_image = true
                }
                3 -> {
                    _description = stringAdapter.fromJson(r)
                    l_description = true
                }
                4 -> {
                    _share = booleanAdapter.fromJson(r)
                    l_share = true
                }
                5 -> {
                    _data = listOfProductBrandsAdapter.fromJson(r)
                    l_data = true
                }
                6 -> {
                    _meta = targetMetaDataAdapter.fromJson(r)
                    l_meta = true
                }
                7 -> {
                    _theme_id = stringAdapter.fromJson(r)
                    l_theme_id = true
                }

                8 -> {
                    _fact = stringAdapter.fromJson(r)
                    l_fact = true
                }

                9 -> {
                    _target = stringAdapter.fromJson(r)
                    l_target = true
                }

                10 -> {
                    _target_text = stringAdapter.fromJson(r)
                    l_target_text = true
                }

                -1 -> {
                    // Keys not in OPTIONS are dropped along with their whole value, nested content
                    // included.
                    r.skipName()
                    r.skipValue()
                }
            }
        }
        r.endObject()
        // Only present keys are assigned onto the no-arg instance. A missing key keeps whatever
        // the constructor set, while a key sent as null overwrites it. For example, {"title":null}
        // sets title to null and leaves subTitle untouched.
        val result = ProductBrandListCardData()
        if (l_title) {
            result.title = _title
        }
        if (l_sub_title) {
            result.subTitle = _sub_title
        }
        if (l_image) {
            result.image = _image
        }
        if (l_description) {
            result.description = _description
        }
        if (l_share) {
            result.share = _share
        }
        if (l_data) {
            result.data = _data
        }
        if (l_meta) {
            // The JSON key meta maps to targetMetaData, and toJson writes it back under meta.
            result.targetMetaData = _meta
        }
        if (l_theme_id) {
            result.themeId = _theme_id
        }

        if(l_fact)
        {
            result.fact = _fact
        }

        if(l_target)
        {
            // The keys target and target_text land in baseTarget and baseTargetText.
            result.baseTarget = _target
        }

        if(l_target_text)
        {
            result.baseTargetText = _target_text
        }

        return result
    }

    @Throws(IOException::class)
    override fun toJson(w: JsonWriter, modelObject: ProductBrandListCardData?) {
        // Null is rejected here; wrap the adapter with nullSafe() to write a nullable value.
        if (modelObject == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in OPTIONS order under the same names fromJson reads. Null values
        // are dropped under the writer's default settings, so reading them back leaves those
        // fields at their constructor values.
        w.beginObject()
        w.name("title")
        stringAdapter.toJson(w, modelObject.title)
        w.name("sub_title")
        stringAdapter.toJson(w, modelObject.subTitle)
        w.name("image")
        stringAdapter.toJson(w, modelObject.image)
        w.name("description")
        stringAdapter.toJson(w, modelObject.description)
        w.name("share")
        booleanAdapter.toJson(w, modelObject.share)
        w.name("data")
        listOfProductBrandsAdapter.toJson(w, modelObject.data)
        w.name("meta")
        targetMetaDataAdapter.toJson(w, modelObject.targetMetaData)
        w.name("theme_id")
        stringAdapter.toJson(w, modelObject.themeId)

        w.name("fact")
        stringAdapter.toJson(w, modelObject.fact)

        w.name("target")
        stringAdapter.toJson(w, modelObject.baseTarget)

        w.name("target_text")
        stringAdapter.toJson(w, modelObject.baseTargetText)

        w.endObject()
    }

    override fun toString(): String {
        // The capacity of 46 matches the 21 + 24 + 1 characters of the result.
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("ProductBrandListCardData")
            .append(')')
            .toString()
    }

}
