/*
 * Backs one topic card that shows a group's description, image, member count and a joined state
 * the user can toggle. Construction fills the count text, builds the joined gradient, seeds the
 * joined flag from the group and subscribes to the group's stored member status, so changes made
 * elsewhere update the card and reach the join listener. A join click flips the flag and icon at
 * once, writes the new status on a single background thread and reports the change on the main
 * thread.
 */
package app.community.rows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.article.base.RecyclerRow
import app.community.listeners.ReportCallback
import app.crashlytics.Logger
import app.feature.experience.AppDatabaseProvider
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.dallenia.community.ui.CommunityTopicActivity
import com.dallenia.profile.data.dtos.ParentTownGroup
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2

open class TopicSelectViewModel(
    modelIdentifier: Int, context: Context, group: ParentTownGroup?, index: Int,
    clickListener: ReportCallback?, topicFollowedListener: TopicJoinListener?
) : RecyclerRow() {

    private var context: Context
    var group: ParentTownGroup? = null
    val index: Int
    private val isJoined = ObservableField(false)
    val memberCountText = ObservableField("")
    val iconDrawable = ObservableField<Drawable>()
    val backgroundDrawable = ObservableField<Drawable>()
    private val joinedBackground: GradientDrawable
    private val unjoinedBackground: ColorDrawable
    private var joinStatus: LiveData<Int>? = null
    private var clickListener: ReportCallback? = null
    var topicFollowedListener: TopicJoinListener? = null

    override fun getLayoutId(): Int {
        return LayoutIds.community_topic_select
    }

    fun getJoinedState(): ObservableField<Boolean> {
        return isJoined
    }

    val description: String
        get() = group?.description ?: ""

    val imageUrl: String?
        get() = group?.imageV2

    init {
        // state keeps the caller's identifier and is passed on when the topic screen opens.
        state = modelIdentifier
        this.context = context
        this.group = group
        this.index = index
        this.clickListener = clickListener
        this.topicFollowedListener = topicFollowedListener
        populateMemberCount()
        // Must run after group is assigned, since the gradient colors come from it.
        joinedBackground = createGradient()
        isJoined.set(group?.member == 1)
        unjoinedBackground = ColorDrawable(ColorHelper.getCommunityTopicUnselectedColor())
        // Runs only after both backgrounds exist, because it installs one of them.
        updateJoinState()
        // A null group or group id throws at the !! here. The context must also be a
        // LifecycleOwner for the observe cast below.
        joinStatus =
            AppDatabaseProvider.getInstance(context).groupDao().getMemberStatus(group?.id!!)
        // An observer is attached only when the LiveData has none yet, so a LiveData that is
        // already observed gets no second observer from this row.
        if (joinStatus != null && !joinStatus!!.hasObservers()) {
            joinStatus!!.observe(
                (context as LifecycleOwner),
                Observer<Int?> { integer ->
                    if (integer != null) {
                        // Acts only when the stored status disagrees with the shown one. After a
                        // local click the flag is already updated, so the resulting database
                        // emission is skipped and only the click path notifies the listener. For
                        // example, a stored 1 while false is shown sets joined and reports true.
                        if ((1 == integer) != isJoined.get()) {
                            isJoined.set(1 == integer)
                            updateJoinState()
                            Logger.log("TopicSelectViewModel", "integer value : $integer")
                            if (this@TopicSelectViewModel.topicFollowedListener != null)
                                this@TopicSelectViewModel.topicFollowedListener!!.onJoinChanged(
                                    1 == integer,
                                    this@TopicSelectViewModel.group?.id.toString(),
                                    this@TopicSelectViewModel.group?.name.toString()
                                )
                        }
                    }
                })
        }
    }

    fun onJoinClick(view: View) {
        joinGroup(view)
    }

    private fun joinGroup(view: View) {
        // When offline, the click shows a toast and changes nothing, neither the UI nor the
        // database.
        if (!NetworkUtils.isConnected(view.context)) {
            ToastHelper.getInstance()
                .showToast(
                    view.context, view.context.getString(
                        StringRes2.recycler_internet_msg
                    ), Toast.LENGTH_LONG
                )
            return
        }

        // The new state is the opposite of the current one. It is read and applied on the
        // calling thread before the stored status is written.
        val isJoin = isJoined.get() != true
        isJoined.set(isJoin)
        updateJoinState()
        io.reactivex.Observable.fromCallable {
            val db = AppDatabaseProvider.getInstance(view.context)
            db.groupDao().updateMemberStatus(
                group?.id!!,
                if (isJoin) 1 else 0
            )
            // The emitted value is the state that was decided, not one read back from the
            // database.
            isJoin
        }
            .subscribeOn(io.reactivex.schedulers.Schedulers.single())
            // The listener observes the join's LiveData, which only the main thread may do.
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { isJoin ->
                topicFollowedListener?.onJoinChanged(
                    isJoin,
                    group?.id.toString(),
                    group?.name.toString()
                )
            }
    }

    private fun updateJoinState() {
        // Only an explicit true counts as joined. The joined look uses the group's gradient and
        // the filled heart; otherwise the flat unselected color and the empty heart are used.
        if (isJoined.get() == true) {
            backgroundDrawable.set(joinedBackground)
            iconDrawable.set(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.heart_like))
        } else {
            backgroundDrawable.set(unjoinedBackground)
            iconDrawable.set(androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.heart_unlike))
        }
    }

    private fun populateMemberCount() {
        // With no group the count text stays empty.
        val currentGroup = group ?: return

        val count: Int = currentGroup.totalMembers
        // Counts above 1000 are shown in thousands with up to two decimals and a '.' separator in
        // any locale: 1234 becomes "1.23 k" and 1500 becomes "1.5 k", while exactly 1000 stays
        // "1000".
        if (count > 1000) {
            val otherSymbols = DecimalFormatSymbols(Locale.getDefault())
            otherSymbols.decimalSeparator = '.'
            otherSymbols.groupingSeparator = ','

            val formatter = DecimalFormat("#.##", otherSymbols)
            memberCountText.set(formatter.format(count / 1000.0).toString() + " k")
        } else
            memberCountText.set(count.toString())
    }

    fun createGradient(): GradientDrawable {
        var startColor: Int = ColorHelper.getCommunityTopicStartColor()
        // Each color keeps the default when the group's value is missing or unparsable, because
        // parseColor then throws and the exception is caught.
        try {
            startColor = Color.parseColor(group?.gradientStart)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var endColor: Int = ColorHelper.getCommunityTopicEndColor()
        try {
            endColor = Color.parseColor(group?.gradientEnd)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(startColor, endColor)
        )
    }

    fun onTopicClick(view: View) {
        // The topic screen gets the group id as text plus the constructor identifier; the click is
        // then reported as a trending-topic event.
        CommunityTopicActivity.start(
            view.context,
            group?.id.toString(),
            state,
            ""
        )
        clickListener?.onReport("", "trending topic")
    }

    interface TopicJoinListener {
        fun onJoinChanged(isJoin: Boolean, groupId: String, groupName: String)
    }


    companion object {

        @JvmStatic
        @BindingAdapter("topicImageTarget")
        fun bindImage(view: AppCompatImageView, model: TopicSelectViewModel) {
            // The image is scaled to fit inside the view, with no crop and no placeholder.
            Glide.with(view).load(model.group?.imageV2)
                .apply(RequestOptions.noTransformation().fitCenter())
                .into(view)
        }

        @JvmStatic
        @BindingAdapter("topicViewHeight")
        fun bindHeight(view: View, model: TopicSelectViewModel) {
            val res = view.resources
            // Index 1 and index 2 get their own heights, and any other index, such as 0 or 3, gets
            // the third-row height. requestLayout then applies the changed params.
            when (model.index) {
                1 -> view.layoutParams.height = res.getDimensionPixelSize(Dimens.topic_image_row_1)
                2 -> view.layoutParams.height = res.getDimensionPixelSize(Dimens.topic_image_row_2)
                else -> view.layoutParams.height = res.getDimensionPixelSize(Dimens.topic_image_row_3)
            }
            view.requestLayout()
        }
    }
}
