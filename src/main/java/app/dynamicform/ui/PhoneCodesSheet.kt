/*
 * Shows a bottom sheet in which the user searches a list of phone codes and picks one. The
 * FormTypeValue list lives only in the arguments bundle. filterOptions and showAllItems both
 * re-read it and rebuild the FeedController from empty, so filtering never loses entries. Text
 * typed into etSearch goes through an Rx chain that waits for a pause before it filters, and empty
 * text brings back the full list. After each rebuild, updateEmptyState swaps the recycler for the
 * empty-state layout when no rows remain. A tapped PhoneCodeItem calls onFormTypeSelected, which
 * forwards the value to the SelectionListener and dismisses the sheet.
 */
package app.dynamicform.ui

import android.graphics.Color
import android.text.TextUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.SearchBarBinding
import app.dynamicform.ui2.PhoneCodeItem
import app.dynamicform.ui2.PhoneCodeItem.PhoneCodeListener
import app.emptystate.EmptyStateViewModel
import app.emptystate.EmptyStateViewModel.IconPlaceHolder
import app.emptystate.EmptyStateViewModel.IconPlaceHolder.IconPlaceHolderBuilder
import app.feed.FeedController
import app.resources3.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.dynamicform.data.models.FormTypeValue
import com.bumptech.glide.Glide
import core.extensions.hideKeyboard
import ui.textchanges.TextViewTextChangeEvent
import ui.textchanges.TextViewTextChanges
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable

class PhoneCodesSheet : BottomSheetDialogFragment(), PhoneCodeListener {

    private lateinit var baseErrorViewModel: EmptyStateViewModel
    private var binding: SearchBarBinding? = null
    /**
     * Held so that onDestroyView can dispose the search subscription; otherwise text events could
     * still reach the binding after the view is gone.
     */
    private var searchDisposable: Disposable? = null

    private var adapter: FeedController? = null
    private var listener: SelectionListener? = null

    companion object Factory {
        fun newInstance(typeValues: ArrayList<FormTypeValue>?): PhoneCodesSheet {
            val fragment = PhoneCodesSheet()
            val args = Bundle()
            // typeValues may be null, and in that case both readers of KEY_LIST get null and build
            // no rows.
            args.putParcelableArrayList(KEY_LIST, typeValues)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_LIST = "param"
    }

    fun buildNoResultState(): IconPlaceHolder {
        return IconPlaceHolderBuilder()
            .setMessageRes(R.string.recycler_label_no_result)
            .setDrawableRes(R.drawable.ic_phone_codes_no_result)
            .build()
    }


    fun updateEmptyState() {

        // A null adapter makes this expression null rather than true, so that case takes the else
        // branch and keeps the recycler visible.
        if (adapter?.getModels()?.isEmpty() == true) {
            baseErrorViewModel.updateState(requireContext(), 2)
            binding?.layoutError?.errorContainer?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            binding?.layoutError?.errorContainer?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        }
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    override fun getTheme(): Int = R.style.ThemeOverlay_BottomSheetDialog_Rounded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_phone_codes, container, false
        )
        // The view model is scoped to this fragment, so the error layout bound below shares the
        // same instance.
        baseErrorViewModel = ViewModelProvider(this)[EmptyStateViewModel::class.java]
        // The placeholder must be set before updateState, which is called next and again from
        // updateEmptyState.
        baseErrorViewModel.setIconPlaceHolder(buildNoResultState())
        baseErrorViewModel.updateState(requireContext(), 0)
        binding?.layoutError?.viewModel = baseErrorViewModel
        adapter = FeedController {
            onEmptyClick(it)
        }
        binding?.recyclerView?.attachController(adapter!!)
        binding?.recyclerView?.setupLayoutManager()
        binding?.root?.setBackgroundColor(Color.TRANSPARENT)

        // Filter the list while the search text changes
        searchDisposable = binding?.etSearch?.let { TextViewTextChanges.textChangeEvents(it) }
            ?.map(TextChangeToString)
            ?.debounce(500, TimeUnit.MILLISECONDS)
            ?.throttleLast(500, TimeUnit.MILLISECONDS)
            ?.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe { newText: String? ->
                if (!TextUtils.isEmpty(newText)) {
                    // The !! holds because TextUtils.isEmpty returns true for null. A non-empty
                    // query rebuilds the filtered list and then hides the keyboard.
                    filterOptions(newText!!)
                    binding?.etSearch?.let {
                        hideKeyboard(it)
                    }
                } else {
                    // Null or empty text rebuilds the full list.
                    showAllItems()
                }
            }
        binding?.imgClear?.setOnClickListener {
            // Shows the full list at once instead of waiting for the cleared text to pass through
            // the delayed search stream.
            binding?.etSearch?.setText("")
            showAllItems()
        }
        // Let the sheet take the full screen height
        dialog?.setOnShowListener { it ->
            val dialog = it as BottomSheetDialog
            // Material's design_bottom_sheet container; a peek height equal to the screen height
            // makes the sheet open at full height.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val parent = bottomSheet
                ?.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.setPeekHeight(getResources().displayMetrics.heightPixels)
            parent.parent.requestLayout()
        }
        // Gives the recycler the full screen height, matching the peek height set on the sheet.
        binding?.recyclerView?.layoutParams?.height =
            resources.displayMetrics.heightPixels

        return binding?.root
    }

    override fun onDestroyView() {
        // Disposed before super, while the binding still exists, so no late text event runs
        // against a destroyed view.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    /**
     * Matching is a case-insensitive substring test on value. For example, the query "AR" is
     * lowercased to "ar" and matches "Argentina", which is lowercased to "argentina". An entry
     * with a null value never matches.
     */
    private fun filterOptions(newText: String) {

        arguments?.getParcelableArrayList<FormTypeValue>(KEY_LIST)?.let {
            adapter?.reset()
            for (formTypeValue in it) {
                if (formTypeValue.value?.lowercase()?.contains(newText.lowercase()) == true)
                    adapter?.appendModel(
                        PhoneCodeItem(
                            formTypeValue,
                            this@PhoneCodesSheet,
                            Glide.with(this@PhoneCodesSheet)
                        )
                    )
            }
            // Runs only when the list exists, because it sits inside the let.
            updateEmptyState()
        }
    }

    private fun showAllItems() {
        arguments?.let { args ->
            args.getParcelableArrayList<FormTypeValue>(KEY_LIST)?.let { list ->
                adapter?.reset()
                // Every stored entry gets a row again, in the order of the arguments list.
                list.forEachIndexed { index, _ ->
                    adapter?.appendModel(PhoneCodeItem(list[index], this, Glide.with(this)))
                }
            }
            // This runs even if KEY_LIST holds no list; the adapter is then not reset, and its
            // current rows decide which view is shown.
            updateEmptyState()
        }
    }

    // Clicks on the empty state are ignored
    private fun onEmptyClick(v: View) {


    }

    /**
     * Turns each text-change event into the String form of its text, which the search filter
     * then receives.
     */
    object TextChangeToString : io.reactivex.functions.Function<TextViewTextChangeEvent, String> {
        override fun apply(textViewTextChangeEvent: TextViewTextChangeEvent): String = textViewTextChangeEvent.text.toString()
    }

    /**
     * Called by a tapped PhoneCodeItem; the value is forwarded only if a listener was set, and the
     * sheet closes in any case.
     */
    override fun onFormTypeSelected(formTypeValue: FormTypeValue) {
        listener?.onValueSelected(formTypeValue)
        dismiss()
    }

    /**
     * Implemented by the host that receives the chosen phone code; it is attached through
     * setListener.
     */
    interface SelectionListener {
        fun onValueSelected(formTypeValue: FormTypeValue)
    }


}
