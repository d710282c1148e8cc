/*
 * Shows a healing-stage checklist as a recycler list and sends each item's check or skip to the
 * server. fetchData requests cards from the URL given in the arguments and turns each one into a
 * row: recovery items, a checklist summary and symptom cards. When a recovery row reports an
 * action, onCheckListAction posts it and updates the row's loading flags and state. It then
 * refreshes the summary row, saves the recovery cards as JSON in AppPrefs and sets the activity
 * result. onAttach reads the arguments that both requests depend on.
 */
package healing.onboarding

import okhttp3.ResponseBody
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import app.card.CardResponse
import app.crashlytics.Logger
import app.network.MoshiFactory
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import com.squareup.moshi.Types
import app.resources2.AppPrefs
import app.resources8.ColorRes
import app.resources8.DimenIds
import app.resources8.DrawableIds
import app.resources8.Id
import resources.LayoutIds
import app.resources8.RString
import androidx.core.content.ContextCompat
import app.tracker.TrackerViewModel
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import com.google.android.material.appbar.AppBarLayout
import com.dallenia.trackerx.data.models.HealingCheckListCardData
import com.dallenia.trackerx.data.models.HealingRecoveryCardData
import com.dallenia.trackerx.data.models.SymptomListCardData
import com.dallenia.trackerx.endpoints.TrackerEndpoints
import tracker.cards.ChecklistViewModel
import tracker.cards.HealingRecoveryChecklistItem
import tracker.cards.SymptomsCardModel
import java.lang.reflect.ParameterizedType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HealingCheckListFragment : BaseRecyclerFragment(),
    HealingRecoveryChecklistItem.PhotoFeedListener,
    ChecklistViewModel.ChecklistListener, View.OnClickListener {
    /**
     * Scoped to the host activity rather than the fragment, so ViewModelProvider returns the same
     * TrackerViewModel instance to other callers using that activity.
     */
    private var viewModel: TrackerViewModel? = null
    private var toolbar: Toolbar? = null
    private var appBar: AppBarLayout? = null
    /**
     * Null only when the fragment has no arguments, and fetchData then makes no request. A missing
     * key gives an empty string, which still passes that null check.
     */
    private var targetApiUrl: String? = null
    /**
     * Defaults to "0" when arguments exist without a stage. It is sent with every status update,
     * and checklist summary cards are handled only while it is non-null.
     */
    private var stage: String? = null
    private var title: String? = null
    /**
     * Holds the recovery cards from the latest fetch, in response order. markCardDone edits them
     * in place and onCheckListAction saves the whole list to AppPrefs, so the list is cleared
     * before each reload.
     */
    private var recoveryCards: ArrayList<HealingRecoveryCardData> = ArrayList<HealingRecoveryCardData>()

    override fun onCheckListAction(
        model: HealingRecoveryChecklistItem,
        status: String,
        days: String
    ) {
        // Returns before any work when consumeCallback() reports true; the same check is repeated
        // inside the asynchronous callbacks below.
        if (consumeCallback()) return
        // An offline tap only shows a toast, and no loading flag is raised.
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(RString.recycler_internet_msg), 1)
            return
        }
        val map: HashMap<String?, String?> = HashMap<String?, String?>()
        // The safe call yields a nullable id that is then passed to toString(), so a missing id is
        // sent as the text "null".
        map.put("card_id", model.data.data?.id.toString())
        map.put("status", status)
        map.put("card_type", model.data.data?.cardInfo?.cardType)
        map.put("stage", stage)
        // The progress flag is raised before the request. It is lowered again once the request
        // completes.
        if (status == "skipped") {
            model.skipLoading.set(true)
        } else {
            model.checkLoading.set(true)
        }
        // The call is enqueued, so the callbacks run later; each re-checks consumeCallback()
        // before it touches the fragment.
        RetrofitFactory.getRetrofit().create(TrackerEndpoints::class.java)
            .updateCheckListStatusForList(map as HashMap<String, String>)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
                    Logger.error("HealingCheckListFrg", "Exception at onCheckListSkipped", throwable)
                    // Both flags are lowered before the consumeCallback() check, so the row's
                    // progress state is reset even when the error is not reported.
                    model.skipLoading.set(false)
                    model.checkLoading.set(false)
                    if (consumeCallback()) return
                    onLoadError(throwable)
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // The body is read before the early return; OkHttp's string() reads it fully
                    // and can be called only once. Retrofit gives a null body for non-2xx
                    // responses.
                    val resp: String? = response.body()?.string()
                    if (consumeCallback()) return
                    if (resp != null) {
                        val action = status
                        val viewModel = model
                        val cardResponse: CardResponse = CardResponse()
                        cardResponse.parseCards(resp, "tracker_cards")
                        // On reported success, a skip is handed to the recycler view model through
                        // dispatchAction, while a check is applied to the row here: its stored
                        // status becomes "checked" and isChecked turns on.
                        if (cardResponse.getStatus()) {
                            if (action == "skipped") {
                                viewModel.skipLoading.set(false)
                                baseRecyclerViewModel.dispatchAction(viewModel, action)
                            } else if (action == "checked") {
                                viewModel.checkLoading.set(false)
                                viewModel.data.data?.cardInfo?.cardUserStatus = ("checked")
                                viewModel.isChecked.set(true)
                            }
                            val cards = cardResponse.getCards()
                            if (!cards.isEmpty()) {
                                for (card in cards) {
                                    // Only checklist summary cards are used. Each one found
                                    // repeats the save, header update and result below, so with
                                    // several the last one's values end up in the activity result.
                                    if (card is HealingCheckListCardData) {
                                        val stage = stage
                                        if (stage != null) {
                                            // Updates the local copy before it is saved, so the
                                            // stored JSON includes the card just checked or
                                            // skipped.
                                            markCardDone(viewModel.data.data?.id)
                                            // A List<HealingRecoveryCardData> type makes Moshi
                                            // serialize each element with that class's adapter;
                                            // for example, two cards become a JSON array of two
                                            // objects.
                                            val type: ParameterizedType =
                                                Types.newParameterizedType(
                                                    MutableList::class.java,
                                                    HealingRecoveryCardData::class.java
                                                )
                                            val json: String? =
                                                MoshiFactory.getMoshi().adapter<Any?>(type)
                                                    .toJson(recoveryCards)
                                            AppPrefs.setHealingChecklist(requireContext(), json)
                                            // The summary row is looked for only at position 0; if
                                            // another row type sits there, the header counts are
                                            // not updated.
                                            val row = baseRecyclerViewModel.items[0]
                                            if (row is ChecklistViewModel) {
                                                if(consumeCallback()) return
                                                row.label.set(card.data?.label)
                                                // The !! throws if the returned summary card carries
                                                // no counts.
                                                row.totalCount.set(card.data?.totalCount!!)
                                                row.markedCount.set(card.data?.markedCount!!)
                                            }
                                            val cardData = Intent()
                                            val pos = Bundle()
                                            pos.putInt(
                                                "index",
                                                getArguments()?.getInt("index")!!
                                            )
                                            // The caller receives the stage, the new marked count
                                            // as text and the whole summary card as a Parcelable.
                                            pos.putString("key_stage", stage)
                                            pos.putString("key_marked_count", card.data?.markedCount?.toString())
                                            pos.putParcelable("data", card.data)
                                            cardData.putExtras(pos)
                                            if (getActivity() != null) {
                                                getActivity()?.setResult(
                                                    Activity.RESULT_OK,
                                                    cardData
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (action == "skipped") {
                            // A failed server status lowers only the flag for the attempted
                            // action.
                            viewModel.skipLoading.set(false)
                        } else {
                            viewModel.checkLoading.set(false)
                        }
                    } else {
                        model.skipLoading.set(false)
                        model.checkLoading.set(false)
                    }
                    // Runs for every non-consumed response, including null bodies and failed
                    // statuses; request failures go to onLoadError instead.
                    onLoadFinished()
                }
            })
    }

    override fun fetchData() {
        if (targetApiUrl != null) {
            if (!NetworkUtils.isConnected(requireContext())) {
                // Offline loads end as empty rather than as an error, and they return before the
                // previous recovery cards are cleared.
                onLoadEmpty()
                return
            }
            // Cleared before the request, so repeated fetches do not duplicate cards in the list
            // that is saved to AppPrefs.
            recoveryCards.clear()
            loadPage()
            RetrofitFactory.getRetrofit().create(TrackerEndpoints::class.java)
                .returnOnFetchCheckList(targetApiUrl!!)
                .enqueue(object : Callback<ResponseBody?> {
                    override fun onFailure(call: Call<ResponseBody?>, throwable: Throwable) {
                        Logger.error("HealingCheckListFrg", "Exception at loadData", throwable)
                        if (consumeCallback()) return
                        onLoadError(throwable)
                    }

                    override fun onResponse(
                        call: Call<ResponseBody?>,
                        response: Response<ResponseBody?>
                    ) {
                        val resp: String? = response.body()?.string()
                        if (consumeCallback()) return
                        if (resp != null) {
                            val cardResponse: CardResponse = CardResponse()
                            // Cards are read under "card_details" here, while status updates parse
                            // "tracker_cards".
                            cardResponse.parseCards(resp, "card_details")
                            if (cardResponse.getStatus()) {
                                val cards = cardResponse.getCards()
                                if (!cards.isEmpty()) {
                                    for (card in cards) {
                                        // Rows are added in response order, and card types not
                                        // matched below are skipped.
                                        when (card) {
                                            is HealingRecoveryCardData -> {
                                                recoveryCards.add(card)
                                                val recoveryItemCardData: HealingRecoveryCardData =
                                                    card as HealingRecoveryCardData
                                                // Each recovery row gets a fresh
                                                // ObservableBoolean(false) and this fragment as its
                                                // listener, so its check and skip actions reach
                                                // onCheckListAction. stage.toString() gives "null"
                                                // if stage is null.
                                                val viewModel: HealingRecoveryChecklistItem =
                                                    HealingRecoveryChecklistItem(
                                                        recoveryItemCardData,
                                                        ObservableBoolean(false),
                                                        stage.toString(),
                                                        this@HealingCheckListFragment
                                                    )
                                                addViewHolder(viewModel)
                                            }
                                            is HealingCheckListCardData -> {
                                                val stage = stage
                                                if (stage != null) {
                                                    // The first argument is the number of rows added so
                                                    // far. For example, after two recovery rows it is 2.
                                                    val viewModel: ChecklistViewModel =
                                                        ChecklistViewModel(
                                                            baseRecyclerViewModel.itemCount,
                                                            card, stage, null
                                                        )
                                                    addViewHolder(viewModel)
                                                }
                                            }
                                            is SymptomListCardData -> {
                                                val viewModel: SymptomsCardModel = SymptomsCardModel(
                                                    card as SymptomListCardData
                                                )
                                                addViewHolder(viewModel)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs for null bodies, failed statuses and empty lists alike, so every
                        // non-consumed response ends the load.
                        onLoadFinished()
                    }
                })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(requireActivity()).get<TrackerViewModel>(
            TrackerViewModel::class.java
        )
        // Each missing key falls back to a default. Without any arguments, all three fields stay
        // null.
        if (getArguments() != null) {
            targetApiUrl = getArguments()?.getString("target_api_url") ?: ""
            stage = getArguments()?.getString("target_stage") ?: "0"
            title = getArguments()?.getString("title") ?: ""
        }
    }

    override fun onClick(view: View) {
        // A retry tap reloads only when the list already has items; with an empty list, nothing
        // happens here.
        if (view.getId() == Id.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation is treated like Back, and the item is still passed to super, whose result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            if (getActivity() != null) getActivity()?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar layout is inflated into the third stub first, because the lookups on
        // thirdStubView below depend on it.
        inflateThirdStub(LayoutIds.toolbar)
        setHasOptionsMenu(true)
        val margin: Int =
            getResources().getDimension(DimenIds.activity_vertical_margin_half).toInt()
        getBinding().recyclerView.setPadding(0, margin, 0, margin)
        toolbar = thirdStubView?.findViewById<Toolbar>(Id.toolbar)
        appBar = thirdStubView?.findViewById<AppBarLayout>(Id.appbar)
        // Existing rows are removed before beginRefresh, so a recreated view starts from an empty
        // list.
        clearItems()
        beginRefresh()

        // One base colour tints the app bar, the toolbar and the status bar, while the title text
        // is set to white.
        val color: Int = ContextCompat.getColor(requireContext(), ColorRes.tracker_healing_base)
        if (toolbar != null) {
            toolbar?.setTitleTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.tracker_white_txt
                )
            )
            // The action bar settings below take effect on this toolbar only after it becomes the
            // support action bar.
            setSupportActionBar(toolbar)
            val actionBar = getActionBar()
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowTitleEnabled(true)
                actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_white)
                actionBar.setTitle(title)
            }
            if (appBar != null) {
                appBar?.setBackgroundColor(color)
            }
            if (toolbar != null) {
                toolbar?.setBackgroundColor(color)
            }
        }
        // Runs even when no toolbar was found, so the status bar colour is always set.
        WindowColors.setActivityStatusBarColor(requireActivity(), ColorRes.tracker_healing_base)
    }

    override fun onChecklistItemClick(targetApi: String, stage: String, title: String?, index: Int) {
    }

    // Marks the recovery card with the given id as done and no longer skippable.
    private fun markCardDone(id: Int?) {
        for (card in recoveryCards) {
            // Stops at the first match. A null id matches a card whose data or id is null.
            if (card.data?.id == id) {
                card.data?.isSkippable = false
                card.data?.cardInfo?.isCardDone = true
                break
            }
        }
    }

    companion object {
        /**
         * These argument keys must match the ones read in onAttach and the "index" read when the
         * activity result is built.
         */
        fun newInstance(targetApiUrl: String, stage: String, title: String, index: Int): HealingCheckListFragment {
            val fragment: HealingCheckListFragment = HealingCheckListFragment()

            val args = Bundle()
            args.putString("target_api_url", targetApiUrl)
            args.putString("target_stage", stage)
            args.putString("title", title)
            args.putInt("index", index)

            fragment.setArguments(args)
            return fragment
        }
    }
}
