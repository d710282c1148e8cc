/*
 * A recycler row for one checklist card. It copies the card's optional question text into
 * observables for data binding, works out checked or skipped from the card's user status when the
 * row is expanded, and passes check and skip taps to a listener together with the stage string.
 * Observable callbacks keep isChecked and isSkipped in step whenever isChecked or the
 * caller-supplied isExpand changes. Binding adapters load the card image with Glide and show or
 * hide the skip button. Each button view keeps only one isChecked callback, stored in its tag.
 */
package tracker.cards

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.article.base.RecyclerRow
import app.resources18.DrawableIds
import app.resources18.LayoutIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import com.dallenia.trackerx.data.models.HealingRecoveryCardData
import core.extensions.getCoreApp

/**
 * isExpand comes from the caller and is observed rather than copied. The value of stage is passed
 * unchanged as the days argument of every listener call.
 */
class HealingRecoveryChecklistItem(
    val data: HealingRecoveryCardData, var isExpand: ObservableBoolean,
    var stage: String,
    var onCheckListSkipped:PhotoFeedListener?
):RecyclerRow(){
    /**
     * After the init block, isChecked and isSkipped are never both true. Each branch sets at most
     * one of them, and turning isChecked on clears isSkipped through the callback below.
     */
    val isChecked = ObservableBoolean(false)
    val isSkipped = ObservableBoolean(false)
    val isSkipVisible = ObservableBoolean(false)
    // Spinners shown while a skip or check request for this card is in flight.
    val skipLoading = ObservableBoolean(false)
    val checkLoading = ObservableBoolean(false)
    val isInfoVisible = ObservableBoolean(false)
    val questionVisibility = ObservableInt(View.GONE)
    val title = ObservableField<String>("")
    val questionLabel = ObservableField<String>("")
    val userCountLabel = ObservableField<String>("")
    override fun getLayoutId() = LayoutIds.row_healing_recovery_checklist
    
    init {
        // With no questionData the question section is hidden and all three labels are cleared.
        // Otherwise each label falls back to an empty string when it is null or empty, so bound
        // views never receive null.
        if(data.data?.questionData==null){
            questionVisibility.set(View.GONE)
            title.set("")
            questionLabel.set("")
            userCountLabel.set("")
        }else{
            questionVisibility.set(View.VISIBLE)
            title.set(if(TextUtils.isEmpty(data.data?.questionData?.title))"" else data.data?.questionData?.title)
            questionLabel.set(if(TextUtils.isEmpty(data.data?.questionData?.questionLabel))"" else data.data?.questionData?.questionLabel)
            userCountLabel.set(if(TextUtils.isEmpty(data.data?.questionData?.userCountLabel))"" else data.data?.questionData?.userCountLabel)
        }



        // A collapsed row shows neither state. An expanded row treats any status other than
        // "checked", including null, as skipped. For example, a status of "pending" while expanded
        // gives isChecked false and isSkipped true.
        if(isExpand.get()){
            if (data.data?.cardInfo?.cardUserStatus == "checked"){
                isChecked.set(true)
                isSkipped.set(false)
            }else{
                isChecked.set(false)
                isSkipped.set(true)
            }
        }else{
            isChecked.set(false)
            isSkipped.set(false)
        }

        // Only the change to true is handled. Turning isChecked off leaves isSkipped as it was.
        isChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(isChecked.get()){
                    isSkipped.set(false)
                }
            }
        })

        // This reapplies the card status on every isExpand notification. It does not read
        // isExpand's new value, so the result depends only on cardUserStatus.
        isExpand.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (data.data?.cardInfo?.cardUserStatus == "checked"){
                    isChecked.set(true)
                    isSkipped.set(false)
                }else{
                    isChecked.set(false)
                    isSkipped.set(true)
                }
            }
        })
    }

    /**
     * isChecked is not changed here. The listener gets this row, the status "checked" and stage,
     * and any state update has to come through it.
     */
    fun onCheckClick(view: View) {
        onCheckListSkipped?.onCheckListAction(this,"checked",stage)
    }

    /**
     * ObservableBoolean notifies only on a real change, so the isExpand callback runs only when
     * the row was collapsed.
     */
    fun onExpandClick(view: View) {
        isExpand.set(true)
    }

    fun onSkipClick(view:View){
        onCheckListSkipped?.onCheckListAction(this, "skipped", stage)
    }

    fun openQuestion(view: View) {
        val context=view.context
        val mBundle = Bundle()
        mBundle.putInt("position", -1)
        // When the card has no question, the extras carry -1 as the id.
        mBundle.putInt("id", data.data?.questionData?.id?:-1)
        mBundle.putBoolean("is_from_simillar_question", false)
        mBundle.putBoolean("is_from_privario", false)
        val intent = context?.getCoreApp()?.getIntent(17)
        intent?.putExtras(mBundle)
        context.startActivity(intent)
    }

    interface PhotoFeedListener{
        fun onCheckListAction(model: HealingRecoveryChecklistItem, status: String,days:String)
    }

    companion object {
        @SuppressLint("CheckResult")
        @JvmStatic
        @BindingAdapter("bind:image")
        fun bindImage(imageView: AppCompatImageView, viewModelRecovery: HealingRecoveryChecklistItem) {
            // A null or empty image hides the view and skips the load. The same placeholder
            // drawable is shown while loading and on error.
            val src = viewModelRecovery.data.image?:""
            if (TextUtils.isEmpty(src)) {
                imageView.visibility = View.GONE
                return
            }
            imageView.visibility = View.VISIBLE
            Glide.with(imageView).load(src).apply(
                RequestOptions.noTransformation().placeholder(DrawableIds.placeholder_rect).error(
                    DrawableIds.placeholder_rect)).into(imageView)
        }

        @JvmStatic
        @BindingAdapter("bind:button")
        fun bindSkipButton(view: MaterialButton, group: HealingRecoveryChecklistItem) {
            val cardData = group.data.data
            // When data.data is null, the visibility is left as the view last had it. Otherwise
            // the button is visible only if the card is skippable and not checked.
            if (cardData != null) {
                if (cardData.isSkippable) {
                    if (group.isChecked.get()) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
            // The callback of the view's last bind is removed first, so a rebind adds none more and
            // a recycled view is no longer hidden by the row it showed before.
            (view.tag as? Pair<*, *>)?.let { (checked, callback) ->
                (checked as ObservableBoolean).removeOnPropertyChangedCallback(callback as Observable.OnPropertyChangedCallback)
            }
            // The callback only hides the button. Turning isChecked back off does not show it
            // again until the next bind.
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    if (group.isChecked.get()) {
                        view.visibility = View.GONE
                    }
                }
            }
            group.isChecked.addOnPropertyChangedCallback(callback)
            // The tag holds the observable and its callback so the next bind of this view can
            // remove them.
            view.tag = Pair(group.isChecked, callback)
        }
    }
}
