/*
 * Reads and writes ArticlesTabResponse JSON, tracking in a bit mask which of the three keys
 * appeared. When all three are present the primary constructor is called directly; otherwise the
 * Kotlin default-argument constructor is found by reflection, cached, and given the mask so absent
 * properties take their declared defaults. The adapters are built once from the Moshi instance and
 * reused on every call.
 */
package com.dallenia.articles.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ArticlesTabResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticlesTabResponse>() {
    override fun fromJson(reader: JsonReader): ArticlesTabResponse {
        var articleTabs: List<ArticleTab>? = null
        var articleList: List<Article>? = null
        var selectedTabIndex: Int? = 0
        // All bits start set; keys 0, 1 and 2 clear bits 1, 2 and 4, so a bit still set means that
        // property was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    articleTabs = articleTabsAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    articleList = articleListAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    selectedTabIndex = selectedTabIndexAdapter.fromJson(reader)

                    if (selectedTabIndex == null) {
                        // "index" maps to a non-null Int, so an explicit JSON null is rejected
                        // instead of falling back to the default 0.
                        throw Util.unexpectedNull("selectedTabIndex", "index", reader)
                    }
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, meaning every key was seen. Example: only
        // "navigation" present gives -1 and not 1, which is -2, so the reflective path runs with
        // articleList null and selectedTabIndex 0.
        return if (mask == -8) {
            ArticlesTabResponse(articleTabs, articleList, selectedTabIndex!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ArticlesTabResponse> = this.cachedConstructor
                ?: ArticlesTabResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Arguments match the lookup above: both lists, the index, the mask, and null for the
            // marker; the index passed here is ignored while its mask bit is set.
            localConstructor.newInstance(articleTabs, articleList, selectedTabIndex, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticlesTabResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("navigation")
        articleTabsAdapter.toJson(writer, value.articleTabs)
        writer.name("article")
        articleListAdapter.toJson(writer, value.articleList)
        writer.name("index")
        selectedTabIndexAdapter.toJson(writer, value.selectedTabIndex)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("ArticlesTabResponse")
            .append(')')
            .toString()
    }

    val options: JsonReader.Options = JsonReader.Options.of("navigation", "article", "index")

    val articleTabsAdapter: JsonAdapter<List<ArticleTab>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ArticleTab::class.java), emptySet(), "articleTabs")

    val articleListAdapter: JsonAdapter<List<Article>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Article::class.java), emptySet(), "articleList")

    val selectedTabIndexAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "selectedTabIndex")

    @Volatile
    var cachedConstructor: Constructor<ArticlesTabResponse>? = null
}
