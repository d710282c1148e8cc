/*
 * Shows a bottom sheet that lists user roles fetched through a view model, with a progress bar, an
 * empty/error panel and a retry button. onCreateView inflates the binding, creates both view
 * models, wires the retry click and the adapter, then calls loadOrShowError before observeRoles.
 * loadOrShowError either shows the offline panel or asks the role view model to fetch. The
 * userRoles observer then hides the progress bar and either appends the roles as rows, shows an
 * empty state, or toasts the failure message.
 */
package com.dallenia.community.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.binding5.RecyclerErrorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.profile.data.dtos.UserRoles
import app.emptystate.EmptyStateViewModel
import app.emptystate.EmptyStateViewModel.IconPlaceHolder
import core.extensions.setGone
import core.extensions.show
import app.feed.FeedController
import resources.R
import profile.rows.UserRolesRow
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.community.viewmodel.UserRoleTypeViewModel

class UserRoleListFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Null until onCreateView assigns it; every use goes through ?., so calls made before then add
     * no rows.
     */
    var adapter: FeedController? = null
    lateinit var mUserRoleViewModel: UserRoleTypeViewModel
    lateinit var dialogListBinding: RecyclerErrorBinding
    lateinit var baseErrorViewModel: EmptyStateViewModel

    override fun getTheme() = R.style.ThemeOverlay_BottomSheetDialog_Rounded

    private fun loadOrShowError() {
        // Stops early once the fragment is detached or being removed, so neither the views nor the
        // fetch are touched then.
        if (isDetached || isRemoving) return
        val isConnected = NetworkUtils.isNetworkAvailable(requireContext())
        if (!isConnected) {
            dialogListBinding.progressBar.setGone()
            dialogListBinding.errorLayout.errorContainer.visibility = View.VISIBLE
            baseErrorViewModel.updateState(requireContext(), 0)
            adapter?.retry()
        } else {
            dialogListBinding.errorLayout.errorContainer.visibility = View.GONE
            // The result does not come back here; it arrives through the userRoles observer set up
            // in observeRoles.
            mUserRoleViewModel.fetchUserRoleList()
        }

    }


    /**
     * Only a view with the id btn_retry triggers a new connectivity check and fetch; any other id,
     * or a null view, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_retry -> {
                loadOrShowError()
            }
        }
    }

    fun createNoResultConfig(): IconPlaceHolder {
        return IconPlaceHolder.IconPlaceHolderBuilder()
            .setMessageRes(R.string.recycler_label_no_result)
            .setDrawableRes(R.drawable.ic_no_result)
            .build()
    }

    /**
     * Leaves the progress bar and the list visibility as they are and only reveals the state
     * panel.
     */
    fun showState(uiState: Int) {
        baseErrorViewModel.updateState(requireContext(), uiState)
        dialogListBinding.errorLayout.errorContainer.visibility = View.VISIBLE
    }

    fun showUserRoles(listOfUserRole: List<UserRoles>) {
        if (isDetached || isRemoving) return
        dialogListBinding.progressBar.setGone()
        dialogListBinding.recyclerView.visibility = View.VISIBLE
        dialogListBinding.errorLayout.errorContainer.visibility = View.GONE
        // Each role becomes one UserRolesRow appended to the adapter, and the list that map builds
        // is discarded. Rows are appended rather than replaced, so a second delivery adds to the
        // rows already shown.
        listOfUserRole.run {
            map {
                adapter?.run {
                    appendModel(UserRolesRow(it))
                }
            }
        }
    }

    fun observeRoles() {
        // Tied to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        mUserRoleViewModel.userRoles.observe(viewLifecycleOwner, {
            dialogListBinding.progressBar.setGone()
            when {
                it != null -> {
                    if (it.isSuccess) {
                        // A successful result with a null or empty list shows state 2; a null
                        // result shows state 1.
                        if (it.response.isNullOrEmpty()) {
                            showState(2)

                        } else {
                            // The check above already excludes null, so the return only narrows
                            // the type for showUserRoles.
                            val response = it.response ?: return@observe
                            showUserRoles(response)
                        }
                    } else {
                        ToastHelper.showToast(
                            requireContext(), it.message, 2
                        )
                    }
                }
                else -> showState(1)
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialogListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_user_role_list, container, false
        )
        dialogListBinding.progressBar.show()
        mUserRoleViewModel = ViewModelProvider(this)[UserRoleTypeViewModel::class.java]
        dialogListBinding.errorLayout.retryButton.setOnClickListener(this)

        baseErrorViewModel = ViewModelProvider(this)[EmptyStateViewModel::class.java]
        baseErrorViewModel.setIconPlaceHolder(createNoResultConfig())
        baseErrorViewModel.updateState(requireContext(), 0)
        dialogListBinding.errorLayout.viewModel = baseErrorViewModel
        // Row clicks are not handled in this sheet
        adapter = FeedController { _ -> }
        dialogListBinding.recyclerView.let {
            it.setAdapter(adapter)
            it.setupLayoutManager()
        }
        adapter?.setShowFooter(false)
        // The fetch is started before the observer is attached, so the result must still be
        // delivered to an observer that registers afterwards.
        loadOrShowError()
        observeRoles()
        return dialogListBinding.root

    }

    companion object {

        fun newInstance(): UserRoleListFragment {
            return UserRoleListFragment()
        }
    }


}
