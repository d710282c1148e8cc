/*
 * A dialog lets the user type a TikTok username, look it up and confirm it as a social account for
 * an influencer. The influencer id comes from the fragment arguments in onAttach, and the text
 * watcher and submit listener are attached in onViewCreated. Submitting hides the result area,
 * shows a shimmer and observes the view model's user lookup; a found user fills the profile views
 * and arms the confirm button. Confirming saves the account under the type "tiktok", closes the
 * dialog and asks the parent fragment to start the auth activity with the first returned redirect
 * URL.
 */
package app.dynamicform.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.SubmitFormBinding
import app.dynamicform.R
import app.ui.ToastHelper
import com.bumptech.glide.Glide
import com.dallenia.dynamicform.data.models.TikTokUser
import com.dallenia.dynamicform.ui.activities.TikTokAuthActivity
import com.dallenia.dynamicform.viewmodel.DynamicFormFieldsViewModel
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.show
import result.ApiError
import result.Failure
import result.Success

class TikTokDialogFragment : BaseDialogFragment() {
    companion object Factory {
        /**
         * The id travels in the arguments bundle under "influencer_id", which onAttach reads back.
         */
        fun newInstance(infuencerId: Int): TikTokDialogFragment {
            val tiktokFragment = TikTokDialogFragment()
            val bundle = Bundle()
            bundle.putInt("influencer_id", infuencerId)
            tiktokFragment.arguments = bundle
            return tiktokFragment
        }
    }

    private lateinit var mBinding: SubmitFormBinding
    /**
     * Stays -1 only when the fragment has no arguments at all; a bundle without the key gives 0
     * from getInt.
     */
    private var influencerId:Int=-1

    private val viewModel by viewModels<DynamicFormFieldsViewModel>()

    private fun setupConfirmClick(){
        mBinding.submitButton.setOnClickListener {
            // Surrounding whitespace is trimmed before the search, and a blank name is not searched.
            val username = mBinding.inputEditText.text.toString().trim()
            if (username.isNotEmpty()) searchUser(username)
        }
    }

    private fun searchUser(username:String){
        // The previous profile area and confirm button are hidden so a new search starts with only
        // the shimmer showing.
        mBinding.bottomGroup.setGone()
        mBinding.confirmButton.setGone()
        mBinding.shimmerGroup.show()
        viewModel.getTikTokUser(username).observe(viewLifecycleOwner, {
            when (it) {
                is Success -> {
                    mBinding.shimmerGroup.setGone()
                    // A success with no user hides the shimmer without showing anything else, so
                    // the result area stays hidden.
                    it.data.response?.user?.let {
                        mBinding.userLayout.show()
                        showUserInfo(it)
                    }
                }
                is Failure -> {
                    mBinding.shimmerGroup.setGone()
                }
                is ApiError -> {
                    mBinding.shimmerGroup.setGone()
                    // The server message is shown with a duration argument of 2; a null message is
                    // passed through as it is.
                    ToastHelper.showToast(
                        requireContext(),
                        it.data?.message,
                        2
                    )
                }
            }
        })
    }

    private fun setupUsernameWatcher(){
        mBinding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit. An empty field gets the gray background and is marked not
                // clickable, and any text gets the active background.
                if (s?.isEmpty() == true) {
                    mBinding.submitButton.isClickable = false
                    mBinding.submitButton.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_gray_bg
                    )

                } else {
                    mBinding.submitButton.isClickable = true
                    mBinding.submitButton.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rounded_active_btn
                    )
                }
            }
        })
    }

    private fun showUserInfo(userInfo:TikTokUser){
        mBinding.bottomGroup.show()
        mBinding.confirmButton.show()
        // The button is activated and relabelled each time a user is shown, and the click listener
        // is replaced so it always saves the user found last.
        mBinding.confirmButton.isActivated = true
        mBinding.confirmButton.text = getString(R.string.vip_btn_confirm)
        mBinding.userImage.loadImageWithTransition(Glide.with(this), userInfo.avatarMedium)
        mBinding.userNameText.text = userInfo.nickname
        mBinding.userSubtitleText.text = userInfo.uniqueId
        mBinding.confirmButton.setOnClickListener {
            mBinding.confirmButton.setGone()
            mBinding.confirmProgress.show()
            viewModel.saveSocialAccount("tiktok", userInfo.uniqueId!!,influencerId).observe(viewLifecycleOwner, {
                when (it) {
                    is Success -> {
                        mBinding.confirmProgress.setGone()
                        mBinding.confirmButton.show()
                        // The dialog is dismissed before the response is read, so an empty account
                        // list closes it without starting the auth activity.
                        dismiss()
                        it.data.response?.list?.firstOrNull()?.let { accounts ->
                            val intent = TikTokAuthActivity.createIntent(requireContext(), accounts.redirectUrl)
                            // The parent fragment receives the TikTok authorization result
                            parentFragment?.startActivityForResult(intent, 8)
                        }
                    }
                    is Failure -> {
                        mBinding.confirmProgress.setGone()
                        mBinding.confirmButton.show()
                        // Failure has no server message, so a generic string resource is shown
                        // instead.
                        ToastHelper.showToast(requireContext(), getString(R.string.tapcore_err_something_went_wrong), 2)
                    }
                    is ApiError -> {
                        mBinding.confirmProgress.setGone()
                        mBinding.confirmButton.show()
                        ToastHelper.showToast(requireContext(),it.data?.message, 2)

                    }
                }
            })
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
           influencerId= it.getInt("influencer_id")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A normal style with a custom theme sets how the dialog window looks.
        setStyle(STYLE_NORMAL, R.style.customDailog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The data binding must be inflated here before onViewCreated, because every other method
        // reaches the views through mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_tiktok, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two string resources are joined with a single space to form the prompt.
        mBinding.infoText.text = getString(R.string.vip_is_this_your_tiktok) + " " + getString(R.string.vip_please_search_again)
        setupUsernameWatcher()
        setupConfirmClick()

    }
}
