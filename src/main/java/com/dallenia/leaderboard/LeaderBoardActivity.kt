/*
 * Shows a leaderboard split into week, month and lifetime pages in a ViewPager with tabs, a header
 * with three top-ranked slots, and a strip with one user's own rank. Data comes in through
 * updateRankedUser, updateTopThree and setLastUpdated, and is cached per period. It is drawn at
 * once only when that period's page is current, and the page listener redraws from the cache on
 * every page change. Page index 0, 1 and 2 stand for week, month and lifetime in every method
 * here. Taps on a header slot go through dispatchUserClick to the current page's fragment when it
 * implements UserClickListener.
 */
package com.dallenia.leaderboard

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckedTextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvovan.rewards.ui.PointsHistoryActivity
import com.dallenia.leaderboard.models.Leaderboard
import com.dallenia.leaderboard.models.MyUser
import com.dallenia.utils.activity.BaseActivity
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import app.leaderboard.formatPoints
import app.leaderboard.getDisplayName
import app.leaderboard.isBlocked
import app.res4.AppResourceIds
import app.res4.ColorResources
import app.res4.DrawableIds
import app.res4.LayoutIds
import res.LeaderboardTracker
import app.res4.MenuResources
import res.StringIds
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.leaderboard.binding.LeaderboardActivityBinding

class LeaderBoardActivity : BaseActivity(), UserClickDispatcher {

    /**
     * Assigned in onCreate; every other method reads it, so none may run before onCreate.
     */
    private lateinit var binding: LeaderboardActivityBinding
    /**
     * Cached rank for each period, kept so that switching pages can redraw it without new data;
     * null until updateRankedUser is called for that period.
     */
    private var weekUser: MyUser? = null
    private var monthUser: MyUser? = null
    private var lifetimeUser: MyUser? = null
    /**
     * Cached top entries per period, read by the page listener and by updateTopThree.
     */
    private var weekTopThree: List<Leaderboard>? = null
    private var monthTopThree: List<Leaderboard>? = null
    private var lifetimeTopThree: List<Leaderboard>? = null
    private var adapter: LeaderBoardPagerAdapter? = null
    /**
     * Both strings stay empty until setLastUpdated runs, and are passed as they stand to the info
     * bottom sheet.
     */
    private var lastUpdated: String = ""
    private var lastUpdatedMsg: String = ""
    /**
     * User ids behind the three header slots; populateTopThree resets them to "" before refilling,
     * so a hidden slot carries an empty id.
     */
    private var firstUserId: String = ""
    private var secondUserId: String = ""
    private var thirdUserId: String = ""


    /**
     * Each listener reads its id field when tapped, not when set up, so ids written later by
     * populateTopThree are the ones dispatched. An empty id is still passed on.
     */
    private fun setupRankClickListeners() {
        binding.leaderboardHeader.firstItem.root.setOnClickListener {
            LeaderboardTracker.trackUserClick()
            dispatchUserClick(firstUserId)
        }
        binding.leaderboardHeader.secondItem.root.setOnClickListener {
            LeaderboardTracker.trackUserClick()
            dispatchUserClick(secondUserId)
        }
        binding.leaderboardHeader.thirdItem.root.setOnClickListener {
            LeaderboardTracker.trackUserClick()
            dispatchUserClick(thirdUserId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and binds it; nothing below can touch views before this.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_leaderboards)
        setSupportActionBar(binding.toolbar)
        WindowColors.setActivityStatusBarColor(this, ColorResources.accent)
        getSupportActionBar()?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            // The white filter is applied after setHomeAsUpIndicator so that it acts on the arrow
            // just set as the navigation icon.
            binding.toolbar.navigationIcon?.setColorFilter(
                ContextCompat.getColor(
                    this,
                    ColorResources.white
                ), PorterDuff.Mode.SRC_ATOP
            )
            it.title = getString(StringIds.leaderboard)
        }

        adapter = LeaderBoardPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = adapter
        // Keeps up to three pages on each side of the current one alive, so the three period pages
        // are not destroyed while swiping.
        binding.viewPager.offscreenPageLimit = 3

        // Each case redraws the header and user strip from the cached fields for that period, so
        // data that came in while another page was showing appears here.
        val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        displayUser(weekUser)
                        populateTopThree(weekTopThree)
                        LeaderboardTracker.trackWeekTabStart()
                        LeaderboardTracker.trackWeekTabView(javaClass.simpleName)
                    }
                    1 -> {
                        displayUser(monthUser)
                        populateTopThree(monthTopThree)
                        LeaderboardTracker.trackMonthTabStart()
                        LeaderboardTracker.trackMonthTabView(javaClass.simpleName)
                    }
                    2 -> {
                        displayUser(lifetimeUser)
                        populateTopThree(lifetimeTopThree)
                        LeaderboardTracker.trackLifetimeTabStart()
                        LeaderboardTracker.trackLifetimeTabView(javaClass.simpleName)
                    }
                }
            }
        }
        binding.viewPager.addOnPageChangeListener(pageListener)
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom tab
        // views below must be attached after this call or they would be dropped.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Tapping the user's own rank strip opens the points history screen.
        binding.competitor.container.setOnClickListener { startActivity(Intent(this, PointsHistoryActivity::class.java)) }

        // Keeps each tab's CheckedTextView checked state in step with tab selection.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        val layoutInflater = LayoutInflater.from(this)
        // Swaps each tab for a CheckedTextView with the title from the adapter and a left, center
        // or right background by position.
        for (i in 0 until binding.tabLayout.tabCount) {
            val view = layoutInflater.inflate(LayoutIds.tab_leaderboard_text, null) as CheckedTextView
            view.text = adapter?.getPageTitle(i)
            view.background = getTabBackground(i)
            (binding.tabLayout.getTabAt(i))?.customView = view
        }
        (binding.tabLayout.getTabAt(binding.viewPager.currentItem)?.customView as CheckedTextView).isChecked = true
        // ViewPager does not call onPageSelected for the page it starts on, so it is called by
        // hand to draw and track the first page. In onCreate the caches are still null, so
        // displayUser leaves the strip unchanged and populateTopThree hides all three slots.
        pageListener.onPageSelected(binding.viewPager.currentItem)

        setupRankClickListeners()
        showGenericNotificationPopUp(intent.extras, "LeaderBoard Top User Rate Us")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.leaderboard_menu, menu)
        return true
    }

    /**
     * Only the info item is handled; every item, including that one, still returns the result of
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == AppResourceIds.action_info) {
            // When consumeCallback returns true, neither the sheet nor the toast is shown.
            if (consumeCallback()) return super.onOptionsItemSelected(item)
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Opens the info sheet with the stored message and time under the keys "message"
                // and "time_stamp".
                LeaderBoardInfoBottomSheet.newInstance().apply {
                    arguments = Bundle().apply {
                        putString("message", lastUpdatedMsg)
                        putString("time_stamp", lastUpdated)
                    }
                    show(supportFragmentManager, "bottom")
                }
            } else {
                // Without a network connection only a long toast is shown.
                ToastHelper.showToast(this, getString(StringIds.recycler_internet_msg), Toast.LENGTH_LONG)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up navigation acts like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A nested class with no reference to the activity; it only flips the checked state of the
     * tab's custom view. Reselecting a tab keeps it checked.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            (tab.customView as CheckedTextView?)?.isChecked = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.customView as CheckedTextView?)?.isChecked = false
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.customView as CheckedTextView?)?.isChecked = true
        }
    }

    /**
     * Picks the tab shape by position: 0 gets the left selector, 1 the center one, and any other
     * value, such as 2, the right one.
     */
    private fun getTabBackground(position: Int): Drawable? {
        return when (position) {
            0 -> ContextCompat.getDrawable(this, DrawableIds.tab_left_selector)
            1 -> ContextCompat.getDrawable(this, DrawableIds.tab_center_selector)
            else -> ContextCompat.getDrawable(this, DrawableIds.tab_right_selector)
        }
    }

    /**
     * Only stores the two strings for the info sheet; no view changes until the info item is
     * tapped.
     */
    fun setLastUpdated(last_updated_at_message: String, last_updated: String) {
        this.lastUpdatedMsg = last_updated_at_message
        this.lastUpdated = last_updated
    }

    /**
     * A null user leaves the views as they are. A non-null one reveals the header, tabs, patch and
     * user strip and fills the strip. For example, rank null and total_points 120 show "0" and
     * "120 " followed by the points label.
     */
    fun displayUser(user: MyUser?) {
        if (user != null) {
            binding.leaderboardHeader.root.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.headerPatch.visibility = View.VISIBLE
            binding.competitor.root.visibility = View.VISIBLE
            // The tag is cleared before each load so the image view starts with no tag when the
            // new load begins.
            binding.competitor.avatarImage.tag = null
            loadImage(
                ImageShape.CIRCULAR, binding.competitor.avatarImage, user.image,
                false
            )
            with(binding.competitor.nameText) {
                text = user.fullname
                binding.competitor.rankText.text = (user.rank ?: 0).toString()
            }
            binding.competitor.pointsText.text = "${user.total_points ?: 0} ${getString(StringIds.rewards_points)}"
            binding.competitor.subtitleText.text = user.next_step
            binding.competitor.levelImage.tag = null
            // The user's own images are loaded with blur off.
            loadImage(
                ImageShape.SQUARE, binding.competitor.levelImage, user.level_image,
                false
            )
        }
    }

    /**
     * Builds one ImageConfig per call; isUserBlocked turns on blurring, which populateTopThree
     * uses for blocked entries.
     */
    fun loadImage(shape: ImageShape, imageView: AppCompatImageView, imageUrl: String?, isUserBlocked: Boolean) {
        ImageLoader.loadImage(
            ImageConfig.Builder()
                .setContext(this)
                .setImageView(imageView)
                .setImageShape(shape)
                .setImageUrl(imageUrl)
                .setBlurred(isUserBlocked)
                .build()
        )
    }

    /**
     * Hands the id to the fragment on the current page. If the adapter is null, or that fragment
     * does not implement UserClickListener, the tap does nothing.
     */
    override fun dispatchUserClick(userID: String) {
        (adapter?.getFragment(binding.viewPager.currentItem) as? UserClickListener)?.onUserClicked(this, userID)
    }

    /**
     * Only the first three entries are used, and any beyond index 2 are skipped. A null list
     * hides all three slots. With fewer than three entries, the missing slots are hidden and
     * their user ids cleared.
     */
    fun populateTopThree(topThree: List<Leaderboard>?) {
        // Labels are read once, outside the loop, and shared by all three slots.
        val pointsString = getString(StringIds.rewards_points)
        val communityString = getString(StringIds.community_user)
        firstUserId = ""
        secondUserId = ""
        thirdUserId = ""
        // INVISIBLE rather than GONE keeps each slot's space, so the header layout does not shift
        // when fewer entries arrive.
        binding.leaderboardHeader.firstItem.root.visibility = View.INVISIBLE
        binding.leaderboardHeader.secondItem.root.visibility = View.INVISIBLE
        binding.leaderboardHeader.thirdItem.root.visibility = View.INVISIBLE
        // Each index fills its own slot. For a list of two entries, slots one and two are filled
        // and shown, while slot three stays hidden with an empty id.
        topThree?.forEachIndexed { index, leaderboard ->
            if (index == 0) {
                loadImage(
                    ImageShape.CIRCULAR,
                    binding.leaderboardHeader.firstItem.avatarImage,
                    leaderboard?.image,
                    leaderboard.isBlocked()
                )
                // The ring drawable is set as the background first, so the designation tint on the
                // next line colors that ring.
                binding.leaderboardHeader.firstItem.avatarImage.background = ContextCompat.getDrawable(this, DrawableIds.profile_ring)
                applyDesignationColor(binding.leaderboardHeader.firstItem.avatarImage, leaderboard?.designationColorCode)
                binding.leaderboardHeader.firstItem.rankText.text = "1"
                binding.leaderboardHeader.firstItem.rankText.background =
                    ContextCompat.getDrawable(
                        this,
                        DrawableIds.bg_circle_rank
                    )
                applyDesignationColor(binding.leaderboardHeader.firstItem.rankText, leaderboard?.designationColorCode)
                binding.leaderboardHeader.firstItem.pointsText.text = leaderboard.formatPoints(pointsString)
                applyDesignationTextColor(binding.leaderboardHeader.firstItem.rankText, leaderboard?.designationTextColorCode)
                loadImage(
                    ImageShape.CIRCULAR,
                    binding.leaderboardHeader.firstItem.contributorLevelImage,
                    leaderboard?.levelImage,
                    leaderboard.isBlocked()
                )
                binding.leaderboardHeader.firstItem.nameText.text = leaderboard.getDisplayName(communityString)
                // A null id falls back to "", the same value a hidden slot has.
                firstUserId = leaderboard?.id ?: ""
                binding.leaderboardHeader.firstItem.root.visibility = View.VISIBLE
            }
            if (index == 1) {
                loadImage(
                    ImageShape.CIRCULAR,
                    binding.leaderboardHeader.secondItem.avatarImage,
                    leaderboard?.image, leaderboard.isBlocked()
                )
                binding.leaderboardHeader.secondItem.avatarImage.background = ContextCompat.getDrawable(this, DrawableIds.profile_ring)
                applyDesignationColor(binding.leaderboardHeader.secondItem.avatarImage, leaderboard?.designationColorCode)
                binding.leaderboardHeader.secondItem.rankText.text = "2"
                applyDesignationColor(binding.leaderboardHeader.secondItem.rankText, leaderboard?.designationColorCode)
                applyDesignationTextColor(binding.leaderboardHeader.secondItem.rankText, leaderboard?.designationTextColorCode)
                binding.leaderboardHeader.secondItem.rankText.background = ContextCompat.getDrawable(this, DrawableIds.bg_circle_rank)
                binding.leaderboardHeader.secondItem.pointsText.text = leaderboard.formatPoints(pointsString)
                loadImage(
                    ImageShape.CIRCULAR, binding.leaderboardHeader.secondItem.contributorLevelImage,
                    leaderboard?.levelImage, leaderboard.isBlocked()
                )
                binding.leaderboardHeader.secondItem.nameText.text = leaderboard.getDisplayName(communityString)
                secondUserId = leaderboard?.id ?: ""
                binding.leaderboardHeader.secondItem.root.visibility = View.VISIBLE
            }
            if (index == 2) {
                loadImage(
                    ImageShape.CIRCULAR,
                    binding.leaderboardHeader.thirdItem.avatarImage,
                    leaderboard?.image,
                    leaderboard.isBlocked()
                )
                binding.leaderboardHeader.thirdItem.avatarImage.background = ContextCompat.getDrawable(this, DrawableIds.profile_ring)
                applyDesignationColor(binding.leaderboardHeader.thirdItem.avatarImage, leaderboard?.designationColorCode)
                binding.leaderboardHeader.thirdItem.rankText.text = "3"
                binding.leaderboardHeader.thirdItem.rankText.background =
                    ContextCompat.getDrawable(
                        this,
                        DrawableIds.bg_circle_rank
                    )
                applyDesignationColor(binding.leaderboardHeader.thirdItem.rankText, leaderboard?.designationColorCode)
                applyDesignationTextColor(binding.leaderboardHeader.thirdItem.rankText, leaderboard?.designationTextColorCode)
                binding.leaderboardHeader.thirdItem.pointsText.text = leaderboard.formatPoints(pointsString)
                loadImage(
                    ImageShape.CIRCULAR, binding.leaderboardHeader.thirdItem.contributorLevelImage,
                    leaderboard?.levelImage, leaderboard.isBlocked()
                )
                binding.leaderboardHeader.thirdItem.nameText.text = leaderboard.getDisplayName(communityString)
                thirdUserId = leaderboard?.id ?: ""
                binding.leaderboardHeader.thirdItem.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tints the view's background. A null or empty code uses the default designation color. A
     * value such as "#FFAA00" is parsed, but a string Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    fun applyDesignationColor(view: View, designationColorCode: String?) {
        if (designationColorCode.isNullOrEmpty()) {
            ViewCompat.setBackgroundTintList(
                view,
                ColorStateList.valueOf(
                    ColorHelper.getColorOrDefault(ColorResources.leaderboard_designation_default_bg)
                )
            )
        } else {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor(designationColorCode)))
        }
    }

    /**
     * Same rule as applyDesignationColor, but for text color, with the header text default as the
     * fallback.
     */
    fun applyDesignationTextColor(view: AppCompatTextView, designationTextColorCode: String?) {
        if (designationTextColorCode.isNullOrEmpty()) {
            view.setTextColor(
                ColorHelper.getColorOrDefault(ColorResources.leaderboard_header_text_default)
            )
        } else {
            view.setTextColor(ColorStateList.valueOf(Color.parseColor(designationTextColorCode)))
        }
    }

    /**
     * A user is drawn at once only when its tab is on screen. Others are stored and appear when
     * their tab is selected.
     */
    fun updateRankedUser(leaderboardType: String, rankedUser: MyUser?) {
        // Any type other than "week", "month" or "lifetime" stores and draws nothing.
        when (leaderboardType) {
            "week" -> {
                weekUser = rankedUser
                if (binding.viewPager.currentItem == 0) displayUser(rankedUser)
            }
            "month" -> {
                monthUser = rankedUser
                if (binding.viewPager.currentItem == 1) displayUser(rankedUser)
            }
            "lifetime" -> {
                lifetimeUser = rankedUser
                if (binding.viewPager.currentItem == 2) displayUser(rankedUser)
            }
        }
    }

    /**
     * Caches the list for its period and redraws the header only when that period's page is
     * current. For example, "month" sets index to 1, so the list is drawn only if the pager is on
     * page 1.
     */
    fun updateTopThree(leaderboardType: String, topThree: List<Leaderboard>?) {
        var index = 0
        when (leaderboardType) {
            "week" -> weekTopThree = topThree
            "month" -> {
                monthTopThree = topThree
                index = 1
            }
            "lifetime" -> {
                lifetimeTopThree = topThree
                index = 2
            }
        }
        if (index == binding.viewPager.currentItem) {
            populateTopThree(topThree)
        }
    }

    /**
     * Implemented by the pager's fragments. onUserClicked receives this activity as the context
     * along with the tapped slot's id.
     */
    interface UserClickListener {
        fun onContextReady(context: Context)
        fun onUserClicked(context: Context, userID: String)
    }

    companion object
}
