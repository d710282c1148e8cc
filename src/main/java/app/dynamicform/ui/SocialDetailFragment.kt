/*
 * Shows one connected social account and lets the user connect or reconnect it, sending the result
 * back to the hosting activity. The account map arrives through the fragment arguments and is held
 * in socialData, which the views are drawn from. A connect button starts an external sign-in, and
 * the outcome returns through onActivityResult, which picks a flow by request code. Each flow
 * sends a payload through the view model. On success it updates socialData, redraws the views and
 * sets the activity result to that map. Facebook page flows first collect NorleVel entries, either
 * directly or through a bottom-sheet picker that answers with request code 4.
 */
package app.dynamicform.ui

import app.sharing.BaseFragment
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.resources3.R
import app.binding.SocialConnectBinding
import com.bumptech.glide.Glide
import com.dallenia.dynamicform.viewmodel.DynamicFormFieldsViewModel
import com.dallenia.socialconnect.data.NorleVel
import norlevel.NorleVelBottomSheet
import app.dynamicform3.PhoneOtpFieldRenderer
import app.dynamicform3.SocialFieldFactory
import app.ui.ToastHelper
import core.extensions.loadImage as loadIcon
import core.extensions.loadImage
import core.extensions.setGone
import core.extensions.show
import app.crashlytics.Logger
import result.ApiError
import result.Failure
import result.Success

class SocialDetailFragment : BaseFragment() {
    private lateinit var mBinding: SocialConnectBinding
    private val socialTypeKey = "social_type"
    private var pendingRequestCode = -1
    private val viewModel: DynamicFormFieldsViewModel? by viewModels<DynamicFormFieldsViewModel>()
    private var progressDialog: ProgressDialog? = null
    /**
     * Shared state for every flow: readArguments replaces it with the argument map, save callbacks
     * overwrite its keys, bindSocialData reads it, and it is the DATA extra of the activity
     * result.
     */
    private var socialData = HashMap<String, String?>()

    companion object {
        // Puts the map under the key DATA, the same key readArguments reads back in onCreate.
        fun newInstance(map: HashMap<String, String?>): SocialDetailFragment {
            val args = Bundle()
            args.putSerializable("DATA", map)
            val fragment = SocialDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows the blocking progress dialog, then sends the payload. Each outcome of the observed
     * LiveData dismisses it before updating the views or showing a toast.
     */
    private fun saveSocialAccount(reqCode: Int, payload: HashMap<String, String>) {
        showProgressDialog()
        // Observing with the fragment as owner ties the callback to the fragment's lifecycle, not
        // to the view's.
        viewModel?.saveSocial(payload)?.observe(this) {
            when (it) {
                is Success -> {
                    dismissProgressDialog()
                    // Only the first returned account is used. If the list is empty or missing,
                    // socialData keeps its earlier values but is still rebound and returned as the
                    // result.
                    val account = it.data.response?.list?.firstOrNull()
                    account?.let { accInfo ->
                        socialData["title"] = accInfo.socialName
                        socialData["image"] = accInfo.sdkIcon
                        socialData["profile_image"] = accInfo.profileImage
                        // The SDK icon fills both image and secondary_image, and bindSocialData
                        // shows the small icon only when secondary_image is non-empty.
                        socialData["secondary_image"] = accInfo.sdkIcon
                        socialData["followers"] = "${accInfo.followerCount}"
                        socialData["social_type"] = PhoneOtpFieldRenderer.socialTypeName(reqCode)
                        // The code is stored as text, so reqCode 7 from the Instagram flow is
                        // stored as "7".
                        socialData["social_req_code"] = "$reqCode"
                    }

                    bindSocialData(socialData)

                    val data = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable("DATA", socialData)
                    data.putExtras(bundle)
                    // Only the result is set here, and the activity is not finished, so the user
                    // stays on this screen with the refreshed data.
                    activity?.setResult(Activity.RESULT_OK, data)
                }

                is ApiError -> {
                    dismissProgressDialog()
                    ToastHelper.showToast(
                        requireContext(),
                        it.data?.message,
                        2
                    )
                }

                is Failure -> {
                    dismissProgressDialog()
                    Logger.logError("SocialMediaConnectDetailsFrag", it.error.localizedMessage)
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.tapcore_err_something_went_wrong),
                        2
                    )
                }

                else -> {}
            }
        }
    }

    // A single Facebook page is connected right away, several are offered in a picker.
    private fun handleTokenResult(requestCode: Int, data: Intent?) {
        // A missing TOKEN extra becomes an empty string and is still sent.
        val token = data?.getStringExtra("TOKEN") ?: ""
        val authData = HashMap<String, String>()
        authData["access_token"] = token
        authData["type"] = PhoneOtpFieldRenderer.socialTypeName(requestCode)
        viewModel?.saveSocial(authData)?.observe(this) {
            when (it) {
                is Success -> {
                    val requestPages = ArrayList<NorleVel>()
                    // Pages from all returned responses are merged into one list. For example,
                    // responses with 1 and 2 accounts give 3 pages, so the picker opens.
                    it.data.response?.list?.forEach { authResponse ->
                        authResponse.accounts?.map { page ->
                            requestPages.add(
                                NorleVel().apply {
                                    accessToken = page.pageAccessToken.orEmpty()
                                    pageId = page.pageId
                                    pageName = page.pageName
                                    pageImage = page.pageImage
                                    fanCount = "${page.fanCount}"
                                    pageUrl = page.pageUrl
                                }
                            )
                        }
                    }
                    if (requestPages.size == 1) {
                        data?.putExtra("DATA", requestPages[0])
                        // Puts the single page into the same Intent and feeds it to the
                        // request-code-4 branch of onActivityResult, so both paths save the page
                        // the same way.
                        onActivityResult(4, Activity.RESULT_OK, data)
                    } else if (requestPages.size > 1) {
                        // The picker is given request code 4 so that its choice goes through the
                        // same page-saving branch.
                        NorleVelBottomSheet.newInstance(
                            ArrayList(requestPages),
                            token,
                            4
                        )
                            .show(childFragmentManager, "")
                    } else {
                        Logger.logError("SocialMediaConnectDetailsFrag", "FACEBOOK_PAGES List is NULL")
                    }
                }

                is ApiError -> ToastHelper.showToast(
                    requireContext(),
                    it.data?.message,
                    2
                )

                is Failure -> ToastHelper.showToast(
                    requireContext(),
                    it.error.message,
                    2
                )

                else -> {}
            }
        }
    }

    /**
     * Replaces socialData with the map passed to newInstance, so later writes change that map.
     */
    private fun readArguments() {
        arguments?.let { args ->
            val argData = args.getSerializable("DATA") as HashMap<String, String?>
            argData.let {
                socialData = it
            }
        }
    }

    private fun dismissProgressDialog() {
        // Even with zero delay the block is queued on the main looper, so a dismiss called after a
        // show runs after it.
        Handler(Looper.getMainLooper()).postDelayed({
            progressDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }, 0)
    }

    private fun showProgressDialog() {
        Handler(Looper.getMainLooper()).postDelayed({
            // The dialog is built once on the first show and reused afterwards. onDestroy clears
            // it.
            if (progressDialog == null) {
                progressDialog = ProgressDialog(requireContext()).apply {
                    setCancelable(false)
                }
                progressDialog?.setMessage(getString(R.string.activities_please_wait))
            }

            progressDialog?.let { dialog ->
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        }, 0)
    }

    /**
     * Both buttons start the same connect call with the current social_type and the id as an Int.
     * An absent id gives -1, "12" gives 12, and non-numeric text makes toInt throw.
     */
    fun bindClickListeners(){
        mBinding.btnSocialConnect.setOnClickListener {
            SocialFieldFactory.launchConnect(
                this,
                socialData["social_type"]!!,
                socialData["id"]?.toInt() ?: -1
            )
        }
        mBinding.btnTiktokConnect.setOnClickListener {
            SocialFieldFactory.launchConnect(
                this,
                socialData["social_type"]!!,
                socialData["id"]?.toInt() ?: -1
            )
        }
    }

    fun updateConnectButtons(socialType: String?) {
        // Only the value "tiktok" shows the TikTok button. Any other value, null included, shows
        // the generic one.
        if (socialType == "tiktok") {
            mBinding.btnTiktokConnect.show()
            mBinding.btnSocialConnect.setGone()
        } else {
            mBinding.btnTiktokConnect.setGone()
            mBinding.btnSocialConnect.show()
        }
    }

    fun bindSocialData(data: HashMap<String, String?>) {
        // One Glide request manager bound to this fragment serves both image loads.
        val requestManager = Glide.with(this)

        updateConnectButtons(data["social_type"])

        // fbPage is the value the page-saving branch writes to social_type.
        val title = if (data[socialTypeKey] == "fbPage") getString(R.string.vip_facebook_pages) else getString(
            R.string.vip_profile
        )
        mBinding.titleText.text = title
        mBinding.avatarImage.loadImage(requestManager, data["profile_image"])
        mBinding.socialMediaText.text = data["title"]
        mBinding.followersText.text = getString(R.string.community_followers) + " " + data["followers"].toString()

        // Without a secondary image the icon view is hidden, so no earlier image stays visible.
        if (!data["secondary_image"].isNullOrEmpty()) {
            mBinding.socialIconImage.loadIcon(requestManager, data["secondary_image"])
            mBinding.socialIconImage.show()
        } else {
            mBinding.socialIconImage.setGone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled sign-in, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Codes 0 to 2 send the returned token straight to saveSocialAccount, which also
                // derives the type name from the code.
                0, 1, 2 -> {
                    val token = data?.getStringExtra("TOKEN") ?: ""
                    // DATA is read as a Long with 0 as the default, and social_id is sent only
                    // when it is non-zero.
                    val socialId = data?.getLongExtra("DATA", 0L) ?: 0L
                    val authData = HashMap<String, String>()
                    authData["access_token"] = token
                    if (socialId != 0L)
                        authData["social_id"] = socialId.toString()
                    authData["type"] = PhoneOtpFieldRenderer.socialTypeName(requestCode)
                    saveSocialAccount(requestCode, authData)
                }

                // Code 3 exchanges the token for the list of Facebook pages instead of saving an
                // account.
                3 -> {
                    handleTokenResult(requestCode, data)
                }

                // Code 4 comes from the single-page shortcut or the picker. Without a page it asks
                // the user to connect at least one page and stops.
                4 -> {
                    val page = data?.getParcelableExtra<NorleVel>("DATA")
                    if (page == null) {
                        ToastHelper.showToast(
                            requireContext(),
                            getString(R.string.vip_connect_at_least_one_fb_page),
                            2
                        )
                        return
                    }
                    val authData = HashMap<String, String>()
                    authData["pageAccessToken"] = page.accessToken
                    authData["pageId"] = page.pageId
                    authData["pageName"] = page.pageName
                    authData["fanCount"] = page.fanCount
                    authData["pageUrl"] = page.pageUrl
                    // Unlike saveSocialAccount, this save shows no progress dialog.
                    viewModel?.saveFacebookPage(authData)?.observe(this) {
                        when (it) {
                            is Success -> {
                                socialData["title"] = page.pageName
                                socialData["followers"] = page.fanCount
                                socialData["social_type"] = "fbPage"
                                // The page is recorded under code 3, the code of the flow that
                                // listed the pages, not 4.
                                socialData["social_req_code"] = "3"
                                val data = Intent()
                                val bundle = Bundle()
                                bundle.putSerializable("DATA", socialData)
                                data.putExtras(bundle)
                                bindSocialData(socialData)
                                activity?.setResult(Activity.RESULT_OK, data)
                            }

                            is ApiError -> {
                                ToastHelper.showToast(
                                    requireContext(),
                                    it.data?.message,
                                    2
                                )
                            }
                            is Failure -> {
                                ToastHelper.showToast(
                                    requireContext(),
                                    it.error.message,
                                    2
                                )
                            }
                            else -> {}
                        }
                    }
                }

                // Code 5 sends only the chosen page id with type insta. It is saved through
                // saveSocialAccount under request code 7, so the type name and social_req_code
                // come from 7.
                5 -> {
                    val page = data?.getParcelableExtra<NorleVel>("DATA")
                    if (page == null) {
                        ToastHelper.showToast(
                            requireContext(),
                            getString(R.string.vip_connect_at_least_one_fb_page),
                            2
                        )
                        return
                    }
                    val authData = HashMap<String, String>()
                    authData["type"] = "insta"
                    authData["pageId"] = page.pageId
                    saveSocialAccount(7, authData)
                }

                // Codes 7 and 8 only mark the activity result as OK, with no data Intent.
                7 -> {
                    activity?.setResult(Activity.RESULT_OK)
                }

                8 -> {
                    activity?.setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read before any view exists, so socialData is ready when onResume
        // first binds.
        readArguments()
    }

    override fun onDestroy() {
        // The dialog is dismissed and released so that it does not outlive the fragment.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_social_detail, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinding on every resume redraws the views from socialData each time the fragment
        // returns to the foreground.
        bindSocialData(socialData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached once the binding from onCreateView exists.
        bindClickListeners()
    }
}
