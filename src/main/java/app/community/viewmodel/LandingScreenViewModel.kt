/*
 * Builds the list of tracker rows for a landing screen and handles the due-date, add-kid and
 * healing-mode flows started from it. refreshWidgets clears the shared widgets list and then takes
 * one of two paths. It either starts initPregnancyWidget, which loads a snippet on the IO
 * dispatcher and builds a summary card on the main thread, or it adds two add-tracker buttons.
 * insertWidgetsAfterHeader later wraps that list into one CommunityWidgetModel placed in the feed,
 * while new cards, buttons, progress and errors are also posted to LiveData as ConsumableEvents.
 * Most entry points return early on a null fragment or when consumeCallback() is true, and the
 * network coroutines check consumeCallback() again after their request; successful due-date and
 * kid changes send the package-scoped "tracker" broadcast.
 */
package app.community.viewmodel

import community.addkid.AddKidDialog
import app.resources18.KidAnalytics
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.engine.database.tracker.KidsEntity
import app.engine.database.tracker.SnippetEntity
import app.sharing.BaseFragment
import tracker.cards.AddBabyCardViewModel
import com.bumptech.glide.Glide
import com.dallenia.utils.network.Response
import app.core.base.CoreApp
import app.dialogs.TrackerInfoDialog
import app.duedate.DueDateRepository
import app.feed.FeedController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.resources2.TrackerProfileListener
import app.article.base.RecyclerRow
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.StringRes2
import result.ApiError
import result.Failure
import result.Success
import app.community.rows.AddKidWidgetModel
import app.community.rows.CommunityHeaderViewModel
import app.community.rows.CommunityWidgetModel
import app.community.rows.TrackerSummaryViewModel
import app.tracker.TrackerxLocalRepository
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.NotificationSettings
import app.ui.TapAlertBottomSheet
import app.ui.TrackerHelper
import app.netcore.TapNetcoreManager

class LandingScreenViewModel : ViewModel() {
    /**
     * Log tag used by exceptionHandler and by the error logs in the due-date coroutines.
     */
    private val tag = "LandingScreenViewModel"
    /**
     * Rows collected for the current screen state: buttons, banner and summary cards are appended
     * here, refreshWidgets clears it, and insertWidgetsAfterHeader hands it to the feed widget.
     */
    private val widgets: ArrayList<RecyclerRow> = ArrayList()
    private val repository = TrackerxLocalRepository()
    private val dueDateRepository = DueDateRepository()
    /**
     * Job of the latest initPregnancyWidget build, kept so that a new build can cancel the
     * previous one before it adds rows.
     */
    private var widgetJob: Job? = null
    /**
     * Installed in each launch below, so an uncaught exception from a repository call or a dialog
     * is logged under tag instead of crashing the app.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.logException(tag, "Exception in AppLanding", throwable)
    }

    /**
     * Streams for the fragment: built summary cards, add-tracker buttons, progress state around
     * due-date requests and user-facing error text. All of them are written with postValue, so
     * they can be set from the IO coroutines.
     */
    val cardsLiveData: MutableLiveData<ConsumableEvent<TrackerSummaryViewModel>> = MutableLiveData()
    val addButtonsLiveData: MutableLiveData<ConsumableEvent<AddBabyCardViewModel>> = MutableLiveData()
    val loadingLiveData: MutableLiveData<ConsumableEvent<Boolean>> = MutableLiveData()
    val errorLiveData: MutableLiveData<ConsumableEvent<String>> = MutableLiveData()

    /**
     * Builds a widget model from [widgets] and inserts it into [listApi] at the position of [headerViewModel].
     * Also, removes [widgetViewModel] from [listApi] first so that only one single instance of widget stays in [listApi].
     */
    fun insertWidgetsAfterHeader(
        listApi: FeedController,
        headerViewModel: CommunityHeaderViewModel?,
        widgetViewModel: CommunityWidgetModel?
    ): CommunityWidgetModel? {
        // Returns null and leaves the feed untouched when the feed is empty or the header row
        // isn't currently in it.
        if (listApi.getModels().isEmpty() || !listApi.getModels().contains(headerViewModel)) return null
        // With no rows built there is nothing to show, and an existing widget row is also left in
        // place because this return comes before the removal.
        if (widgets.isEmpty()) return null
        // The old widget row is removed before the header's index is read, so that index reflects
        // the list after removal.
        if (listApi.getModels().contains(widgetViewModel))
            listApi.getModels().remove(widgetViewModel)
        val viewModel = CommunityWidgetModel(widgets)
        // Inserts at the index the header holds now. For example, with models [widget, header,
        // post], removing the widget leaves the header at 0, so the new widget goes in at 0. Pass
        // the returned model back as widgetViewModel on the next call so it gets replaced rather
        // than duplicated.
        listApi.insertModel(viewModel, listApi.getModels().indexOf(headerViewModel))
        return viewModel
    }

    /**
     * Adds [AddBabyCardViewModel] to the [widgets] array list and [addButtonsLiveData]
     */
    fun addPregnancyAndBabyButtons(
        context: Context,
        listener: AddBabyCardViewModel.TrackerTypeListener
    ) {
        // The pregnancy button is created first and the baby button second, so they enter widgets
        // and addButtonsLiveData in that order. Both share the same listener and differ only in
        // label, icon and type string.
        AddBabyCardViewModel(
            context.getString(StringRes2.tracker_widget_add_pregnancy),
            DrawableIds.ic_im_preganant, "pregnancy", listener
        ).apply {
            widgets.add(this)
            addButtonsLiveData.postValue(ConsumableEvent(this))
        }
        AddBabyCardViewModel(
            context.getString(StringRes2.tracker_widget_add_baby),
            DrawableIds.ic_have_baby, "baby", listener
        ).apply {
            widgets.add(this)
            addButtonsLiveData.postValue(ConsumableEvent(this))
        }
    }

    /**
     * Builds [TrackerSummaryViewModel] card and adds it to the [widgets] array list and [cardsLiveData]
     */
    private fun buildTrackerCard(
        context: Context,
        trackerType: String?,
        trackerSnippet: SnippetEntity?,
        kidsEntity: KidsEntity?,
        isFullWidthCard: Boolean
    ) {
        // A null snippet builds no card, and nothing is added to widgets or posted.
        if (trackerSnippet != null) {
            // Stays null on the healing branch, whose title is built inline from age1 and age2.
            var title: StringBuilder? = null
            // Placeholder choice: "healing" gets the leaf icon, types that TrackerHelper treats as
            // pregnant get the pregnancy icon, and every other type falls back to the kid icon.
            val placeholder: Int = if ("healing" == trackerType) {
                DrawableIds.ic_tracker_healing_leaf
            } else {
                if (TrackerHelper.isPregnantTracker(trackerType)) {
                    DrawableIds.ic_pregnancy_placeholder
                } else {
                    DrawableIds.ic_kid_placeholder
                }
            }
            // Healing cards get an empty image string and pregnancy cards use the snippet's image.
            // Kid cards use the kid's image, which is null when kidsEntity is null.
            val image: String? = if ("healing" == trackerType) {
                ""
            } else {
                if (TrackerHelper.isPregnantTracker(trackerType)) {
                    trackerSnippet.image
                } else {
                    kidsEntity?.image
                }
            }

            if ("healing" == trackerType) {
                // Full-width cards use the constructor without a width; otherwise
                // Dimens.tracker_home_widgets_default_width is passed. Apart from that, the two
                // branches build the same card.
                if (isFullWidthCard) {
                    val viewModel = TrackerSummaryViewModel(
                        trackerSnippet.age1 + " " + trackerSnippet.age2,
                        trackerSnippet.snippets,
                        placeholder,
                        image
                    )
                    widgets.add(viewModel)
                    // postValue is used so that this works from any thread.
                    cardsLiveData.postValue(ConsumableEvent(viewModel))
                } else {
                    val viewModel = TrackerSummaryViewModel(
                        trackerSnippet.age1 + " " + trackerSnippet.age2,
                        trackerSnippet.snippets,
                        placeholder,
                        image,
                        Dimens.tracker_home_widgets_default_width
                    )
                    widgets.add(viewModel)
                    cardsLiveData.postValue(ConsumableEvent(viewModel))
                }
            } else {
                title = StringBuilder()
                if (TrackerHelper.isPregnantTracker(trackerType)) {
                    // Only non-empty parts are appended. Age1 "20 weeks" and age2 "3 days" give
                    // "20 weeks 3 days", while an empty age2 leaves "20 weeks " with its trailing
                    // space.
                    if (!TextUtils.isEmpty(trackerSnippet.age1)) {
                        title.append(trackerSnippet.age1).append(" ")
                    }
                    if (!TextUtils.isEmpty(trackerSnippet.age2)) {
                        title.append(trackerSnippet.age2)
                    }
                } else {
                    // A kid card gets a title only when the kid has a name, formatted with the
                    // name, age1 and age2. With no kid or no name, the title is an empty string.
                    if (!TextUtils.isEmpty(kidsEntity?.name)) {
                        title.append(
                            String.format(
                                context.getString(StringRes2.tracker_fmt_kid_tracker_title),
                                kidsEntity?.name,
                                trackerSnippet.age1,
                                trackerSnippet.age2
                            )
                        )
                    }
                }
                if (isFullWidthCard) {
                    val viewModel = TrackerSummaryViewModel(
                        title.toString(),
                        trackerSnippet.snippets,
                        placeholder,
                        image
                    )
                    widgets.add(viewModel)
                    cardsLiveData.postValue(ConsumableEvent(viewModel))
                } else {
                    val viewModel = TrackerSummaryViewModel(
                        title.toString(),
                        trackerSnippet.snippets,
                        placeholder,
                        image,
                        Dimens.tracker_home_widgets_default_width
                    )
                    widgets.add(viewModel)
                    cardsLiveData.postValue(ConsumableEvent(viewModel))
                }
            }
        }
    }

    /**
     * Refresh widgets to the [widgets] array
     */
    fun refreshWidgets(baseFragment: BaseFragment?, currentFragmentPosition: Int) {
        // At position 0 the refresh goes on even when consumeCallback() is true; at any other
        // position that check stops it.
        baseFragment ?: return
        if (baseFragment.consumeCallback() && currentFragmentPosition != 0) return
        // Rows from the previous state are dropped before rebuilding, so repeated refreshes don't
        // duplicate cards or buttons.
        widgets.clear()
        if (!TextUtils.isEmpty(AppPrefs.getTrackerType(baseFragment.requireContext())))
            // Because widgets was just cleared, this always passes true and the card is built full
            // width. With no tracker type saved, the fragment must implement TrackerTypeListener
            // or the cast throws ClassCastException.
            initPregnancyWidget(baseFragment, widgets.size == 0)
        else
            addPregnancyAndBabyButtons(
                baseFragment.requireContext(),
                baseFragment as AddBabyCardViewModel.TrackerTypeListener
            )
    }

    /**
     * Delete dueDate user entered
     */
    fun removeDueDate(
        baseFragment: BaseFragment?,
        trackerProfileListener: TrackerProfileListener?
    ) {
        baseFragment ?: return
        if (baseFragment.consumeCallback()) return
        // When offline, the error text is posted and no loading event is sent, so the loading
        // state never shows in this case.
        if (!NetworkUtils.isNetworkAvailable(baseFragment.requireContext())) {
            errorLiveData.postValue(
                ConsumableEvent(
                    baseFragment.getString(
                        StringRes2.recycler_internet_msg
                    )
                )
            )
            return
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Loading is shown before the request and hidden after it, unless consumeCallback()
            // becomes true meanwhile; in that case the coroutine ends without posting false.
            loadingLiveData.postValue(ConsumableEvent(true))
            val result =
                dueDateRepository.removeUsersDueDate(
                    baseFragment.requireContext(),
                    trackerProfileListener
                )

            // Checked again after the request because the fragment may have changed state while it
            // ran, and the branches below use its context.
            if (baseFragment.consumeCallback())
                return@launch
            loadingLiveData.postValue(ConsumableEvent(false))

            when (result) {
                is Success -> sendTrackerBroadcast(baseFragment.requireContext())
                is ApiError -> {
                    // The API error is cast to Response to log its message; a null error logs a
                    // null message.
                    Logger.logError(
                        tag, "Error while removing dueDate from Server",
                        (result.error as Response<*>?)?.message
                    )
                }
                is Failure -> Logger.logException(
                    tag, "Failure while removing dueDate from Server",
                    result.exception
                )
            }
        }
    }

    /**
     * Check if the due date has passed and show the popup for migration from pregnancy to baby
     */
    fun checkMigrationPopup(fragment: BaseFragment?) {
        fragment ?: return
        // Returns without looking at the due date when the data-sharing preference reads -1.
        if (AppPrefs.getDataSharingEnabled(fragment.requireContext()) == -1) return
        // A missing due date becomes an empty string and stops the check, as does a date that
        // TrackerHelper reports as not yet passed.
        val dateStr =
            AppPrefs.getDueDate(fragment.requireContext()) ?: ""
        if (TextUtils.isEmpty(dateStr) || !TrackerHelper.isDueDatePassed(dateStr)) return
        // showPregnancyMigrationPopup applies its own consumeCallback, feature and tracker-type
        // checks before anything is shown.
        showPregnancyMigrationPopup(fragment)
    }

    /**
     * Add the add-kid widget if the due date has already passed
     */
    fun addBannerWidget(baseFragment: BaseFragment?) {
        baseFragment ?: return
        if (baseFragment.consumeCallback()) return
        val dateStr =
            AppPrefs.getDueDate(baseFragment.requireContext()) ?: ""
        if (TextUtils.isEmpty(dateStr) || !TrackerHelper.isDueDatePassed(dateStr)) return
        // The banner goes only into widgets and is not posted to any LiveData, so it appears when
        // insertWidgetsAfterHeader next wraps the list. The fragment must implement
        // AddKidWidgetModel.ClickListener or the cast throws.
        widgets.add(
            AddKidWidgetModel(
                baseFragment.requireContext(), 1, Glide.with(baseFragment),
                baseFragment as AddKidWidgetModel.ClickListener
            )
        )
    }

    /**
     * Init the widget cards based on current tracker type
     */
    fun initPregnancyWidget(fragment: BaseFragment?, isFullWidthCard: Boolean) {
        fragment ?: return
        if (fragment.consumeCallback()) return
        // The tracker type is read before the coroutine starts; the due date, kid id and loss date
        // are read inside it on the IO dispatcher.
        val trackerType = AppPrefs.getTrackerType(fragment.requireContext())
        // Cancelling the previous build keeps an older, still-running load from adding its card
        // after this one. withContext checks for cancellation, so a cancelled build never reaches
        // its main-thread block.
        widgetJob?.cancel()
        // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared or a
        // new widget build starts.
        widgetJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // An empty type, or any type not listed below, builds nothing.
            if (TextUtils.isEmpty(trackerType))
                return@launch
            when (trackerType) {
                "pregnant", "pregnancy" -> {
                    val dateStr =
                        AppPrefs.getDueDate(fragment.requireContext())
                    if (dateStr.isNullOrEmpty()) return@launch
                    val topSnippet = repository.getPregnancyCurrentSnippet(dateStr)
                    // Rows are added on the main thread. The banner is added before the card, so
                    // when the due date has passed the banner comes before the pregnancy card in
                    // widgets.
                    withContext(Dispatchers.Main) {
                        addBannerWidget(fragment)
                        buildTrackerCard(
                            fragment.requireContext(),
                            trackerType,
                            topSnippet,
                            null,
                            isFullWidthCard
                        )
                    }
                }
                "baby" -> {
                    // There is no null check here. A missing kid gives a card with the kid
                    // placeholder, no image and an empty title, and a missing snippet gives no
                    // card at all.
                    val kidId =
                        AppPrefs.getLastKidId(fragment.requireContext())
                    val kidsEntity = repository.getKidById(kidId)
                    val topSnippet = repository.getKidsCurrentSnippet(kidId)
                    withContext(Dispatchers.Main) {
                        buildTrackerCard(
                            fragment.requireContext(),
                            trackerType,
                            topSnippet,
                            kidsEntity,
                            isFullWidthCard
                        )
                    }
                }
                "healing" -> {
                    val date =
                        AppPrefs.getHealingLossDate(fragment.requireContext())
                    // Healing needs a saved loss date; without one, no card is built.
                    if (date.isNullOrEmpty()) return@launch
                    val topSnippet = repository.getHealingCurrentSnippet(date)
                    withContext(Dispatchers.Main) {
                        buildTrackerCard(
                            fragment.requireContext(),
                            trackerType,
                            topSnippet,
                            null,
                            isFullWidthCard
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles result data: saves or removes the due date, or reacts to an added kid or healing mode.
     */
    fun handleActivityResult(fragment: BaseFragment?, data: Intent?) {
        fragment ?: return
        if (fragment.consumeCallback()) return
        // Results without data or extras are ignored.
        if (data == null) return
        val listener = TrackerHelper.asTrackerListener(fragment.requireContext())
        val extras = data.extras ?: return
        // Keys are checked in order and only the first match is handled. A result holding both
        // "milliseconds" and "is_kid_added" therefore only updates the due date.
        when {
            extras.containsKey("milliseconds") -> {
                // A "milliseconds" value of -1 removes the due date. Any other value is posted
                // together with the optional "method" extra, which is null when absent.
                if (data.getLongExtra("milliseconds", -1) == -1L)
                    removeDueDate(fragment, listener)
                else
                    postDueDate(
                        fragment, data.getLongExtra("milliseconds", 0L),
                        data.getStringExtra("method"), listener
                    )
            }
            extras.containsKey("is_kid_added") -> {
                // The kid and healing branches need the fragment attached to an activity and do
                // nothing otherwise.
                fragment.activity ?: return
                onKidsAdded(fragment)
            }
            extras.containsKey("is_healing_mode_added") -> {
                fragment.activity ?: return
                sendTrackerBroadcast(fragment.requireContext())
            }
        }
    }

    /**
     * Show the migration popup when it is enabled and the current tracker type is a pregnancy one
     */
    fun showPregnancyMigrationPopup(baseFragment: BaseFragment?) {
        baseFragment ?: return
        if (baseFragment.consumeCallback()) return
        // Shown only when NotificationSettings reports the feature enabled and the saved tracker
        // type is a pregnancy one.
        if (NotificationSettings.isFeatureEnabled(baseFragment.requireContext())
            && TrackerHelper.isPregnantTracker(AppPrefs.getTrackerType(baseFragment.requireContext()))
        ) {
            val dialog = TapAlertBottomSheet.newInstance(
                baseFragment.getString(StringRes2.tracker_switch_to_kid_bottomsheet_title),
                baseFragment.getString(StringRes2.tracker_switch_to_kid_bottomsheet_desc),
                baseFragment.getString(StringRes2.tracker_btn_start_tracking),
                baseFragment.getString(StringRes2.tracker_btn_update_pregnancy_status),
                baseFragment.getString(StringRes2.tracker_lbl_do_not_show_this_message_again),
                "pregnancy migration popup",
                DrawableIds.ic_report_baby
            ) { whichButton, _ ->
                when (whichButton) {
                    "button_primary_primary" ->
                        showAddKidPopup(baseFragment)
                    "button_secondary_secondary" -> {
                        // The secondary button starts the activity for the intent that CoreApp
                        // returns for the given id, with its result delivered back to this
                        // fragment. The application context must be a CoreApp or the cast throws.
                        baseFragment.startActivityForResult(
                            (baseFragment.requireContext().applicationContext as CoreApp).getIntent(
                                49
                            ), 532
                        )
                    }
                    "button_secondary_tertiary" -> {
                        // The tertiary button records the click and disables the feature; the
                        // primary button opens the add-kid dialog.
                        KidAnalytics.trackClick("dont show pregnancy migration popup")
                        NotificationSettings.disableFeature(baseFragment.requireContext())
                    }
                }
            }
            // Cancelable, so the user can dismiss the sheet without choosing any button.
            dialog.isCancelable = true
            dialog.show(baseFragment.childFragmentManager, "")
        }
    }

    /**
     * Post due date entered by user to server
     */
    fun postDueDate(
        baseFragment: BaseFragment?,
        milliseconds: Long,
        method: String?,
        trackerProfileListener: TrackerProfileListener?
    ) {
        baseFragment ?: return
        if (baseFragment.consumeCallback()) return
        // Offline handling matches removeDueDate: the error text is posted and no request is made.
        if (!NetworkUtils.isNetworkAvailable(baseFragment.requireContext())) {
            errorLiveData.postValue(
                ConsumableEvent(
                    baseFragment.getString(StringRes2.recycler_internet_msg)
                )
            )
            return
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            loadingLiveData.postValue(ConsumableEvent(true))
            val result = dueDateRepository.postDueDate(
                baseFragment.requireContext(), milliseconds,
                method, trackerProfileListener
            )

            // As in removeDueDate, if consumeCallback() becomes true during the request, the
            // coroutine ends without posting the loading-off event.
            if (baseFragment.consumeCallback())
                return@launch
            loadingLiveData.postValue(ConsumableEvent(false))

            when (result) {
                is Success -> withContext(Dispatchers.Main) {
                    val dialog = TrackerInfoDialog.newInstance(
                        true,
                        baseFragment.getString(StringRes2.tracker_lbl_congratulation),
                        baseFragment.getString(StringRes2.tracker_lbl_pregnancy_profile_added_successfully),
                        baseFragment.getString(StringRes2.tracker_lbl_track_my_pregnancy),
                        DrawableIds.ic_tracker_pregnancy_popup, null
                    )
                    dialog.show(baseFragment.requireActivity().supportFragmentManager, null)
                    sendTrackerBroadcast(baseFragment.requireContext())
                }
                is ApiError -> {
                    Logger.logError(
                        tag, "Error while posting dueDate to Server",
                        (result.error as Response<*>?)?.message
                    )
                }
                is Failure -> {
                    Logger.logException(
                        tag, "Failure while posting dueDate to Server",
                        result.exception
                    )
                }
            }
        }
    }

    /**
     * Sends the user's profile attributes to the messaging service, for the feed tab that asks
     * for it.
     */
    fun syncProfile(fragment: BaseFragment?) {
        fragment ?: return
        if (fragment.consumeCallback()) return
        // A one-shot sync; no result is handled here.
        TapNetcoreManager.getInstance().syncUserProfile(fragment.requireContext())
    }

    /**
     * Builds a broadcast with action "tracker", which setPackage limits to receivers in this app's
     * package. It is sent after a successful due-date or kid change and when healing mode is
     * added.
     */
    fun sendTrackerBroadcast(context: Context) {
        context.sendBroadcast(Intent().apply {
            action = "tracker"
            setPackage(context.packageName)
        })
    }

    fun showAddKidPopup(baseFragment: BaseFragment?) {
        baseFragment ?: return
        if (baseFragment.consumeCallback()) return
        // When the dialog reports a kid was added, onKidsAdded loads that kid and shows the
        // congratulation dialog.
        val dialog = AddKidDialog.newInstance {
            onKidsAdded(baseFragment)
        }
        dialog.isCancelable = true
        dialog.show(baseFragment.childFragmentManager, "")
    }

    /*
     * Show dialog for congratulation on adding kid's details
     */
    fun onKidsAdded(fragment: BaseFragment?) {
        fragment ?: return
        if (fragment.consumeCallback()) return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The kid shown is the one saved as the last kid id; if the repository finds none, no
            // dialog or broadcast follows.
            val kidId = AppPrefs.getLastKidId(fragment.requireContext())
            val kidsEntity = repository.getKidById(kidId)
            if (kidsEntity != null)
                // The dialog and broadcast run on the main thread, after the kid lookup on the IO
                // dispatcher.
                withContext(Dispatchers.Main + exceptionHandler) {
                    val dialog = TrackerInfoDialog.newInstance(
                        false,
                        fragment.getString(StringRes2.tracker_lbl_congratulation),
                        fragment.getString(StringRes2.tracker_lbl_kids_profile_added_successfully),
                        fragment.getString(StringRes2.tracker_lbl_track_my_kids_development),
                        DrawableIds.ic_kid_placeholder, kidsEntity
                    )
                    dialog.show(fragment.requireActivity().supportFragmentManager, null)
                    sendTrackerBroadcast(fragment.requireContext())
                }
        }
    }
}
