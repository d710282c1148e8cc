/*
 * Describes one social media account: avatar, names, follower count, type, connection and click
 * flags, NorleVel and ids. Every parameter has a default, with followerCount being the string "0",
 * and the object is Parcelable.
 */
package com.dallenia.socialconnect.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class SocialConnect(
    val image_avatar: String = "",
    val social_media_name: String? = "",
    val full_name: String = "",
    val isConnected: Boolean = true,
    val followerCount: String = "0",
    val socialType: String = "",
    val isClickable: Boolean = false,
    val norleVel: NorleVel? = null,
    val sdkImage:String? = "",
    val info:String? = "",
    val pageID:String? = "",
    val influencerId: Int = 0
):Parcelable
