/*
 * Sets its toolbar as the host activity's action bar, shows the article title, and fills a pager
 * with exactly one ArticleDetailsFragment built from its arguments. Share sends the share URL, or
 * the web URL if there is none, through a chooser. The bookmark state is requested by web URL when
 * the view is created and is kept in isBookmarked. Both the bookmark and follow results update
 * that state, and tapping bookmark requests the opposite of it.
 */
package com.dallenia.articles.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import app.article.viewmodel.ArticleViewModel
import app.resources14.ArticleLayout
import app.ui.binding4.ArticleLayoutBinding
import article.ArticleDetailsFragment
import result.Success

/**
 * Host of ArticleDetailsActivity: toolbar with bookmark and share, and the pager that shows the
 * article of the arguments ("web_url", "share_url", "key_source", "article_title", "article_id").
 */
class ArticleDetailsParentFragment : Fragment() {

    private lateinit var mBinding: ArticleLayoutBinding
    private val viewModel: ArticleViewModel by viewModels()
    /**
     * Stays false until the status request answers, so a tap before then asks to add the bookmark.
     */
    private var isBookmarked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, ArticleLayout.activity_article_details_pager, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webUrl = arguments?.getString("web_url")
        val shareUrl = arguments?.getString("share_url")
        val title = arguments?.getString("article_title")

        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(mBinding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        mBinding.txtArticleTitle.text = title ?: ""
        // One article is shown, so there is no next article and no page indicator.
        mBinding.lytBottomNextArticle.visibility = View.GONE
        mBinding.pageIndicator.visibility = View.GONE

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed; with a single
        // page that is always the article.
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = ArticleDetailsFragment.newInstance(
                webUrl, shareUrl, arguments?.getString("key_source"), title, arguments?.getString("article_id")
            )

            override fun getCount(): Int = 1
        }

        mBinding.imgShare.setOnClickListener {
            // When neither URL is present, the tap does nothing.
            val link = shareUrl ?: webUrl ?: return@setOnClickListener
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(intent, title ?: ""))
        }

        mBinding.imgBookmark.setOnClickListener {
            // Sends "1" to add the bookmark when the last known state is unbookmarked, and "0" to
            // remove it otherwise. Without a web URL, no request is made.
            webUrl?.let { url -> viewModel.bookMarkArticle(url, if (isBookmarked) "0" else "1") }
        }
        viewModel.bookmarkResult.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled()
            // Only a Success result changes the state. A status of 1 means bookmarked; any other
            // value, including a null response, means not bookmarked.
            if (result is Success) {
                setBookmarked(result.data.response?.status == 1)
            }
        }
        viewModel.followResult.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled()
            if (result is Success) {
                // The follow result sets the same bookmark state from its actions field, with 1
                // meaning bookmarked.
                setBookmarked(result.data.response?.actions == 1)
            }
        }
        webUrl?.let { viewModel.getArticleBookMarkStatus(it) }
    }

    /**
     * Updates the flag and the icon's selected state together, so the next tap's request matches
     * what the icon shows.
     */
    private fun setBookmarked(bookmarked: Boolean) {
        isBookmarked = bookmarked
        mBinding.imgBookmark.isSelected = bookmarked
    }
}
