/*
 * Holds a healing snippet built on SnippetEntity's fields, with a constructor that fills the
 * inherited fields and a Parcelable pair that carries none of them.
 */
package app.engine.database.tracker

import android.os.Parcel
import android.os.Parcelable

class HealingSnippetEntity : SnippetEntity, Parcelable {

    constructor() : super()

    constructor(
        id: Int,
        weekOrMonth: Int,
        days: String?,
        snippets: String?,
        age1: String?,
        age2: String?,
    ) : this() {
        super.id = id
        super.weekOrMonth = weekOrMonth
        super.days = days
        super.snippets = snippets
        super.age1 = age1
        super.age2 = age2
    }

    /**
     * Writes one int only. createFromParcel reads that int and returns a no-argument instance, so
     * both sides stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HealingSnippetEntity> {
        override fun createFromParcel(parcel: Parcel): HealingSnippetEntity {
            parcel.readInt()
            return HealingSnippetEntity()
        }

        override fun newArray(size: Int): Array<HealingSnippetEntity?> {
            return arrayOfNulls(size)
        }
    }
}
