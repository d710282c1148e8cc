/*
 * Maps a social account record from JSON through Moshi and carries it between Android components
 * as a Parcelable. writeToParcel writes every field in a fixed order, and
 * SocialAccountsCreator.createFromParcel reads them back in exactly that order, so adding,
 * removing or reordering a field means changing both methods together. The nullable counts and the
 * accounts list each start with a 1 or 0 flag that says whether a value follows. Android finds the
 * reader through the CREATOR field in the companion object.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SocialAccounts(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "influencerId") val influencerId: Int = 0,
    @Json(name = "socialId") val socialId: String? = "",
    @Json(name = "socialName") val socialName: String? = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "profileUrl") val profileUrl: String? = "",
    @Json(name = "slug") val slug: String? = "",
    @Json(name = "profileImage") val profileImage: String? = "",
    @Json(name = "followerCount") val followerCount: Int? = 0,
    @Json(name = "postCount") val postCount: Int? = 0,
    @Json(name = "updatedAt") val updatedAt: String = "",
    @Json(name = "isConnected") val isConnected: Boolean = false,
    @Json(name = "isBusiness") val isBusiness: Int = 0,
    @Json(name = "sdk_name") val sdkName: String = "",
    @Json(name = "sdk_icon") val sdkIcon: String = "",
    @Json(name = "info") val info: String = "",
    @Json(name = "redirectUrl") val redirectUrl: String = "",
    @Json(name = "tiktokAuthenticationWebviewSuccessUrl") val successUrl: String = "",
    @Json(name = "tiktokAuthenticationWebviewFailureUrl") val failureUrl: String = "",
    @Json(name = "accounts") val accounts: List<FbPageList>? = null
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeInt(influencerId)
        writeString(socialId)
        writeString(socialName)
        writeString(type)
        writeString(profileUrl)
        writeString(slug)
        writeString(profileImage)
        // A null count writes only 0, while a value such as 500 writes 1 then 500; the reader
        // checks the flag before it reads a second int.
        if (followerCount != null) {
            writeInt(1)
            writeInt(followerCount)
        } else {
            writeInt(0)
        }
        if (postCount != null) {
            writeInt(1)
            writeInt(postCount)
        } else {
            writeInt(0)
        }
        writeString(updatedAt)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        writeInt(if (isConnected) 1 else 0)
        writeInt(isBusiness)
        writeString(sdkName)
        writeString(sdkIcon)
        writeString(info)
        writeString(redirectUrl)
        writeString(successUrl)
        writeString(failureUrl)
        // Written as a presence flag, then the size, then each element through writeValue, which
        // tags every value with its type so readValue can rebuild it.
        if (accounts != null) {
            writeInt(1)
            writeInt(accounts.size)
            accounts.forEach {
                writeValue(it)
            }
        } else {
            writeInt(0)
        }

    }

    class SocialAccountsCreator : Parcelable.Creator<SocialAccounts> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SocialAccounts {
            // Arguments are evaluated in order, so each read takes the next slot written by
            // writeToParcel; the !! reads line up with fields declared as non-null String.
            return SocialAccounts(
                id = parcel.readInt(),
                influencerId = parcel.readInt(),
                socialId = parcel.readString(),
                socialName = parcel.readString(),
                type = parcel.readString()!!,
                profileUrl = parcel.readString(),
                slug = parcel.readString(),
                profileImage = parcel.readString(),
                followerCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                postCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                updatedAt = parcel.readString()!!,
                isConnected = (parcel.readInt() != 0),
                isBusiness = parcel.readInt(),
                sdkName = parcel.readString()!!,
                sdkIcon = parcel.readString()!!,
                info = parcel.readString()!!,
                redirectUrl = parcel.readString()!!,
                successUrl = parcel.readString()!!,
                failureUrl = parcel.readString()!!,
                accounts = if (parcel.readInt() == 0){
                    null
                }else{
                    val accountsSize = parcel.readInt()
                    // Elements are collected untyped and cast to List<FbPageList> with no
                    // per-element check, hence the suppressed unchecked-cast warning.
                    ArrayList<Any?>(accountsSize).apply {
                        for (i in 0 until accountsSize) {
                            // Passing the class loader of SocialAccounts lets readValue resolve
                            // the element classes.
                            add(parcel.readValue(SocialAccounts::class.java.classLoader))
                        }
                    } as List<FbPageList>
                }
            )
        }

        /**
         * Gives Android the typed array it needs when a parcel holds an array of these objects;
         * every slot starts as null.
         */
        override fun newArray(size: Int): Array<SocialAccounts?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialAccounts> = SocialAccountsCreator()
    }
}
