/*
 * Holds an article record with nested category, meta and author entities, and serializes it into
 * an Android Parcel field by field. writeToParcel and ArticleCreator.createFromParcel must keep
 * exactly the same field order, because one misplaced value shifts every later read. The nullable
 * index and the nested values are written behind an int presence flag, while nullable strings use
 * the Parcel's own null handling. Nested entities write themselves with their own writeToParcel
 * and are read back through their CREATOR objects.
 */
package app.engine.database.article

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ArticleEntity(
        var _id: Long,
        var id: String?,
        var index: Int? = 0,
        var title: String?,
        var subTitle: String?,
        var image: String?,
        var shareUrl: String?,
        val contentImages: List<String>? = null,
        var webUrl: String?,
        var categories: List<CategoryEntity>?,
        var metaEntity: MetaEntity?,
        var featured: Int = 0,
        var featuredLabel: String?,
        var page: Int = 0,
        var design: String? = "",
        var author: AuthorEntity?,
        var country: String?,
        var articleTabKey: String?,
        var pageIndex: Int = 1) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(_id)
        dest.writeString(id)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (index == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(index!!)
        }
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(image)
        dest.writeString(shareUrl)
        // No presence flag is needed because writeStringList encodes null itself, and
        // createStringArrayList returns null for it on the read side.
        dest.writeStringList(contentImages)
        dest.writeString(webUrl)
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present list is written as flag 1, then the count, then each category, so two
            // categories give 1, 2, category0, category1, while a null list is just 0.
            dest.writeInt(categories!!.size)
            for (i in categories!!.indices) {
                // The same flags value is passed on to each nested entity.
                categories!![i].writeToParcel(dest, flags)
            }
        }
        if (metaEntity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaEntity!!.writeToParcel(dest, flags)
        }
        dest.writeInt(featured)
        dest.writeString(featuredLabel)
        dest.writeInt(page)
        dest.writeString(design)
        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author!!.writeToParcel(dest, flags)
        }
        dest.writeString(country)
        dest.writeString(articleTabKey)
        // pageIndex is the last field written, so any new field added after it needs a matching
        // read after pageIndex in createFromParcel.
        dest.writeInt(pageIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleEntity> = ArticleCreator()
    }

    class ArticleCreator : Parcelable.Creator<ArticleEntity> {
        override fun createFromParcel(source: Parcel): ArticleEntity {
            val _id = source.readLong()
            val id = source.readString()
            // The flag is read first, and a second int is consumed only when the flag is non-zero.
            // A null index therefore takes one int and a present index takes two.
            val index = if (source.readInt() == 0) null else source.readInt()
            val title = source.readString()
            val subTitle = source.readString()
            val image = source.readString()
            val shareUrl = source.readString()
            val contentImages = source.createStringArrayList()
            val webUrl = source.readString()
            var categories: ArrayList<CategoryEntity>? = null
            // Flag 1 with a count of 0 gives an empty, non-null list, while flag 0 leaves
            // categories null.
            if (source.readInt() != 0) {
                val size = source.readInt()
                categories = ArrayList(size)
                for (i in 0 until size) {
                    categories.add(CategoryEntity.CREATOR.createFromParcel(source))
                }
            }
            // Meta and author use the same flag-then-body layout, and each nested CREATOR reads
            // exactly what the nested writeToParcel wrote.
            val metaEntity = if (source.readInt() == 0) null else MetaEntity.CREATOR.createFromParcel(source)
            val featured = source.readInt()
            val featuredLabel = source.readString()
            val page = source.readInt()
            val design = source.readString()
            val author = if (source.readInt() == 0) null else AuthorEntity.CREATOR.createFromParcel(source)
            val country = source.readString()
            val articleTabKey = source.readString()
            val pageIndex = source.readInt()
            // The arguments are passed by position, so they must follow the constructor's
            // parameter order.
            return ArticleEntity(_id, id, index, title, subTitle, image, shareUrl, contentImages, webUrl, categories, metaEntity, featured, featuredLabel, page, design, author, country, articleTabKey, pageIndex)
        }

        /**
         * The array comes back filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<ArticleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
