/*
 * Holds the credit balance, its label and image, and the entries read from the JSON key
 * creditsHistory, and carries them across a Parcel. The list is written as a presence flag, a
 * count and then each entry's fields in sequence, and CREATOR reads it back in the same layout.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VipCreditHistoryResponse(
    @Json(name = "vipCreditBalance")
    var vipCreditBalance: Int = -1,
    @Json(name = "vipCreditBalanceLabel")
    var vipCreditBalanceLabel: String? = null,
    @Json(name = "vipCreditImage")
    var vipCreditImage: String? = null,
    @Json(name = "creditsHistory")
    var vipCreditHistoryList: List<VipCreditHistory>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(vipCreditBalance)
            writeString(vipCreditBalanceLabel)
            writeString(vipCreditImage)

            // Entries are written inline rather than as parcelables, so no class name is stored.
            // The reader must therefore call VipCreditHistory.CREATOR directly, exactly size
            // times.
            if (vipCreditHistoryList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(vipCreditHistoryList!!.size)
                vipCreditHistoryList!!.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VipCreditHistoryResponse> {
            override fun createFromParcel(source: Parcel) = VipCreditHistoryResponse(
                vipCreditBalance = source.readInt(),
                vipCreditBalanceLabel = source.readString(),
                vipCreditImage = source.readString(),
                vipCreditHistoryList = source.readInt().let { exists ->
                    if (exists == 0) return@let null else {
                        // A flag of 1 with a size of 0 restores an empty list, which stays
                        // distinct from the null case.
                        val size = source.readInt()
                        ArrayList<VipCreditHistory>(size).apply {
                            for (index in 0 until size) {
                                add(VipCreditHistory.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                }
            )

            override fun newArray(size: Int) = kotlin.arrayOfNulls<VipCreditHistoryResponse?>(size)
        }
    }
}
