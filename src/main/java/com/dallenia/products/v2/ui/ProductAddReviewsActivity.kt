/*
 * Hosts adding a review for one product. It reads a product detail and id from the launching
 * intent and shows the review form fragment in the container. If the intent has no detail, the
 * view model fetches it and an OnProductDetailsFetched event builds the form instead. View model
 * events and a progress count are collected only while the activity is started, and they drive
 * toasts and a blocking progress dialog. The reviewCompleted flag, set by finishWithResult or
 * onRewardUpdated, decides whether onDestroy logs a dropped review.
 */
package com.dallenia.products.v2.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.product.ProductAnalytics
import app.product.hilt.HiltProductAddReviewsActivityBase
import com.github.florent37.viewtooltip.ViewTooltip
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.Product
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.ProductDetail
import com.dallenia.products.v2.viewmodels.ReviewEvent as ProductAddReviewEvent
import com.dallenia.products.v2.viewmodels.ProductAddReviewViewModel
import com.dallenia.utils.network.RewardUpdate
import app.databinding4.ToolbarContainerBaseBinding
import androidx.core.content.res.ResourcesCompat
import core.extensions.isVisible
import core.extensions.replaceFragment
import core.extensions.setActivityStatusBarColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import products.R
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import app.ui.ColorHelper
import app.ui.ToastHelper

/**
 * Implements both fragment listener interfaces. Whoever holds the listener can end the activity
 * with RESULT_OK or swap the form for the reward screen.
 */
internal class ProductAddReviewsActivity : HiltProductAddReviewsActivityBase(),
    ProductAddReviewFragment.AddReviewListener, ReviewRewardFragment.RewardListener {

    private lateinit var layoutBinding: ToolbarContainerBaseBinding

    val viewModel: ProductAddReviewViewModel by viewModels()
    private var tooltipView: ViewTooltip.TooltipView? = null
    /**
     * The dialog is built on first use. Because it is not cancelable, back press cannot close it;
     * only handleProgressDialog with a count of zero or less, or onDestroy, dismisses it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this@ProductAddReviewsActivity).apply {
            setCancelable(false)
            setMessage("Please wait...")
        }
    }
    /**
     * Set from the intent extra or from a fetched-details event, and then passed to the form
     * fragment.
     */
    private var productDetail: ProductDetail? = null
    private var productId : String? = null
    private var product : Product? = null
    /**
     * Stays false until the form finishes or a reward arrives; onDestroy reads it to tell a
     * completed review from an abandoned one.
     */
    private var reviewCompleted = false

    private fun bindLayout() {
        // layoutBinding is lateinit, so this must run before setupToolbar; onCreate calls it
        // first.
        layoutBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_product_common_layout
        )
    }

    private fun setupToolbar() {
        layoutBinding.toolbarBinding.toolbar.navigationIcon =
            ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow, theme)



        // The toolbar has to become the support action bar before supportActionBar is used below,
        // or the title and up arrow would not apply to it.
        setSupportActionBar(layoutBinding.toolbarBinding.toolbar)
        val toolbarColor = ColorHelper.getColorOrDefault(R.color.product_toolbar)
        with(layoutBinding.toolbarBinding) {
            toolbar.setBackgroundColor(toolbarColor)
            appBar.setBackgroundColor(toolbarColor)
            toolbar.setTitleTextColor(
                ColorHelper.getColorOrDefault(
                    R.color.product_description
                )
            )
        }
        supportActionBar?.apply {
            setTitle(getString(R.string.product_review))
            setDisplayHomeAsUpEnabled(true)
        }
    }


    override fun finishWithResult() {
        reviewCompleted = true
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun handleEvents(event: ProductAddReviewEvent) {
        when (event) {
            is ProductAddReviewEvent.ShowError -> showError(event.text)
            is ProductAddReviewEvent.Loading -> {
                ToastHelper.showToast(this,"Please check your internet connection", 1)
            }
            is ProductAddReviewEvent.OnProductDetailsFetched -> {
                val details = event.details
                productDetail = details.productDetail
                product = details.product
                // Unlike the intent path in onCreate, this path also passes the fetched product to
                // the fragment.
                replaceFragment(R.id.container, ProductAddReviewFragment.newInstance(productDetail, productId,product))
                    .commit()
            }
        }
    }

    /**
     * The count works like an in-flight counter. For example, 2 shows the dialog if it is hidden,
     * 1 leaves it up, and 0 dismisses it. The isShowing check keeps repeated positive counts from
     * calling show again.
     */
    private fun handleProgressDialog(count: Int) {
        if (count > 0 && !progressDialog.isShowing) {
            progressDialog.show()
        }
        if (count <= 0) {
            progressDialog.dismiss()
        }
    }

    private fun readIntentExtras(intent: Intent?) {
        productDetail = intent?.getParcelableExtra("product_details")
        productId = intent?.getStringExtra("product_id")
    }

    private fun showError(text: Text) {
        val reason = when (text) {
            is StringText -> text.string
            is ResourceText -> getString(text.resId)
        }
        // isEmpty is true for both null and "", so either one falls back to the generic message.
        if (TextUtils.isEmpty(reason)) {
            ToastHelper.showToast( this, "Something went wrong", 2)
        } else {
            ToastHelper.showToast(this, reason, 2)
        }
    }


    private fun subscribeObservers() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Both collectors run in this block's scope, so they are cancelled when the activity
            // stops and relaunched when it starts again. Events are not handled while the activity
            // is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvents.onEach {
                    handleEvents(it)
                }.launchIn(this)
                viewModel.showProgress.onEach {
                    handleProgressDialog(it)
                }.launchIn(this)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout()
        setActivityStatusBarColor(R.color.product_toolbar)
        subscribeObservers()
        setupToolbar()
        readIntentExtras(intent)
        // Without details in the intent they are loaded by the product id
        productDetail?.let { detail ->
            replaceFragment(R.id.container, ProductAddReviewFragment.newInstance(detail, productId))
                .commit()
        } ?: viewModel.fetchProductDetail(productId!!)
    }

    override fun onDestroy() {
        // Logged when the activity is finishing without a completed review and has a product id.
        if (isFinishing && !reviewCompleted) {
            productId?.let { ProductAnalytics.logDropReview(it) }
        }
        // Dismissed here so the dialog is not left attached to a window that is being destroyed.
        progressDialog.dismiss()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow behaves exactly like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onUserInteraction() {
        // On any touch or key interaction, if a tooltip is held and visible, l() is called on it
        // before the default handling.
        tooltipView?.apply {
            if (this.isVisible()) {
                l()
            }
        }
        super.onUserInteraction()
    }

    companion object {
        /**
         * The extra keys must match the ones readIntentExtras reads. The result, with request code
         * 111, goes back to the given fragment. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
         * instance of this activity in the task to the front instead of stacking a new one.
         */
        fun start(context: Context, productDetail: ProductDetail?, productId : String?, fragment: Fragment) {
            val intent = Intent(context, ProductAddReviewsActivity::class.java).apply {
                putExtra("product_details", productDetail)
                putExtra("product_id", productId)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            fragment.startActivityForResult(intent, 111)
        }
    }

    override fun onRewardUpdated(rewardUpdate: RewardUpdate) {
        // Marks the review as done so onDestroy skips the drop log. The title then switches to the
        // reviews label for the reward screen.
        reviewCompleted = true
        supportActionBar?.apply {
            setTitle(getString(R.string.products_lbl_reviews))
            setDisplayHomeAsUpEnabled(true)
        }
        replaceFragment(
            R.id.container, ReviewRewardFragment.newInstance(rewardUpdate)
        ).commit()
    }

}
