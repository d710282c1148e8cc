/*
 * Shows a section header row above a horizontal carousel of cards built from the section's
 * entities. A header tap hands the whole entity list and the label to the listener. The binding
 * adapter bindSection runs on each bind. It makes a fresh FeedController and stores it on the view
 * model, sets a horizontal layout and spacing, then appends one card per entity. The card type is
 * picked from the section string. The card padding is read once per view model and then reused.
 */
package app.recipe.viewmodel

import android.app.Activity
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.base.RecyclerRow
import app.crashlytics.Logger
import app.engine.database.recipe.model.CuisineEntity
import app.engine.database.recipe.model.LandingRecipeEntity
import app.engine.database.recipe.model.LandingRecipeSectionLabelEntity
import app.feed.FeedController
import app.resources15.R
import app.resources2.SpacingItemDecoration2
import com.bumptech.glide.Glide
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import core.extensions.clearItemDecorations

class RecipeSectionHeaderViewModel(
    val pageSection: LandingRecipeSectionLabelEntity,
    val entityList: List<Any>,
    val clickListener: SectionClickListener,
    val activity: Activity
) : RecyclerRow() {
    override fun getLayoutId(): Int =
        R.layout.row_section_header

    private var adapter: FeedController? = null
    private var padding: Int = 0

    /**
     * Nothing happens when the section is null, so a header without a section does not forward
     * taps.
     */
    fun onHeaderClick(view: View) {
        pageSection.section?.let {
            clickListener.onSectionClick(entityList, pageSection)
        }
    }

    interface SectionClickListener {
        fun onSectionClick(entityList: List<Any>, pageSectionEntity: LandingRecipeSectionLabelEntity)
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:setSection")
        fun bindSection(recyclerView: CustomRecyclerview, headerViewModel: RecipeSectionHeaderViewModel) {
            Logger.log("RecipeSection", "setData ${recyclerView.hashCode()}")
            // A new controller replaces the earlier one on every bind, so rebinding never appends
            // cards to an adapter that already holds them.
            headerViewModel.adapter = FeedController(View.OnClickListener {
                //ignore
            })
            recyclerView.attachAdapter(headerViewModel.adapter)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

            // Old decorations are removed first because a recycled RecyclerView keeps its own;
            // without this, each rebind would stack more spacing.
            recyclerView.clearItemDecorations()
            // Zero means not yet resolved; after the first bind the stored pixel value is reused.
            if (headerViewModel.padding == 0)
                headerViewModel.padding = recyclerView.context.resources.getDimension(R.dimen.card_padding).toInt()
            recyclerView.addItemDecoration(SpacingItemDecoration2(headerViewModel.padding))
            recyclerView.addItemDecoration(recyclerView.mVerticalSpaceItemDecoration)

            headerViewModel.pageSection.section?.let { section ->
                headerViewModel.entityList.forEach {
                    // A "category" section expects every entity to be a CuisineEntity, and any
                    // other section expects LandingRecipeEntity; a mismatch throws
                    // ClassCastException. For example, "category" with three entities gives three
                    // cuisine cards.
                    when (section) {
                        "category" -> {
                            headerViewModel.adapter?.appendModel(CuisineCardViewModel(true, it as CuisineEntity))
                        }
                        else -> {
                            // Glide.with(activity) ties these image loads to the activity's
                            // lifecycle.
                            headerViewModel.adapter?.appendModel(
                                RecipeTypeTwoViewModel(
                                    it as LandingRecipeEntity, headerViewModel.pageSection.designType,
                                    Glide.with(headerViewModel.activity)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
