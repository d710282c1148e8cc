/*
 * Builds its own layout in code: a scrollable TabLayout above a RecyclerView. It fetches the tabs;
 * selecting one resets the paging state and loads that tab's cached articles plus its first server
 * page, and scrolling to the bottom fetches the next page. rows holds every shown item, and each
 * change swaps in a new BindingListAdapter over a copy of it. When an opened article returns, its
 * result intent is passed with the current tab to the host activity, if that activity implements
 * ArticleTabListener.
 */
package com.dallenia.articles.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.article.ui.ArticleItemViewModel
import app.article.viewmodel.ArticleViewModel
import app.articles.ArticleSelectionListener
import app.articles.ArticleTabListener
import app.core.base.CoreApp
import app.core.coroutines.DeviceInfo
import app.engine.database.article.ArticleEntity
import app.ui.adapter.BindingListAdapter
import com.dallenia.articles.data.models.ArticleTab
import com.dallenia.articles.ui.activities.SingleArticleDetailActivity
import com.google.android.material.tabs.TabLayout
import result.Success

/**
 * The Articles tab: one tab per article category of article/navigationV2, each showing its list
 * of articles (cached first, then page by page from the tab's api). A tapped article opens in
 * the article screen (ArticleDetailsActivity); on return the host activity hears of it through ArticleTabListener.
 */
class ArticlesPagerFragment : Fragment(), ArticleSelectionListener {

    private val viewModel: ArticleViewModel by viewModels()
    private lateinit var tabLayout: TabLayout
    private lateinit var recyclerView: RecyclerView
    private var tabs: List<ArticleTab> = emptyList()
    private var currentTab: ArticleTab? = null
    private val rows = ArrayList<ArticleItemViewModel>()
    /**
     * Counts from 1. It is increased before a next-page request and decreased again if that
     * request fails.
     */
    private var page = 1
    /**
     * Blocks a second next-page request while one is pending; any articlesResult clears it.
     */
    private var loading = false
    /**
     * Set when a page comes back empty, which stops further next-page requests for this tab.
     */
    private var lastPage = false

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. With no current tab, the result is dropped.
     */
    private val articleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val tab = currentTab ?: return@registerForActivityResult
        (activity as? ArticleTabListener)?.onArticleTabResult(tab, result.data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        tabLayout = TabLayout(context).apply { tabMode = TabLayout.MODE_SCROLLABLE }
        recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 makes the list fill all the space below the tabs.
            addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // getOrNull ignores a tab position that has no entry in tabs.
                tabs.getOrNull(tab.position)?.let { loadTab(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The next page is asked for when the list cannot scroll further down.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val tab = currentTab ?: return
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the bottom has been reached. For example, on page 2 with nothing loading,
                // reaching the end sets loading and asks for page 3.
                if (dy > 0 && !loading && !lastPage && !recyclerView.canScrollVertically(1)) {
                    loading = true
                    page++
                    viewModel.fetchArticles(page, DeviceInfo.getCountryCode(requireContext()), tab, this@ArticlesPagerFragment)
                }
            }
        })

        viewModel.tabsResult.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled() ?: return@observe
            if (result is Success) {
                val response = result.data.response
                tabs = response.articleTabs ?: emptyList()
                tabLayout.removeAllTabs()
                tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.name), false) }
                // The server's index is clamped into range: with 5 tabs an index of 7 becomes 4,
                // and with no tabs it becomes 0, where getTabAt returns null and nothing is
                // selected. The tabs were added unselected, so this select is what triggers
                // onTabSelected and the first loadTab.
                tabLayout.getTabAt(response.selectedTabIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0)))?.select()
            }
        }
        viewModel.dbArticles.observe(viewLifecycleOwner) { event ->
            val list = event.getContentIfNotHandled() ?: return@observe
            // The cache is shown only until the first page arrives from the server.
            if (rows.isEmpty()) showRows(list, false)
        }
        viewModel.articlesResult.observe(viewLifecycleOwner) { event ->
            val pair = event.getContentIfNotHandled() ?: return@observe
            // Any result, success or not, ends the pending load.
            loading = false
            if (pair.second is Success) {
                // An empty page marks the end. On page 1 it also empties the list, because append
                // is false.
                lastPage = pair.first.isEmpty()
                showRows(pair.first, page > 1)
            } else if (page > 1) {
                page--
            }
        }
        viewModel.fetchArticleTabs()
    }

    /**
     * rows is cleared before fetching so the dbArticles observer will show the cache. loading is
     * set so scrolling cannot request page 2 before page 1 has answered.
     */
    private fun loadTab(tab: ArticleTab) {
        currentTab = tab
        page = 1
        lastPage = false
        loading = true
        rows.clear()
        showRows(ArrayList(), false)
        viewModel.fetchArticlesFromDB(tab, this)
        viewModel.fetchArticles(page, DeviceInfo.getCountryCode(requireContext()), tab, this)
    }

    /**
     * Each call sets a new adapter over a copy of rows, so the adapter never holds the list this
     * fragment keeps changing.
     */
    private fun showRows(list: List<ArticleItemViewModel>, append: Boolean) {
        if (!append) rows.clear()
        rows.addAll(list)
        recyclerView.adapter = BindingListAdapter(ArrayList(rows))
    }

    override fun onArticleSelected(articleEntity: ArticleEntity) {
        // The article screen of the app's router (key 42, as ArticleNavigator opens a web article),
        // with its toolbar's bookmark and share.
        val extras = SingleArticleDetailActivity.createIntent(
            requireContext(), articleEntity.webUrl, articleEntity.shareUrl, articleEntity.id, "article_list"
        ).putExtra("article_title", articleEntity.title).extras ?: Bundle()
        // The extras from SingleArticleDetailActivity's factory, plus the title, are copied onto
        // the router's intent, so the target receives the same keys. Launching through
        // articleLauncher routes the result back with currentTab.
        articleLauncher.launch((requireContext().applicationContext as CoreApp).getIntent(42).putExtras(extras))
    }
}
