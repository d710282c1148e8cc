/*
 * Subclass of SnippetEntity whose secondary constructor sets every inherited field and whose own
 * CREATOR handles unparcelling for this type. Its writeToParcel and createFromParcel must stay
 * paired: one int is written and one int is read back.
 */
package app.engine.database.tracker

import android.os.Parcel
import android.os.Parcelable

class PregnancySnippetEntity() : SnippetEntity(), Parcelable {

    /**
     * Calls the empty primary constructor, which leaves the parent's defaults, then overwrites all
     * twelve fields, so a null argument replaces the default empty string.
     */
    constructor(
        id: Int, kidId: Int?, height: String?,
        weight: String?, headCircumference: String?, image: String?,
        weekOrMonth: Int, date: String?,
        days: String?, snippets: String?, age1: String?, age2: String?
    ) : this() {
        this.id = id
        this.kidId = kidId
        this.height = height
        this.weight = weight
        this.headCircumference = headCircumference
        this.image = image
        this.weekOrMonth = weekOrMonth
        this.date = date
        this.days = days
        this.snippets = snippets
        this.age1 = age1
        this.age2 = age2
    }


    // Only a marker value is parcelled; the fields are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }


    companion object CREATOR : Parcelable.Creator<PregnancySnippetEntity> {
        override fun createFromParcel(parcel: Parcel): PregnancySnippetEntity {
            // Consumes the one marker int so the parcel position stays in step with writeToParcel.
            parcel.readInt()
            return PregnancySnippetEntity()
        }

        override fun newArray(size: Int): Array<PregnancySnippetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
