/*
 * Row model for a baby or pregnancy card. The static binder fills the observable name and dateText
 * fields from either the stored due date or a KidsEntity, and loads the kid's photo. Click
 * handlers forward the card to the ToolEventListener or open the tracker screen with a
 * tracker_type extra. sourceType decides which of these paths is taken.
 */
package app.community.rows

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.core.base.CoreApp
import app.engine.database.tracker.KidsEntity
import app.resources2.AppPrefs
import callbacks2.ToolEventListener
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import java.text.SimpleDateFormat
import java.util.Locale

class BabyViewModel(
    var pregnancy: Boolean,
    var data: Any?,
    var sourceType: String,
    val listener: ToolEventListener,
    var requestManager: RequestManager
) : RecyclerRow() {

    /**
     * Both observable fields are written only by bindView. A layout bound to them updates when
     * they are set.
     */
    var name = ObservableField<String>()
    var dateText = ObservableField<String>()

    /**
     * Passes the raw sourceType and data through unchanged, so the listener decides what the card
     * means.
     */
    fun onCardClick(view: View) {
        listener.onToolEvent(sourceType, data)
    }

    fun onTrackerClick(view: View) {
        val context = view.context
        val coreApp = context?.applicationContext as? CoreApp
        // For "Kid", data must be a KidsEntity with a non-null kidId, otherwise the cast or the !!
        // throws. Any other sourceType is treated as the pregnancy tracker.
        if (sourceType == "Kid") {
            val input = data as KidsEntity
            val bundle = Bundle()
            bundle.putString("tracker_type", "baby")
            // The kid id is saved to preferences before the tracker starts, so the tracker can
            // read which kid was chosen.
            AppPrefs.setLastKidId(context!!, input.kidId!!)
            context.startActivity(
                coreApp?.getIntent(38)?.putExtras(bundle)
            )
        } else {
            val bundle = Bundle()
            bundle.putString("tracker_type", "pregnant")
            context.startActivity(
                coreApp?.getIntent(38)?.putExtras(bundle)
            )
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.row_profile_baby_view
    }

    companion object BabyBinder {

        @JvmStatic
        fun bindView(imageView: AppCompatImageView, model: BabyViewModel) {
            val context = imageView.context
            // In pregnancy mode no image is loaded. If no due date is stored, name and dateText
            // are left as they were.
            if (model.pregnancy) {
                if (!TextUtils.isEmpty(AppPrefs.getDueDate(context))) {
                    model.name.set("Baby")
                    // The stored "yyyy-MM-dd" due date is parsed and shown in "d MMM yyyy" form
                    // after the localized label, both in the default locale.
                    model.dateText.set(
                        context.getString(StringRes2.tracker_lbl_due_date) + ": " +
                                SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(
                                        AppPrefs.getDueDate(context)
                                    )
                                )
                    )
                }
            } else if (model.data != null) {
                val entity = model.data as KidsEntity
                model.name.set(entity.name)
                val dob = entity.dob
                // A null dob leaves dateText unchanged. An empty dob shows the enter-birth-date
                // hint instead of a date.
                if (dob != null) {
                    if (dob.isEmpty())
                        model.dateText.set(context.getString(StringRes2.community_edit_profile_hint_enter_birth_date))
                    else
                        model.dateText.set(
                            context.getString(StringRes2.community_edit_profile_birth_date) + ": " +
                                    SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(
                                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dob)
                                    )
                        )
                }
                // The photo loads whether or not dob is present, circle-cropped, with the kid
                // placeholder shown while loading and on error.
                model.requestManager.load(entity.image).apply(
                    RequestOptions.circleCropTransform().error(DrawableIds.ic_kid_placeholder)
                        .placeholder(DrawableIds.ic_kid_placeholder)
                ).into(imageView)
            }
        }
    }
}
