/*
 * Builds a search-result row for one activity. At construction it copies the activity name into an
 * observable and resolves up to three badge drawables from the activity's permission entries. The
 * static binding adapters hand the title and thumbnail views to instance methods: the title gets
 * the search term highlighted, and the thumbnail is loaded through the injected RequestManager. A
 * click reports the activity to the optional listener.
 */
package app.community.rows

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import com.bumptech.glide.RequestManager
import com.dallenia.activities.data.entities.ActivityEntity
import androidx.core.content.res.ResourcesCompat
import imaging.ImageOptions
import app.community.listeners.ReportCallback
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.ui.TextFormatter

/**
 * paramToHighlight is the text marked inside the title; listener may be null, in which case clicks
 * have no effect.
 */
class ActivityViewModel(val context: Context, val activityEntity: ActivityEntity,
                        var paramToHighlight:String,
                        var listener:ReportCallback?,
                        var requestManager: RequestManager) : RecyclerRow() {

    companion object {
        @JvmStatic
        fun bindTitle(view: AppCompatTextView, model: ActivityViewModel) {
            model.highlightTitle(view,model)
        }

        @JvmStatic
        fun bindThumbnail(view: AppCompatImageView, model: ActivityViewModel) {
            model.loadThumbnail(view, model)
        }

    }

    fun onClick(view: View) {
        // The "activity" string tells the callback which kind of entity is being reported.
        listener?.onReport(activityEntity,"activity")
    }

    var name = ObservableField<String>()

    /**
     * Each badge stays null unless its permission entry exists and carries a positive badge id.
     */
    var firstBadge = ObservableField<Drawable>()
    var secondBadge = ObservableField<Drawable>()
    var thirdBadge = ObservableField<Drawable>()



    init {
        name.set(activityEntity.name)
        val permissionEntities = activityEntity.permissionEntities
        // When permissionEntities has fewer than three entries, each missing entry
        // counts as a badge of 0.
        val firstBdge = permissionEntities?.getOrNull(0)?.badge ?: 0
        // Only positive values are used as drawable resource ids, e.g. a badge of 0 leaves
        // firstBadge empty.
        if (firstBdge > 0) {
            firstBadge.set(ResourcesCompat.getDrawable(context.resources, firstBdge, context.theme))
        }
        val secondBdge = permissionEntities?.getOrNull(1)?.badge ?: 0
        if (secondBdge > 0) {
            secondBadge.set(ResourcesCompat.getDrawable(context.resources, secondBdge, context.theme))
        }
        val thirdBdge = permissionEntities?.getOrNull(2)?.badge ?: 0
        if (thirdBdge > 0) {
            thirdBadge.set(ResourcesCompat.getDrawable(context.resources, thirdBdge, context.theme))
        }
    }

    fun highlightTitle(view: AppCompatTextView, model: ActivityViewModel) {
        // A null or empty name leaves the view's current text unchanged.
        if (!TextUtils.isEmpty(activityEntity.name)) {
            view.text = TextFormatter.highlightText(activityEntity.name, model.paramToHighlight)
        }
    }

    fun loadThumbnail(view: AppCompatImageView, model: ActivityViewModel) {
        // The same placeholder drawable is shown while loading and when loading fails.
        requestManager.load(activityEntity.thumbnail)
                .apply(ImageOptions.baseOptions()
                        .error(DrawableIds.placeholder_rect)
                        .placeholder(DrawableIds.placeholder_rect))

                .into(view)
    }

    override fun getLayoutId(): Int = LayoutIds.row_search_result_activity

}
