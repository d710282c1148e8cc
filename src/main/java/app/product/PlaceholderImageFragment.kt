/*
 * Shows one image from a URL list at a fixed aspect ratio, and opens GalleryActivity at that index
 * when tapped. newInstance packs the list, ratio and index into the arguments, and onAttach
 * unpacks them into fields. onCreateView then inflates mBinding before it calls bindImage and
 * setupClickListener, and both of those need mBinding to be set.
 */
package app.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dallenia.viewpagergallery.GalleryActivity
import app.databinding4.HeaderBinding
import core.extensions.loadImageWithTransition
import resources.R

class PlaceholderImageFragment : Fragment() {

    lateinit var mBinding: HeaderBinding
    var position: Int = 0
    var imageUrls: ArrayList<String>? = null
    var aspectRatio: String? = ""


    companion object ImageFragmentFactory {

        fun newInstance(imgUrl: ArrayList<String>, imgAspectRatio: String?, imagePosition: Int): PlaceholderImageFragment {
            val fragment = PlaceholderImageFragment()
            val args = Bundle()
            // These keys must match the ones read in onAttach, or the fields stay at their
            // defaults.
            args.putStringArrayList("image_tag", imgUrl)
            args.putString("imgAspectRatio", imgAspectRatio)
            args.putInt("image_position", imagePosition)
            fragment.arguments = args
            return fragment
        }
    }

    private fun openGallery(view: View) {
        imageUrls?.let {
            GalleryActivity.start(requireContext(), it, position)
        }
    }

    fun setupClickListener() {
        mBinding.image.setOnClickListener { openGallery(it) }
    }

    fun bindImage() {
        // A null or empty ratio falls back to a square "1:1". The cast assumes the image's layout
        // params are ConstraintLayout.LayoutParams, and any other type throws ClassCastException.
        if (!aspectRatio.isNullOrEmpty()) {
            mBinding.image.layoutParams =
                (mBinding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.dimensionRatio = aspectRatio
                }
        } else {
            mBinding.image.layoutParams = (mBinding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.dimensionRatio = "1:1"
            }
        }
        // The URL is null only when the list is null. A position outside the list throws
        // IndexOutOfBoundsException.
        mBinding.image.loadImageWithTransition(Glide.with(this), imageUrls?.get(position), R.drawable.placeholder_rect)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments, the fields keep their defaults: position 0, a null list and an empty
        // ratio.
        arguments?.let {
            imageUrls = it.getStringArrayList("image_tag")
            aspectRatio = it.getString("imgAspectRatio")
            position = it.getInt("image_position", 0)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_img_placeholder2,
            container,
            false
        )
        bindImage()
        setupClickListener()
        return mBinding.root
    }
}
