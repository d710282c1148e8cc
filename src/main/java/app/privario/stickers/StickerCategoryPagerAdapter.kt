package app.privario.stickers

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import app.article.base.RecyclerRow
import com.dallenia.privario.ui.StickersFragment
import com.dallenia.privario.viewholders.StickerCategoryViewHolder

class StickerCategoryPagerAdapter(fm: FragmentManager?, pbStickersList: List<RecyclerRow>) : h0_2(fm!!) {

    val stickerCategories = pbStickersList

    /**
     * Each row at a requested position must be a StickerCategoryViewHolder, or this cast throws
     * ClassCastException.
     */
    override fun a(position: Int): StickersFragment {
        val category = stickerCategories[position] as StickerCategoryViewHolder
        return StickersFragment.getStickers(category.sticker)
    }

    override fun getCount(): Int {
        return stickerCategories.size
    }

}
