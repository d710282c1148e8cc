/*
 * Shows the frames that the DAO's getAllFrames returns in a two-column grid, and hands the one the
 * user taps back to the hosting activity as its result. onAttach reads the card paddings and gets
 * the DAO, and onViewCreated styles the list and the toolbar. fetchData, through loadFrames,
 * queries on an IO thread and delivers the frames to showFrames on the main thread. Each frame
 * becomes a StickerViewModel whose clicks come back to onStickerClicked. Subscriptions collect in
 * one CompositeDisposable that onStop clears.
 */
package com.dallenia.privario.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.color.ColorResources
import app.color.DimenIds
import app.color.DrawableIds
import app.color.LayoutIds
import app.color.StringIds
import app.color.ViewIds
import app.engine.database.privario.model.FramesEntity
import app.feature.experience.AppDatabaseProvider
import app.privario.mapper.StickerMapper
import app.recycler.BaseRecyclerFragment
import app.ui.ColorHelper
import com.bumptech.glide.Glide
import com.dallenia.privario.data.dtos.ParentTownStickerImages
import p7.PrivarioDao
import privario.rows.FrameItemViewModel
import privario.rows.StickerViewModel

class FrameSelectionFragment : BaseRecyclerFragment(), StickerViewModel.StickerClickListener {
    /**
     * Full and half card padding in pixels, read in onAttach; the grid decoration pairs them so
     * the outer margins match the gap between the columns.
     */
    private var cardPadding = 0
    private var cardPaddingHalf = 0
    /**
     * Set in onAttach; loadFrames dereferences it with !!, so loading before the fragment is
     * attached throws.
     */
    private var presenter: PrivarioDao? = null
    /**
     * clear() in onStop cancels pending queries but leaves the container usable, so later loads
     * can still add to it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    interface FrameModelListener {
        fun onModelSelected(model: FrameItemViewModel)
    }

    /**
     * Sets the toolbar as the action bar with a back arrow and the frame selection title.
     */
    private fun setupToolbar(toolbar: Toolbar?) {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val actionBar = actionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                actionBar.setTitle(getString(StringIds.pb_select_frame))
            }
        }
    }

    /**
     * Returns the selected frame and its image path to the calling activity.
     *
     * @param sticker       ParentTownStickerImages
     * @param frameImageURL path of the frame image
     */
    override fun onStickerClicked(
        sticker: ParentTownStickerImages?,
        frameImageURL: String?
    ) {
        // No result is set when consumeCallback() reports true or when the fragment has no
        // activity.
        if (consumeCallback()) {
            return
        }
        if (activity == null) {
            return
        }
        // The result intent carries the tapped sticker under "ParentTownStickerImages" and its
        // image path under "StickerImagePath", and finish() then delivers it to the activity that
        // started this one for a result.
        val intent = Intent()
        intent.putExtra("ParentTownStickerImages", sticker)
        intent.putExtra("StickerImagePath", frameImageURL)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Loads the frames again.
     */
    override fun fetchData() {
        loadFrames()
    }

    /**
     * OnAttach initialize the Card Padding and then get instance of ParentTown Frame
     * Database which requires the context as a parameter
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cardPadding =
            resources.getDimension(DimenIds.card_padding).toInt()
        cardPaddingHalf = resources.getDimension(DimenIds.card_padding_half)
            .toInt()
        presenter =
            AppDatabaseProvider.getInstance(context).privarioDao()
    }

    override fun onClick(view: View) {
        // Reloads only for the retry button and only while isListEmpty() is false; any other click
        // does nothing.
        if (view.id == ViewIds.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    /**
     * The home item navigates back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Treats the toolbar's up arrow as a back press and consumes the event; other items go to
        // the superclass.
        if (item.itemId == android.R.id.home) {
            val activity = activity
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When Fragment stops we are disposing our Disposable object so that we are not leaking it
     */
    override fun onStop() {
        super.onStop()
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    /**
     * Here we have managed some basic styles like background color set padding for card
     * and also Grid Layout DivideItemDecoration
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setBackgroundColor(ColorHelper.getColorOrDefault(ColorResources.feed_list_bg))
        binding.recyclerView.setBackgroundColor(
            ColorHelper.getColorOrDefault(
                ColorResources.pb_frames_recycler_bg
            )
        )
        // The list's top padding gives the first row its top gap, because the decoration adds none
        // above items.
        binding.recyclerView.setPadding(0, cardPadding, 0, 0)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration())
        // Two columns, which matches the position % 2 split in GridSpacingDecoration.
        setGridLayout(2)
        inflateThirdStub(LayoutIds.toolbar)
        val toolbar =
           thirdStubView?.findViewById< Toolbar>(
                ViewIds.toolbar
            )
        setupToolbar(toolbar)
    }

    fun loadFrames() {
        // Results are posted to the main thread, so showFrames always touches views there, and the
        // reset() below runs before any frames arrive.
        val disposable = presenter!!
            .getAllFrames()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { frames: List<FramesEntity> ->
                showFrames(
                    frames
                )
            }
        disposables.add(disposable)
        binding.recyclerView.reset()
    }

    private fun showFrames(frames: List<FramesEntity>) {
        if (consumeCallback()) {
            return
        }
        // An empty result adds nothing and skips retry(). Otherwise each entity is mapped to
        // sticker images and wrapped in a view model that reports clicks to this fragment.
        if (frames.isNotEmpty()) {
            retry()
            for (index in frames.indices) {
                addViewHolder(
                    StickerViewModel(
                        StickerMapper.toParentTownStickerImages(
                            frames[index]
                        ),
                        this,
                        true, Glide.with(this)
                    )
                )
            }
        }
    }

    /**
     * Applies card padding around the items of the two-column grid.
     */
    inner class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Even positions form the left column and odd positions the right; outRect[l, t, r] =
            // b is Rect.set. With cardPadding 16 and cardPaddingHalf 8, an even item gets left 16
            // and right 8, and an odd item gets left 8 and right 16, so the column gap is also 16.
            // A position of -1 gives a remainder of -1 and changes nothing.
            val position: Int = parent.getChildAdapterPosition(view)
            val spacing = position % 2
            if (spacing == 0) {
                outRect[cardPadding, 0, cardPaddingHalf] = cardPadding
            } else if (spacing == 1) {
                outRect[cardPaddingHalf, 0, cardPadding] = cardPadding
            }
        }
    }

    companion object {
        fun newInstance(): FrameSelectionFragment {
            return FrameSelectionFragment()
        }
    }
}
