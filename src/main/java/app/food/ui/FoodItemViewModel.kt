/*
 * Exposes one food entry's data to layout binding as observable fields, plus static helpers that
 * put its image and permission badges on views. The constructor copies the category, the food name
 * and, when the entity carries exactly four permissions, each permission's badge, name and
 * description into four numbered slots. The getters return those field objects for bound views to
 * read. The companion functions size and load the food image and set a badge drawable on a text
 * view. Values are copied only at construction, so later changes to the entity are not reflected.
 */
package app.food.ui

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.engine.database.food.model.FoodEntity
import com.bumptech.glide.Glide
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

class FoodItemViewModel(private val mFoods: FoodEntity?, foodCategoryName: String?) : ViewModel() {
    var categoryName: ObservableField<String> = ObservableField("")
    var foodName: ObservableField<String> = ObservableField("")
    /**
     * Badge fields are created only in init when there are exactly four permissions; otherwise
     * they stay null and the badge getters return null rather than an empty field.
     */
    private var permission0Badge: ObservableField<Int>? = null
    private var permission1Badge: ObservableField<Int>? = null
    private var permission2Badge: ObservableField<Int>? = null
    private var permission3Badge: ObservableField<Int>? = null
    /**
     * Name and description fields start with no value and keep it unless the four-permission
     * branch fills them.
     */
    private var permission0Name: ObservableField<String> = ObservableField()
    private var permission1Name: ObservableField<String> = ObservableField()
    private var permission2Name: ObservableField<String> = ObservableField()
    private var permission3Name: ObservableField<String> = ObservableField()
    private var permission0Description: ObservableField<String> = ObservableField()
    private var permission1Description: ObservableField<String> = ObservableField()
    private var permission2Description: ObservableField<String> = ObservableField()
    private var permission3Description: ObservableField<String> = ObservableField()


    /**
     * Returns the entity exactly as passed to the constructor, which may be null.
     */
    val food: FoodEntity?
        get() = mFoods

    init {
        // The category is set even when the entity is null, so a row can show a category with a
        // blank name.
        categoryName.set(foodCategoryName)
        if (mFoods != null) {
            // A null name becomes "" so the bound text is blank rather than null.
            foodName.set(if (mFoods.name != null) mFoods.name else "")
            val mFoodPermission = mFoods.permissions
            if (mFoodPermission != null && mFoodPermission.isNotEmpty()) {
                // Permission i goes into slot i. With 3 or 5 permissions, for example, no slot is
                // touched, so badges stay null and names and descriptions stay unset.
                if (mFoodPermission.size == 4) {
                    permission0Badge = ObservableField()
                    permission0Badge?.set(mFoodPermission[0].badge)
                    permission1Badge = ObservableField()
                    permission1Badge?.set(mFoodPermission[1].badge)
                    permission2Badge = ObservableField()
                    permission2Badge?.set(mFoodPermission[2].badge)
                    permission3Badge = ObservableField()
                    permission3Badge?.set(mFoodPermission[3].badge)

                    // Each slot is set on its own, so the order of these calls does not change the
                    // result.
                    permission1Name.set(mFoodPermission[1].name)
                    permission2Name.set(mFoodPermission[2].name)
                    permission3Name.set(mFoodPermission[3].name)
                    permission0Name.set(mFoodPermission[0].name)

                    permission1Description.set(mFoodPermission[1].description)
                    permission2Description.set(mFoodPermission[2].description)
                    permission3Description.set(mFoodPermission[3].description)
                    permission0Description.set(mFoodPermission[0].description)
                }
            }
        }
    }

    /**
     * Each getter returns the same field instance every time, so a view bound to it sees any later
     * set on that field.
     */
    fun getPermission0Badge(): ObservableField<Int>? {
        return permission0Badge
    }

    fun getPermission1Badge(): ObservableField<Int>? {
        return permission1Badge
    }

    fun getPermission2Badge(): ObservableField<Int>? {
        return permission2Badge
    }

    fun getPermission3Badge(): ObservableField<Int>? {
        return permission3Badge
    }

    fun getPermission0Description(): ObservableField<String> {
        return permission0Description
    }

    fun getPermission1Description(): ObservableField<String> {
        return permission1Description
    }

    fun getPermission2Description(): ObservableField<String> {
        return permission2Description
    }

    fun getPermission3Description(): ObservableField<String> {
        return permission3Description
    }

    fun getPermission0Name(): ObservableField<String> {
        return permission0Name
    }

    fun getPermission1Name(): ObservableField<String> {
        return permission1Name
    }

    fun getPermission2Name(): ObservableField<String> {
        return permission2Name
    }

    fun getPermission3Name(): ObservableField<String> {
        return permission3Name
    }

    companion object {

        // Sizes the image as a screen-wide square and loads it only when both image fields are present
        @JvmStatic
        fun loadImage(imageView: AppCompatImageView, model: FoodItemViewModel?) {
            val context = imageView.context
            // If the display metrics are null the width falls back to 0, which makes the image
            // view 0 by 0 pixels.
            val width = context.resources.displayMetrics?.widthPixels ?: 0
            // The view is resized to a square as wide as the screen before any early return, so it
            // keeps this size even when no image is loaded. This needs the view to already have
            // layout params.
            imageView.layoutParams.width = width
            imageView.layoutParams.height = width

            // A null model or entity yields null for both values, which takes the early returns
            // below.
            val originImageUrl = model?.mFoods?.originImageUrl
            val rawImage = model?.mFoods?.rawImage
            if (TextUtils.isEmpty(originImageUrl)) {
                return
            }
            if (TextUtils.isEmpty(rawImage)) {
                return
            }
            // Glide.with(context) ties the request to that context's lifecycle and loads the URL
            // straight into the resized view.
            Glide.with(context).load(originImageUrl).into(imageView)

        }

        /**
         * Treats badge as a drawable resource id. A null badge, or a resource that
         * VectorDrawableCompat cannot create, leaves the text view unchanged. Otherwise the
         * drawable is placed on the left at its intrinsic size, and any top, right or bottom
         * compound drawables are cleared.
         */
        @JvmStatic
        fun setBadgeDrawable(textView: AppCompatTextView, badge: Int?) {
            if (badge != null) {
                val drawable = VectorDrawableCompat.create(textView.resources, badge, textView.context.theme)
                if (drawable != null) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
            }
        }
    }
}
