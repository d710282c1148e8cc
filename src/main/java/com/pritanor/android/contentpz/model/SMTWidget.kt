/*
 * Describes one content widget and makes it Parcelable so it can be passed between Android
 * components. Parcel reads are positional, so writeToParcel and the Parcel constructor must keep
 * the same field order. CREATOR is the hook the platform calls to rebuild single instances and
 * arrays.
 */
package com.pritanor.android.contentpz.model

import android.os.Parcel
import android.os.Parcelable

data class SMTWidget(
    var layoutType: String = "",
    var widgetName: String = "",
    var widgetId: Int = 0,
    var campaignId: Int = 0,
    var audienceId: Int = 0,
    var contentId: String = "",
    var content: SMTWidgetContent? = null,
    /**
     * Additional GA parameters of the widget, keyed by parameter name.
     */
    var gaParams: HashMap<String, String>? = null,
    /**
     * Additional custom key-value pairs of the widget.
     */
    var customKeyValueParams: HashMap<String, Any>? = null
) : Parcelable {

    /**
     * A null string falls back to "", and a value that is not a HashMap becomes null through as?,
     * but the key and value types inside a map are not checked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readParcelable<Parcelable>(SMTWidgetContent::class.java.classLoader) as? SMTWidgetContent,
        parcel.readSerializable() as? HashMap<String, String>,
        parcel.readSerializable() as? HashMap<String, Any>,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(layoutType)
        parcel.writeString(widgetName)
        parcel.writeInt(widgetId)
        parcel.writeInt(campaignId)
        parcel.writeInt(audienceId)
        parcel.writeString(contentId)
        parcel.writeParcelable(content, flags)
        // writeSerializable requires every map value to be Serializable, so a non-serializable
        // value in customKeyValueParams makes writing fail.
        parcel.writeSerializable(gaParams)
        parcel.writeSerializable(customKeyValueParams)
    }

    companion object CREATOR : Parcelable.Creator<SMTWidget> {
        override fun createFromParcel(parcel: Parcel): SMTWidget = SMTWidget(parcel)
        override fun newArray(size: Int): Array<SMTWidget?> = arrayOfNulls(size)
    }
}
