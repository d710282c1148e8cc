/*
 * Binds one sticker package, passed in through arguments, to a three-column grid and a premium
 * badge. newInstance stores the package in a Bundle, and onCreate reads it back. onCreateView then
 * inflates the layout, fills the grid with one StickerImageViewModel per image and sets the
 * badge's visibility. The host context must implement StickerLoadListener. It is told whenever an
 * image's bitmap loads and, with a null bitmap, when the badge is tapped, and both calls pass the
 * whole package rather than a single image.
 */
package com.dallenia.privario.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding9.RecyclerBinding
import app.color.LayoutIds
import app.ui.adapter.BindingListAdapter
import com.bumptech.glide.Glide
import com.dallenia.privario.data.dtos.ParentTownStickerImages
import com.dallenia.privario.data.dtos.ParentTownStickers
import privario.rows.StickerImageViewModel

/**
 * This fragment will be used to bind Stickers data to UI
 *
 *
 * @see ParentTownStickers
 */
class StickersFragment : Fragment() {
    lateinit var mBinding: RecyclerBinding
    private var listener: StickerLoadListener? = null
    /**
     * Read from arguments in onCreate, which runs after onAttach and before onCreateView, so the
     * grid and the badge both see it.
     */
    private var stickers: ParentTownStickers? = null

    val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    /**
     * Notified when a sticker [Bitmap] has loaded or when the premium badge is clicked.
     */
    interface StickerLoadListener {
        fun onStickerLoaded(bitmap: Bitmap?, stickers: ParentTownStickers?)
    }

    fun setupGrid() {
        val recyclerView: RecyclerView = mBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(activity, 3)
        recyclerView.layoutManager = gridLayoutManager

        // load stickers
        loadStickers()
    }

    fun loadStickers() {
        // Nothing is bound when the package or its image list is null; each call replaces the
        // adapter with a new one.
        if (stickers != null) {
            val stickersList = stickers!!.stickerImagesList
            if (stickersList != null) {
                val viewModels: MutableList<StickerImageViewModel> =
                    ArrayList<StickerImageViewModel>()
                for (stickerImage in stickersList) {
                    viewModels.add(
                        StickerImageViewModel(
                            Glide.with(this),
                            stickerImage,
                            object : StickerImageViewModel.ImageLoadedCallback {
                                override fun onBitmapLoaded(
                                    bitmap: Bitmap?,
                                    stickerImages: ParentTownStickerImages?
                                ) {
                                    // Forwards the whole package, not the image that loaded; the
                                    // safe call drops loads that finish after onDetach.
                                    listener?.onStickerLoaded(bitmap, stickers)
                                }
                            })
                    )
                }
                mBinding.recyclerView.adapter = BindingListAdapter(viewModels)
                mBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement StickerLoadListener fails at once with a
        // RuntimeException.
        if (context is StickerLoadListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            stickers = arguments!!
                .getParcelable("parent_town_stickers")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_privario_stickers,
            container,
            false
        )
        setupGrid()

        // adding property changed callback so that the premium badge follows the sticker's premium state
        if (stickers != null) {
            // Re-evaluates the observable flag on each change, and hides the badge when the
            // package or the flag is null or false.
            stickers!!.isPremium?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if (stickers != null
                        && stickers!!.isPremium != null
                        && stickers!!.isPremium!!.get()
                    ) {
                        mBinding.badge.visibility = View.VISIBLE
                    } else {
                        mBinding.badge.visibility = View.GONE
                    }
                }
            })
        }


        // The initial visibility comes from the premium field being 1, not from the isPremium
        // observable, which only drives later changes.
        mBinding.badge.visibility = if (stickers != null && stickers!!.premium == 1) View.VISIBLE else View.GONE

        mBinding.badge.setOnClickListener { onSelectClick(it) }

        return mBinding.root
    }

    private fun onSelectClick(view: View) {
        if(listener != null){
            // Reports a badge tap through the same callback as image loads, with a null bitmap.
            listener!!.onStickerLoaded(null,stickers)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that callbacks arriving after detach no longer reach the old host.
        listener = null
    }

    companion object {
        /**
         * Creates a new instance of [StickersFragment]
         *
         * @param parentTownSticker the [ParentTownStickers] object
         * @return [StickersFragment]
         */
        fun newInstance(parentTownSticker: ParentTownStickers?): StickersFragment {
            val fragment = StickersFragment()
            val args = Bundle()
            // This key must match the one onCreate reads.
            args.putParcelable("parent_town_stickers", parentTownSticker)
            fragment.arguments = args
            return fragment
        }
    }
}
