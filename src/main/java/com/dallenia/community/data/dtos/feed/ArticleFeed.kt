/*
 * Feed item that extends ParentFeed and holds an optional ParentTownArticle, null by default.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.article.ParentTownArticle

@Keep
@JsonClass(generateAdapter = true)
class ArticleFeed(var article: ParentTownArticle? = null) : ParentFeed()
