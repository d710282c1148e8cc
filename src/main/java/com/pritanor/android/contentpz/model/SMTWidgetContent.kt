/*
 * Parcelable widget content holding text fields, gradient colors, nested action buttons, raw JSON
 * and a map of custom parameters. writeToParcel and the Parcel constructor share one field order.
 * Nested buttons go through SMTWidgetActionButton.CREATOR, the JSON travels as its string form and
 * the map travels as a Serializable. readJson and readMap turn absent or bad data into empty
 * values.
 */
package com.pritanor.android.contentpz.model

import android.os.Parcel
import android.os.Parcelable
import com.pritanor.android.logger.SMTLogger
import org.json.JSONObject

data class SMTWidgetContent(
    val title: String = "",
    val message: String = "",
    val mediaUrl: String = "",
    val deeplinkUrl: String = "",
    val backgroundColor: String = "",
    val backgroundGradient: List<String>? = arrayListOf(),
    val actionButtons: List<SMTWidgetActionButton>? = arrayListOf(),
    val json: JSONObject? = JSONObject(),
    val customKeyValueParams: HashMap<String, Any?>? = hashMapOf()
) : Parcelable {

    /**
     * The list readers return null when a null list was written, and the nullable list fields
     * accept that.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(SMTWidgetActionButton.CREATOR),
        readJson(parcel),
        readMap(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(mediaUrl)
        parcel.writeString(deeplinkUrl)
        parcel.writeString(backgroundColor)
        parcel.writeStringList(backgroundGradient)
        parcel.writeTypedList(actionButtons)
        // A null json is written as the text "null", which readJson turns back into an empty
        // object.
        parcel.writeString(json.toString())
        // Every value in the map must be Serializable for this write to succeed.
        parcel.writeSerializable(customKeyValueParams)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SMTWidgetContent> {

        override fun createFromParcel(parcel: Parcel): SMTWidgetContent {
            return SMTWidgetContent(parcel)
        }

        override fun newArray(size: Int): Array<SMTWidgetContent?> {
            return arrayOfNulls(size)
        }

        // Falls back to an empty object when the stored JSON is missing or unparsable
        private fun readJson(parcel: Parcel): JSONObject =
            try {
                // For example, "" or "null" gives an empty JSONObject, while "{\"a\":1}" is parsed
                // into an object.
                parcel.readString()
                    ?.takeIf { it.isNotEmpty() && it != "null" }
                    ?.let { JSONObject(it) } ?: JSONObject()
            } catch (e: Throwable) {
                SMTLogger.printStackTrace(e)
                JSONObject()
            }

        @Suppress("UNCHECKED_CAST")
        private fun readMap(parcel: Parcel): HashMap<String, Any?> {
            HashMap::class.java.classLoader

            // A null result or a value that is not a HashMap falls back to an empty map.
            return (parcel.readSerializable()) as? HashMap<String, Any?>
                ?: hashMapOf()
        }
    }
}
