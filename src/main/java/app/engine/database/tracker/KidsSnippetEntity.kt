/*
 * Holds a kid's growth snippet, such as height, weight and head circumference, on SnippetEntity's
 * fields, and passes through a Parcel as an empty marker.
 */
package app.engine.database.tracker

import android.os.Parcel
import android.os.Parcelable

class KidsSnippetEntity : SnippetEntity {

    constructor() : super()

    /**
     * Chains to the no-argument constructor, then sets each inherited SnippetEntity field from its
     * argument.
     */
    constructor(
        id: Int,
        kidId: Int?,
        height: String?,
        weight: String?,
        headCircumference: String?,
        image: String?,
        weekOrMonth: Int,
        date: String?,
        days: String?,
        snippets: String?,
        age1: String?,
        age2: String?,
    ) : this() {
        super.id = id
        super.kidId = kidId
        super.height = height
        super.weight = weight
        super.headCircumference = headCircumference
        super.image = image
        super.weekOrMonth = weekOrMonth
        super.date = date
        super.days = days
        super.snippets = snippets
        super.age1 = age1
        super.age2 = age2
    }

    /**
     * Overrides the inherited writeToParcel with a single int. createFromParcel consumes that int
     * and returns a fresh no-argument instance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<KidsSnippetEntity> {
        override fun createFromParcel(parcel: Parcel): KidsSnippetEntity {
            parcel.readInt()
            return KidsSnippetEntity()
        }

        override fun newArray(size: Int): Array<KidsSnippetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
