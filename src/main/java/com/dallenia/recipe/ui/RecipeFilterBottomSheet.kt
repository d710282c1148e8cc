/*
 * Shows a non-cancelable bottom sheet where the user picks recipe filters: a left list of filter
 * groups and a right list with the values of the selected group, shown as checkbox or range rows.
 * The filter groups come from the fragment arguments, or, when none were passed, from the recipe
 * DAO on a computation thread. bindFilterLabels fills both lists from one shared filters list.
 * Label, checkbox and slider callbacks edit those records in place and update the selected label's
 * count and text. Apply hands the edited list to the registered listener, and newInstance must be
 * used so onAttach can read the arguments before onCreateDialog builds the views.
 */
package com.dallenia.recipe.ui

import app.feed.FeedController
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.engine.database.recipe.model.RecipeFiltersEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dallenia.recipe.control.BottomSheetDialog
import com.dallenia.recycler.view.customviews.CustomRecyclerview
import recipedb.RecipeDao
import app.feature.experience.AppDatabaseProvider
import app.crashlytics.Logger
import app.resources15.LayoutIds
import app.resources15.RecipeAnalytics
import app.resources15.StyleIds
import app.resources15.ViewIds
import app.view.touch.CoordinatorTouchHandler
import app.recipe.viewmodel.FilterLabelViewModel
import app.recipe.viewmodel.FiltersCheckBoxViewModel
import app.recipe.viewmodel.FiltersProgressViewModel

/**
 * Acts as the listener for every row view model it creates, so label, checkbox and slider events
 * all come back into this fragment's shared state.
 */
class RecipeFilterBottomSheet : BottomSheetDialogFragment(),
    FilterLabelViewModel.OnFilterLabelClickListener,
    FiltersCheckBoxViewModel.OnFilterCheckedListener,
    FiltersProgressViewModel.OnFilterProgressListener {

    /**
     * Created in onCreateDialog; setupViews reads its sheet touch callback and sheet view, so it
     * must be assigned before setupViews runs.
     */
    private lateinit var bottomSheetRef: BottomSheetDialog

    /**
     * The inflated layout that is set as the dialog content; every findViewById in setupViews
     * searches inside it.
     */
    private lateinit var contentView: View

    private var coordinatorLayout: CoordinatorLayout? = null
    private var leftAdapter: FeedController? = null
    private var rightAdapter: FeedController? = null
    private var leftRecycler: CustomRecyclerview? = null
    private var rightRecycler: CustomRecyclerview? = null
    /**
     * Set in onAttach and queried by loadFilters on a computation thread.
     */
    private var repository: RecipeDao? = null
    /**
     * The group whose values fill the right list; checkbox and slider callbacks update its count
     * and label, and each bind makes the first group the selected one.
     */
    private var selectedLabel: FilterLabelViewModel? = null
    /**
     * One mutable list of filter groups; callbacks change its records in place, and Apply passes
     * this same instance to the listener.
     */
    private var filters: ArrayList<RecipeFiltersEntity>? = null
    /**
     * Holds the DB subscription so onDestroyView can drop it and a late result does not reach a
     * destroyed view.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Apply Button
     */
    private var applyButton: AppCompatButton? = null

    /**
     * Close Button
     */
    private var closeButton: AppCompatButton? = null

    /**
     * Clear Button
     */
    private var clearButton: MaterialButton? = null

    private var listener: RecipeFilterAppliedListener? = null

    private var isFromSearch = false

    companion object {
        /**
         * A null list leaves the key out, so onAttach keeps filters null and setupViews loads from
         * the DB. The cast throws ClassCastException unless the caller's list really is an
         * ArrayList.
         */
        fun newInstance(
            filtersEntityList: List<RecipeFiltersEntity>?,
            isFromSearch: Boolean
        ): RecipeFilterBottomSheet {
            val fragment = RecipeFilterBottomSheet()
            val args = Bundle().apply {
                if (filtersEntityList != null) {
                    putParcelableArrayList(
                        "RecipeFiltersEntityList",
                        filtersEntityList as ArrayList<out Parcelable?>?
                    )
                }
                putBoolean("is_from_search", isFromSearch)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs from the show listener, after the sheet has its height. Setting the peek height to that
     * full height makes the sheet open fully. The !! and the cast throw if the sheet view is
     * missing or its parent is not a CoordinatorLayout.
     */
    private fun expandBottomSheet(di: DialogInterface) {
        val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal: FrameLayout =
            bottomSheetDialog.findViewById(ViewIds.design_bottom_sheet)!!
        val layout = bottomSheetInternal.parent
        val parent: CoordinatorLayout = layout as CoordinatorLayout
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)
        behavior
            .setPeekHeight(bottomSheetInternal.height)
        // Requests a layout pass above the coordinator so the new peek height takes effect.
        parent.parent.requestLayout()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        applyButton = contentView.findViewById(ViewIds.btn_apply)
        closeButton = contentView.findViewById(ViewIds.btn_close)
        clearButton = contentView.findViewById(ViewIds.btn_clear)
        leftRecycler = contentView.findViewById(ViewIds.list_filter_keys_left_recycler)
        coordinatorLayout = contentView.findViewById(ViewIds.parent)
        // Both adapters take click handlers with empty bodies, so row taps do nothing here; label,
        // checkbox and slider changes arrive through the listener interfaces instead.
        leftAdapter = FeedController(::onLeftItemClick)
        leftRecycler?.attachAdapter(leftAdapter)
        leftRecycler?.initialize()
        applyButton?.isActivated = true
        leftRecycler?.layoutManager = LinearLayoutManager(requireContext())

        rightRecycler = contentView.findViewById(ViewIds.list_filter_values_right_recycler)
        rightAdapter = FeedController(::onRightItemClick)
        rightRecycler?.attachAdapter(rightAdapter)
        rightRecycler?.initialize()
        rightRecycler?.layoutManager = LinearLayoutManager(requireContext())

        // Filters passed in the arguments skip the DB query; otherwise both lists stay empty until
        // loadFilters delivers a result.
        if (filters == null) {
            loadFilters()
        } else {
            bindFilterLabels(false)
        }

        // Hands both lists to a touch handler along with the sheet's touch callback and sheet
        // view.
        CoordinatorTouchHandler(
            coordinatorLayout,
            bottomSheetRef.sheetTouchCallback(),
            bottomSheetRef.sheetView()
        ).apply {
            addView(leftRecycler)
            addView(rightRecycler)
            applyTouchListeners()
        }

        applyButton?.setOnClickListener(::onApplyClick)
        closeButton?.setOnClickListener(::onCloseClick)
        clearButton?.setOnClickListener(::onClearClick)

        //mods for allowing touch to filter views on parent coordinater layout
        rightRecycler?.setOnTouchListener { v: View, event: MotionEvent ->
            onLeftTouch(v, event)
        }
        // Both touch methods have the same body, so it does not matter which list gets which one.
        leftRecycler?.setOnTouchListener { v: View, event: MotionEvent ->
            onRightTouch(v, event)
        }

        contentView.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun onLeftItemClick(view: View) {
    }

    private fun onRightItemClick(view: View) {
    }

    /**
     * With no listener set, the sheet stays open, but the apply event is still tracked.
     */
    private fun onApplyClick(view: View) {
        listener?.also {
            it.onFiltersApplied(filters, isFromSearch)
            dismiss()
        }
        RecipeAnalytics.trackApplyRecipeFilter()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The listener is told about the clear before the records are reset, so at that moment they
     * still hold the old selections.
     */
    private fun onClearClick(view: View) {
        listener?.onFiltersCleared()
        rightAdapter?.apply {
            clearModels()
        }
        leftAdapter?.clearModels()
        // Resets every value to its full range and unselected. Skips filters or any group's
        // filters that is null. Both adapters are emptied first so rebinding neither duplicates labels
        // nor skips refilling the right list.
        filters?.forEach {
            it.filterData?.forEach { record ->
                record.selectedMaxValue = record.maxMin
                record.selectedMinValue = record.minMin
                record.isSelected = false
                record.isSeekBarSelected = false
            }
        }
        // Rebinding with true blanks every label and zeroes its count, then refills the right list
        // from the first group.
        bindFilterLabels(true)

        RecipeAnalytics.trackClearRecipeFilter()
    }

    /**
     * Touch Listener to manipulate bottom sheet properly.
     */
    private fun onLeftTouch(
        view: View,
        event: MotionEvent,
    ): Boolean {
        // Stops ancestors, including the sheet, from intercepting the rest of this gesture, then
        // lets the list handle the event; its result says whether the event was consumed.
        view.parent.requestDisallowInterceptTouchEvent(true)
        return view.onTouchEvent(event)
    }

    /**
     * Touch Listener to manipulate bottom sheet properly.
     */
    private fun onRightTouch(
        view: View,
        event: MotionEvent,
    ): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        return view.onTouchEvent(event)
    }

    /**
     * The query runs on a computation thread and the result arrives on the main thread. An empty
     * list dismisses the sheet. A non-empty list is cast to ArrayList, so the DAO result must be
     * one, and then bound.
     */
    private fun loadFilters() {
        val observable =
            io.reactivex.Observable.fromCallable {
                repository?.getRecipeFilters()

            }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.computation())

        val filterListConsumer: (List<RecipeFiltersEntity>?) -> Unit =
            {
                if (it?.isEmpty() == true) {
                    dismiss()
                } else if (it != null) {
                    filters = it as ArrayList<RecipeFiltersEntity>
                    bindFilterLabels(false)
                }
            }

        // Failures are only printed and logged; the sheet stays open with empty lists.
        val errorConsumer: (Throwable) -> Unit = {
            it.printStackTrace()
            Logger.error(
                "RecipeFilterBottomSheet",
                "Failed to fetch recipe filters from DB",
                it
            )
        }
        disposables.add(
            observable.subscribe(filterListConsumer, errorConsumer)
        )
    }

    interface RecipeFilterAppliedListener {
        fun onFiltersApplied(filtersEntityList: ArrayList<RecipeFiltersEntity>?, isFromSearch: Boolean)
        fun onFiltersCleared()
    }

    fun setListener(recipeFilterAppliedListener: RecipeFilterAppliedListener) {
        listener = recipeFilterAppliedListener
    }

    /**
     * Appends one label per group to the left list. A group also fills the right list only while
     * that list is empty, so the first group with a type supplies the visible rows; later groups
     * only count their selections. Example: group A (checkbox, 2 of 3 selected) then group B
     * (checkbox, 1 selected) give labels "2" and "1" and three checkbox rows for A.
     */
    private fun bindFilterLabels(clearSubLabels: Boolean) {
        filters?.forEach { item ->
            val recipeFilterLabelViewModel =
                FilterLabelViewModel(clearSubLabels, item!!, this)
            // In clear mode the label stays empty even when selections are counted below, so the
            // count is not shown.
            if (clearSubLabels) {
                recipeFilterLabelViewModel.label.set("")
                recipeFilterLabelViewModel.count.set(0)
                recipeFilterLabelViewModel.setClearSubLabels(true)
            }
            leftAdapter?.appendModel(recipeFilterLabelViewModel)
            if (item.type != null) {
                val modelsList = rightAdapter?.getModels()
                if (modelsList != null && modelsList.isEmpty()) {
                    item.filterData?.forEach {
                        if (item.type == "checkbox") {
                            if (it.isSelected) {
                                recipeFilterLabelViewModel.count.set(recipeFilterLabelViewModel.count.get() + 1)
                                if (clearSubLabels) {
                                    recipeFilterLabelViewModel.label.set("")
                                } else {
                                    recipeFilterLabelViewModel.label.set(recipeFilterLabelViewModel.count.get().toString())
                                }
                            }
                            rightAdapter?.appendModel(FiltersCheckBoxViewModel(it, this))
                        } else {
                            // Range values raise the count once per value, selected or not, and do
                            // not change the label.
                            recipeFilterLabelViewModel.count.set(recipeFilterLabelViewModel.count.get() + 1)
                            rightAdapter?.appendModel(
                                FiltersProgressViewModel(
                                    it,
                                    this
                                )
                            )
                        }
                    }
                } else {
                    item.filterData?.forEach {
                        if (item.type == "checkbox") {
                            if (it.isSelected) {
                                recipeFilterLabelViewModel.count.set(recipeFilterLabelViewModel.count.get() + 1)
                                recipeFilterLabelViewModel.label.set(recipeFilterLabelViewModel.count.get().toString())
                            }
                        }
                    }
                }
            }
            // indexOf compares by equality, so the group equal to the first entry becomes
            // selected; this matches the right list when that first group has a type.
            if (filters?.indexOf(item) == 0) {
                selectedLabel = recipeFilterLabelViewModel
                recipeFilterLabelViewModel.selected?.set(true)
            }
        }
    }

    /**
     * Flips both the row and its record, then moves the selected label's count by one and shows
     * the new number. Example: with count 2, tapping a checked row gives count 1 and label "1".
     * This relies on the row belonging to selectedLabel's group, which holds while the right list
     * shows that group.
     */
    override fun onFilterChecked(filtersValueCheckBoxViewModel: FiltersCheckBoxViewModel) {
        selectedLabel?.also { item ->
            item.count?.apply {
                if (filtersValueCheckBoxViewModel.isChecked.get()) {
                    filtersValueCheckBoxViewModel.isChecked.set(false)
                    filtersValueCheckBoxViewModel.filter.apply {
                        isSelected = false
                    }
                    set(get() - 1)
                    selectedLabel?.label?.set(get().toString())
                } else {
                    filtersValueCheckBoxViewModel.isChecked.set(true)
                    filtersValueCheckBoxViewModel.filter.apply {
                        isSelected = true
                    }
                    set(get() + 1)
                    selectedLabel?.label?.set(get().toString())
                }
            }
        }
    }

    /**
     * Any slider change marks the record selected, but the group label is rewritten as "min -
     * max", for example "10 - 45", only once the record's seek-bar flag is set.
     */
    override fun onFilterProgressChanged(filtersValueProgressViewModel: FiltersProgressViewModel) {
        filtersValueProgressViewModel.filter.apply {
            isSelected = true
            if (isSeekBarSelected) {
                selectedLabel?.run {
                    label?.set("${filtersValueProgressViewModel.filter.selectedMinValue} - ${filtersValueProgressViewModel.filter.selectedMaxValue}")
                }
            }
        }
    }

    // this is to change the default style of the background bottomsheet
    override fun getTheme(): Int = StyleIds.ThemeOverlay_BottomSheetDialog_Rounded

    /**
     * Runs before onCreateDialog, so the DAO, any preloaded filters and isFromSearch are ready
     * before setupViews needs them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        repository = AppDatabaseProvider.getInstance(context).recipeDao()
        arguments?.also {
            // The list is read twice; the first read only checks that the key is present, so a
            // missing list leaves filters null.
            if (it.getParcelableArrayList<RecipeFiltersEntity>("RecipeFiltersEntityList") != null) {
                filters = it.getParcelableArrayList("RecipeFiltersEntityList")
            }
            isFromSearch = it.getBoolean("is_from_search")
        }
    }

    /**
     * The dialog and its content must exist before setupViews looks up views and reads the sheet's
     * touch hooks. Because isCancelable is false, back presses and outside taps do not close the
     * sheet, so Close, Apply with a listener, or an empty load closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetRef = BottomSheetDialog(requireContext(), theme)
        contentView =
            LayoutInflater.from(requireContext()).inflate(LayoutIds.row_filter_bottomsheet, null)
        bottomSheetRef.setContentView(contentView)
        setupViews()
        isCancelable = false
        bottomSheetRef.setOnShowListener(::expandBottomSheet)
        return bottomSheetRef
    }

    /**
     * Clearing, not disposing, cancels the pending query and keeps the container usable if the
     * view is created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Moves the highlight to the clicked label, then rebuilds the right list from that group's
     * values using the group's type. A group with null values leaves the old rows in place. A
     * group with values but no type empties the list, because reset runs before the type check.
     */
    override fun onFilterLabelClicked(filterLabelViewModel: FilterLabelViewModel) {
        selectedLabel?.selected?.set(false)
        filterLabelViewModel.selected.set(true)
        selectedLabel = filterLabelViewModel
        filterLabelViewModel.recipeFilter.filterData?.also {
            rightAdapter?.apply {
                reset()
                filterLabelViewModel.recipeFilter.type?.also { filterType ->
                    it.forEach { item ->
                        if (filterType == "checkbox") {
                            rightAdapter?.appendModel(
                                FiltersCheckBoxViewModel(
                                    item,
                                    this@RecipeFilterBottomSheet
                                )
                            )
                        } else {
                            rightAdapter?.appendModel(
                                FiltersProgressViewModel(
                                    item,
                                    this@RecipeFilterBottomSheet
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
