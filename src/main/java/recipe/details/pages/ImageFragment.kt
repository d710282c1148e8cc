/*
 * Shows one image inside a pager page. newInstance stores the URL in the arguments under
 * "image_tag", and onAttach reads it back into imageUrl. onCreateView then inflates the data-bound
 * layout and binds the image, so the URL has to be read before the view is created.
 */
package recipe.details.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.ui.binding3.ImageBindingBase
import com.bumptech.glide.Glide
import core.extensions.loadImage
import app.resources15.DrawableIds
import app.resources15.LayoutIds

class ImageFragment : Fragment() {

    private var binding : ImageBindingBase? = null

    private var imageUrl: String? = null

    companion object {
        fun newInstance(imgUrl: String?) =
            ImageFragment().apply {
                val bundle = Bundle()
                bundle.putString("image_tag", imgUrl)
                arguments = bundle
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            imageUrl = it.getString("image_tag")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ImageBindingBase>(
            layoutInflater,
            LayoutIds.fragment_img_placeholder,
            container,
            false
        )
        this.binding = binding
        // Must come after the field is assigned, because bindImage reads the field and not the
        // local.
        bindImage()

        return this.binding?.root
    }


    private fun bindImage() {
        binding?.image?.let {
            // The request manager is tied to this fragment's lifecycle, and it is passed with the
            // URL and a rectangular placeholder.
            val requestManager = Glide.with(this)
            it.loadImage(requestManager, imageUrl, DrawableIds.placeholder_rect)
        }
    }

}
