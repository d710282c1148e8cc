/*
 * Builds a search-result row for an activity. Its title, up to three badge drawables and three
 * permission names are all computed once, at construction, from the entity. The badge fields feed
 * a binding adapter that sets or clears an image view's drawable. A second adapter loads the
 * thumbnail with rounded corners. A click hands the listener the entity, the view's context, the
 * category name and the id as text.
 */
package activity.ui

import activity.ActivitiesLayoutIds
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.article.base.RecyclerRow
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import com.google.android.material.imageview.ShapeableImageView
import com.dallenia.activities.data.entities.ActivityEntity

class ActivitySearchItem(
    private val listener: ActivitySearchItemListener,
    private val fragment: Fragment,
    val activityEntity: ActivityEntity
) : RecyclerRow() {


    val title = ObservableField<String>().apply { set(activityEntity.name) }
    /**
     * Each slot reads the permission at its own position. A missing list, a missing entry, a null
     * badge or a badge of 0 leaves the field null, so the bound image is cleared. Resolving the
     * drawable needs the fragment to be attached at construction.
     */
    val badgeDrawable1 =
        ObservableField<Drawable>().apply { set(activityEntity.permissionEntities?.getOrNull(0)?.badge?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }) }
    val badgeDrawable2 =
        ObservableField<Drawable>().apply { set(activityEntity.permissionEntities?.getOrNull(1)?.badge?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }) }
    val badgeDrawable3 =
        ObservableField<Drawable>().apply { set(activityEntity.permissionEntities?.getOrNull(2)?.badge?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(fragment.requireContext(), it) }) }


    /**
     * A name defaults to an empty string when the entry or its name is absent.
     */
    val permissionName1 = activityEntity.permissionEntities?.getOrNull(0)?.name ?: ""
    val permissionName2 = activityEntity.permissionEntities?.getOrNull(1)?.name ?: ""
    val permissionName3 = activityEntity.permissionEntities?.getOrNull(2)?.name ?: ""




    override fun getLayoutId(): Int = ActivitiesLayoutIds.row_activity_search_item


    fun onItemClick(view: View) {
        // A null category name is passed on as an empty string.
        listener.onActivityClick(
            activityEntity,
            view.context,
            activityEntity.categoryName ?: "",
            activityEntity.id.toString()
        )
    }

    companion object {
        @JvmStatic
        @BindingAdapter("activity_badge_drawable")
        fun setBadgeDrawable(imageView: AppCompatImageView, drawable: Drawable?) {
            imageView.setImageDrawable(drawable)
        }


        @JvmStatic
        @BindingAdapter("thumbnail_profile_activity")
        fun bindThumbnail(imageView: ShapeableImageView, model: ActivitySearchItem) {
            model.activityEntity.thumbnail?.let {
                val options =
                    ImageConfig.Builder().setImageUrl(it).setImageView(imageView).setImageShape(
                        ImageShape.ROUNDED_CORNER_SQUARE
                    ).build()
                ImageLoader.loadImage(options)

            }
        }

    }


    interface ActivitySearchItemListener {

        fun onActivityClick(activityEntity: ActivityEntity, context: Context, categoryName: String, itemId: String)
    }


}
