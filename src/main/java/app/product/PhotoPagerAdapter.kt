/*
 * Pages over the image URLs stored under the Bundle key "image_array" and builds one
 * PlaceholderImageFragment per position. Every page gets the full list, the shared aspect ratio
 * and its own index.
 */
package app.product

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PhotoPagerAdapter constructor(
    fragmentManager: FragmentManager,
    mBundle: Bundle,
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var images: ArrayList<String>? = null
    var aspectRatio: String? = null

    init {
        images = mBundle.getStringArrayList("image_array")
        aspectRatio = mBundle.getString("imgAspectRatio")
    }


    override fun getCount(): Int {
        // A missing list gives zero pages.
        return images?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return images?.let { PlaceholderImageFragment.newInstance(it, aspectRatio, position) }!!
    }
}
