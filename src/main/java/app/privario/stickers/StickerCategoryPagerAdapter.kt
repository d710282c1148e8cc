/*
 * Pager adapter with one StickersFragment page for each row in the list, built from that row's
 * sticker data.
 */
package app.privario.stickers

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.article.base.RecyclerRow
import com.dallenia.privario.ui.StickersFragment
import privario.rows.StickerCategoryViewModel as StickerCategoryViewHolder

/**
 * fm must not be null; the !! throws NullPointerException otherwise.
 */
class StickerCategoryPagerAdapter(fm: FragmentManager?, pbStickersList: List<RecyclerRow>) : FragmentStatePagerAdapter(fm!!) {

    val stickerCategories = pbStickersList

    override fun getItem(position: Int): StickersFragment {
        // Every row must be a StickerCategoryViewHolder; any other RecyclerRow throws
        // ClassCastException when its page is built.
        val category = stickerCategories[position] as StickerCategoryViewHolder
        return StickersFragment.newInstance(category.sticker)
    }

    override fun getCount(): Int {
        return stickerCategories.size
    }

}
