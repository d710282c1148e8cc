/*
 * Carries the actions available on an item and the list of action type strings taken from them.
 * The secondary constructor fills actionTypes from each action's non-null type. unfollow() checks
 * that list for "unfollow". Only actionTypes is written to a Parcel, so an instance rebuilt from a
 * Parcel keeps its default empty actionList.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.profile.data.dtos.ParentTownNewActions

@Keep
@JsonClass(generateAdapter = true)
class ParentTownActions() : Parcelable {
  @JvmField
  var actionTypes: List<String>? = ArrayList()

  @JvmField
  var actionList: List<ParentTownNewActions>? = ArrayList()

  // Keeps the given actions and collects each action's type
  constructor(actionList: List<ParentTownNewActions>?) : this() {
    actionList?.let {
      this.actionList = it
      it.forEach {
        it?.type?.let {
          (actionTypes as ArrayList<String>).add(it)
        }
      }
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(actionTypes)
  }

  override fun describeContents(): Int {
    return 0
  }

  fun unfollow(): Boolean {
    // Returns false when actionTypes is null.
    return actionTypes?.contains("unfollow") ?: false
  }

  companion object CREATOR : Parcelable.Creator<ParentTownActions> {
    override fun createFromParcel(parcel: Parcel): ParentTownActions {
      // Reads the action types that writeToParcel writes, so the parcel position stays aligned.
      return ParentTownActions().apply { actionTypes = parcel.createStringArrayList() }
    }

    override fun newArray(size: Int): Array<ParentTownActions?> {
      return arrayOfNulls(size)
    }
  }
}
