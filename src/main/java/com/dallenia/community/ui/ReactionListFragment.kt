/*
 * Shows the list of people who reacted, as a toolbar with a tab strip tied to a view pager whose
 * pages come from a LikeListPagerAdapter built from the fragment arguments. onCreateView inflates
 * the binding first, then sets up the toolbar and then the tabs, because both setup steps read
 * views from the binding. Each tab gets a custom view: the first shows an "all" label, and the
 * others show a reaction image and its count. A tab listener then recolors these custom views as
 * the selection changes.
 */
package com.dallenia.community.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.sharing.BaseFragment
import app.ui.ColorHelper
import app.ui.binding5.ToolbarPagerBinding
import app.community.pagers.LikeListPagerAdapter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.bumptech.glide.request.RequestOptions
import reactions.Reaction
import app.resources12.ColorResources
import resources.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import core.extensions.setGone

class ReactionListFragment : BaseFragment() {

    companion object {
        /**
         * The bundle becomes the fragment arguments, which setupTabs passes to the adapter; with
         * no arguments the adapter stays null.
         */
        fun newInstance(bundle: Bundle): ReactionListFragment {
            val fragment = ReactionListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView before either setup method runs; reading it earlier throws.
     */
    lateinit var mBinding: ToolbarPagerBinding
    var adapter: LikeListPagerAdapter? = null

    private fun setupToolbar() {
        val toolbar = mBinding.toolbar.toolbar
        setSupportActionBar(toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        actionBar?.title = resources.getString(StringRes2.community_lbl_ppl_who_reacted)
    }

    private fun setupTabs() {
        adapter = arguments?.let { LikeListPagerAdapter(childFragmentManager, it) }
        mBinding.viewPager.adapter = adapter
        // This creates one tab per adapter page, so tab index i and page index i refer to the same
        // reaction.
        mBinding.toolbar.tabLayout.setupWithViewPager(mBinding.viewPager)
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        val tabCount: Int = mBinding.toolbar.tabLayout.tabCount
        for (i in 0 until tabCount) {
            // Add horizontal spacing around each tab view
            val vg = mBinding.toolbar.tabLayout.getChildAt(0) as ViewGroup
            val tabView = vg.getChildAt(i)
            val p: ViewGroup.MarginLayoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            // The dimension is truncated by toInt, so 8.7 px becomes an 8 px margin on the left
            // and on the right.
            val margin = resources.getDimension(Dimens.activity_vertical_margin_half).toInt()
            p.setMargins(margin, 0, margin, 0)
            tabView.requestLayout()
            // Inflated with no parent, so the root's layout attributes are not applied here; the
            // tab sets its own layout when this becomes its custom view.
            val likeListFilter = inflater.inflate(LayoutIds.row_like_list_filter, null) as ConstraintLayout
            val reactionFragment: Reaction? = adapter?.getReactionFragment(i)

            val ivReaction: ImageView = likeListFilter.findViewById(ViewIds.iv_reaction)
            val tvReactionCount: TextView = likeListFilter.findViewById(ViewIds.tv_reaction_count)

            if (i == 0) {
                // The first tab lists all reactions and is selected initially
                ivReaction.setGone()
                tvReactionCount.text = getString(StringRes2.community_lbl_all)
                setTabColors(likeListFilter, ColorResources.white, ColorResources.blue_main)
            } else {
                // Reactions are read with the same index as the tab; a null count sets empty text.
                val reactionCount: String? = adapter?.reactions?.get(i)?.reactedCount
                tvReactionCount.text = reactionCount
                Glide.with(this).load(reactionFragment?.drawable)
                    .apply(RequestOptions().transform(CircleCrop())).transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivReaction)
            }

            // This runs on every pass, but the result is the same as setting it once.
            mBinding.viewPager.currentItem = 0
            val tab = mBinding.toolbar.tabLayout.getTabAt(i)
            tab?.customView = likeListFilter
        }

        // The callbacks cast each tab's customView to ConstraintLayout, so every tab must already
        // have the custom view set in the loop above.
        mBinding.toolbar.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabColors(
                    tab.customView as ConstraintLayout,
                    ColorResources.primary_text,
                    ColorResources.community_like_tab_bg
                )
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabColors(tab.customView as ConstraintLayout, ColorResources.white, ColorResources.blue_main)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Both color arguments are resource ids that pass through ColorHelper.getColor. The background
     * is applied as a tint over the whole filter view, so its drawable shape is kept.
     */
    fun setTabColors(likeListFilter: ConstraintLayout, textColor: Int, bgColor: Int) {
        val tvReactionCount: TextView = likeListFilter.findViewById(ViewIds.tv_reaction_count)
        tvReactionCount.setTextColor(ColorHelper.getColor(textColor))
        likeListFilter.backgroundTintList = ColorStateList.valueOf(ColorHelper.getColor(bgColor))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_like_list_pager, container, false)
        setupToolbar()
        setupTabs()
        mBinding.executePendingBindings()
        return mBinding.root
    }
}
