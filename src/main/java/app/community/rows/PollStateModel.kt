/*
 * Holds the state of one poll card in a community feed and binds it to its views through data
 * binding adapters. The constructor copies the feed's options into the observable pollVotes list
 * and restores the selected choice ids. Option clicks go through onVoteClick: polls with a submit
 * button only update selectedChoiceIds locally, while single choice polls without one hand the
 * vote straight to a listener. onSubmitClick hands off a gathered selection. The static adapters
 * watch pollVotes, selectedChoiceIds, alreadyVoted and each option's isSelected flag to rebuild
 * the option list, enable the submit button and draw result bars. When a result arrives,
 * onPollLoaded swaps in the returned options, marks the poll voted, draws percentages and asks
 * every listener to refresh.
 */
package app.community.rows

import app.community.listeners.CommunityCallbacks
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.fragment.app.Fragment
import app.article.base.RecyclerRow
import app.feed.FeedController
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes
import app.resources12.StringRes2
import app.resources12.ViewIds
import app.sharing.BaseFragment
import app.crashlytics.Logger
import app.ui.NetworkUtils
import app.ui.SnackbarUtils
import app.ui.ToastHelper
import app.ui.binding5.CheckableCardBinding
import app.ui.binding5.PollOptionBinding
import app.ui.binding5.RadioCardBinding
import app.community.listeners.PollCallbacks
import analytics.events.ReportEventMapper
import com.bumptech.glide.RequestManager
import com.google.android.material.button.MaterialButton
import com.dallenia.community.data.dtos.ParentTownPoll
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.recycler.view.customviews.HorizontalCustomRecyclerView
import com.dallenia.utils.activity.BaseActivity
import com.dallenia.utils.network.Response
import core.extensions.getLayoutInflater
import java.text.NumberFormat
import java.util.Locale
import androidx.core.content.ContextCompat

/**
 * Poll card model built on PostStateModel. submitButtonVisibility decides whether single choice
 * polls (types 1 and 2) collect a selection for a submit button or send the vote on the first
 * click. isFromVip routes actions to vipListener instead of the registered listeners.
 */
class PollStateModel(
    mFragment: BaseFragment, modelIdentifiers: Int,
    parentTownFeed: PollFeed, source: String?, submitButtonVisibility: Boolean,
    requestManager: RequestManager,
    isFromVip: Boolean,
    vipListener: PollCallbacks?
) : PostStateModel(mFragment, modelIdentifiers, parentTownFeed, source, isFromVip) {

    /**
     * The feed the card was built from. onPollLoaded replaces the contents of its pollVotes list
     * in place, so it stays in step with the observable pollVotes below.
     */
    var pollFeed: PollFeed = parentTownFeed
    var isSubmitButtonVisible = submitButtonVisibility
    var requestManager: RequestManager = requestManager
    /**
     * Private copy of the constructor flag, read by onSubmitClick and onVoteClick to pick
     * vipListener over the listener list.
     */
    private var fromVip = isFromVip

    // Every registered listener, oldest first.
    private val callbacks: ArrayList<CommunityCallbacks?>
        get() = interactionListeners

    /**
     * Receives option and submit actions instead of the listener list when fromVip is true; a null
     * value makes those actions do nothing.
     */
    var vipListener: PollCallbacks? = vipListener

    companion object {

        /**
         * Sizes the poll image from the first topic image. For example, width 1080 and height 720
         * give the ratio "1080:720", which is set on image_view_poll. With no images, or a null
         * model, the layout is left untouched.
         */
        @BindingAdapter(value = ["pollImageRatio"], requireAll = true)
        @JvmStatic
        fun bindPollImageRatio(layout: ConstraintLayout, parentTownViewModel: PollStateModel?) {
            if (parentTownViewModel != null) {
                if (parentTownViewModel.feed?.topic?.images?.isNotEmpty() == true) {
                    val ratio =
                        parentTownViewModel.feed?.topic?.images?.get(0)?.viewImageWidth.toString() + ":" + parentTownViewModel.feed?.topic?.images?.get(
                            0
                        )?.viewImageHeight
                    Logger.log("PollStateModelV2", "Ratio %s", ratio)
                    // The ratio is changed on a clone of the layout's current constraints and then
                    // applied back. This keeps every other constraint in the layout as it is.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    constraintSet.setDimensionRatio(
                        layout.findViewById<View>(ViewIds.image_view_poll).id, ratio
                    )
                    constraintSet.applyTo(layout)
                }
            }
        }

        @BindingAdapter("viewModel")
        @JvmStatic
        fun bindRatingBar(
            ratingBar: AppCompatRatingBar,
            parentTownViewModel: PollStateModel?
        ) {
            // Rating bar binding for star rating polls. It records the bar's parent layout id and
            // draws the current state. It then forwards user changes to onRatingChanged, which
            // rebuilds selectedChoiceIds from the chosen star.
            parentTownViewModel?.let { vm ->
                val pollModel = vm

                // The parent id is added only once, so binding the same bar again does not
                // duplicate it in selectedViewIds.
                if (!pollModel.selectedViewIds
                        .contains(((ratingBar.getParent() as ConstraintLayout).id))
                ) {
                    pollModel.selectedViewIds.add(
                        ((ratingBar.getParent() as ConstraintLayout).id)
                    )
                }
                bindRatingBarState(ratingBar, pollModel)
                // The same model is passed to onRatingChanged under both parameter names.
                ratingBar.setOnRatingBarChangeListener { bar, rating, fromUser ->
                    onRatingChanged(vm, pollModel, bar, rating, fromUser)
                }
            }
        }

        @BindingAdapter("show_hide")
        @JvmStatic
        fun bindSubmitButton(
            button: MaterialButton,
            parentTownViewModel: PollStateModel?
        ) {
            // Drives the submit button from three things: the poll type, alreadyVoted and
            // selectedChoiceIds.
            parentTownViewModel?.let { viewModel ->

                viewModel.alreadyVoted.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    // Hides the button as soon as the poll becomes voted, for example when
                    // onPollLoaded sets alreadyVoted to 1. Nothing here shows it again.
                    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                        if (viewModel.alreadyVoted.get() == 1) {
                            button.setVisibility(View.GONE)
                        }
                    }

                })

                // Only inserts and removals re-evaluate the button. These are the changes made by
                // updateChoiceSelection and by clearing the list.
                viewModel.selectedChoiceIds.addOnListChangedCallback(object :
                    ObservableList.OnListChangedCallback<ObservableList<String>>() {
                    override fun onChanged(sender: ObservableList<String>) {
                    }

                    override fun onItemRangeChanged(
                        sender: ObservableList<String>,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                    }

                    override fun onItemRangeRemoved(
                        sender: ObservableList<String>,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        updateSubmitButton(viewModel, button)
                    }

                    override fun onItemRangeInserted(
                        sender: ObservableList<String>,
                        positionStart: Int,
                        itemCount: Int
                    ) {
                        updateSubmitButton(viewModel, button)
                    }

                    override fun onItemRangeMoved(
                        sender: ObservableList<String>,
                        fromPosition: Int,
                        toPosition: Int,
                        itemCount: Int
                    ) {

                    }


                })

                // Types 1 and 2 show the button only when isSubmitButtonVisible is set, because
                // otherwise a click votes at once. Types 4, 5, 6 and 7 always show it until the
                // poll is voted. Any other type hides it.
                if (viewModel.pollType == 1 || viewModel.pollType == 2) {
                    if (viewModel.isSubmitButtonVisible) {
                        button.setVisibility(if (viewModel.alreadyVoted.get() == 1) View.GONE else View.VISIBLE)
                        updateSubmitButton(viewModel, button)
                    } else {
                        button.setVisibility(View.GONE)
                    }
                } else if (viewModel.pollType == 4 || viewModel.pollType == 6) {
                    button.setVisibility(if (viewModel.alreadyVoted.get() == 1) View.GONE else View.VISIBLE)
                    updateSubmitButton(viewModel, button)
                } else if (viewModel.pollType == 5) {
                    button.setVisibility(if (viewModel.alreadyVoted.get() == 1) View.GONE else View.VISIBLE)
                    updateSubmitButton(viewModel, button)
                } else if (viewModel.pollType == 7) {
                    button.setVisibility(if (viewModel.alreadyVoted.get() == 1) View.GONE else View.VISIBLE)
                    updateSubmitButton(viewModel, button)
                } else {
                    button.setVisibility(View.GONE)
                }
            }
        }

        /**
         * Sets up the horizontal option list. It measures title widths, installs a fresh
         * FeedController whose own click handler does nothing, fills it from pollVotes and then
         * keeps it in step with that list.
         */
        @BindingAdapter("viewModel")
        @JvmStatic
        fun bindPollRecycler(
            recyclerView: HorizontalCustomRecyclerView,
            pollModel: PollStateModel?
        ) {
            pollModel?.let { viewModel ->
                measureTitleWidth(recyclerView.context, viewModel)
                viewModel.adapter = FeedController(
                    { view -> noOpClick(view) })
                recyclerView.setAdapter(viewModel.adapter)
                bindPollItems(viewModel.pollVotes, viewModel)
                viewModel.pollVotes.addOnListChangedCallback(object :
                    ObservableList.OnListChangedCallback<ObservableList<ParentTownPoll>>() {
                    // Only inserts and removals matter here. onPollLoaded changes pollVotes by
                    // clearing it and then adding all returned options.
                    override fun onChanged(list: ObservableList<ParentTownPoll>) {
                    }

                    override fun onItemRangeChanged(
                        list: ObservableList<ParentTownPoll>, positionStart: Int,
                        itemCount: Int
                    ) {

                    }

                    // Any insert rebuilds the whole row list from the list, not just the inserted
                    // range. For example, an addAll of 4 options after a clear produces 4 fresh
                    // PollOptionItem rows.
                    override fun onItemRangeInserted(
                        list: ObservableList<ParentTownPoll>,
                        positionStart: Int, itemCount: Int
                    ) {
                        bindPollItems(list, viewModel)
                    }

                    override fun onItemRangeMoved(
                        list: ObservableList<ParentTownPoll>,
                        fromPosition: Int, toPosition: Int, itemCount: Int
                    ) {

                    }

                    // Any removal empties both the row list and the controller. The clear in
                    // onPollLoaded therefore blanks the list until the following addAll refills
                    // it.
                    override fun onItemRangeRemoved(
                        list: ObservableList<ParentTownPoll>,
                        positionStart: Int, itemCount: Int
                    ) {
                        viewModel.adapterItems.clear()
                        viewModel.adapter?.clearModels()
                    }
                })
            }
        }

        /**
         * Styles the "vote" label from the alreadyVoted value. A value of 1 gives the voted color
         * with the response-recorded icon on the left. Any other value, including null inside the
         * field, gives the normal color with the vote icon. The right slot always gets the
         * transparent drawable.
         */
        @BindingAdapter(value = ["viewModel"], requireAll = true)
        @JvmStatic
        fun bindAlreadyVotedText(
            textView: EmojiAppCompatTextView,
            alreadyVotedObservable: ObservableField<Int>?
        ) {
            alreadyVotedObservable?.let {
                val context = textView.context

                if (alreadyVotedObservable.get() == 1) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context, ColorResources.poll_opinion_voted_text_color
                        )
                    )
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            DrawableIds.ic_community_poll_response_recoreded
                        ), null,
                        ContextCompat.getDrawable(context, DrawableIds.ic_trans_drawable), null
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context, ColorResources.community_poll_opinion_text
                        )
                    )
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, DrawableIds.ic_vote),
                        null,
                        ContextCompat.getDrawable(context, DrawableIds.ic_trans_drawable),
                        null
                    )
                }
            }
        }

        /**
         * Type 4 (multi_choice in setPollTypeName) gets the multi-choice check drawable; every
         * other type gets the single radio drawable.
         */
        @BindingAdapter("viewModel")
        @JvmStatic
        fun bindRadioButton(
            radioButton: AppCompatRadioButton,
            pollModel: PollStateModel?
        ) {
            pollModel?.let {
                if (it.pollType == 4) {
                    radioButton.setButtonDrawable(DrawableIds.ic_poll_multichoice_option)
                } else {
                    radioButton.setButtonDrawable(DrawableIds.ic_poll_single_radio_button)
                }
            }
        }

        /**
         * Applies the same type rules as bindSubmitButton to the submit container, but without
         * checking alreadyVoted.
         */
        @BindingAdapter(value = ["show_hide"], requireAll = true)
        @JvmStatic
        fun bindLayoutVisibility(
            layout: ConstraintLayout,
            parentTownViewModel: PollStateModel?
        ) {
            parentTownViewModel?.let { viewModel ->
                if (viewModel.pollType == 1 || viewModel.pollType == 2) {
                    if (viewModel.isSubmitButtonVisible) {
                        layout.setVisibility(View.VISIBLE)
                    } else {
                        layout.setVisibility(View.GONE)
                    }
                } else if (viewModel.pollType == 4 || viewModel.pollType == 6) {
                    layout.setVisibility(View.VISIBLE)
                } else if (viewModel.pollType == 5) {
                    layout.setVisibility(View.VISIBLE)
                } else if (viewModel.pollType == 7) {
                    layout.setVisibility(View.VISIBLE)
                } else {
                    layout.setVisibility(View.GONE)
                }
            }
        }

        /**
         * Draws one option row. It records the row's id, shows or hides the result bar depending
         * on whether the poll is voted, and keeps the row background in step with the option's
         * isSelected flag.
         */
        @BindingAdapter(value = ["viewModel", "position"], requireAll = true)
        @JvmStatic
        fun bindPollItemPosition(
            @NonNull view: ConstraintLayout,
            @Nullable parentTownViewModel: PollStateModel?, @Nullable position: Int?
        ) {

            if (parentTownViewModel != null && position != null) {
                val pollModel = parentTownViewModel
                val pollPosition = position
                val context = view.context
                // onPollLoaded looks ids up in selectedViewIds by option index. It therefore
                // relies on rows being bound in option order, each adding its id the first time.
                if (!pollModel.selectedViewIds.contains((view.id))) {
                    pollModel.selectedViewIds.add((view.id))
                }

                val progressLayout =
                    view.findViewById<View>(ViewIds.lyt_progress) as ConstraintLayout
                val v1 = progressLayout.findViewById<View>(ViewIds.view1)
                val v2 = progressLayout.findViewById<View>(ViewIds.view2)

                // Before voting, view1 gets weight 0 and view2 gets 100, and both bars are hidden
                // so no result shows.
                if (pollModel.alreadyVoted.get() != 1) {

                    val constraintSet = ConstraintSet()
                    constraintSet.clone(view)

                    constraintSet.setHorizontalWeight(v1.id, 0f)
                    constraintSet.setHorizontalWeight(v2.id, 100f)
                    v1.setVisibility(View.GONE)
                    v2.setVisibility(View.GONE)
                    constraintSet.applyTo(view)
                } else {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(progressLayout)

                    // The user's own choice (userChoice 1) gets the voted fill, and the others get
                    // the not-voted fill.
                    if (pollModel.pollVotes[pollPosition].userChoice == 1) {
                        v1.setBackground(
                            ContextCompat.getDrawable(
                                context,
                                DrawableIds.poll_voted_background_new
                            )
                        )
                    } else {
                        v1.setBackground(
                            ContextCompat.getDrawable(
                                context, DrawableIds.poll_not_voted_background_new
                            )
                        )
                    }
                    // The bar splits by percentage. For example, 35 gives view1 weight 35 and
                    // view2 weight 65, so view1 fills 35% of the row.
                    constraintSet.setHorizontalWeight(
                        v1.id, pollModel.pollVotes[pollPosition].percentage
                            .toFloat()
                    )
                    constraintSet.setHorizontalWeight(
                        v2.id, (100 - (pollModel.pollVotes[pollPosition].percentage)).toFloat()
                    )

                    constraintSet.applyTo(progressLayout)
                    v1.setVisibility(View.VISIBLE)
                    v2.setVisibility(View.VISIBLE)
                }
                updateProgressBackground(context!!, progressLayout, pollPosition, pollModel)
                // Each bind adds a callback on the option's isSelected flag. This repaints the
                // background whenever the selection changes without a rebind.
                pollModel.pollVotes[pollPosition].isSelected.addOnPropertyChangedCallback(
                    object : Observable.OnPropertyChangedCallback() {

                        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                            updateProgressBackground(context, progressLayout, pollPosition, pollModel)
                        }
                    })
            }
        }

        /**
         * Replaces every row in the controller with one PollOptionItem per option, in list order.
         * Each row's click goes to onVoteClick. A null entry in the list throws.
         */
        private fun bindPollItems(townPollList: ObservableList<ParentTownPoll>, viewModel: PollStateModel) {
            viewModel.adapter?.clearModels()
            viewModel.adapterItems.clear()

            for (pollItem in townPollList) {
                pollItem!!.let { poll ->
                    viewModel.adapterItems.add(
                        PollOptionItem(
                            poll,
                            viewModel,
                            { view -> onPollItemClick(viewModel, view!!) },
                            viewModel.requestManager
                        )
                    )
                }
            }
            viewModel.adapter?.addModels(viewModel.adapterItems)
        }

        private fun onPollItemClick(viewModel: PollStateModel, view: View) {
            viewModel.onVoteClick(view)
        }


        /**
         * Computes maxTitleWidth from the widest option message. The text size is taken from an
         * inflated row_single_option_image title view, so measurements match the real row.
         */
        private fun measureTitleWidth(
            context: Context,
            parentTownViewModel: PollStateModel
        ) {

            val titleTextSize =
                context.getLayoutInflater()
                    .inflate(LayoutIds.row_single_option_image, null, false)
                    .findViewById<AppCompatTextView>(ViewIds.txt_title).textSize

            for (item in parentTownViewModel.pollFeed.pollVotes!!) {
                val bounds = Rect()
                val textPaint = Paint()
                textPaint.textSize = titleTextSize
                // The pixel width is divided by 160 times the screen density and rounded up. For
                // example, 500 px at density 2 gives 500 / 320 = 1.5625, which rounds to 2.
                textPaint.getTextBounds(item.message, 0, item.message?.length!!, bounds)
                val drawableWidth =
                    Math.ceil(
                        (bounds.width() / (160 * context.resources.displayMetrics.density)).toDouble()
                    ).toFloat()
                val maxWidth = drawableWidth.toInt()

                // maxTitleWidth only ever grows, and it is set one above the measured value. A
                // measure of 3 against a current 2 stores 4, while a measure of 2 leaves 2. A null
                // message or a null option list throws.
                if (parentTownViewModel.maxTitleWidth.get() < maxWidth) {
                    parentTownViewModel.maxTitleWidth.set((maxWidth + 1))
                }

            }
        }

        /**
         * The button is both activated and enabled exactly when at least one choice id is
         * selected.
         */
        private fun updateSubmitButton(
            parentTownViewModel: PollStateModel,
            submitButton: MaterialButton
        ) {
            if (parentTownViewModel.selectedChoiceIds.isEmpty()) {
                submitButton.setActivated(false);submitButton.setEnabled(false)
            } else {
                submitButton.setActivated(true);submitButton.setEnabled(true)
            }
        }

        /**
         * Maps a star rating onto options. For example, rating 3 of 5 selects the third option of
         * pollFeed.pollVotes and clears the others. A rating of 0 leaves nothing selected, because
         * the list was cleared first.
         */
        private fun onRatingChanged(
            thisApply: PollStateModel,
            pollModel: PollStateModel,
            bar: RatingBar,
            rating: Float,
            fromUser: Boolean
        ) {
            thisApply.selectedChoiceIds.clear()
            // Sets the analytics name to star_rating_poll whatever pollType holds.
            pollModel.setPollTypeName(5)
            if (rating != 0f) {
                val pollVotesList = thisApply.pollFeed.pollVotes
                if (pollVotesList != null) {
                    thisApply.selectedChoiceIds.clear()
                    for (parentTownPoll in pollVotesList) {
                        // indexOf finds the first equal entry, so the option at position rating
                        // minus 1 is the one marked.
                        if (pollVotesList.indexOf(parentTownPoll) == rating.toInt() - 1) {
                            parentTownPoll.isSelected.set(true)
                            // Adding the chosen id also fires the list callbacks in
                            // bindSubmitButton, which enable the button.
                            thisApply.updateChoiceSelection(parentTownPoll, false)
                        } else {
                            parentTownPoll.isSelected.set(false)
                        }
                    }
                }
            }

        }

        /**
         * Click handler given to the FeedController itself. Option clicks are handled by each
         * PollOptionItem instead.
         */
        private fun noOpClick(view: View?) {

        }

        /**
         * Row background rules: once voted, every row uses the default voted background. Before
         * voting, a selected row uses the voted fill and an unselected one uses the not-voted
         * background.
         */
        private fun updateProgressBackground(
            context: Context,
            progressLayout: ConstraintLayout,
            pollPosition: Int,
            pollModel: PollStateModel
        ) {

            if (pollModel.pollVotes[pollPosition].isSelected.get()) {
                if (pollModel.alreadyVoted.get() == 1) {
                    progressLayout.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            DrawableIds.poll_default_voted_background
                        )
                    )
                } else {
                    progressLayout.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            DrawableIds.poll_voted_background_new
                        )
                    )
                }
            } else {
                if (pollModel.alreadyVoted.get() == 1) {
                    progressLayout.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            DrawableIds.poll_default_voted_background
                        )
                    )
                } else {
                    progressLayout.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            DrawableIds.poll_default_not_voted_background
                        )
                    )
                }
            }
        }

        /**
         * The bar gets one star per option, with max equal to the option count. For example, 5
         * options give 5 stars.
         */
        private fun bindRatingBarState(
            ratingBar: AppCompatRatingBar,
            viewModel: PollStateModel
        ) {

            ratingBar.setMax((viewModel.pollVotes.size))
            ratingBar.setNumStars(viewModel.pollVotes.size)
            // Before voting, the rating is the 1-based position of the first selected option. For
            // example, the third of 5 selected gives 3. If nothing is selected, the counter is
            // reset to 0 at the last option. If the last option is the selected one, the loop
            // breaks before that reset, giving 5.
            if (viewModel.alreadyVoted.get() != 1) {
                var selectedRating = 0
                for (pollResult in viewModel.pollVotes) {
                    selectedRating++
                    if (pollResult.isSelected.get()) {
                        break
                    }
                    if (viewModel.pollVotes.indexOf(pollResult) == (viewModel.pollVotes.size - 1)) {
                        selectedRating = 0
                    }

                    // The callback is attached only to options passed before the loop stops. It
                    // moves the stars to an option's position when that option becomes selected.
                    pollResult.isSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                            if (pollResult.isSelected.get()) {
                                ratingBar.setRating(
                                    (viewModel.pollVotes.indexOf(pollResult) + 1).toFloat()
                                )
                            }
                        }
                    })
                }
                ratingBar.setRating(selectedRating.toFloat())
                // Before voting the bar stays editable; after voting it becomes an indicator only.
                ratingBar.setFocusableInTouchMode(true)
                ratingBar.setIsIndicator(false)

            } else {
                // After voting, the rating is the position of the first option with userChoice 1.
                // If no option has it, the counter runs to the option count.
                var selectedRating = 0
                for (pollResult in viewModel.pollVotes) {
                    selectedRating++
                    if (pollResult.userChoice == 1) {
                        break // Break out of the loop once the selected answer is found
                    }
                }
                ratingBar.setRating(selectedRating.toFloat())
                ratingBar.setFocusableInTouchMode(false)
                ratingBar.setIsIndicator(true)
            }
        }

    }

    // Ids of the bound option layouts, used to find them again after a vote
    private val selectedViewIds: ArrayList<Int> = ArrayList()

    /**
     * Raised only by measureTitleWidth.
     */
    val maxTitleWidth = ObservableInt(2) // for poll item max lines

    val loadingState: ObservableInt =
        ObservableInt(-1) // -1 while no vote request is in progress

    /**
     * Filled by updateVoteCountText from totalVotes.
     */
    val voteCountText: ObservableField<String> = ObservableField<String>()
    /**
     * Set from the feed's pollTypePlaceholder at start and again from each vote response.
     */
    val placeholderText: ObservableField<String> = ObservableField()

    val pollVotes: ObservableList<ParentTownPoll> = ObservableArrayList() // poll options shown in the recycler view
    /**
     * Choice ids, stored as strings, of the options currently chosen. updateChoiceSelection keeps
     * each id at most once. Inserts and removals here drive the submit button state.
     */
    val selectedChoiceIds: ObservableList<String> = ObservableArrayList()

    /**
     * Created by bindPollRecycler; null until the option list is bound, in which case
     * bindPollItems only rebuilds adapterItems.
     */
    var adapter: FeedController? = null
    val adapterItems = arrayListOf<RecyclerRow>()  // for poll recycler view
    /**
     * Compared against 1, 2, 4, 5, 6 and 7 throughout; setPollTypeName gives the names for these
     * values.
     */
    var pollType = pollFeed.pollType
    /**
     * Empty until setPollTypeName runs on a click, rating or submit. It is sent as poll_type in
     * choice events.
     */
    var pollTypeName = ""
    var submitted = false
    val totalVotes: ObservableField<Int> = ObservableField(pollFeed.totalVotes)
    /**
     * Compared with 1 to tell whether the user has voted. onPollLoaded sets it to 1.
     */
    val alreadyVoted: ObservableField<Int> = ObservableField(pollFeed.alreadyVoted)

    val isFromVip: Boolean
        get() {
            return fromVip
        }


    /**
     * pollVotes must be filled before restoreSelections, which reads it. A null option list in the
     * feed throws here.
     */
    init {
        feedModel?.cardType = "poll"
        sourceTag = "poll"
        state = modelIdentifiers
        pollType = parentTownFeed.pollType
        submitted = false
        pollVotes.addAll(parentTownFeed.pollVotes!!)
        loadingState.set(-1)
        placeholderText.set(pollFeed.pollTypePlaceholder)
        updateVoteCountText()
        restoreSelections()
    }

    /**
     * Adds or removes the choice's id as a string, without duplicates. For example, choice 17 on a
     * type 4 poll adds "17" and reports trackPollChoice with the topic id, 4 and 17.
     */
    fun updateChoiceSelection(choice: ParentTownPoll, isRemove: Boolean) {
        if (isRemove) {
            if (selectedChoiceIds.contains(choice.choiceId.toString())) {
                selectedChoiceIds.remove(choice.choiceId.toString())
            }
        } else {
            if (!selectedChoiceIds.contains(choice.choiceId.toString())) {
                selectedChoiceIds.add(choice.choiceId.toString())
                // Adding a choice is reported only for types other than 1. Type 2 is reported only
                // when its submit button is shown. Removing a choice is never reported.
                if (pollType != 1 && (pollType != 2 || isSubmitButtonVisible)) {
                    CommunityEventTracker
                        .trackPollChoice(
                            pollFeed.topic?.id.toString(),
                            pollType,
                            choice.choiceId
                        )
                }
            }
        }
    }

    /**
     * Rebuilds selectedChoiceIds from isSelected flags already on the options. Types 4, 6 and 7
     * keep every selected id. Types 1, 2 and 5 keep only the last selected one, clearing before
     * each add. Other types restore nothing.
     */
    private fun restoreSelections() {
        for (poll in pollVotes) {
            if (pollType == 7 || pollType == 4 || pollType == 6) {
                if (poll.isSelected.get()) {
                    selectedChoiceIds.add(poll.choiceId.toString())
                }
            } else if (pollType == 1 || pollType == 2 || pollType == 5) {
                if (poll.isSelected.get()) {
                    selectedChoiceIds.clear()
                    selectedChoiceIds.add(poll.choiceId.toString())
                }
            }
        }
    }

    /**
     * Applies the poll result returned after a vote: updates the vote counts,
     * the options and the result views, then notifies the callbacks.
     */
    fun onPollLoaded(view: View, response: Response<PollFeed>?) {

        // Nothing is applied if the hosting BaseActivity is finishing.
        val context = view.context
        if (context is BaseActivity) {
            if (context.isFinishing) {
                return
            }
        }

        // A null response only ends the loading state, so clicks are accepted again.
        if (response == null) {
            loadingState.set(-1)

            return
        }

        // The local total rises by one only while alreadyVoted is still 0, so only the first
        // applied result counts the user's vote. For example, 999 becomes 1000.
        if (alreadyVoted.get() == 0) {
            totalVotes.set((totalVotes.get()!!.plus(1)))
            updateVoteCountText()
        }
        val resp: PollFeed = response.response ?: return
        placeholderText.set(resp.pollTypePlaceholder)
        alreadyVoted.set(1)
        // Clearing pollVotes fires the removal callback, and addAll fires the insert callback in
        // bindPollRecycler. The visible rows are therefore rebuilt from the returned options. The
        // feed's own list is refilled in place and must be an ArrayList.
        pollVotes.clear()
        (pollFeed.pollVotes as ArrayList<ParentTownPoll>).clear()
        (pollFeed.pollVotes as ArrayList<ParentTownPoll>).addAll(resp.pollVotes!!)
        pollVotes.addAll(resp.pollVotes!!)
        // Types 1 and 4 redraw every row's result bar directly. Type 5 locks the rating bar. Other
        // types rely only on the rebuilt rows.
        when (pollType) {
            1, 4 -> {
                // Each option's row is found by its index in selectedViewIds. The search starts
                // from the clicked view's parent when that view is a ConstraintLayout, and from
                // its grandparent otherwise.
                pollVotes.forEach { p ->
                    val linearRoot =
                        if (view is ConstraintLayout) (
                                view.parent
                                        as ConstraintLayout).findViewById<ConstraintLayout>(
                            selectedViewIds[pollVotes.indexOf(
                                p
                            )]
                        ) else (view.parent.parent as ConstraintLayout).findViewById<ConstraintLayout>(
                            selectedViewIds[pollVotes.indexOf(
                                p
                            )]
                        )
                    val progressLayout =
                        linearRoot.findViewById<View>(ViewIds.lyt_progress) as ConstraintLayout
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(progressLayout)
                    if (p.userChoice == 1) {
                        linearRoot.findViewById<View>(ViewIds.view1).background =
                            ContextCompat.getDrawable(context, DrawableIds.poll_voted_background_new)
                    } else {
                        linearRoot.findViewById<View>(ViewIds.view1).background =
                            ContextCompat.getDrawable(
                                context,
                                DrawableIds.poll_not_voted_background_new
                            )
                    }

                    linearRoot.findViewById<View>(ViewIds.lyt_progress).background =
                        ContextCompat.getDrawable(
                            context,
                            DrawableIds.poll_default_voted_background
                        )

                    // Same split as bindPollItemPosition: a percentage of 60 gives view1 weight 60
                    // and view2 weight 40.
                    constraintSet.setHorizontalWeight(
                        progressLayout.findViewById<View>(ViewIds.view1).id,
                        p.percentage.toFloat()
                    )
                    constraintSet.setHorizontalWeight(
                        progressLayout.findViewById<View>(ViewIds.view2).id,
                        (100 - p.percentage).toFloat()
                    )

                    constraintSet.applyTo(progressLayout)
                    linearRoot.findViewById<View>(ViewIds.view1)
                        .visibility = View.VISIBLE
                    linearRoot.findViewById<View>(ViewIds.view2).visibility = View.VISIBLE
                }

            }
            5 -> {
                // The rating is the position of the first option with userChoice 1. For example,
                // the second of 5 gives 2; with none, it is the option count.
                var userRating = 0
                for (pollResult in pollVotes) {
                    userRating++
                    if (pollResult.userChoice == 1) {
                        break
                    }
                }
                val linearRoot =
                    view.parent.parent
                            as ConstraintLayout

                val ratingBar =
                    linearRoot.findViewById<View>(
                        ViewIds.rating_bar
                    ) as AppCompatRatingBar
                ratingBar.setRating(userRating.toFloat())
                ratingBar.setIsIndicator(true)
                ratingBar.setFocusableInTouchMode(false)
                // Removing the listener and locking the bar stop later touches from changing the
                // selection.
                ratingBar.onRatingBarChangeListener = null
            }
        }
        loadingState.set(-1)
        // Every registered listener is told to refresh, and null entries are skipped.
        if (callbacks.isNotEmpty()) {
            for (pollCallback in callbacks)
                pollCallback?.onRefreshRequested()
        }
    }

    /**
     * Acts only when a listener exists or the card is in VIP mode. It checks that a selection
     * exists for the types that collect one, then hands the model to vipListener or to the most
     * recently added listener.
     */
    fun onSubmitClick(view: View) {
        if (callbacks.isNotEmpty() || fromVip) {
            setPollTypeName(pollType)
            // A star poll with no selection shows a toast and sends nothing.
            if (pollType == 5 && selectedChoiceIds.isEmpty()) {
                ToastHelper
                    .showToast(view.context, "Please rate accordingly.", Toast.LENGTH_LONG)
                return
            }
            // Types 4, 6 and 7 always need a selection, as do types 1 and 2 when they have a
            // submit button. Without one, a toast is shown and nothing is sent.
            if (pollType == 4 || pollType == 6 || pollType == 7 || (pollType == 1 && isSubmitButtonVisible) || (pollType == 2 && isSubmitButtonVisible)) {
                if (selectedChoiceIds.isEmpty()) {
                    ToastHelper.showToast(
                        view.context,
                        view.context.getString(StringRes2.community_poll_select_an_option),
                        Toast.LENGTH_LONG
                    )
                    return
                }
            }

            if (fromVip) {
                vipListener?.onPollOptionClicked(view, this)
            } else {
                // Only the last listener in the list, the newest, receives the action.
                callbacks[callbacks.size - 1]?.onPollAction(view, this)
            }
        }
    }


    /**
     * Handles a click on a poll option: updates the selected choices for the poll type
     * and, for single choice polls without a submit button, sends the vote right away.
     */
    fun onVoteClick(view: View) {
        // A value other than -1 means a vote request is running, so the click is ignored.
        if (loadingState.get() != -1) {
            return
        }
        if (callbacks.isNotEmpty() || fromVip) {
            val context = view.context

            setPollTypeName(pollType)
            // Types 4, 6 and 7, and any type with a submit button, only change the local selection
            // here; onSubmitClick sends it later. The check reads pollFeed.alreadyVoted, not the
            // observable field.
            if (pollType == 7 || pollType == 4 || pollType == 6 || isSubmitButtonVisible) {
                if (pollFeed.alreadyVoted != 1) {
                    if (pollType == 1 || pollType == 2) {
                        val feed = pollFeed.pollVotes
                        if (feed != null) {

                            val pollOptionBinding: PollOptionBinding? =
                                DataBindingUtil.findBinding(
                                    view
                                )
                            // The option whose position matches the clicked row's binding index
                            // becomes the only selection. If no binding is found, the index is
                            // null and every option is cleared.
                            for (poll in feed) {
                                if (pollOptionBinding?.index != feed.indexOf(poll)) {
                                    updateChoiceSelection(poll, true)
                                    poll.isSelected.set(false)
                                } else {
                                    updateChoiceSelection(poll, false)
                                    poll.isSelected.set(true)

                                }
                            }
                        }

                    } else if (pollType == 4) {
                        val pollOptionBinding: PollOptionBinding? =
                            DataBindingUtil.findBinding(
                                view
                            )

                        // Multi choice toggles the clicked option: a selected one is removed and
                        // deselected, and any other is added and selected.
                        if (pollOptionBinding?.index != null) {
                            if (pollVotes[pollOptionBinding.index!!].isSelected.get()) {
                                updateChoiceSelection(
                                    pollVotes
                                        [pollOptionBinding.index!!], true
                                )

                                pollVotes[pollOptionBinding.index!!].isSelected.set(
                                    false
                                )
                            } else {
                                updateChoiceSelection(pollVotes[pollOptionBinding.index!!], false)
                                pollVotes[pollOptionBinding.index!!].isSelected.set(true)
                            }
                        }

                    } else if (pollType == 6) {
                        val checkableCardBinding: CheckableCardBinding? =
                            DataBindingUtil.findBinding(
                                view
                            )
                        if (checkableCardBinding != null) {
                            // Type 6 toggles the option object held by the clicked card's own view
                            // model, not the entry in pollVotes.
                            if (checkableCardBinding.viewModel?.pollOption?.isSelected != null && checkableCardBinding.viewModel?.pollOption?.isSelected!!.get()) {
                                updateChoiceSelection(
                                    checkableCardBinding.viewModel?.pollOption!!,
                                    true
                                )
                                checkableCardBinding.viewModel?.pollOption?.isSelected?.set(false)
                            } else {
                                updateChoiceSelection(
                                    checkableCardBinding.viewModel?.pollOption!!,
                                    false
                                )
                                checkableCardBinding.viewModel?.pollOption?.isSelected?.set(
                                    true
                                )
                            }
                        }
                    }
                    else if (pollType == 7) {
                        val feed = pollFeed.pollVotes
                        if (feed != null) {
                            val checkableCardBinding: RadioCardBinding? =
                                DataBindingUtil.findBinding(
                                    view
                                )
                            // Type 7 matches the clicked card to an option by choiceId. The match
                            // becomes the only selection and every other option is deselected and
                            // removed.
                            for (poll in feed) {
                                if (checkableCardBinding?.radioItem != null && checkableCardBinding.radioItem?.pollOption?.choiceId == poll.choiceId) {
                                    poll.isSelected.set(true)
                                    updateChoiceSelection(poll, false)
                                } else {
                                    poll.isSelected.set(false)
                                    updateChoiceSelection(poll, true)
                                }

                            }

                        }
                    }
                }
            } else {
                // Single choice polls without a submit button vote at once, but only when the
                // network is available. Otherwise a snackbar is shown and the click changes
                // nothing.
                if (pollType == 1 || pollType == 2) {
                    if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                        val snackbar = SnackbarUtils.makeCustomSnackbar(
                            view,
                            context.getString(StringRes2.recycler_internet_msg)
                        )
                        snackbar.show()
                        return
                    }
                    // The selection is replaced by the clicked option alone, found through its row
                    // binding index, before the vote is handed to vipListener or to the newest
                    // listener.
                    selectedChoiceIds.clear()
                    if (pollType == 1 || pollType == 2) {
                        val pollOptionBinding: PollOptionBinding? =
                            DataBindingUtil.findBinding(
                                view
                            )
                        pollVotes[pollOptionBinding?.index!!].isSelected.set(true)
                        val selectedChoice = pollVotes[pollOptionBinding?.index!!]
                        updateChoiceSelection(selectedChoice, false)

                    }
                    if (fromVip) {
                        vipListener?.onPollOptionClicked(view, this)
                    } else {
                        callbacks[callbacks.size - 1]?.onPollAction(view, this)
                    }
                }
            }

            // Every accepted click is reported with the current selection joined by commas, for
            // example "3,7", and the poll type name.
            val eventDataMap = ReportEventMapper.toEventMap(buildEventData())
            eventDataMap.put("selected_choice_ids", selectedChoiceIds.toList().joinToString(","))
            eventDataMap.put("poll_type", pollTypeName)
            CommunityEventTracker.trackChoice(eventDataMap)
        }
    }

    /**
     * Builds the plural vote count label only while the fragment is attached and has a context.
     */
    private fun updateVoteCountText() {
        val fragment: Fragment = this.fragment
        if (!fragment.isDetached && !fragment.isRemoving && fragment.context != null) {
            voteCountText.set(
                fragment.resources.getQuantityString(
                    StringRes.community_no_of_poll_votes,
                    totalVotes.get()!!,
                    totalVotes.get()
                )
            )
            // Above 999, the raw digits in the label are replaced by US grouped digits. For
            // example, "12345 votes" becomes "12,345 votes".
            if (totalVotes.get()!! > 999) {
                val voteCountString = totalVotes.get()!!.toString()
                val formattedVoteCountIndian =
                    NumberFormat.getNumberInstance(Locale.US).format(totalVotes.get()!!)
                voteCountText.set(voteCountText.get()?.replace(voteCountString, formattedVoteCountIndian))
            }
        }
    }

    /**
     * Maps the numeric type to the analytics name. Any other value leaves pollTypeName unchanged.
     */
    fun setPollTypeName(pollType: Int) {
        when (pollType) {
            1 -> pollTypeName = "single_choice"
            2 -> pollTypeName =
                "single_choice_with_featured_image"
            4 -> pollTypeName = "multi_choice"
            5 -> pollTypeName = "star_rating_poll"
            6 -> pollTypeName =
                "multi_choice_with_image_as_poll_option"
            7 -> pollTypeName =
                "single_choice_with_image_as_poll_option"
        }
    }

}
