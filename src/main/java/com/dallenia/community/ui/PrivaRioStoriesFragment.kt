/*
 * Shows a full-screen sequence of booth stories in a ViewPager with a progress bar above it. The
 * story list is read from preferences as JSON, parsed with Moshi, and given to
 * BoothStoriesPagerAdapter. The argument index picks the first page shown. The progress bar holds
 * a single five-second segment that restarts on each page change; when it completes, the pager
 * advances, or the activity finishes after the last page. An activity-scoped PositionViewModel
 * sends integer commands that pause, resume or move the pager, and lifecycle callbacks pause,
 * resume and destroy the bar.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.binding5.StoriesBinding
import com.squareup.moshi.Types
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import core.extensions.setFragmentStatusBarColor
import core.extensions.setFragmentStatusBarDefault
import jp.shts.android.storiesprogressview.StoriesProgressView
import app.network.MoshiFactory
import app.resources2.AppPrefs
import app.resources12.ColorResources
import app.resources12.LayoutIds
import app.sharing.BaseFragment
import analytics.events.DepthPageTransformer
import app.community.viewmodel.PositionViewModel
import java.lang.reflect.ParameterizedType
import java.util.ArrayList

class PrivaRioStoriesFragment : BaseFragment(), StoriesProgressView.StoriesListener, BoothStoriesFragment.PauseListener {

    /**
     * Set in onCreateView; every use goes through ?. so calls made without a view do nothing.
     */
    private var binding: StoriesBinding? = null
    /**
     * Filled in by setupPager; while it is 0, onComplete sees no next page and finishes the
     * activity. With 3 pages, items 0 and 1 advance and item 2 finishes.
     */
    private var pageCount = 0
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance other fragments of
     * that activity get.
     */
    private var viewModel: PositionViewModel? = null

    override fun onNext() {

    }

    override fun onPrev() {

    }

    companion object {
        /**
         * The index is 1-based: setupPager subtracts 1, so newInstance(1) opens the first page and
         * newInstance(3) the third.
         */
        fun newInstance(index: Int): PrivaRioStoriesFragment {
            return PrivaRioStoriesFragment().apply {
                val args = Bundle().apply {
                    putInt(Intent.EXTRA_INDEX, index)
                }
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_photo_booth_stories_pager, container, false)
        // One segment of 5000 ms, started at once, before setupPager has set up the pager.
        binding?.storiesProgress?.setStoriesCount(1)
        binding?.storiesProgress?.setStoryDuration(5000L)
        binding?.storiesProgress?.setStoriesListener(this)
        binding?.storiesProgress?.startStories()
        setFragmentStatusBarColor(this, ColorResources.community_booth_story_bg)
        setFragmentStatusBarDefault(this)
        return binding?.root
    }


    /**
     * Called through BoothStoriesFragment.PauseListener; this fragment is handed to the adapter as
     * that listener.
     */
    override fun setPaused(isPause: Boolean) {
        if (isPause) {
            binding?.storiesProgress?.pause()
        } else {
            binding?.storiesProgress?.resume()
        }
    }

    override fun onComplete() {
        // Runs when the five-second segment ends.
        binding?.viewPager?.currentItem?.let { currentItem ->
            if (currentItem < pageCount - 1) {
                binding?.viewPager?.setCurrentItem(currentItem + 1)
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel =
            ViewModelProvider(requireActivity()).get(PositionViewModel::class.java)
    }

    private fun observeStoryControls() {
        // Observing with viewLifecycleOwner needs the view to exist, which is why this is called
        // from onViewCreated. Commands: 1 pauses, 2 resumes, 3 moves to the next page if there is
        // one, 4 moves to the previous page if there is one, and any other value resumes. On the
        // last page, 3 does nothing, unlike onComplete, which finishes the activity.
        viewModel?.getPosition()?.observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    binding?.storiesProgress?.pause()
                }

                2 -> {
                    binding?.storiesProgress?.resume()
                }

                3 -> {
                    binding?.viewPager?.currentItem?.let { currentItem ->
                        if (currentItem < pageCount - 1) {
                            binding?.viewPager?.setCurrentItem(currentItem + 1)
                        }
                    }
                }

                4 -> {
                    binding?.viewPager?.currentItem?.let { currentItem ->
                        if (currentItem > 0) {
                            binding?.viewPager?.setCurrentItem(currentItem - 1)
                        }
                    }
                }

                else -> {
                    binding?.storiesProgress?.resume()
                }
            }

        }
    }

    private fun setupPager() {
        // An empty or null stored string skips all setup, leaving no adapter and pageCount at 0.
        val gsonList = AppPrefs.getBoothStoriesList(requireContext())
        if (!TextUtils.isEmpty(gsonList)) {
            val listType: ParameterizedType =
                Types.newParameterizedType(List::class.java, PrivaRioFeed::class.java)
            val jsonAdapter = MoshiFactory.getMoshi().adapter<List<PrivaRioFeed>>(listType)
            // A null from preferences is read as "", and a null parse result skips the block.
            jsonAdapter.fromJson(AppPrefs.getBoothStoriesList(requireContext()) ?: "")
                ?.let {
                    pageCount = it.size
                    binding?.viewPager?.adapter =
                        BoothStoriesPagerAdapter(childFragmentManager, it as ArrayList, this)
                    binding?.viewPager?.setPageTransformer(true, DepthPageTransformer())
                    // Missing arguments skip the jump; otherwise the 1-based index is turned into
                    // a pager position.
                    arguments?.getInt(Intent.EXTRA_INDEX)?.minus(1)?.let { position ->
                        binding?.viewPager?.setCurrentItem(position)

                    }

                    // The listener is added after the initial setCurrentItem, so that jump does
                    // not restart the bar; the run started in onCreateView covers the first page.
                    binding?.viewPager?.addOnPageChangeListener(object :
                        ViewPager.SimpleOnPageChangeListener() {
                        override fun onPageSelected(position: Int) {
                            // Restarting the single segment gives each newly selected page its own
                            // full five seconds.
                            binding?.storiesProgress?.startStories()
                        }
                    })

                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager is built before the observer starts, so move commands find an adapter and
        // pageCount in place.
        setupPager()
        observeStoryControls()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The progress bar is destroyed only here, so it outlives the view until the fragment
        // itself goes.
        binding?.storiesProgress?.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming follow the fragment lifecycle, so the timer does not run while the
        // screen is not in the foreground.
        binding?.storiesProgress?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding?.storiesProgress?.resume()
    }
}
