/*
 * Carries a nullable list of nullable ad config entries that Moshi maps from the "ad_config" JSON
 * key, and lets that list cross an Android Parcel. writeToParcel and ParcelCreator must stay in
 * step. First comes a presence flag for the list, then its size, then a presence flag before each
 * entry. Each present entry is written and read by AdConfigEntity's own parcel code.
 */
package app.engine.database.media.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class JwAdScheduleEntity (
    @Json(name = "ad_config")
    var adConfig: List<AdConfigEntity?>? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The leading flag lets a null list come back as null rather than as an empty list.
            // For example, a list of [entry, null] writes 1, 2, 1, the entry's fields, then 0.
            if (adConfig == null) {
                writeInt(0) // false
            } else {
                writeInt(1) // true
                writeInt(adConfig!!.size)
                for (item in adConfig!!) {
                    if (item == null) {
                        writeInt(0) // false
                    } else {
                        writeInt(1) // true
                        item.writeToParcel(out, flags)
                    }
                }
            }
        }
    }
    class ParcelCreator : Parcelable.Creator<JwAdScheduleEntity> {
        override fun createFromParcel(parcel: Parcel): JwAdScheduleEntity {
            // Reads values in exactly the order writeToParcel wrote them. Changing one side
            // without the other shifts every later read.
            return JwAdScheduleEntity(
                adConfig = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<AdConfigEntity?>(size)
                    for (i in 0 until size) {
                        list.add(if (parcel.readInt() == 0) null else AdConfigEntity.CREATOR.createFromParcel(parcel))
                    }
                    list
                })
        }

        override fun newArray(size: Int): Array<JwAdScheduleEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JwAdScheduleEntity> = ParcelCreator()
    }
}
