/*
 * Shows a VIP onboarding web page with a join button that leads into the membership screen. The
 * page URL comes from the "url" argument and is loaded into a WebView, with a progress bar that
 * shows while a page loads. The toolbar's navigation icon depends on the host activity. The join
 * button opens a sign-up form for a result; when it returns RESULT_OK for request code 100, this
 * fragment replaces itself with MembershipFragment. The analytics events fire on resume and again
 * whenever the fragment is unhidden, and the shown flag tracks the hidden state between those two
 * callbacks.
 */
package com.dallenia.vip.members.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.dallenia.vip.members.ui.activities.HowItWorksWebViewActivity
import com.dallenia.vip.members.ui.activities.VIPActivity
import com.dallenia.vip.members.ui.activities.VIPDynamicFormActivity

import app.resources.R

import app.sharing.BaseFragment
import app.resources2.AppPrefs
import app.core.base.Refreshable
import app.core.base.CoreWebViewHelper
import app.crashlytics.Logger
import app.vip.VipAnalytics
import app.ui.ToastHelper
import deeplink.UrlUtils
import core.extensions.applyLightStatusBarFragment
import core.extensions.setGone
import core.extensions.show
import core.extensions.createCircleBitmapWithBorder

class VipOnboardingFragment : BaseFragment() {

    private var joinNowButton: MaterialButton? = null
    private lateinit var webView: WebView
    private var toolbar: Toolbar? = null
    private lateinit var progressBar: ProgressBar
    /**
     * Starts as an empty string, then onAttach overwrites it with the "url" argument, which is
     * null if that key is missing; loadWebUrl treats null and empty the same way.
     */
    private var url: String? = ""
    /**
     * Cleared by onHiddenChanged(true), so onResume skips the analytics while this fragment is
     * hidden under a show/hide transaction.
     */
    private var shown = true

    companion object {
        /**
         * Stores welcomePage under the "url" key, which onAttach reads back.
         */
        fun newInstance(welcomePage: String): VipOnboardingFragment =
            VipOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putString("url", welcomePage)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            url = it.getString("url")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vip_onboarding, container, false)
        // Without this, onOptionsItemSelected would not receive the menu_info clicks.
        setHasOptionsMenu(true)
        bindViews(view)
        return view
    }

    private fun bindViews(view: View?) {
        view?.apply {
            toolbar = findViewById(R.id.toolbar)
            joinNowButton = findViewById(R.id.join_now)
            webView = findViewById(R.id.web_view)
            progressBar = findViewById(R.id.progressBar)
            joinNowButton?.isActivated = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // webView is lateinit and is set by bindViews in onCreateView, so this call must not run
        // earlier.
        loadWebUrl(url)
        setupJoinButton()
    }

    private fun setupJoinButton() {
        joinNowButton?.setOnClickListener {
            this.onJoinNowClick(it)
        }
    }

    private fun onJoinNowClick(view: View) {
        val intent: Intent = VIPDynamicFormActivity.newIntent(
            requireContext(),
            AppPrefs.getVipSignUpFormUrl(requireContext()),
            true,
            true
        )
        // The request code 100 must match the check in onActivityResult, or the membership screen
        // never appears.
        startActivityForResult(intent, 100)
    }

    @Suppress("DEPRECATION")
    private fun setupToolbar() {
        toolbar?.apply {
            title = getString(R.string.vip_parent_title)
            // Inside VIPActivity the icon is a back arrow; elsewhere it is a user placeholder that
            // loadToolbarIcon later replaces with the user's photo.
            navigationIcon = if(activity is VIPActivity) {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow, requireContext().theme)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_user_image, requireContext().theme)
            }
            setNavigationOnClickListener { v ->
                onNavigationClick(v)
            }
        }

        // Throws if the layout has no R.id.toolbar, because toolbar is then null.
        setSupportActionBar(toolbar!!)
        applyLightStatusBarFragment()
    }


    override fun onResume() {
        super.onResume()
        loadToolbarIcon()
        Logger.log(
            "VIPOnBoardingFragment",
            "onResume of VIP Onboarding , isVisible : ${this.isVisible}"
        )
        // isVisible is false while the fragment is hidden or detached, so both checks gate the
        // events.
        if (this.isVisible && shown) {
            VipAnalytics.trackVipScreenVisitLanding()
            VipAnalytics.trackVipIntroductionView()
        }

    }

    /**
     * The host context must implement Refreshable; otherwise the click does nothing.
     */
    private fun onNavigationClick(v: View?) {
        (requireContext() as? Refreshable)?.refresh()
    }

    private fun loadToolbarIcon() {
        toolbar?.apply {
            title = getString(R.string.vip_parent_title)
            // The user photo is loaded only outside VIPActivity, so the back arrow set in
            // setupToolbar is kept there.
            if(activity !is VIPActivity) {
                Glide.with(this@VipOnboardingFragment)
                    .asBitmap()
                    .load(AppPrefs.getTickledUserImage(requireContext()))
                    .apply(RequestOptions.circleCropTransform())
                    .into(object : CustomTarget<Bitmap>() {

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The circle-cropped bitmap is scaled to a nav_img_width square, then
                            // given a 3px gray ring before it becomes the navigation icon.
                            val size: Int = resources.getDimension(R.dimen.nav_img_width).toInt()
                            val color: Int = ContextCompat.getColor(requireAppContext(), R.color.icon_gray)
                            val bitmap = Bitmap.createScaledBitmap(resource, size, size, false);
                            val circleBitmap = bitmap.createCircleBitmapWithBorder(3.0f, color)
                            navigationIcon = BitmapDrawable(resources, circleBitmap)
                        }

                        // Nothing is restored here, so the last icon that was set stays on the
                        // toolbar.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
            }
        }
    }


    private fun loadWebUrl(webURL: String?) {
        // With a null or empty URL, a toast is shown and the WebView is left unconfigured and
        // blank.
        if (TextUtils.isEmpty(webURL)) {
            ToastHelper.showToast(requireContext(), getString(R.string.recycler_content_unavailable), 2)
            return
        }
        webView.loadUrl(webURL!!)
        val helper = CoreWebViewHelper(webView)
        helper.applyDefaultSettings(requireContext())
        helper.setDefaultChromeClient()
        // The client shows the progress bar when each page starts and hides it when the page
        // finishes.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.setGone()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.show()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

                // When consumeCallback() is true, returning false lets the WebView load the
                // request itself, with no normalization.
                if (consumeCallback()) {
                    return false
                }

                // Otherwise the URL is passed through UrlUtils.normalizeUri and loaded into the
                // same view. Returning true then cancels the original navigation; a null request
                // returns false.
                request?.apply {

                    val uri: Uri? = url
                    view?.loadUrl(
                        UrlUtils.normalizeUri(requireActivity(), uri!!).toString()
                    )
                }

                return request != null
            }

            // This String overload mirrors the request version above, with Uri.parse producing the
            // Uri.
            override fun shouldOverrideUrlLoading(view: WebView?, webUrl: String?): Boolean {
                if (consumeCallback()) {
                    return false
                }

                webUrl?.apply {
                    val uri: Uri? = Uri.parse(this)
                    view?.loadUrl(
                        UrlUtils.normalizeUri(requireActivity(), uri!!).toString()
                    )
                }

                return webUrl != null
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_info) {
            val howItWorksUrl: String? =
                AppPrefs.getVipHowItWorksUrl(requireContext())
            // The how-it-works screen opens only when the stored URL is non-null. Either way, the
            // super result is returned.
            howItWorksUrl?.apply {
                startActivity(
                    HowItWorksWebViewActivity.newIntent(
                        requireContext(),
                        this,
                        getString(R.string.vip_how_it_works),
                        false
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onHiddenChanged(hidden: Boolean) {

        super.onHiddenChanged(hidden)
        Logger.log(
            "VIPOnBoardingFragment",
            "onHiddenChanged of VIP Onboarding, hidden : $hidden"
        )
        // Keeps the flag in step for onResume, which is not called on hide/show transactions.
        shown = hidden.not()

        // On unhide, the support action bar is set again, the icon is reloaded and the analytics
        // fire, because onResume does not run for this change.
        if (!hidden) {
            setupToolbar()
            loadToolbarIcon()
            VipAnalytics.trackVipScreenVisitLanding()
            VipAnalytics.trackVipIntroductionView()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the request code must match; a cancelled form leaves the
        // onboarding page in place.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 100)) {
            showMembershipFragment()
        }
    }

    fun showMembershipFragment() {
        // A commit after the state is saved would throw IllegalStateException, so when this
        // fragment is detached or its state is saved, the switch is skipped entirely.
        if (isAdded && !isStateSaved) {

            val membershipFragment = MembershipFragment.newInstance()

            // The fragment is replaced inside parent_container without addToBackStack, so pressing
            // back does not return to onboarding.
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.parent_container, membershipFragment)
                .commit()


        }
    }

}
