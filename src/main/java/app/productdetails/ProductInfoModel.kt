/*
 * Holds the product information for one recycler row and provides static data-binding adapters
 * that show, hide or fill views of layout_product_information from it. The constructor copies
 * brand, item information and description into observable fields once. The other adapters read the
 * dynamicAttributes response again on every bind. Most adapters hide their view when the value
 * they need is null. The text adapters parse HTML, using the legacy mode on API 24 and up. The
 * description adapters use dynamicAttributes whenever it is non-null and fall back to
 * productInformation only when it is null.
 */
package app.productdetails

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.databinding4.IngredientsBinding
import app.products.R
import com.dallenia.products.ui.FullIngredientsActivity
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2
import core.extensions.setGone
import core.extensions.setTextWithSeeMore
import core.extensions.show

/**
 * Only bindAffiliateVisibility reads checkoutType, and it matches the value "affiliate". If both
 * nullable arguments are null, each adapter below either hides its view or leaves the view's text
 * unchanged.
 */
class ProductInfoModel(
    val checkoutType: String,
    val productInformation: ProductDetailsEntityV2.ProductInformation?,
    val dynamicAttributes: ProductDetailsEntityV2.DynamicAttributes?
): RecyclerRow() {

    override fun getLayoutId(): Int =
        R.layout.layout_product_information


    /**
     * These fields are set only in init. When productInformation is null, all three keep holding
     * null.
     */
    var brand: ObservableField<String> = ObservableField<String>()
    /**
     * bindAffiliateVisibility reads this field, so an affiliate row with null or empty item
     * information hides its view.
     */
    var itemInfo: ObservableField<String> = ObservableField<String>()
    var description: ObservableField<String> = ObservableField<String>()

    /**
     * Set by bindKeyIngredients once the ingredient rows of this model have been bound.
     */
    var keyIngredientsShown = false

    init {
        productInformation?.let {
            brand.set(productInformation.productBrand?.brandLabel)
            itemInfo.set(productInformation.itemInformation)
            description.set(productInformation.description)
        }
    }

    fun openFullIngredients(view: View) {
        // The id comes from the dynamicAttributes response and is passed to the launcher as a
        // string. The view's own context starts the activity.
        val blogId = dynamicAttributes?.data?.response?.id
        view.context.startActivity(FullIngredientsActivity.Launcher.createIntent(view.context, blogId.toString()))
    }

    companion object {
        @BindingAdapter("fullIngredientVisibility")
        @JvmStatic
        fun bindFullIngredientsVisibility(view: View, model: ProductInfoModel) {
            // A null anywhere in the chain is treated like false, so the view is shown only for an
            // explicit true.
            val hasFullIngredients = model.dynamicAttributes?.data?.response?.hasFullIngredients
            if (hasFullIngredients != null) {
                if(!hasFullIngredients){
                    view.setGone()
                }
                else{
                    view.show()
                }
            }else{
                view.setGone()
            }
        }

        @BindingAdapter("showKeyIngredients")
        @JvmStatic
        fun bindKeyIngredientsVisibility(view: View, model: ProductInfoModel) {
            // This shows the view only for a non-null, non-empty list. bindKeyIngredients shows
            // its container whenever the list is non-null.
            val keyIngredients = model.dynamicAttributes?.data?.response?.metaData?.keyIngredients
            if (keyIngredients != null) {
                if(keyIngredients.isEmpty()){
                    view.setGone()
                }
                else{
                    view.show()
                }
            }else{
                view.setGone()
            }
        }


        @BindingAdapter("showHowToUse")
        @JvmStatic
        fun bindHowToUseVisibility(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            // Only presence is checked, so an empty string still shows the view. bindHowToUseText
            // sets the actual text.
            val howToUse = model.dynamicAttributes?.data?.response?.metaData?.productHowToUse
            if (howToUse != null) {
               view.show()
            }else{
                view.setGone()
            }
        }

        @BindingAdapter("showSizeInformation")
        @JvmStatic
        fun bindSizeInfoVisibility(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            // As with how-to-use, only presence is checked; bindSizeInformation fills the text.
            val sizeInfo = model.dynamicAttributes?.data?.response?.metaData?.productSizeInformation
            if (sizeInfo != null) {
               view.show()
            }else{
                view.setGone()
            }
        }

        /**
         * Keeps, in list order, only the specifications whose visible flag is exactly true. A null
         * flag counts as hidden, and a null list gives an empty list. For example, flags [true,
         * null, false] keep only the first.
         */
        fun filterVisibleSpecifications(specifications: List<ProductDetailsEntityV2.Specification>?): List<ProductDetailsEntityV2.Specification> {
            val visibleSpecifications = mutableListOf<ProductDetailsEntityV2.Specification>()
            specifications?.forEach { specification ->
                if (specification.visible == true) {
                    visibleSpecifications.add(specification)
                }
            }
            return visibleSpecifications
        }

        @BindingAdapter("showSpecifications")
        @JvmStatic
        fun bindSpecificationsVisibility(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            val specifications = model.dynamicAttributes?.data?.response?.specifications
            if (specifications != null) {
                val visibleSpecifications = filterVisibleSpecifications(specifications)
                if (visibleSpecifications.isNotEmpty()) {
                    view.show()
                } else {
                    view.setGone()
                }
            } else {
                view.setGone()
            }
        }

        @BindingAdapter("setSpecificationsText")
        @JvmStatic
        fun bindSpecificationsText(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            val specifications = model.dynamicAttributes?.data?.response?.specifications
            if (specifications != null) {
                val visibleSpecifications = filterVisibleSpecifications(specifications)
                // Each visible specification becomes its name, a colon and a newline, followed by
                // its option names joined by ", ". Blocks are separated by a single newline. For
                // example, Size with S and M, then Color with Red, gives "Size:\nS,
                // M\nColor:\nRed".
                val stringBuilder = StringBuilder()
                if (visibleSpecifications.isNotEmpty()) {
                    view.show()
                    visibleSpecifications.forEach { specification ->
                        if (stringBuilder.isNotEmpty()) {
                            stringBuilder.append("\n")
                        }
                        stringBuilder.append("${specification.name}:\n")
                        // A null option list leaves only the name line for that specification.
                        specification.variationOptions?.forEach { option ->
                            if (specification.variationOptions!!.indexOf(option) == specification.variationOptions!!.size - 1) {
                                stringBuilder.append(option.name)
                            } else {
                                stringBuilder.append(option.name).append(", ")
                            }
                        }
                    }
                    view.text = stringBuilder.toString()
                } else {
                    view.setGone()
                }
            } else {
                view.setGone()
            }
        }

        @BindingAdapter("setHowToUseText")
        @JvmStatic
        fun bindHowToUseText(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            val howToUse = model.dynamicAttributes?.data?.response?.metaData?.productHowToUse
            if (howToUse != null) {
                // FROM_HTML_MODE_LEGACY needs API 24 (N), so older devices use the deprecated
                // one-argument overload. A null value leaves the text the view already had.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.text = Html.fromHtml(howToUse, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    view.text = Html.fromHtml(howToUse)
                }
            }
        }

        @BindingAdapter("setupKeyIngredients")
        @JvmStatic
        fun bindKeyIngredients(view: androidx.appcompat.widget.LinearLayoutCompat, model: ProductInfoModel) {
            // The ingredient rows are rebuilt on every bind, since the view may be new or reused
            // from another row
            view.removeAllViews()
            run {
                // The flag is set before inflating, so it is also set for a null list.
                model.keyIngredientsShown = true
                // A non-null but empty list shows the container with no rows. Each ingredient gets
                // its own IngredientsBinding, inflated without a parent, wrapped in
                // KeyIngredientsItem and appended in list order.
                val ingredients = model.dynamicAttributes?.data?.response?.metaData?.keyIngredients
                if (ingredients != null) {
                    view.show()
                    ingredients.forEach { ingredient ->
                        val binding = IngredientsBinding.inflate(LayoutInflater.from(view.context))
                        binding.ingredients = KeyIngredientsItem(ingredient)
                        view.addView(binding.root)
                    }
                } else {
                    view.setGone()
                }
            }
        }

        @BindingAdapter("showAffiliateDetails")
        @JvmStatic
        fun bindAffiliateVisibility(view: View, model: ProductInfoModel) {
            // The comparison is exact and case-sensitive, so any other checkout type hides the
            // view. itemInfo comes from the field filled in init.
            if (model.checkoutType == "affiliate") {
                if (TextUtils.isEmpty(model.itemInfo.get()))
                    view.setGone()
                else view.show()
            } else {
                view.setGone()
            }
        }

        @BindingAdapter("setDescription")
        @JvmStatic
        fun bindDescription(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            // If dynamicAttributes is non-null, its description is used even when that description
            // is null. productInformation is then not consulted, and the view is hidden.
            val description = if(model.dynamicAttributes != null){
                model.dynamicAttributes.data?.response?.description
            }   else {
                model.productInformation?.description
            }
            if(description!=null){
                view.show()
                bindDescriptionText(view, description)
            }else{
                view.setGone()
            }
        }

        @BindingAdapter("showDescription")
        @JvmStatic
        fun bindDescriptionVisibility(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            // Uses the same choice of source as bindDescription, so both attributes agree on
            // whether a description exists.
            val description = if(model.dynamicAttributes != null){
                model.dynamicAttributes.data?.response?.description
            }   else {
                model.productInformation?.description
            }
            if(description!=null){
                view.show()
            }else{
                view.setGone()
            }
        }

        fun bindDescriptionText(view: androidx.appcompat.widget.AppCompatTextView, description: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The HTML is converted to a plain string, which drops its spans.
                // setTextWithSeeMore then receives it with the see-more string, 150, null, true
                // and the fixed tag "product desc see more".
                view.setTextWithSeeMore(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString(), view.context.getString(R.string.products_see_more_q), 150, null, true, "product desc see more")
            } else {
                @Suppress("DEPRECATION")
                view.setTextWithSeeMore(Html.fromHtml(description).toString(), view.context.getString(R.string.products_see_more_q), 150, null, true, "product desc see more")
            }
        }

        @BindingAdapter("setSizeInformation")
        @JvmStatic
        fun bindSizeInformation(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            // Follows the same pattern as bindHowToUseText: a null value leaves the text
            // unchanged, and bindSizeInfoVisibility controls visibility.
            val sizeInfo = model.dynamicAttributes?.data?.response?.metaData?.productSizeInformation
            if (sizeInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.text = Html.fromHtml(sizeInfo, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    view.text = Html.fromHtml(sizeInfo)
                }
            }
        }

        @BindingAdapter("setSpecification")
        @JvmStatic
        fun bindSpecification(view: androidx.appcompat.widget.AppCompatTextView, model: ProductInfoModel) {
            // Reads metaData.productSpecification, a single HTML string, not the specifications
            // list used by bindSpecificationsText. A null value leaves the text unchanged.
            val specification = model.dynamicAttributes?.data?.response?.metaData?.productSpecification
            if (specification != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    view.text = Html.fromHtml(specification, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    view.text = Html.fromHtml(specification)
                }
            }
        }
    }

}
