/*
 * Reads and writes ArticleTab JSON by hand. fromJson walks the object once, matching each key by
 * its position in options and keeping the value in a local, then builds the tab from whatever was
 * found. toJson always writes all four keys in a fixed order, and both directions share the one
 * nullable string adapter.
 */
package com.dallenia.articles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleTabJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleTab>() {
    override fun fromJson(reader: JsonReader): ArticleTab {
        var name: String? = null
        var focusColor: String? = null
        var api: String? = null
        var articleKey: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so cases 0 to 3 must follow the
            // order "name", "focusColor", "api", "key"; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                }
                1 -> {
                    focusColor = stringAdapter.fromJson(reader)
                }
                2 -> {
                    api = stringAdapter.fromJson(reader)
                }
                3 -> {
                    articleKey = stringAdapter.fromJson(reader)

                }
                -1 -> {
                    // Keys not in options give -1; both the name and its value are consumed so the
                    // loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its field null, since every ArticleTab field is
        // nullable.
        return ArticleTab(name, focusColor, api, articleKey)
    }

    override fun toJson(writer: JsonWriter, value: ArticleTab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("focusColor")
        stringAdapter.toJson(writer, value.focusColor)
        writer.name("api")
        stringAdapter.toJson(writer, value.api)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32)
            .append("GeneratedJsonAdapter(")
            .append("ArticleTab")
            .append(')')
            .toString()
    }

    val options: JsonReader.Options = JsonReader.Options.of("name", "focusColor", "api", "key")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")
}
