/*
 * Holds the tab list, the article list and the selected tab index from one response, under the
 * JSON keys "navigation", "article" and "index". Both lists are nullable and default to null, and
 * the index defaults to 0. The Parcelable side writes the two lists and then the index, and
 * CREATOR reads them back in that same order, handing each item to the ArticleTab or Article
 * creator.
 */
package com.dallenia.articles.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tab response
 */

@Keep
@JsonClass(generateAdapter = true)
data class ArticlesTabResponse(
    @Json(name = "navigation")
    val articleTabs: List<ArticleTab>? = null,
    @Json(name = "article")
    var articleList: List<Article>? = null,
    @Json(name = "index")
    val selectedTabIndex: Int = 0
) : Parcelable {
    /**
     * Example: two tabs, no articles and index 1 write 1, 2, the two tabs' strings, 0, then 1; a
     * null list writes only 0, while an empty list writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        val tabs = articleTabs
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (tab in tabs) {
                tab.writeToParcel(parcel, flags)
            }
        }
        val articles = articleList
        if (articles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(articles.size)
            for (article in articles) {
                article.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(selectedTabIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticlesTabResponse> {
        override fun createFromParcel(parcel: Parcel): ArticlesTabResponse {
            val articleTabs: ArrayList<ArticleTab>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val tabs = ArrayList<ArticleTab>(size)
                for (i in 0 until size) {
                    tabs.add(ArticleTab.CREATOR.createFromParcel(parcel))
                }
                tabs
            }
            var articleList: ArrayList<Article>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                articleList = ArrayList(size)
                for (i in 0 until size) {
                    articleList.add(Article.CREATOR.createFromParcel(parcel))
                }
            }
            // The index is read last because it was written last, after both lists have been
            // consumed.
            return ArticlesTabResponse(articleTabs, articleList, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ArticlesTabResponse?> {
            return arrayOfNulls(size)
        }
    }
}
