/*
 * Lets a card carrying one editor's article be read by Moshi and passed through an Android Parcel.
 * The creator starts from an empty card and lets it restore itself, so the base card's read order
 * and write order must stay in step.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class EditorsArticleCardData() : BaseCardData<TrackerEditorArticle>(), Parcelable {
    /**
     * The base card's fields go into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {

        /**
         * This is the static field Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EditorsArticleCardData> = EditorsArticleCardDataCreator()
    }

    class EditorsArticleCardDataCreator : Parcelable.Creator<EditorsArticleCardData> {

        override fun createFromParcel(source: Parcel): EditorsArticleCardData {
            // Reads those fields back into the returned card.
            return EditorsArticleCardData().apply { readFromParcel(source) }
        }

        override fun newArray(size: Int): Array<EditorsArticleCardData?> = arrayOfNulls(size)
    }
}
