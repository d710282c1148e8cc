/*
 * Backs a list row that pages through product images in a ViewPager. The row holds the image URL
 * list, an aspect-ratio string and the hosting fragment. setImages only replaces the stored list,
 * and bindImagePager is what applies it. bindImagePager sizes the pager from the ratio, builds a
 * PhotoPagerAdapter from a Bundle and stores it on the row before attaching it.
 */
package app.productdetails

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.article.base.RecyclerRow
import app.product.PhotoPagerAdapter
import app.resources19.LayoutIds

class ProductImagePagerViewModel(
    private var images: ArrayList<String>?,
    private val imageAspectRatio: String?,
    private val fragment: Fragment,
) : RecyclerRow() {
    override fun getLayoutId() = LayoutIds.layout_product_image_view_pager

    private var pagerAdapter: PhotoPagerAdapter? = null

    fun getFragment() = fragment

    fun getImageAspectRatio() = imageAspectRatio

    fun getImages() = images

    fun getPagerAdapter() = pagerAdapter

    fun setPagerAdapter(pagerAdapter: PhotoPagerAdapter?) {
        this.pagerAdapter = pagerAdapter
    }

    fun setImages(listImages: ArrayList<String>?) {
        this.images = listImages
    }

    companion object {
        @JvmStatic
        fun bindImagePager(viewPager: ViewPager, viewModel: ProductImagePagerViewModel?) {
            val fragment = viewModel?.getFragment()
            val aspectRatio = viewModel?.getImageAspectRatio()
            // An adapter needs the fragment's child fragment manager, so binding stops when the
            // fragment is detached or has no context.
            if (viewModel == null
                || fragment == null
                || fragment.isDetached
                || fragment.context == null
            ) return


            if (!aspectRatio.isNullOrEmpty()) {
                // The pager's layout params must be ConstraintLayout params, because any other
                // type throws ClassCastException here.
                val layoutParam = viewPager.layoutParams as ConstraintLayout.LayoutParams
                // The H prefix makes ConstraintLayout compute the height from the width. For
                // example, a ratio of 4:3 becomes "H,4:3".
                layoutParam.dimensionRatio = "H,$aspectRatio"
                viewPager.layoutParams = layoutParam
            }

            // When the image list is null, no new adapter is made and the pager keeps whatever
            // adapter it already had.
            viewModel.getImages()?.let {
                val bundle = Bundle()
                bundle.putStringArrayList("image_array", it)
                bundle.putString("imgAspectRatio", viewModel.getImageAspectRatio())
                // A fresh adapter is created on each bind, using the child fragment manager so the
                // pages are nested in the hosting fragment.
                viewModel.setPagerAdapter(PhotoPagerAdapter(fragment.childFragmentManager, bundle))
                viewPager.adapter = viewModel.getPagerAdapter()
            }
        }
    }
}
