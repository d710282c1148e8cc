/*
 * Models a collapsible recycler row for one physical symptom and fills its views through data
 * binding adapters. The constructor decides whether the row starts expanded, and exposes the arrow
 * rotation and content visibility as observables that the layout reads. The "symptom" adapter on
 * the list container rebuilds the child rows. Each of the first four symptoms gets its own visible
 * flag. Later symptoms share one flag that a read-more button toggles, and the button label
 * switches between read more and read less. The same attribute on a ConstraintLayout sets the
 * header background.
 */
package app.tracker.symptom

import android.content.Context
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import app.article.base.RecyclerRow
import app.binding10.SymptomItemBindingBase
import app.resources.R
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.PhysicalSymptom
import core.extensions.getLayoutInflater
import tracker.cards.SymptomItem

class SymptomDetailItem(
    val physicalSymptom: PhysicalSymptom,
    private val isShowFirstSection: Boolean,
    val requestManager: RequestManager
) : RecyclerRow() {

    override fun getLayoutId(): Int
        = R.layout.row_symptom_detail

    /**
     * Arrow angle read by the layout: it stays 0 for an expanded row and is set to 180 when the
     * row starts collapsed.
     */
    val arrowRotation: ObservableFloat = ObservableFloat()
    val contentVisible: ObservableBoolean = ObservableBoolean(true)

    /**
     * Both observables are set during construction, before any binding reads them, so a collapsed
     * row already draws collapsed on its first bind.
     */
    init {
        if (!isShowFirstSection) {
            contentVisible.set(false) //  only first section to be expanded by default
            arrowRotation.set(180f)
        }
    }

    companion object SymptomDetailBinder {

        /**
         * Adapter for the "symptom" attribute on a LinearLayoutCompat; the adapter below uses the
         * same attribute name and is told apart by the view type.
         */
        @JvmStatic
        @BindingAdapter("symptom")
        fun bindSymptomsRow(view: LinearLayoutCompat, symptomDetailItem: SymptomDetailItem) {
            bindSymptoms(view, symptomDetailItem)
        }

        @JvmStatic
        @BindingAdapter("symptom")
        fun bindHeader(layout: ConstraintLayout, symptomDetailItem: SymptomDetailItem) {
            bindHeaderBackground(layout, symptomDetailItem)
        }

        fun bindSymptoms(
            container: LinearLayoutCompat,
            model: SymptomDetailItem
        ) {
            val context: Context? = container.context
            // shared visibility of all items after the first four
            val visibility = ObservableInt(View.GONE)
            // Clearing first means that rebinding a recycled container replaces its children
            // rather than adding duplicates.
            container.removeAllViews()
            model.physicalSymptom.symptoms.forEachIndexed { index, symptoms ->
                val binding: ViewDataBinding = DataBindingUtil.inflate(
                    context!!.getLayoutInflater(),
                    R.layout.row_symptoms_item,
                    container,
                    false
                )
                val itemBinding = binding as SymptomItemBindingBase
                // Indices 0 to 3 are the first four. With six symptoms, indices 4 and 5 receive
                // the shared flag and start GONE until the button is pressed.
                if (index > 3) {
                    itemBinding.viewModel =
                        SymptomItem(symptoms, visibility, model.requestManager)
                    container.addView(itemBinding.root)
                } else {
                    itemBinding.viewModel = SymptomItem(
                        symptoms,
                        ObservableInt(View.VISIBLE),
                        model.requestManager
                    )
                    container.addView(itemBinding.root)
                }
            }
            // The button row is inflated with no parent, so its layout params are applied when
            // addView attaches it.
            val readMoreBinding = context!!.getLayoutInflater().inflate(R.layout.row_symptom_button, null)
            val btnReadMore = readMoreBinding.findViewById<MaterialButton>(R.id.btn_read_more)
            btnReadMore.isActivated = true
            // The button is added only when there are more than four symptoms; otherwise its
            // listener is still set but the button is never shown.
            if (model.physicalSymptom.symptoms.size > 4) {
                container.addView(readMoreBinding)
            }
            // The click handler captures the same visibility object that is given to every item
            // after the fourth, so one toggle shows or hides all of them together.
            btnReadMore.setOnClickListener {
                onReadMoreClick(visibility, btnReadMore, context, it)
            }
        }

        private fun onReadMoreClick(
            visibility: ObservableInt,
            btnReadMore: MaterialButton,
            context: Context,
            it: View?
        ) {
            // Because the shared flag starts GONE, the first click takes the else branch: it shows
            // the extra items and sets the label to read less.
            if (visibility.get() == View.VISIBLE) {
                btnReadMore.text = context.resources.getString(R.string.tracker_btn_read_more)
                visibility.set(View.GONE)
            } else {
                visibility.set(View.VISIBLE)
                btnReadMore.text = context.resources.getString(R.string.tracker_lbl_read_less)
            }
        }

        /**
         * Sets the same header drawable on every row, resolved through the view's own context.
         */
        fun bindHeaderBackground(
            view: ConstraintLayout,
            viewModel: SymptomDetailItem
        ) {
            view.background =
                androidx.core.content.ContextCompat.getDrawable(view.context, R.drawable.bg_tracker_symptom_header)
        }
    }
}
