/*
 * Holds one step of a dynamic form, read from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel and the CREATOR's createFromParcel
 * must handle the fields in the same order with the same encoding. Strings are written directly.
 * Each nullable object or list is preceded by a presence flag, and each list is also preceded by
 * its size. Keep stops shrinking tools from removing or renaming the class.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.ParentTownChildInfo

@JsonClass(generateAdapter = true)
@Keep
data class FormStepData(
  @Json(name = "section") val section: String? = null,
  @Json(name = "label") val label: String? = null,
  @Json(name = "error_message") val errorMsg: String? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "can_skip") val canSkip: CanSkip? = null,
  @Json(name = "minimum_selected") val minimumSelected: Int = 0,
  @Json(name = "data") val kidsList: List<ParentTownChildInfo>? = null,
  @Json(name = "fields") val fields: List<FormFields>? = null
) : Parcelable {

  /**
   * Any change here must be mirrored in createFromParcel, or every value read after the changed
   * point will be shifted.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
          writeString(section)
          writeString(label)
          writeString(errorMsg)
          writeString(description)
          // Nullable values are preceded by a 0/1 presence flag.
          if (canSkip == null) {
              writeInt(0)
          } else {
              writeInt(1)
              // CanSkip writes its fields inline without a class name, so the reader must call
              // CanSkip.CREATOR directly.
              canSkip.writeToParcel(this, flags)
          }
          writeInt(minimumSelected)
          if (kidsList == null) {
              writeInt(0)
          } else {
              writeInt(1)
              // For example, two kids are written as 1, 2, then two parcelables. An empty list is
              // written as 1, 0, which keeps it distinct from null.
              writeInt(kidsList.size)
              for (kid in kidsList) {
                  // writeParcelable records each element's class name, so reading the element back
                  // needs a class loader.
                  writeParcelable(kid, flags)
              }
          }
          if (fields == null) {
              writeInt(0)
          } else {
              writeInt(1)
              writeInt(fields.size)
              for (field in fields) {
                  field.writeToParcel(this, flags)
              }
          }
      }
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
      return 0
  }

  companion object CREATOR : Parcelable.Creator<FormStepData> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): FormStepData {
          val section = parcel.readString()
          val label = parcel.readString()
          val errorMsg = parcel.readString()
          val description = parcel.readString()
          val canSkip = if (parcel.readInt() == 0) null else CanSkip.CREATOR.createFromParcel(parcel)
          val minimumSelected = parcel.readInt()
          var kidsList: ArrayList<ParentTownChildInfo?>? = null
          if (parcel.readInt() != 0) {
              val size = parcel.readInt()
              kidsList = ArrayList(size)
              for (index in 0 until size) {
                  // readParcelable returns a nullable value, which is why the element type is
                  // nullable and the result is built with an unchecked cast.
                  kidsList.add(parcel.readParcelable<ParentTownChildInfo>(FormStepData::class.java.classLoader))
              }
          }
          var fields: ArrayList<FormFields>? = null
          if (parcel.readInt() != 0) {
              val size = parcel.readInt()
              fields = ArrayList(size)
              for (index in 0 until size) {
                  // Reads back the inline records that FormFields.writeToParcel wrote, relying on
                  // the size read just before.
                  fields.add(FormFields.CREATOR.createFromParcel(parcel))
              }
          }
          return FormStepData(section, label, errorMsg, description, canSkip, minimumSelected,
              kidsList as List<ParentTownChildInfo>?, fields)
      }

      override fun newArray(size: Int): Array<FormStepData?> {
          return arrayOfNulls(size)
      }
  }
}
