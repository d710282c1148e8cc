/*
 * Describes one article decoded from JSON, with Moshi mapping keys such as excerpt, link and
 * web_view onto differently named properties, and lets it travel between Android components as a
 * Parcel. writeToParcel and createFromParcel form a hand-written format in which each nullable Int
 * or nested object is preceded by an int flag, 0 for null and 1 for present. Fields are written
 * and read in exactly the same sequence. Nested Category, Meta and Author values are handled by
 * their own writeToParcel and CREATOR, so those must stay symmetric too.
 */
package com.dallenia.articles.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Article(
    @Json(name = "id")
    var id: Int?,
    @Json(name = "index")
    var index: Int? = 0,
    @Json(name = "title")
    var title:String?,
    @Json(name = "excerpt")
    var subTitle:String?,
    @Json(name = "image")
    var image:String?,
    @Json(name = "link")
    var shareUrl:String?,
    @Json(name = "content_images")
    var contentImages:List<String>? = null,
    @Json(name = "web_view")
    var webUrl:String?,
    @Json(name = "category")
    var categories:List<Category>?,
    @Json(name = "meta")
    var meta:Meta?,
    @Json(name = "featured")
    var featured: Int = 0,
    @Json(name = "featured_label")
    var featuredLabel:String?,
    @Json(name = "page")
    var page:Int = 0,
    @Json(name = "design")
    var design: String? = "",
    @Json(name = "author")
    var author:Author?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is needed because writeInt cannot express null: an id of 5 writes 1 then 5,
        // while a null id writes only 0.
        if (id ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            id?.let {
                parcel.writeInt(it)
            }
        }
        if (index == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            index?.let { parcel.writeInt(it) }
        }
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(image)
        parcel.writeString(shareUrl)
        parcel.writeStringList(contentImages)
        parcel.writeString(webUrl)
        // Categories go out as a flag, a count, then each element. An article with two categories
        // writes 1, 2 and two category records, which the reader loops over by count.
        if(categories == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            categories?.size?.let { parcel.writeInt(it) }
            categories?.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if(meta == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            meta?.writeToParcel(parcel, flags)
        }

        // featured and page are non-null and written without a flag, whereas the strings rely on
        // writeString accepting null.
        parcel.writeInt(featured)
        parcel.writeString(featuredLabel)
        parcel.writeInt(page)
        parcel.writeString(design)

        if(author == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            author?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Article> {
        override fun createFromParcel(parcel: Parcel): Article {
            val id = if(parcel.readInt() == 0){
                null
            }else{
                parcel.readInt()
            }
            val index = if(parcel.readInt() == 0){
                null
            }else{
                parcel.readInt()
            }
            val title = parcel.readString()
            val subTitle =parcel.readString()
            val img = parcel.readString()
            val shareUrl = parcel.readString()
            val images = parcel.createStringArrayList()
            val webUrl = parcel.readString()
            val cats = if(parcel.readInt() == 0){
                null
            }else{
                // counter must equal the number of records written after it, or every following
                // field would be read from the wrong offset.
                val counter = parcel.readInt()
                val categories = arrayListOf<Category>()
                for (i in 0 until counter){
                    categories.add(Category.CREATOR.createFromParcel(parcel))
                }
                categories
            }
            val meta = if(parcel.readInt() == 0){
                null
            }else{
                Meta.CREATOR.createFromParcel(parcel)
            }

            val featured = parcel.readInt()
            val featuredLabel = parcel.readString()
            val page = parcel.readInt()
            val design = parcel.readString()

            val author = if(parcel.readInt() == 0){
                null
            }else{
                Author.CREATOR.createFromParcel(parcel)
            }
            // Arguments are positional and follow the constructor's declaration order, so adding
            // or moving a property means updating this call, the writer and the reader.
            return Article(id,index,title,subTitle,img,shareUrl,images,webUrl,cats,meta,featured,featuredLabel,page,design,author)
        }

        override fun newArray(size: Int): Array<Article?> {
            return arrayOfNulls(size)
        }
    }

}
