/*
 * Feed entry adding an optional video to the fields it inherits from ParentFeed.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.ParentTownVideo

@Keep
@JsonClass(generateAdapter = true)
data class VideoFeed(
    var video: ParentTownVideo? = null
) : ParentFeed()
