/*
 * Builds the recipe detail tabs from one bundle. The tab titles under KEY_TABS set the page count
 * and the titles, and the "ingredients" and "steps" lists feed the pages.
 */
package recipe.details.pages

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dallenia.recipe.data.Ingredient
import com.dallenia.recipe.data.Step

class RecipeTabsAdapter(fragmentManager: FragmentManager, mBundle: Bundle) :
    FragmentStatePagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * Read as nullable, so a missing array gives no tabs at all.
     */
    private val tabTitles: Array<String>? = mBundle.getStringArray(KEY_TABS)
    private val ingredients: ArrayList<Ingredient>? = mBundle.getParcelableArrayList("ingredients")
    private val steps: ArrayList<Step>? = mBundle.getParcelableArrayList("steps")

    companion object {
        private const val KEY_TABS = "key_tabs"
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 is the ingredients page and any other position is the steps page. With three
        // titles, pages 1 and 2 would both show steps.
        return when (position) {
            0 -> {
                IngredientsFragment.newInstance(ingredients)
            }
            else -> {
                StepsFragment.newInstance(steps)
            }
        }
    }


    override fun getCount(): Int {
        return tabTitles?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (tabTitles != null) {
            tabTitles.get(position)
        } else {
            ""
        }
    }

}
