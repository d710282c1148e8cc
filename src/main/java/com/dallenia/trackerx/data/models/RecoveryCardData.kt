/*
 * Holds one recovery card read from JSON under snake_case keys, with an optional nested question,
 * and lets the same object be passed through an Android Parcel. Moshi maps each @Json key to the
 * matching constructor property. writeToParcel and the matching CREATOR each walk the fields in
 * one fixed order. Any change to a field's position, type or presence marker in one of the two
 * parcel methods must be mirrored in the other, or every later field is read from the wrong bytes.
 */
package com.dallenia.trackerx.data.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is mutable and has a default, so an empty object can be built: the two booleans
 * default to false and everything else to null.
 */
@JsonClass(generateAdapter = true)
@Keep
class RecoveryCardData(
    @Json(name = "id")var id: Int? = null,
    @Json(name = "is_skippable")var isSkippable: Boolean = false,
    @Json(name = "total_count")var totalCount: String? = null,
    @Json(name = "marked_count")var markedCount: String? = null,
    @Json(name = "label")var label: String? = null,
    @Json(name = "is_collapsed")var isCollapsed: Boolean = false,
    @Json(name = "card_info") var cardInfo: CardInfo? = null,
    @Json(name = "question_data")var questionData: QuestionData? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Question shown on a card. It parcels its own four fields with the same presence-marker
     * scheme, so the outer class can embed it inline in its own parcel.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    class QuestionData(
        @Json(name = "id")var id: Int? = null,
        @Json(name = "title")var title: String? = null,
        @Json(name = "question_label")var questionLabel: String? = null,
        @Json(name = "user_count_label")var userCountLabel: String? = null

    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        @SuppressLint("ParcelClassLoader")
        override fun writeToParcel(out: Parcel, flags: Int) {
            // A leading 0/1 marks whether the id is present
            val id = id
            if (id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(id)
            }
            out.writeString(title)
            out.writeString(questionLabel)
            out.writeString(userCountLabel)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<QuestionData> = object : Parcelable.Creator<QuestionData> {
                @SuppressLint("ParcelClassLoader")

                override fun createFromParcel(parcel: Parcel): QuestionData {
                    // Kotlin evaluates arguments left to right, so these reads run in the order
                    // writeToParcel wrote them: the marker, the id if the marker is non-zero, then
                    // the three strings.
                    return QuestionData(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                        parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<QuestionData?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }

    @SuppressLint("ParcelClassLoader")
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence marker
        val id = id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        // Booleans are stored as ints, 1 for true and 0 for false. On reading, any non-zero value
        // counts as true.
        out.writeInt(if (isSkippable) 1 else 0)
        out.writeString(totalCount)
        out.writeString(markedCount)
        out.writeString(label)
        out.writeInt(if (isCollapsed) 1 else 0)
        val cardInfo = cardInfo
        if (cardInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The card info is written inline right after its marker, so CardInfo.CREATOR must
            // consume exactly what this call produces.
            cardInfo.writeToParcel(out, flags)
        }
        val questionData = questionData
        if (questionData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            questionData.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RecoveryCardData> = object : Parcelable.Creator<RecoveryCardData> {
            @SuppressLint("ParcelClassLoader")

            override fun createFromParcel(parcel: Parcel): RecoveryCardData {
                // Reads follow the write order one for one. For example, a card with id 7 and no
                // question writes 1 and 7 at the start and a final 0, which reads back as id 7 and
                // a null questionData.
                return RecoveryCardData(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, if (parcel.readInt() ==0) null else CardInfo.CREATOR.createFromParcel(parcel),
                  if (parcel.readInt() != 0) QuestionData.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<RecoveryCardData?> {
                return arrayOfNulls(size)
            }

        }
    }

}
