/*
 * Builds the bindable state for one activity list item from a nullable activity entity and a
 * category name. All mapping happens once in init: the name, category and image URL are copied,
 * and up to three permission slots each get a name, description, permission name and badge
 * drawable. Slots with no matching permission keep empty strings and a null icon. The companion's
 * static functions work on views: one sizes an image view to the screen width and loads the
 * model's image into it, and the other puts a drawable at the start of a text view.
 */
package activity2

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.core.content.res.ResourcesCompat
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import com.dallenia.activities.data.entities.ActivityEntity

class ActivityItemViewModel(
        private val activity: Activity,
        activityEntityDetails: ActivityEntity?,
        categoryName: String,

        ) : ViewModel() {
    companion object Bindings {
        @JvmStatic
        fun bindImage(view: AppCompatImageView, model: ActivityItemViewModel?) {
            loadImage(view, model)
        }

        @JvmStatic
        fun bindIcon(view: AppCompatTextView, drawable: Drawable?) {
            applyStartDrawable(view, drawable)
        }
        fun loadImage(imageView: AppCompatImageView, model: ActivityItemViewModel?) {
            val activity = imageView.context
            // The image is stretched to the full display width with a 4:3 height, for example 1080
            // px wide becomes 810 px tall.
            imageView.layoutParams.width = activity.resources.displayMetrics.widthPixels
            imageView.layoutParams.height = (activity.resources.displayMetrics.widthPixels * 0.75).toInt()
            // With a null model only the size is applied and no image request is made.
            model?.also { viewModel ->
                val imageConfig = ImageConfig.Builder()
                        .setImageUrl(viewModel.image)
                        .setImageView(imageView)
                        .setImageShape(ImageShape.RECTANGLE)
                        .build()

                ImageLoader.loadImage(imageConfig)
            }
        }
        fun applyStartDrawable(
                view: AppCompatTextView,
                drawable: Drawable?
        ) {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            // compoundDrawablePadding is in pixels, so this gap does not scale with screen
            // density.
            view.compoundDrawablePadding = 20
        }
    }

    var categoryObservable = ObservableField<String>()
    var nameObservable = ObservableField<String>()
    var count = ObservableInt(0)
    var icon1 = ObservableField<Drawable>()
    var icon2 = ObservableField<Drawable>()
    var icon3 = ObservableField<Drawable>()

    /**
     * Empty strings are the defaults for any slot whose permission entry is absent, or whose
     * fields are null.
     */
    var permissionName1 = ""
    var description1 = ""
    var name1 = ""

    var permissionName2 = ""
    var description2 = ""
    var name2 = ""

    var permissionName3 = ""
    var description3 = ""
    var name3 = ""

    var image = ""

    init {
        val permissions = activityEntityDetails?.permissionEntities
        image = activityEntityDetails?.image ?: ""

        activityEntityDetails?.permissionEntities?.get(0)?.let {
            permissionName1 = it.permissionName ?: ""
            description1 = it.description ?: ""
            name1 = it.name ?: ""
        }

        // getOrNull lets lists with fewer than two or three entries leave slots 2 and 3 at their
        // defaults.
        activityEntityDetails?.permissionEntities?.getOrNull(1)?.let {
            permissionName2 = it.permissionName ?: ""
            description2 = it.description ?: ""
            name2 = it.name ?: ""
        }

        activityEntityDetails?.permissionEntities?.getOrNull(2)?.let {
            permissionName3 = it.permissionName ?: ""
            description3 = it.description ?: ""
            name3 = it.name ?: ""
        }

        categoryObservable.set(categoryName)
        nameObservable.set(activityEntityDetails?.name ?: "")

        // A null badge maps to 0, and only positive values are treated as drawable resource ids;
        // anything else leaves icon1 null.
        val iconResource1 = permissions?.get(0)?.badge ?: 0
        if (iconResource1 > 0)
            // The drawable is resolved against the activity's theme, so themed attributes in it
            // follow that activity.
            icon1.set(ResourcesCompat.getDrawable(activity.resources, iconResource1, activity.theme))

        val iconResource2 = permissions?.getOrNull(1)?.badge ?: 0
        if (iconResource2 > 0)
            icon2.set(ResourcesCompat.getDrawable(activity.resources, iconResource2, activity.theme))

        val iconResource3 = permissions?.getOrNull(2)?.badge ?: 0
        if (iconResource3 > 0)
            icon3.set(ResourcesCompat.getDrawable(activity.resources, iconResource3, activity.theme))

    }
}
