/*
 * Builds one section of the search results list from a single SearchTypeResponse. bindFeatureCards
 * copies the response type into resultType. It then inflates one card layout per feature card and
 * gives each card the row model that matches that type. bindViewMoreText uses the same type and
 * the response's total count to build the label of the view-more link. A click on that link hands
 * resultType back to the SearchResultListener, and the search param, click listener and
 * RequestManager pass through unchanged into each card's row model.
 */
package app.community.rows

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.bumptech.glide.RequestManager
import com.dallenia.activities.data.entities.ActivityEntity
import com.dallenia.community.data.dtos.RecommendedArticle
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.food.data.models.Food
import com.dallenia.medicines.data.dtos.MedicineItem
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.profile.data.dtos.RecommendedUser
import com.dallenia.trackerx.data.models.RecommendedPosts
import app.article.base.RecyclerRow
import app.community.listeners.ReportCallback
import app.food.tracking.DrawableRes
import app.ui.binding5.RowSearchResultActivityBinding
import app.ui.binding5.CardItemBinding
import app.ui.binding5.CardTextBinding
import app.ui.binding5.ConstraintRowBinding
import app.ui.binding5.MultiCardBinding
import app.ui.binding5.ProfileBinding
import app.ui.binding5.TabItemBindingBase
import app.resources12.LayoutIds
import app.resources12.StringRes2

/**
 * response supplies the type, the cards and the total count. param is the search text handed on to
 * the card rows. searchResultClickListener may be null and is passed on as it is.
 */
class SearchResultViewModel (
    private val response: SearchTypeResponse,
    private val param: String,
    private val listener: SearchResultListener,
    private val searchResultClickListener: ReportCallback?,
    private val requestManager: RequestManager
) : RecyclerRow() {
    /**
     * Filled only by bindViewMoreText. As an ObservableField, it notifies its data-binding
     * observers whenever a new label is set.
     */
    private val viewMoreText = ObservableField<String>()
    /**
     * Empty until bindFeatureCards runs. An empty or unknown type matches no branch in either
     * adapter, so it yields no cards and no label.
     */
    private var resultType : String = ""

    override fun getLayoutId(): Int {
        return LayoutIds.row_search_result
    }

    /**
     * Reports the stored type, for example "post" for a posts section. Before bindFeatureCards has
     * run, this is the empty string.
     */
    fun onViewMoreClicked(view: View) {
        listener.onResultSelected(resultType)
    }

    fun getSearchParam(): String {
        return param
    }

    fun getRequestManager(): RequestManager {
        return requestManager
    }

    fun getResponse(): SearchTypeResponse {
        return response
    }

    fun getClickListener(): ReportCallback? {
        return searchResultClickListener
    }

    fun getViewMoreText(): ObservableField<String> {
        return viewMoreText
    }

    fun getResultType(): String {
        return resultType
    }

    fun setResultType(resultType: String) {
        this.resultType = resultType
    }

    /**
     * Implemented by the screen that owns the results list. target is the section's type string,
     * such as "user" or "article".
     */
    interface SearchResultListener {
        fun onResultSelected(target: String)
    }

    companion object {
        @BindingAdapter("app:bindViewMoreText")
        @JvmStatic
        fun bindViewMoreText(txtView: AppCompatTextView, model: SearchResultViewModel) {
            val context = txtView.context
            // Reads the type stored by bindFeatureCards. If that adapter has not run, the text is
            // left unset. For example, type "post" with totalCount 42 gives the
            // posts label followed by " (42)". "food" uses the generic results label.
            when (model.getResultType()) {
                "post" -> {
                    model.getViewMoreText().set(
                        context.getString(StringRes2.community_view_more_posts) + " (" + model.getResponse().totalCount + ")"
                    )
                }
                "user" -> {
                    // Every branch follows the same pattern, a type-specific label plus the count
                    // in brackets. A type outside this list leaves any earlier text in place.
                    model.getViewMoreText().set(
                        context.getString(StringRes2.community_view_more_users) + " (" + model.getResponse().totalCount + ")"
                    )
                }
                "activity" -> {
                    model.getViewMoreText().set(
                        context.getString(StringRes2.community_view_more_activities) + " (" + model.getResponse().totalCount + ")"
                    )
                }
                "medicine" -> {
                    model.getViewMoreText().set(
                        context.getString(StringRes2.community_view_more_medicines) + " (" + model.getResponse().totalCount + ")"
                    )
                }
                "food" -> {
                    model.getViewMoreText().set(
                        context.getString(StringRes2.community_view_more_results) + " (" + model.getResponse().totalCount + ")"
                    )
                }
                "product" -> {
                    model.getViewMoreText().set(
                        context.getString(StringRes2.community_view_more_products) + " (" + model.getResponse().totalCount + ")"
                    )
                }
                "article" -> {
                    model.getViewMoreText().set(
                        context.getString(StringRes2.community_view_more_articles) + " (" + model.getResponse().totalCount + ")"
                    )
                }
            }

        }

        @BindingAdapter("app:bindFeatureCards")
        @JvmStatic
        fun bindFeatureCards(container: LinearLayoutCompat, model: SearchResultViewModel) {
            // Must run before bindViewMoreText reads the type, or the label stays unset.
            model.setResultType(model.getResponse().type)
            // Cleared before adding, so binding the same row again does not duplicate the cards,
            // and a recycled view keeps no cards of another section.
            container.removeAllViews()
            // A null or empty list adds no cards.
            if (model.getResponse().featureCard.isNullOrEmpty()) return
            // Walks indices and casts each card to the class its type expects. A card of any other
            // class makes the cast throw ClassCastException, so one section's cards must all match
            // its type.
            for (i in model.getResponse().featureCard.orEmpty().indices) {
                // The type is checked again for every card, but it stays the same within one bind.
                // An unmatched type runs the loop without adding anything.
                when (model.getResultType()) {
                    "activity" -> {
                        // Inflated with attachToParent false, so the root is returned unattached
                        // and added explicitly after its model is set.
                        val binding = DataBindingUtil.inflate<RowSearchResultActivityBinding>(
                            LayoutInflater.from(container.context),
                            LayoutIds.row_search_result_activity, container, false
                        )
                        // Badges are written into the entity in place before it is handed to
                        // ActivityViewModel. Null permission lists, null entries and null
                        // permission strings are skipped.
                        val activity = model.getResponse().featureCard.orEmpty()[i] as ActivityEntity
                        // Map each permission level to its badge icon
                        activity.let {
                                activityEntity ->
                            activityEntity.permissionEntities?.let {
                                    permissionList ->
                                for(permission in permissionList){
                                    permission?.let {
                                            pEntity ->
                                        pEntity.permission?.let {
                                            // Matching ignores case, so "ALLOWED" gets the allowed
                                            // badge. Any other value leaves the badge as it was.
                                            if(it.equals("cautious", true)){
                                                pEntity.badge = DrawableRes.ic_cautious
                                            } else if(it.equals("not_allowed", true)) {
                                                pEntity.badge = DrawableRes.ic_not_allowed
                                            } else if(it.equals("little_allowed", true)) {
                                                pEntity.badge = DrawableRes.ic_little_allowed
                                            } else if(it.equals("allowed", true)) {
                                                pEntity.badge = DrawableRes.ic_allowed
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        binding.viewModel =
                            ActivityViewModel(container.context, activity, model.getSearchParam(), model.getClickListener(), model.getRequestManager()
                            )
                        container.addView(binding.root)
                    }
                    "food" -> {
                        val binding = DataBindingUtil.inflate<MultiCardBinding>(
                            LayoutInflater.from(container.context),
                            LayoutIds.row_search_food_result, container, false
                        )
                        // Food uses the same four permission values and badges as activities. Here
                        // the permission entries are not null-checked, only the list and each
                        // permission string.
                        val food = model.getResponse().featureCard.orEmpty().get(i) as Food
                        food.permissions?.let {
                                foodPermissionList ->
                            for(permission in foodPermissionList){
                                permission.permission?.let {
                                    if(it.equals("cautious", true)){
                                        permission.badge = DrawableRes.ic_cautious
                                    } else if(it.equals("not_allowed", true)) {
                                        permission.badge = DrawableRes.ic_not_allowed
                                    } else if(it.equals("little_allowed", true)) {
                                        permission.badge = DrawableRes.ic_little_allowed
                                    } else if(it.equals("allowed", true)) {
                                        permission.badge = DrawableRes.ic_allowed
                                    }
                                }
                            }

                        }
                        binding.model =
                            FoodResultRow(container.context, food, model.getSearchParam(), model.getClickListener(), model.getRequestManager())
                        // The binding's own field "root" is its inner card; the row is the layout's root view.
                        container.addView(binding.getRoot())
                    }
                    "medicine" -> {
                        // Medicine cards get no badges and no RequestManager. Their row model
                        // receives only the item, the search param and the click listener.
                        val binding: TabItemBindingBase = DataBindingUtil.inflate<TabItemBindingBase>(
                            LayoutInflater.from(container.context),
                            LayoutIds.row_search_result_medicine, container, false
                        )
                        val medicineItem = model.getResponse().featureCard.orEmpty().get(i) as MedicineItem
                        binding.viewModel =
                            (MedicineRowModel(medicineItem, model.getSearchParam(), model.getClickListener())
                                    )
                        container.addView(binding.root)
                    }
                    "product" -> {
                        val binding = DataBindingUtil.inflate<ProfileBinding>(
                            LayoutInflater.from(container.context),
                            LayoutIds.row_search_result_product, container, false
                        )
                        // Product rows pass the fixed source "appSearch" with the RequestManager.
                        // They receive neither the search param nor the click listener.
                        val product =
                            model.getResponse().featureCard.orEmpty().get(i) as ProductSubCategoryDetailEntityV2.ProductList
                        binding.viewModel =
                            ProductRow(product, model.getRequestManager(), "appSearch")
                        container.addView(binding.root)
                    }
                    "article" -> {
                        val binding = DataBindingUtil.inflate<CardTextBinding>(
                            LayoutInflater.from(container.context),
                            LayoutIds.row_search_result_article, container, false
                        )
                        val article = model.getResponse().featureCard.orEmpty().get(i) as RecommendedArticle
                        binding.viewModel =
                            SearchArticleViewModel(article, model.getSearchParam(), model.getClickListener(), model.getRequestManager())
                        container.addView(binding.root)
                    }
                    "post" -> {
                        val binding = DataBindingUtil.inflate<CardItemBinding>(
                            LayoutInflater.from(container.context),
                            LayoutIds.row_search_result_post, container, false
                        )
                        // Post cards, and the user cards below, take the same four arguments as
                        // articles: the card, the search param, the click listener and the
                        // RequestManager.
                        val recommendedPost = model.getResponse().featureCard.orEmpty().get(i) as RecommendedPosts
                        binding.item =
                            RecommendedPostRow(recommendedPost, model.getSearchParam(), model.getClickListener(), model.getRequestManager())
                        container.addView(binding.root)
                    }
                    "user" -> {
                        val binding = DataBindingUtil.inflate<ConstraintRowBinding>(
                            LayoutInflater.from(container.context),
                            LayoutIds.row_search_result_user, container, false
                        )
                        val recommendedUser = model.getResponse().featureCard.orEmpty().get(i) as RecommendedUser
                        binding.model =
                            RecommendedUserRow(recommendedUser, model.getSearchParam(), model.getClickListener(), model.getRequestManager())
                        container.addView(binding.root)
                    }
                }
            }
        }
    }
}
