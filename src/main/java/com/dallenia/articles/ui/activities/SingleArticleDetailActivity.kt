/*
 * Hosts a single ArticleDetailsFragment built from the string extras of its intent. Every
 * companion factory ends in the bundle-based createIntent, so all callers produce the same extra
 * keys. The notification pop-up check runs on every creation with the intent's extras.
 */
package com.dallenia.articles.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources14.ArticleFragmentViewIds
import app.resources14.ArticleLayout
import article.ArticleDetailsFragment
import com.dallenia.utils.activity.BaseActivity

/**
 * Shows one article, opened from a link, a search result or a feed card, in ArticleDetailsFragment.
 * The extras are "web_url", "share_url", "key_source", "article_id" and "article_title".
 */
class SingleArticleDetailActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, bundle: Bundle): Intent =
            Intent(context, SingleArticleDetailActivity::class.java).putExtras(bundle)

        /**
         * Does not set "article_title"; a caller that wants a title adds it to the returned
         * intent, as ArticlesPagerFragment does.
         */
        fun createIntent(context: Context, webUrl: String?, shareUrl: String?, articleId: String?, source: String?): Intent {
            val bundle = Bundle()
            bundle.putString("web_url", webUrl)
            bundle.putString("share_url", shareUrl)
            bundle.putString("article_id", articleId)
            bundle.putString("key_source", source)
            return createIntent(context, bundle)
        }

        /**
         * getIntent and newIntent are aliases of the bundle-based createIntent.
         */
        fun getIntent(context: Context, bundle: Bundle): Intent = createIntent(context, bundle)

        fun newIntent(context: Context, bundle: Bundle): Intent = createIntent(context, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ArticleLayout.activity_base)
        // On a recreate the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // When the intent has no extras, every fragment argument is null.
            val extras = intent.extras
            val fragment = ArticleDetailsFragment.newInstance(
                extras?.getString("web_url"),
                extras?.getString("share_url"),
                extras?.getString("key_source"),
                extras?.getString("article_title"),
                extras?.getString("article_id")
            )
            // onCreate runs before the activity state is saved, so a plain commit is used here.
            supportFragmentManager.beginTransaction()
                .replace(ArticleFragmentViewIds.container, fragment)
                .commit()
        }
        showGenericNotificationPopUp(intent.extras, "SingleArticleDetailActivity")
    }
}
