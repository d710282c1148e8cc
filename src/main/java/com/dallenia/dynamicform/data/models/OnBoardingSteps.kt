package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contains Onboarding Steps for the flow of Forms, [step] number and [data] for the steps
 */

@JsonClass(generateAdapter = true)
@Keep
data class OnBoardingSteps(
    @Json(name = "step") var step: Int? = 0,
    @Json(name = "data") var data: List<FormStepData>
) : Parcelable {
  /**
   * Parcelable implementation for [OnBoardingSteps].
   */
  companion object CREATOR : Parcelable.Creator<OnBoardingSteps> {
    override fun createFromParcel(parcel: Parcel): OnBoardingSteps {
      return OnBoardingSteps(
          // A leading 0 marks a null step
          if (parcel.readInt() == 0) null else parcel.readInt(),
          mutableListOf<FormStepData>().apply {
            // The count read here was written before the items. Each item is read back in the
            // order it was written.
            repeat(parcel.readInt()) {
              add(FormStepData.CREATOR.createFromParcel(parcel))
            }
          }
      )
    }

    override fun newArray(size: Int): Array<OnBoardingSteps?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Returns a bitmask that describes the kinds of special objects contained in this object.
   *
   * @return An integer that may be [Parcelable.CONTENTS_FILE_DESCRIPTOR] or `0`. When this object doesn't
   * package any [Parcelable.CONTENTS_FILE_DESCRIPTOR]s, return `0`.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the [OnBoardingSteps] object to a [Parcel].
   *
   * @param out The [Parcel] into which the object is written.
   * @param flags Additional flags about how the object should be written.
   * Possible values are 0 and [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The local copy lets the mutable property smart-cast to Int.
    val step = step
    // A 1/0 flag comes before the value so a null step stays distinct from step 0. Step 3 writes
    // ints 1 then 3, and null writes only 0.
    if (step == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(step)
    }
    with(data) {
      // The count comes first so the reader knows how many items follow. Each item is written in
      // list order.
      out.writeInt(data.size)
      forEach { it.writeToParcel(out, flags) }
    }
  }
}
