/*
 * Represents one activity as a list row: the initializer picks a badge drawable from the entity's
 * permissions and publishes it through an observable field, a binding adapter loads the entity
 * thumbnail with rounded corners, and clicks pass the entity to the listener. The fragment must be
 * attached when the row is built, because its context is read during construction.
 */
package activity.ui

import activity.ActivitiesLayoutIds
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
import com.dallenia.activities.data.entities.ActivityEntity

class ActivityItem(
    val activityEntity: ActivityEntity,
    private val listener: ActivityItemListener,
    private val fragment: Fragment
) : RecyclerRow() {
    companion object {
        @JvmStatic
        @BindingAdapter("activity_badge_urlPath")
        fun bindBadge(view: AppCompatImageView, model: ActivityItem) {
            // Without a thumbnail no load is started, and this adapter leaves the view unchanged.
            model.activityEntity.thumbnail?.let {
                val options =
                    ImageConfig.Builder().setImageUrl(it).setImageView(view).setImageShape(
                        ImageShape.ROUNDED_CORNER_SQUARE
                    ).build()
                ImageLoader.loadImage(options)

            }
        }
    }

    override fun getLayoutId(): Int = ActivitiesLayoutIds.layout_activity
    //Badge Drawable
    val badgeDrawable = ObservableField<Drawable>()

    /**
     * Only the first permission with a positive badge is used. For example, badges 0, 7 and 9 give
     * the drawable for 7. If none qualifies, the field stays unset (null).
     */
    init {
        val permissionEntityArray = activityEntity.permissionEntities ?: arrayListOf()
        // Only permissions that carry a badge are shown
        val permissionArrayList = permissionEntityArray.filterTo(ArrayList()) { (it?.badge?:0)>0 }

        if (permissionArrayList.isNotEmpty()) {
            val bgDrawable = ContextCompat.getDrawable(
               fragment.requireContext(),
                permissionArrayList[0]?.badge?:0
            )
            badgeDrawable.set(bgDrawable)
        }
    }

    fun onItemClick(view: View) {
        listener.onActivityClick(activityEntity)

    }

    interface ActivityItemListener {
        fun onActivityClick(activityEntity: ActivityEntity)
    }
}
