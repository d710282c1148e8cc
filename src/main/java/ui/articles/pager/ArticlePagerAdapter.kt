/*
 * Pages through article rows, creating a detail fragment for each position from that row's article
 * URLs, title and id plus the shared source value. The page count follows the list size, and every
 * page title is empty.
 */
package ui.articles.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.article.base.RecyclerRow
import app.article.ui.ArticleItemViewModel as ArticleListViewHolder
import article.ArticleDetailsFragment

class ArticlePagerAdapter(fragmentManager: FragmentManager,
                          private val list: List<RecyclerRow>,
                          private val source: String)
    : FragmentStatePagerAdapter(fragmentManager,
                /* behavior: only the current fragment is resumed */
                1)
{
    override fun getItem(position: Int): Fragment {
        // Every row must be an ArticleItemViewModel, here under an alias; any other RecyclerRow
        // type throws a ClassCastException.
        val item = list[position] as ArticleListViewHolder
        return ArticleDetailsFragment.newInstance(item.article.webUrl, item.article.shareUrl, source, item.article.title, item.article.id)
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }
}
