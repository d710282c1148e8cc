/*
 * Shows a bottom sheet that lists questions similar to a title and message passed in through
 * fragment arguments. newInstance stores the two strings, and onAttach reads them back and gets
 * the activity-scoped CommunityViewModel2. onCreateView builds the binding, the empty-state view
 * model and the FeedController. onViewCreated then calls fetchSimilarQuestions, which observes the
 * request's LiveData and sends each event to onSimilarQuestionsResult. That handler appends rows
 * or switches the screen to the error container. The retry button runs the same fetch again, and
 * the fetch depends on adapter and baseErrorViewModel already being set in onCreateView.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.feed.FeedController
import app.resources2.SpacingItemDecoration2 as ItemSpacingDecoration
import app.emptystate.EmptyStateViewModel
import app.community.rows.SimilarQuestionRow
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.StyleIds
import app.resources12.ViewIds
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.binding5.GifListBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.community.data.dtos.SimilarQuestionResponse
import com.dallenia.utils.network.Response
import community.repository.CommunityViewModel2
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class SimilarQuestionsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    var binding: GifListBinding? = null
    var adapter: FeedController? = null
    var viewModel: CommunityViewModel2? = null
    /**
     * Set in onCreateView. It is read by fetchSimilarQuestions and the result handler, so using it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var baseErrorViewModel: EmptyStateViewModel
    /**
     * Both start empty and are filled from arguments in onAttach; a missing or null argument
     * leaves "".
     */
    var title = ""
    var message = ""

    companion object {
        /**
         * A null title or message is stored as null in the Bundle and later becomes "" in
         * onAttach.
         */
        fun newInstance(title: String?, message: String?): SimilarQuestionsBottomSheet {
            val args = Bundle()
            val fragment = SimilarQuestionsBottomSheet()
            args.putString("title", title)
            args.putString("message", message)
            fragment.arguments = args
            return fragment
        }

        /**
         * Sets peekHeight to the sheet's current height, so an 800px sheet gets an 800px peek and
         * opens fully instead of partly collapsed. The !! throws if the dialog has no view with
         * design_bottom_sheet.
         */
        private fun expandBottomSheet(di: DialogInterface) {
            val d = di as BottomSheetDialog

            // This is gotten from the library
            val bottomSheet =
                d.findViewById<FrameLayout>(ViewIds.design_bottom_sheet)

            val coordinatorLayout = bottomSheet!!.parent as CoordinatorLayout

            val windowHeight = bottomSheet.height

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = windowHeight

            // Asks the coordinator's parent to lay out again so the new peek height takes effect.
            coordinatorLayout.parent.requestLayout()
        }

        /**
         * Kept in the companion, so it reaches the fragment only through the dialog argument. A
         * null from getContentIfNotHandled skips the whole handler.
         */
        private fun onSimilarQuestionsResult(
            dialog: SimilarQuestionsBottomSheet,
            event: ConsumableEvent<ApiResult<*>>
        ) {
            event.getContentIfNotHandled()?.also { result ->
                when (result) {
                    is Success -> {
                        // Loading ends before any rows are added or any empty state is shown.
                        dialog.adapter?.cancelLoading()

                        ((result.data as Response<*>).response as SimilarQuestionResponse?)
                            ?.similarQuestionData?.also { questions ->
                                if (questions.isNotEmpty()) {
                                    // Results come as a single page. Once hasMore is false, a
                                    // later fetch only removes the loading row and sends no
                                    // request.
                                    dialog.adapter?.setHasMore(false)

                                    dialog.binding?.toolbarView?.errorContainer?.visibility = View.GONE
                                    dialog.binding?.gifRecycler?.visibility = View.VISIBLE
                                    dialog.binding?.rootLayout?.visibility = View.VISIBLE

                                    for (question in questions) {
                                        dialog.adapter?.appendModel(
                                            SimilarQuestionRow(
                                                question,
                                                Glide.with(dialog)
                                            )
                                        )
                                    }

                                } else {
                                    dialog.adapter?.setHasMore(false)

                                    // The empty state appears only when nothing is listed yet;
                                    // rows already shown stay when an empty reply arrives.
                                    if (dialog.adapter?.getModels()?.isEmpty() == true) {
                                        dialog.baseErrorViewModel.updateState(
                                            dialog.requireContext(),
                                            2
                                        )
                                        dialog.binding?.toolbarView?.errorContainer?.visibility =
                                            View.VISIBLE
                                        dialog.binding?.gifRecycler?.visibility = View.GONE
                                        dialog.binding?.rootLayout?.visibility = View.GONE
                                    }
                                }
                            } ?: kotlin.run {
                                // A null response or null list is handled the same way as an empty
                                // list.
                                dialog.adapter?.setHasMore(false)

                                if (dialog.adapter?.getModels()?.isEmpty() == true) {
                                    dialog.baseErrorViewModel.updateState(
                                        dialog.requireContext(),
                                        2
                                    )
                                    dialog.binding?.toolbarView?.errorContainer?.visibility = View.VISIBLE
                                    dialog.binding?.gifRecycler?.visibility = View.GONE
                                    dialog.binding?.rootLayout?.visibility = View.GONE
                                }
                            }
                    }
                    is ApiError -> {
                        dialog.adapter?.cancelLoading()
                        // On an API error, paging stops and the server message is shown as a
                        // toast; the list and error container keep their current visibility.
                        dialog.adapter?.setHasMore(false)

                        val model = result.data as Response<*>?
                        ToastHelper.showToast(dialog.requireContext(), model?.message, 2)
                    }
                    is Failure -> {
                        dialog.adapter?.cancelLoading()
                        // A failure leaves hasMore true, so the retry button can pass the hasMore
                        // check in fetchSimilarQuestions. Unlike the other error paths, rootLayout
                        // is not hidden here.
                        dialog.adapter?.setHasMore(true)

                        dialog.baseErrorViewModel.updateState(
                            dialog.requireContext(),
                            1
                        )
                        dialog.binding?.toolbarView?.errorContainer?.visibility = View.VISIBLE
                        dialog.binding?.gifRecycler?.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return StyleIds.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so the view model is shared with the host activity rather than
        // owned by this sheet.
        viewModel = ViewModelProvider(requireActivity()).get(CommunityViewModel2::class.java)

        arguments?.also {
            title = it.getString("title") ?: ""
            message = it.getString("message") ?: ""
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.btn_retry -> {
                // Ignores retry clicks while the adapter is loading, so requests are not doubled.
                adapter?.takeIf { !it.isLoading() }?.also { fetchSimilarQuestions() }
            }
        }
    }

    private fun fetchSimilarQuestions() {
        // Only requests while the adapter reports more data; otherwise the else branch clears the
        // loading state and the loading row.
        adapter?.takeIf { it.hasMore() }?.also {
            // When offline, the sheet shows state 0 and the error container and returns without
            // calling the view model.
            if (!NetworkUtils.isConnected(context)) {
                adapter?.setLoading(false)
                baseErrorViewModel.updateState(requireContext(), 0)
                binding?.toolbarView?.errorContainer?.visibility = View.VISIBLE
                binding?.rootLayout?.visibility = View.GONE
                binding?.gifRecycler?.visibility = View.GONE
                return
            }

            resetSelection()
            // The adapter's retry count is sent as a string with title and message. Results are
            // observed on the view lifecycle, so they stop arriving once the view is destroyed.
            viewModel?.getSimilarQuestions(adapter?.getRetryCount().toString(), title,message)
                ?.observe(viewLifecycleOwner) {
                    onSimilarQuestionsResult(this, it)
                }

        } ?: kotlin.run {
            adapter?.setLoading(false)
            adapter?.removeLoadingModel()
        }
    }

    /**
     * Called before every request; passes -1 to loadMore on the adapter.
     */
    fun resetSelection() {
        adapter?.loadMore(-1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.bottom_sheet_similar_question,
            container,
            false
        )
        // The retry button in the error layout goes to onClick.
        binding?.toolbarView?.retryButton?.setOnClickListener(this)

        // Scoped to this fragment, unlike viewModel. It gets the no-result placeholder and state 0
        // before the first fetch can change it.
        baseErrorViewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        baseErrorViewModel.setIconPlaceHolder(buildNoResultState())
        baseErrorViewModel.updateState(
            requireContext(),
            0
        )
        binding?.toolbarView?.viewModel = baseErrorViewModel

        // adding the expand function to the dialog.
        dialog?.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            expandBottomSheet(dialog)
        })

        // This must run before onViewCreated, because fetchSimilarQuestions does nothing while
        // adapter is null.
        setupRecyclerView()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the first request only after the view exists, because the observer needs
        // viewLifecycleOwner.
        fetchSimilarQuestions()
    }

    fun setupRecyclerView() {
        // Created again each time the view is created, replacing any earlier controller and its
        // rows.
        adapter = FeedController(this)
        binding?.gifRecycler?.setAdapter(adapter)
        binding?.gifRecycler?.setupLayoutManager()
        // The spacing between items comes from the padding dimension, converted from float pixels
        // to Int.
        binding?.gifRecycler?.addItemDecoration(
            ItemSpacingDecoration(
                requireContext().resources.getDimension(
                    Dimens.padding
                ).toInt()
            )
        )
    }

    /**
     * Builds the placeholder shown with the no-result message and icon whenever the error
     * container is visible.
     */
    fun buildNoResultState(): EmptyStateViewModel.IconPlaceHolder {
        val iconPlaceHolder =
            EmptyStateViewModel.IconPlaceHolder.IconPlaceHolderBuilder().setMessageRes(StringRes2.community_similar_question_no_result).setDrawableRes(
                DrawableIds.ic_no_que
            ).build()

        return iconPlaceHolder
    }
}
