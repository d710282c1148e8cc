/*
 * Carries a post's replies, similar sources, recommendation, count of further replies and sort
 * options, and packs them into an Android Parcel. Each nullable field is written with a 0 or 1
 * presence flag, and lists also write their size. RepliesCreator reads the fields back in the same
 * order, so the writing and reading sides must change together.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.feed.SortingOption

@Keep
@JsonClass(generateAdapter = true)
data class PostRepliesResponse(
  @Json(name = "replies")
  val replies: List<ParentTownReply>? = null,
  @Json(name = "similar")
  val similar: List<ParentTownSource>? = null,
  @Json(name = "recommended")
  var recommended: Recommended? = null,
  @Json(name = "more_reply_count")
  val moreReplyCount: Int = 0,
  @Json(name = "reply_sorting")
  var replySorting: List<SortingOption>? = null
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // For example, two replies write 1, then 2, then each reply's own body, while a null list
    // writes only 0. Element class names are not written, so reading depends on
    // ParentTownReply.CREATOR.
    if (replies == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(replies.size)
      replies.forEach {
        it.writeToParcel(parcel, flags)
      }
    }

    if (similar == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(similar.size)
      similar.forEach {
        // Unlike replies, each source goes through writeParcelable, which records its class, so it
        // must be read back with readParcelable.
        parcel.writeParcelable(it, flags)
      }
    }

    if (recommended == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // recommended is a var, so it cannot be smart-cast after the null check and needs the safe
      // call.
      recommended?.writeToParcel(parcel, flags)
    }

    parcel.writeInt(moreReplyCount)

    if (replySorting == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(replySorting!!.size)
      replySorting!!.forEach {
        it.writeToParcel(parcel, flags)
      }
    }

  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = RepliesCreator()
  }

  class RepliesCreator : Parcelable.Creator<PostRepliesResponse> {
    override fun createFromParcel(parcel: Parcel) = PostRepliesResponse(
        parcel.let {
          var list: ArrayList<ParentTownReply>? = null
          if (it.readInt() != 0) {
            val size = it.readInt()
            list = ArrayList(size)
            repeat(size) {
              list?.add(ParentTownReply.CREATOR.createFromParcel(parcel))
            }
          }
          list
        },
        parcel.let {
          var list: ArrayList<ParentTownSource?>? = null
          if (it.readInt() != 0) {
            val size = it.readInt()
            list = ArrayList(size)
            repeat(size) {
              // readParcelable can return null, which is why the list holds nullable elements
              // before the cast below.
              list?.add(parcel.readParcelable(PostRepliesResponse::class.java.classLoader))
            }
          }
          // Elements are stored as read, like the written list they came from
          @Suppress("UNCHECKED_CAST")
          list as List<ParentTownSource>?
        },
        parcel.let { if (it.readInt() == 0) null else Recommended.CREATOR.createFromParcel(it) },
        parcel.readInt(),
        parcel.let {
          var list: ArrayList<SortingOption>? = null
          if (it.readInt() != 0) {
            val size = it.readInt()
            list = ArrayList(size)
            repeat(size) {
              list?.add(SortingOption.CREATOR.createFromParcel(parcel))
            }
          }
          list
        }
    )

    override fun newArray(size: Int): Array<PostRepliesResponse?> = arrayOfNulls(size)
  }
}
