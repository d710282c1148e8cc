/*
 * Fills a post-details fragment with recommended sections. On construction it adds recipes, foods,
 * medicines, posts and polls, in that order. Each section is a header row followed by one row per
 * item, and a section is skipped when its list is null or empty. Before their rows are built,
 * foods get a badge drawable chosen from their permission strings. Post and poll lists are also
 * posted into the question model's live lists when the feed type matches and the current list is
 * empty. Two nested listeners open the food or medicine screen when a recommended item is chosen.
 */
package related

import android.widget.ImageView
import app.engine.database.food.model.FoodEntity
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.community.ui.PostDetailsFragment
import com.dallenia.food.views.activities.FoodAndNutritionActivity
import com.dallenia.medicines.data.dtos.Medicine
import com.dallenia.medicines.ui.MedicineActivity
import app.community.rows.FoodItemViewModel
import app.community.rows.PostStateModel
import app.community.rows.RecommendedHeaderItem
import app.community.rows.RecommendedPostRow2
import app.food.tracking.FoodAnalytics
import food.listener.FoodItemListener
import app.medicine.MedicineSelectionListener
import medicines.adapter.RecommendedMedicineRow
import app.resources15.RecipeEntityMapper
import app.recipe.viewmodel.RecipeTypeTwoViewModel2
import app.resources12.DrawableIds
import resources.StringRes
import tracker.cards.RecommendedPostCardViewModel

class RelatedSections(
    val fragment: PostDetailsFragment?, val recommended: Recommended,
    val questionModel: PostStateModel?
) {
    /**
     * Nothing is added when fragment is null. The order of these calls sets the order in which
     * section rows reach addViewHolder.
     */
    init {
        fragment?.apply {
            addRecipes()
            addFoods()
            addMedicines()
            addPosts()
            addPolls()
        }
    }

    fun addFoods() {
        fragment?.apply {
            // A null or empty food list adds nothing, not even the header.
            if (recommended.food?.isNotEmpty() == true) {
                addViewHolder(
                    RecommendedHeaderItem(
                        this.getString(StringRes.community_related_foods),
                        3,
                    )
                )

                // A food whose permissions are null gets no row, although the header has already
                // been added.
                recommended.food?.forEach { food ->
                    food.permissions?.let { permissions ->
                        permissions.forEach {
                            // Matching ignores case. A permission that matches none of the four
                            // strings keeps its existing badge. The badge is written onto the
                            // permission object itself, so the recommended data is changed in
                            // place.
                            when {
                                it.permission.equals("cautious", true) -> it.badge = DrawableIds.ic_cautious
                                it.permission.equals("not_allowed", true) -> it.badge =
                                    DrawableIds.ic_not_allowed

                                it.permission.equals("little_allowed", true) -> it.badge =
                                    DrawableIds.ic_little_allowed

                                it.permission.equals("allowed", true) -> it.badge =
                                    DrawableIds.ic_allowed
                            }
                        }

                        // Each food row gets its own RelatedFoodListener bound to this fragment.
                        addViewHolder(
                            FoodItemViewModel(
                                food, food.categoryName,
                                RelatedFoodListener(this)
                            )
                        )
                    }
                }
            }
        }
    }

    fun addMedicines() {
        fragment?.apply {
            if (recommended.medicine?.isNotEmpty() == true) {
                addViewHolder(
                    RecommendedHeaderItem(
                        this.getString(StringRes.community_related_medicine),
                        1,
                    )
                )

                // requireContext throws if the fragment is not attached when the rows are built.
                // Each medicine row gets a new RelatedMedicineListener.
                recommended.medicine?.forEach { medicine ->
                    addViewHolder(
                        RecommendedMedicineRow(
                            requireContext(),
                            medicine,
                            RelatedMedicineListener(this)
                        )
                    )
                }
            }
        }
    }

    fun addPolls() {
        fragment?.apply {
            if (recommended.polls?.isNotEmpty() == true) {

                // Polls reuse the same header text as the posts section.
                addViewHolder(
                    RecommendedHeaderItem(
                        this.getString(StringRes.community_related_post),
                        -1
                    )
                )

                recommended.polls?.forEach { post ->
                    fragment?.addViewHolder(RecommendedPostCardViewModel(post))
                }

                // Seed the view model's list only while it is still empty
                if (questionModel?.feed?.type == "poll" && questionModel?.relatedPosts?.value?.isEmpty() == true) {
                    questionModel?.relatedPosts?.postValue(recommended.polls)
                }

            }
        }

    }

    fun addPosts() {
        fragment?.apply {
            if (recommended.posts?.isNotEmpty() == true) {
                addViewHolder(
                    RecommendedHeaderItem(
                        this.getString(StringRes.community_related_post),
                        -1
                    )
                )
                recommended.posts?.forEach { post ->
                    addViewHolder(
                        RecommendedPostRow2(
                            requireContext(),
                            post,
                            Glide.with(this)
                        )
                    )
                }

                // Same seeding rule as for polls, but for question feeds and the recommendedPosts
                // list.
                if (questionModel?.feed?.type == "question" && questionModel?.recommendedPosts?.value?.isEmpty() == true) {
                    questionModel?.recommendedPosts?.postValue(recommended.posts)
                }


            }
        }
    }

    fun addRecipes() {
        fragment?.apply {
            if (recommended.recipes?.isNotEmpty() == true) {
                addViewHolder(
                    RecommendedHeaderItem(
                        this.getString(StringRes.community_lbl_related_recipe),
                        2
                    )
                )
                // Each recipe is converted by RecipeEntityMapper before it is wrapped. Each row
                // gets a Glide request manager scoped to this fragment.
                recommended.recipes?.forEach { post ->
                    addViewHolder(
                        RecipeTypeTwoViewModel2(
                            RecipeEntityMapper.toLandingRecipeEntity(post),
                            Glide.with(this),
                        )
                    )
                }
            }
        }
    }


    /**
     * Handles taps on recommended food rows by recording the click and opening the food screen.
     */
    class RelatedFoodListener(private val fragment: PostDetailsFragment) : FoodItemListener {
        override fun onFoodItemClick(
            foodEntity: FoodEntity?,
            foodCategoryName: String?,
            imageView: ImageView?
        ) {
            // Analytics fire only when an id exists, but the activity starts either way. With a
            // null entity or id, toString on the nullable yields the string "null" as the id.
            foodEntity?.foodId?.let {
                FoodAnalytics.trackFoodClick(it)
            }
            FoodAndNutritionActivity.start(
                fragment.requireContext(),
                true,
                foodEntity?.foodId.toString()
            )
        }
    }

    class RelatedMedicineListener(private val fragment: PostDetailsFragment) :
        MedicineSelectionListener {

        /**
         * A null selection is ignored. Otherwise the medicine screen is started with the
         * medicine's id, using the fragment's context, which must be attached.
         */
        override fun onMedicineSelected(medicineItem: Medicine?) {
            medicineItem?.let {
                MedicineActivity.start(fragment.requireContext(), true, it.id, null)
            }

        }
    }
}
