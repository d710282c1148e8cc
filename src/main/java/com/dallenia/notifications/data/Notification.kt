/*
 * Notification holds one notification as mapped from JSON by Moshi, and it also implements
 * Parcelable by hand. writeToParcel and NotificationCreator.createFromParcel share a single field
 * order, so the two must be changed together. The nullable targetId and ribbon are each written
 * after a presence int. Integer flags from the server are exposed as Boolean properties. The
 * companion CREATOR hands NotificationCreator to Android when a parcel is read back.
 */
package com.dallenia.notifications.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Notification(

    @Json(name = "is_actionable")
    var isActionable: Int = 0,

    @Json(name = "image_big")
    var imageBig: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "booth_image")
    var booth_image: String? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "text")
    var text: String? = null,

    @Json(name = "image_preview")
    var imagePreview: String? = null,

    @Json(name = "event_type")
    var eventType: String? = null,

    @Json(name = "reply_id")
    var replyId: String? = null,

    @Json(name = "comment_id")
    var commentId: Int = 0,

    @Json(name = "target")
    var target: String? = null,

    @Json(name = "target_id")
    var targetId: Int? = 0,

    @Json(name = "nice_time")
    var niceTime: String? = null,

    @Json(name = "id")
    var id: Int = 0,

    @Json(name = "is_read")
    var isReadable: Int = 0,

    @Json(name = "is_clickable")
    var isClickable: Int = 0,

    @Json(name = "group_type")
    var groupType: Int = 0,

    @Json(name = "sound")
    var sound: String? = null,

    @Json(name = "target_url")
    var targetURL: String? = null,

    @Json(name = "ribbon")
    var ribbon: Ribbon? = null,

    @Json(name = "share_url")
    var shareURL: String? = null
) : Parcelable {

    /**
     * Only the value 1 counts as actionable, so 0, 2 or any other value gives false.
     */
    val isActionableFlag: Boolean
        get() = isActionable == 1

    /**
     * True only when groupType is exactly 1, and the default of 0 gives false.
     */
    val isAMA: Boolean
        get() {
            return groupType == 1
        }

    fun booth_image(): String? {
        return booth_image
    }

    fun commentId(): Int {
        return commentId
    }

    fun eventType(): String? {
        return eventType
    }

    fun id(): Int {
        return id
    }

    fun image(): String? {
        return image
    }

    fun imageBig(): String? {
        return imageBig
    }

    fun niceTime(): String? {
        return niceTime
    }

    fun previewImage(): String? {
        return imagePreview
    }

    fun replyId(): String? {
        return replyId
    }

    fun target(): String? {
        return target
    }

    fun targetURL(): String? {
        return targetURL
    }

    fun text(): String? {
        return text
    }

    fun title(): String? {
        return title
    }

    /**
     * Only 1 means read, so a response without is_read keeps the default 0 and reads as unread.
     */
    val isRead: Boolean
        get() = isReadable == 1

    /**
     * False for a null or empty sound string, while any non-empty text, even a single space, gives
     * true.
     */
    fun makeSound(): Boolean {
        return sound != null && sound!!.isNotEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here must match the order of constructor arguments read in
     * createFromParcel. Adding, removing or moving a field in one place but not the other shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isActionable)
        dest.writeString(imageBig)
        dest.writeString(image)
        dest.writeString(booth_image)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(imagePreview)
        dest.writeString(eventType)
        dest.writeString(replyId)
        dest.writeInt(commentId)
        dest.writeString(target)

        // nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (targetId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(targetId!!)
        }

        dest.writeString(niceTime)
        dest.writeInt(id)
        dest.writeInt(isReadable)
        dest.writeInt(isClickable)
        dest.writeInt(this.groupType)
        dest.writeString(sound)
        dest.writeString(targetURL)
        // Ribbon uses the same presence-flag scheme, so a 1 tells the reader that Ribbon's own
        // data follows, and a null ribbon costs only one int.
        if (ribbon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ribbon!!.writeToParcel(dest, flags)
        }
        dest.writeString(shareURL)
    }

    /**
     * Rebuilds a Notification by passing each read as a positional argument to the primary
     * constructor, so the reads must follow the parameter declaration order.
     */
    class NotificationCreator : Parcelable.Creator<Notification> {
        override fun createFromParcel(`in`: Parcel): Notification {
            // The flag read before targetId decides whether a second int is consumed. For example,
            // the ints 1 then 42 give a targetId of 42, and a lone 0 gives null.
            return Notification(
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) kotlinx.parcelize.parcelableCreator<Ribbon>().createFromParcel(`in`) else null,
                `in`.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, and a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = NotificationCreator()
    }
}
