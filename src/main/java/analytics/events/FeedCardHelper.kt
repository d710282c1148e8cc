/*
 * Binds feed views straight from nullable server data. Most helpers hide the target view when
 * there is nothing to show; otherwise they fill it in place. Nothing is stored between calls: each
 * method works only on the views, toolbar or FeedController it is handed. Tool updates are pushed
 * into the observable fields of ToolItemModel rows, so the bound grid refreshes without rebuilding
 * its models.
 */
package analytics.events

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.community.data.dtos.GenericPreviewCard
import com.dallenia.profile.data.dtos.UserRoles
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import com.dallenia.utils.network.ToolUpdate
import app.feed.FeedController
import core.extensions.setGone
import core.extensions.show
import app.resources12.LayoutIds
import app.community.rows.ToolItemModel
import app.community.rows.ReplyPreviewCardViewModel

object FeedCardHelper {
    fun bindPreviewCard(
        customRv: CustomRecyclerview,
        previewCard: GenericPreviewCard?,
        cardType: String
    ) {
        // A null card hides the list and returns before any controller or layout manager is set.
        if (previewCard == null) {
            customRv.setGone()
            return
        }
        val feedController = FeedController { v ->
            onItemClick(v)
        }
        // Each call builds a new controller that holds only the single card model appended below.
        customRv.setController(feedController)
        customRv.show()
        customRv.setupLayout()
        // This is set after setupLayout, so the horizontal manager stays in place even if
        // setupLayout assigns another one.
        customRv.layoutManager = LinearLayoutManager(customRv.context, RecyclerView.HORIZONTAL, false)
        val rv = ReplyPreviewCardViewModel(previewCard, cardType, null)
        feedController.appendModel(rv)
    }

    private fun onItemClick(v: View) {
    }

    fun showUserRoles(flowLayout: FlowLayout, listOfUserRole: List<UserRoles>?): View? {
        // A null or empty list hides the layout and adds no tags.
        if (listOfUserRole.isNullOrEmpty()) {
            flowLayout.setGone()
            return null
        }
        // Clearing first stops tags from an earlier bind piling up when the same layout is bound
        // again.
        flowLayout.removeAllViews()
        flowLayout.show()
        val inflater = LayoutInflater.from(flowLayout.context)
        listOfUserRole.map { role ->
            val frame: TextView = inflater.inflate(LayoutIds.row_user_role, null) as TextView
            // Only a non-empty colour code tints the tag; Color.parseColor throws
            // IllegalArgumentException on a malformed code.
            if (role.tagColorCode.isNullOrEmpty().not()) {
                val colorState: ColorStateList =
                    ColorStateList.valueOf(Color.parseColor(role.tagColorCode))
                frame.backgroundTintList = colorState
            }
            frame.text = role.userRoleTag
            flowLayout.addView(frame)
            frame
        }
        return null
    }

    /**
     * Returns null for a null toolbar or when no ImageButton child holds the same drawable as the
     * toolbar's navigation icon.
     */
    fun findNavigationButton(toolbar: Toolbar?): ImageButton? {
        toolbar?.let {
            for (i in 0 until it.childCount) {
                val child = toolbar.getChildAt(i)
                if (child is ImageButton) {
                    if (child.drawable == toolbar.navigationIcon) {
                        return child
                    }
                }
            }
        }
        return null
    }

    /**
     * Every model is cast to ToolItemModel, so any other model type throws ClassCastException.
     * Each update whose non-null type equals the tool's type is applied. A later match overwrites
     * an earlier one.
     */
    fun applyToolUpdates(listApi: FeedController?, toolsList: List<ToolUpdate>?) {
        listApi?.getModels()?.forEach {
            val gridViewModel = it as ToolItemModel
            toolsList?.forEach { update ->
                if (update.type != null && update.type == gridViewModel.tool.type) {
                    // A null or empty badgeTitle clears the title to "" rather than keeping the
                    // old one.
                    if (!TextUtils.isEmpty(update.badgeTitle)) gridViewModel.badgeTitle.set(update.badgeTitle)
                    else gridViewModel.badgeTitle.set("")

                    // A non-null image is written to both the tool and its observable; a null one
                    // keeps the current image.
                    update.imageString?.let { imageUrl ->
                        gridViewModel.tool.image = imageUrl
                        gridViewModel.image.set(imageUrl)
                    }

                    // An isNew of 1 means true and any other number means false; a null isNew
                    // leaves both isNew and hasBadge unchanged.
                    update.isNew?.let { isnew ->
                        val newUpdate = isnew == 1
                        gridViewModel.isNew.set(newUpdate)
                        // hasBadge is recomputed only for a non-new item with a non-null title.
                        // For example, isNew 0 with title "" gives false, and isNew 1 leaves
                        // hasBadge as it was.
                        if (!newUpdate && update.badgeTitle != null) {
                            if (TextUtils.isEmpty(update.badgeTitle)) gridViewModel.hasBadge.set(false)
                            else gridViewModel.hasBadge.set(true)
                        }
                    }
                }
            }
        }
    }
}
