/*
 * Callback that receives an ArticleTab with an optional result Intent, which may be null.
 */
package app.articles

import android.content.Intent
import com.dallenia.articles.data.models.ArticleTab

interface ArticleTabListener {
    fun onArticleTabResult(articleTab: ArticleTab, data: Intent?)
}
