/*
 * Supplies one ImageFragment for each URL in the "image_array" string array of the bundle it is
 * built with. If that array is missing, the count is zero, so no page is built.
 */
package recipe.details.pages

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ImagePagerAdapter(fragmentManager: FragmentManager,mBundle: Bundle) :
    FragmentStatePagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    private val images: Array<String>? = mBundle.getStringArray("image_array")

    companion object {}

    override fun getItem(position: Int): Fragment {
        return images?.let { ImageFragment.newInstance(it[position]) }!!
    }

    override fun getCount(): Int {
       return images?.size ?: 0
    }

}
