/*
 * Carries one media item's fields and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed sequence, and
 * MediaEntityParcelCreator.createFromParcel reads them back in that same sequence. Each nullable
 * nested object or list is preceded by an int flag, 1 when present and 0 when null, and each list
 * also by its size. Nested tag, ad schedule and caption track entries go through their own
 * writeToParcel and CREATOR, so any field added or moved must change both methods identically.
 */
package app.engine.database.media.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming the class, so its reflective lookup and the
 * CREATOR field keep working.
 */
@Keep
data class MediaEntity(
    var _id: Long,
    var id: String,
    var parent_id: Long,
    var title: String? = null,
    var description: String? = null,
    var key: String? = "",
    var mediaType: String? = null,
    var durationMilliseconds: String = "0",
    var duration: String = "",
    var thumbnail: String? = null,
    var mediaUrl: String? = null,
    var mediaHlsUrl: String? = null,
    var shareUrl: String? = null,
    var views: String? = null,

    var playState: Int = 0,
    var tagList: ArrayList<MediaTagEntity>? = null,
    var cardFormat: String? = null,
    var isBookmarked: Int = 0,
    var page: Int = 0,

    var selectedCaptionFile: String?,
    var jwAdSchedule: JwAdScheduleEntity?,
    var listCaptionTrackEntity: List<MediaCaptionTrackEntity>?

) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaEntity> = MediaEntityParcelCreator()
    }


    class MediaEntityParcelCreator : Parcelable.Creator<MediaEntity> {
        override fun createFromParcel(parcel: Parcel): MediaEntity {

            // Each read takes the next value from the parcel, so these reads must match
            // writeToParcel step for step; one missing or extra read shifts every later field.
            val _id = parcel.readLong()
            val id = parcel.readString()
            val parent_id = parcel.readLong()
            val title= parcel.readString()
            val description = parcel.readString()
            val key = parcel.readString()
            val mediaType = parcel.readString()
            val durationMilliseconds = parcel.readString()
            val duration = parcel.readString()
            val thumbnail = parcel.readString()
            val mediaUrl= parcel.readString()
            val mediaHlsUrl = parcel.readString()
            val shareUrl = parcel.readString()
            val views = parcel.readString()
            val playState = parcel.readInt()

            // The flag is read first and the size only when the flag is 1; for example the
            // sequence 1, 2 followed by two tag records yields a list of two tags.
            val tagList  = if(parcel.readInt() == 0) null else {
                val tagListSize = parcel.readInt()
                val tagList1 = ArrayList<MediaTagEntity>( tagListSize )
                for (i in 0 until tagListSize ) {
                    tagList1.add(MediaTagEntity.CREATOR.createFromParcel(parcel))
                }
                tagList1
            }

            val cardFormat = parcel.readString()
            val isBookmarked= parcel.readInt()
            val page = parcel.readInt()
            val selectedCaptionFile = parcel.readString()

            // No size follows this flag, because a single ad schedule record comes right after a
            // 1.
            val jwAdSchedule =  if(parcel.readInt() == 0) null else  JwAdScheduleEntity.CREATOR.createFromParcel(parcel)



            val listCaptionTrackEntity = if(parcel.readInt() == 0) null else {
                val listCaptionTrackEntitySize = parcel.readInt()
                val  listCaptionTrackEntity1 = ArrayList<MediaCaptionTrackEntity>( listCaptionTrackEntitySize )
                for (i in 0 until listCaptionTrackEntitySize ) {
                    listCaptionTrackEntity1.add(MediaCaptionTrackEntity.CREATOR.createFromParcel(parcel))
                }
                listCaptionTrackEntity1
            }

             // id, durationMilliseconds and duration are non-null in the constructor, so a null
             // read for any of them throws here.
             return MediaEntity(
                 _id,
                 id!!,
                 parent_id,
                 title,
                 description,
                 key,
                 mediaType,
                 durationMilliseconds!!,
                 duration!!,
                 thumbnail,
                 mediaUrl,
                 mediaHlsUrl,
                 shareUrl,
                 views,
                 playState,
                 tagList,
                 cardFormat,
                 isBookmarked,
                 page,
                 selectedCaptionFile,
                 jwAdSchedule,
                 listCaptionTrackEntity
             )

        }



        /**
         * Returns an array of the requested length with every slot null, for callers that read
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<MediaEntity?> {
            return  arrayOfNulls(size)
        }

    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(this._id)
            parcel.writeString(this.id)
            parcel.writeLong(this.parent_id)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeString(key)
            parcel.writeString(mediaType)
            parcel.writeString(durationMilliseconds)
            parcel.writeString(duration)
            parcel.writeString(thumbnail)
            parcel.writeString(mediaUrl)
            parcel.writeString(mediaHlsUrl)
            parcel.writeString(shareUrl)
            parcel.writeString(views)
            parcel.writeInt(playState)
            // A null list writes only 0, while an empty list writes 1 and then a size of 0, so the
            // reader can tell null apart from empty.
            if (this.tagList != null) {
                parcel.writeInt(1)
                parcel.writeInt(this.tagList!!.size)
                for (mediaTagEntity in this.tagList!!) {
                    mediaTagEntity.writeToParcel(parcel, flags)
                }

            }else {
                parcel.writeInt(0)
            }
            parcel.writeString(cardFormat)
            parcel.writeInt(isBookmarked)
            parcel.writeInt(page)
            parcel.writeString(selectedCaptionFile)


        // The ad schedule uses the same presence flag but no size, matching the single read in
        // createFromParcel.
        if (this.jwAdSchedule!= null) {
            parcel.writeInt(1)
            jwAdSchedule!!.writeToParcel(parcel, flags)
        }else {
            parcel.writeInt(0)
        }


        // The reader always rebuilds this as an ArrayList, whatever List type was written.
        if (this.listCaptionTrackEntity != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.listCaptionTrackEntity!!.size)
            for (mediaJwCaptionEntity in this.listCaptionTrackEntity!!) {
                mediaJwCaptionEntity.writeToParcel(parcel, flags)
            }
        }else {
            parcel.writeInt(0)
        }



    }

}
