package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class EditorsArticleCardData() : BaseCardData<TrackerEditorArticle>(), Parcelable {
    /**
     * Only one int goes into the parcel; none of the card's fields are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EditorsArticleCardData> = EditorsArticleCardDataCreator()
    }

    class EditorsArticleCardDataCreator : Parcelable.Creator<EditorsArticleCardData> {

        override fun createFromParcel(source: Parcel): EditorsArticleCardData {
            // Consumes that one int so the parcel position stays aligned; the returned card holds
            // only constructor defaults.
            source.readInt()
            return EditorsArticleCardData()
        }

        override fun newArray(size: Int): Array<EditorsArticleCardData?> = arrayOfNulls(size)
    }
}
