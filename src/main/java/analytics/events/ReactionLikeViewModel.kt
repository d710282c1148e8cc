/*
 * Holds the reaction and like-bar state for one feed card or reply and exposes it to data binding.
 * The constructor picks the reply or the feed by cardType and copies its user-selected reaction
 * into the shared ReactionState through bindReaction. From that it derives the count label,
 * reaction name and bar visibility. The companion's binding adapters read this state to draw the
 * reaction icon, the text and up to two reaction emojis, to tag views with the card's id and to
 * forward touches to a fragment that implements TouchModelListener. onReactionSelected re-runs the
 * same binding after the user picks a reaction and sets isReacted, which the isReacted-gated
 * adapters check before redrawing.
 */
package analytics.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import app.crashlytics.Logger
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.feed.DisplayReaction
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.data.dtos.feed.UserSelectedReaction
import com.dallenia.community.data.dtos.privario.ParentTownPrivaRio
import com.dallenia.community.ui.LikeListActivity
import reactions.ReactionsStore
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds

class ReactionLikeViewModel(
    val feed: ParentFeed?,
    cardType: String,
    var fragment: Fragment,
    private var sourceScreen: String?,
    val reply: ParentTownReply? = null,
) {

    /**
     * Fragment that receives touches in bindParentListener; setReplyTag sets it for reply cards,
     * and bindParentListener falls back to fragment while it is still null.
     */
    var listenerFragment: Fragment? = null
    var cardType: String = cardType
    /**
     * Visibility of the reaction bar, recomputed by updateVisibility from the count label and
     * commentCount.
     */
    val visibility = ObservableField(View.GONE)
    /**
     * Set true by onReactionSelected; bindIconIfLiked and bindSelectedReactionsLayout draw nothing
     * until it is true.
     */
    var isReacted = ObservableField(false)
    var totalCountLabel = ObservableField("")

    /**
     * Shared reaction state: the selected reaction, whether the user reacted, the reaction key,
     * and view references that refreshReactionIcons uses once and then clears.
     */
    var reactionHolder = ReactionState()
    var reactionName = ObservableField("")
    var countVisibility = ObservableField(View.GONE)

    /**
     * Mirrors whether listenerFragment is set, refreshed on each buildSourceScreenName call.
     */
    private var fragmentAttached = ObservableBoolean(false)
    var commentCount = 0

    init {
        // Reply and poll_reply cards read from reply, all others from feed; if that source is null
        // nothing is bound and the fields keep their defaults, with visibility GONE.
        when (cardType) {
            "reply", "poll_reply" -> {
                reply?.let {
                    reactionHolder.selectedReaction = it.userSelectedReaction
                    bindReaction(reactionHolder.selectedReaction)
                    commentCount = it.commentCount
                    updateVisibility()
                    // The group id and name come from feed even on reply cards, and a null chain
                    // is interpolated as the text null.
                    Logger.logEvent(
                        "TapEmojiReactionSH",
                        "${feed?.topic?.parentTownGroup?.id}"
                    )
                    Logger.logEvent("TapEmojiReactionSH", "${feed?.topic?.parentTownGroup?.name}")
                }
            }
            else -> {
                feed?.let {
                    reactionHolder.selectedReaction = it.userSelectedReaction
                    bindReaction(reactionHolder.selectedReaction)
                    // A missing topic or reply count counts as zero comments.
                    commentCount = it.topic?.replyCount ?: 0
                    updateVisibility()
                }
            }
        }
    }

    fun updateTotalReactionCount(count: String?) {
        // The elvis binds tighter than !=, so a null count compares as empty: "12" is shown as is,
        // while "0" and null both clear the label.
        if (count ?: "" != "0") {
            totalCountLabel.set(count ?: "")
        } else {
            totalCountLabel.set("")
        }
    }

    /**
     * Applies a newly picked reaction the same way the constructor applies the initial one, and
     * clears the held views first.
     */
    fun onReactionSelected(reaction: UserSelectedReaction?, reactionLikeViewModel: ReactionLikeViewModel) {
        reactionHolder.selectedReaction = reaction
        resetSelection()
        bindReaction(reaction)
        updateVisibility()
        // ObservableField.set notifies only when the value changes, so notifyChange makes the
        // isReacted-bound adapters redraw even when it was already true.
        isReacted.set(true)
        isReacted.notifyChange()

    }

    /**
     * Drops the held reaction view and text switcher, so later refreshes skip them until new
     * references are stored.
     */
    fun resetSelection() {
        reactionHolder.reactionView = null
        reactionHolder.reactionSwitcher = null
    }

    fun openLikeList(view: View) {

        // Opens the list only when a reaction is selected and it has display reactions; otherwise
        // nothing starts.
        reactionHolder.selectedReaction?.let { userReaction->
            if (userReaction.displayReaction.isNullOrEmpty()) return
            val intent = Intent(view.context, LikeListActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("arg_is_question", true)
            bundle.putParcelableArrayList(
                "arg_emoji_reaction",
                userReaction.displayReaction as ArrayList<DisplayReaction>
            )
            // The ids in the bundle depend on the card type: reply cards send the answer and
            // question ids, privario cards the booth id, and other cards the topic id as
            // questionId, each with a matching like_list_source.
            when (cardType) {
                "reply", "poll_reply" -> {
                    bundle.putString("answerId", reply?.id?.toString())
                    bundle.putString("questionId", reply?.topicId?.toString())
                    bundle.putString("like_list_source", "reply")
                }
                "privario" -> {
                    // Privario cards must carry a PrivaRioFeed, or this cast throws.
                    val parentTownPrivaRio: ParentTownPrivaRio? =
                        (feed as PrivaRioFeed).booth
                    bundle.putString("boothId", parentTownPrivaRio?.id.toString())
                    bundle.putString("like_list_source", "privario")
                }
                else -> {
                    bundle.putString("questionId", feed?.topic?.id?.toString())
                    bundle.putString("like_list_source", "post")
                }
            }
            intent.putExtra("like_list_bundle", bundle)
            LikeListActivity.start(view.context, intent)
        }
    }


    /**
     * Passes sourceScreen and whether a listener fragment is set to
     * ReportEventMapper.getScreenTitle.
     */
    fun buildSourceScreenName(): String {
        if (listenerFragment != null) {
            fragmentAttached.set(true)
        } else {
            fragmentAttached.set(false)
        }
        return ReportEventMapper.getScreenTitle(sourceScreen, fragmentAttached.get())
    }

    fun refreshReactionIcons(view: ReactionLikeViewModel) {
        // The map call only visits every entry; just the entry whose key equals reactionType
        // changes anything.
        ReactionsStore.reactions.map { entry ->
            if (reactionHolder.reactionType == entry.key) {
                // When selected, the entry's drawable and name are shown; otherwise the inactive
                // like icon and the localized like text are shown, and that text is null if no
                // reaction view supplies a context.
                if (reactionHolder.selected) {
                    if (reactionHolder.reactionView != null) {
                        (reactionHolder.reactionView as ImageView).setImageDrawable(entry.drawable)
                    }
                    reactionHolder.reactionSwitcher?.setText(entry.name)
                    reactionName.set(entry.name)
                } else {
                    val context: Context? = reactionHolder.reactionView?.context
                    if (reactionHolder.reactionView != null) {
                        reactionHolder.reactionView?.let {
                            if (context != null) {
                                (it as ImageView).setImageDrawable(
                                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                                        context,
                                        DrawableIds.ic_like_inactive
                                    )
                                )
                            }
                        }
                    }
                    reactionHolder.reactionSwitcher?.setText(
                        context?.getString(StringRes2.community_reaction_like))
                }
            }
        }
        // Clearing the references afterwards means each stored view pair is refreshed only once.
        resetSelection()
    }

    /**
     * A null reaction changes nothing, so the previous state stays.
     */
    fun bindReaction(selectedReaction: UserSelectedReaction?) {
        selectedReaction?.let {
            updateTotalReactionCount(it.totalReactionCountLabel)
            val reactionList = it.displayReaction
            if (reactionList.isNullOrEmpty()) {
                countVisibility.set(View.GONE)
                resetReaction()

            } else {
                countVisibility.set(View.VISIBLE)
                // The return leaves bindReaction itself, not just the lambda, at the first entry
                // with isReacted true, and every earlier entry resets the state. For [like:false,
                // love:true] the state is reset once, then set to love with selected true.
                reactionList.mapIndexed { _, reaction ->
                    if (reaction.isReacted == true) {
                        reactionHolder.selected = true
                        // A null key falls back to like.
                        reactionHolder.reactionType = reaction.reactionKey ?: "like"
                        reactionName.set(ReactionsStore.reactionNames[reaction.reactionKey])
                        return
                    }
                    resetReaction()
                }
            }
        }
    }

    /**
     * Default state: not reacted, like as the type, and no name shown.
     */
    fun resetReaction() {
        reactionHolder.selected = false
        reactionHolder.reactionType = "like"
        reactionName.set("")
    }

    fun updateVisibility() {
        // The elvis binds before the comparisons, so the bar shows when the label is neither empty
        // nor "0", or when there is at least one comment. A label "" with commentCount 3 is
        // VISIBLE, and a label "" with commentCount 0 is GONE.
        if (totalCountLabel.get() ?: "0" != "0" && totalCountLabel.get() != "" || commentCount > 0) {
            visibility.set(View.VISIBLE)
        } else {
            visibility.set(View.GONE)
        }
    }

    companion object {

        /**
         * Binding adapter that tags the view, picks listenerFragment and forwards touches to it
         * when it implements TouchModelListener.
         */
        @JvmStatic
        @BindingAdapter("bindClickListener")
        fun bindParentListener(v: View, reactionLikeViewModel: ReactionLikeViewModel) {
            v.isHapticFeedbackEnabled = true
            setReplyTag(v, reactionLikeViewModel)
            // setReplyTag has already set listenerFragment on reply cards, so this fallback
            // matters for the other card types.
            if (reactionLikeViewModel.listenerFragment == null) {
                reactionLikeViewModel.listenerFragment = reactionLikeViewModel.fragment
            }
            if (reactionLikeViewModel.listenerFragment is TouchModelListener) {
                // The fragment is read again on each touch; if it has been cleared, the event is
                // not consumed.
                v.setOnTouchListener { view, event ->
                    if (reactionLikeViewModel.listenerFragment != null) {
                        ((reactionLikeViewModel.listenerFragment) as TouchModelListener).onTouchModel(
                            view, event, reactionLikeViewModel)
                    } else {
                        false
                    }
                }
            }
        }

        /**
         * A null list leaves the existing children in place; otherwise the children are replaced
         * by at most the first two reactions.
         */
        fun renderSelectedReactions(listDisplayReaction: List<DisplayReaction>?, view: FlowLayout) {
            if (listDisplayReaction == null) return
            view.removeAllViews()
            val inflater: LayoutInflater = LayoutInflater.from(view.context)
            listDisplayReaction
                .take(2)
                .map { reaction ->
                    val drawable = ReactionsStore.reactionDrawables[reaction.reactionKey]
                    // Inflated without a parent and added below; the cast requires the row
                    // layout's root to be an ImageView.
                    val reactionView: View = inflater.inflate(LayoutIds.row_selected_reaction, null)
                    (reactionView as ImageView).apply {
                        val px =
                            context.resources.getDimensionPixelSize(Dimens.community_selected_emoji)
                        // override(px) loads the image at px by px, taken from the dimension
                        // resource.
                        Glide.with(this)
                            .load(drawable)
                            .override(px)
                            .into(this)
                        view.addView(this)
                    }
                }
        }

        /**
         * Unlike bindParentListener, touches always go to fragment, and only if it implements
         * TouchModelListener when the adapter runs.
         */
        @JvmStatic
        @BindingAdapter("bindFragmentTouchListener")
        fun bindFragmentListener(
            v: View,
            reactionLikeViewModel: ReactionLikeViewModel,
        ) {
            v.isHapticFeedbackEnabled = true
            setReplyTag(v, reactionLikeViewModel)
            if (reactionLikeViewModel.fragment is TouchModelListener) {
                v.setOnTouchListener { view, event ->
                    ((reactionLikeViewModel.fragment) as TouchModelListener).onTouchModel(
                        view, event, reactionLikeViewModel)
                }
            }
        }

        @JvmStatic
        @BindingAdapter("setReactionText")
        fun setReactionText(view: TextSwitcher, reactionTxt: String?) {
            // A null or blank text shows the localized like string.
            if (reactionTxt.isNullOrBlank())
                view.setText(view.context.getString(StringRes2.community_reaction_like))
            else
                view.setText(reactionTxt)
        }

        @JvmStatic
        @BindingAdapter("bindSelectedReactionsFlow")
        fun bindSelectedReactions(view: FlowLayout, reactionLikeViewModel: ReactionLikeViewModel?) {
            if (reactionLikeViewModel == null) return
            renderSelectedReactions(
                reactionLikeViewModel.reactionHolder.selectedReaction?.displayReaction, view)
        }

        /**
         * A selected holder gets the first drawable whose key matches reactionType, and the
         * function returns there; if no key matches, the view keeps its image. An unselected
         * holder gets the inactive like icon.
         */
        fun setReactionIcon(holder: ReactionState, view: ImageView) {
            if (holder.selected) {
                ReactionsStore.reactions.map { entry ->
                    if (holder.reactionType == entry.key) {
                        view.setImageDrawable(entry.drawable)
                        return
                    }
                }
            } else {
                view.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context,
                    DrawableIds.ic_like_inactive))
            }
        }


        @JvmStatic
        @BindingAdapter("bindReactionIcon")
        fun bindReactionIcon(v: ImageView, reactionLikeViewModel: ReactionLikeViewModel) {
            setReactionIcon(reactionLikeViewModel.reactionHolder, v)
        }

        /**
         * Tags the view with the id string of what the card shows: the reply id for reply cards,
         * the booth id for privario cards and the topic id otherwise. For reply cards it also
         * points listenerFragment at fragment.
         */
        fun setReplyTag(v: View, reactionLikeViewModel: ReactionLikeViewModel) {
            when (reactionLikeViewModel.cardType) {
                "reply", "poll_reply" -> {
                    v.tag = reactionLikeViewModel.reply?.id.toString()
                    reactionLikeViewModel.listenerFragment = reactionLikeViewModel.fragment
                }
                "privario" -> {
                    // As in openLikeList, this cast needs a PrivaRioFeed on privario cards.
                    val parentTownPrivaRio: ParentTownPrivaRio? =
                        (reactionLikeViewModel.feed as PrivaRioFeed).booth
                    v.tag = parentTownPrivaRio?.id.toString()
                }
                else -> {
                    v.tag = reactionLikeViewModel.feed?.topic?.id?.toString()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("bindIconIfLiked")
        fun bindIconIfLiked(v: ImageView, reactionLikeViewModel: ReactionLikeViewModel?) {
            if (reactionLikeViewModel == null) return
            // When isReacted is false the view keeps whatever icon it had.
            if (reactionLikeViewModel.isReacted.get() == true) bindReactionIcon(
                v, reactionLikeViewModel)

        }

        @JvmStatic
        @BindingAdapter("android:setSelectedReactionsLayout")
        fun bindSelectedReactionsLayout(
            v: LinearLayout,
            reactionLikeViewModel: ReactionLikeViewModel?,
        ) {
            if (reactionLikeViewModel == null) return
            // The reaction row is filled only after a selection: the child FlowLayout gets up to
            // two emojis, and the count view gets the raw totalReactionCountLabel, which, unlike
            // totalCountLabel, is not cleared for "0".
            if (reactionLikeViewModel.isReacted.get() == true) {
                val selected_reactions: FlowLayout =
                    v.findViewById(ViewIds.selected_reactions)
                val tv_user_likes_count: AppCompatTextView =
                    v.findViewById(ViewIds.tv_user_likes_count)
                renderSelectedReactions(
                    reactionLikeViewModel.reactionHolder.selectedReaction?.displayReaction,
                    selected_reactions
                )
                tv_user_likes_count.text =
                    reactionLikeViewModel.reactionHolder.selectedReaction?.totalReactionCountLabel
            }
        }
    }


}
