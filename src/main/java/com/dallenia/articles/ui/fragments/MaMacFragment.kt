/*
 * Shows a web page whose address comes from remote config, with a loading animation over it until
 * the page finishes. onCreateView inflates the binding and must run before onViewCreated, which
 * reads mBinding. onViewCreated sets up the web view through CoreWebViewHelper and shows the
 * animation. It then either loads the normalised address with the helper's headers or hides the
 * animation at once when no address is configured.
 */
package com.dallenia.articles.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.base.CoreWebViewHelper
import app.resources14.ArticleLayout
import app.ui.binding4.WebViewLayoutBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import deeplink.UrlUtils

/**
 * The Mama's Choice tab (fragment_mamac): the page whose address remote config holds under
 * "mamac_url", shown in a web view.
 */
class MaMacFragment : Fragment() {

    private lateinit var mBinding: WebViewLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, ArticleLayout.fragment_mamac, container, false)
        return mBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helper = CoreWebViewHelper(mBinding.webView)
        helper.applyDefaultSettings(requireContext())
        helper.setDefaultChromeClient()
        mBinding.lottieAnim.visibility = View.VISIBLE
        // The client is set before loadUrl so the first page's onPageFinished reaches it and hides
        // the animation.
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.lottieAnim.visibility = View.GONE
            }
        }
        val url = FirebaseRemoteConfig.getInstance().getString("mamac_url")
        if (url.isNotEmpty()) {
            mBinding.webView.loadUrl(UrlUtils.normalizeUrl(requireContext(), url), helper.createHeaderMap(requireContext()))
        } else {
            // With no address nothing loads, so onPageFinished never fires; hiding the animation
            // here keeps it from spinning forever.
            mBinding.lottieAnim.visibility = View.GONE
        }
    }
}
