/*
 * Collects a product review (a star rating, a title, a description and up to five picked images)
 * and posts it through a ProductViewModel built in onCreateView. The rating bar and text watchers
 * only change the look of the submit button, while its click runs validateAndSubmit, which either
 * posts at once or first uploads the images with S3Uploader and posts from the upload callback.
 * One lazily created progress dialog is shared by the upload and the post, and every outcome
 * closes it. On success the host activity, which must implement AddReviewListener, is handed the
 * reward or asked to finish.
 */
package com.dallenia.products.v2.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import app.product.ProductAnalytics
import app.sharing.BaseFragment
import callbacks2.FailureListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.privario.ui.PrivaRioActivity
import com.dallenia.products.v2.data.ProductsEndPointsV2
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.Product
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2.ProductDetail
import com.dallenia.utils.network.RewardUpdate
import app.databinding4.ProductReviewFormBinding
import core.extensions.setGone
import core.extensions.show
import product.repository.ProductRepository
import product.repository.ProductViewModel
import app.crashlytics.Logger
import app.network.RetrofitFactory
import org.json.JSONArray
import org.json.JSONObject
import resources.R
import result.ApiError
import result.Failure
import result.Success
import app.products.ui.ProductShortInfoModel
import app.ui.ImagePathCollector
import app.ui.NetworkUtils
import app.ui.S3Uploader
import app.ui.ToastHelper

class ProductAddReviewFragment : BaseFragment() {

    private var productDetail: ProductDetail? = null
    private var product: Product? = null
    private var productId: String? = null
    private lateinit var mBinding: ProductReviewFormBinding
    private lateinit var mInteractor: ProductViewModel
    private var progressDialog: ProgressDialog? = null
    /**
     * Entries may be null because getStringExtra can return null, so they are filtered before
     * upload; view order in lytImages matches this list's order.
     */
    val imagePaths = ObservableArrayList<String?>()
    private var reviewData = HashMap<String, String>()
    private var uploadedImageUrls = ArrayList<String>()
    private var uploadKey = ArrayList<String>()
    /**
     * Only drives the remaining-characters counter; no length limit is applied here.
     */
    val titleMaxLength = 120
    /**
     * Text form of the last rating the listener reported, used only for analytics; stays empty
     * until the bar is first changed.
     */
    private var rating = ""

    companion object {
        private const val TAG = "AddReviewFragment"

        fun newInstance(
            productDetail: ProductDetail?,
            productId: String?,
            product: Product? = null
        ) =
            ProductAddReviewFragment().apply {
                // Keys must match those read back in onAttach.
                arguments = Bundle().apply {
                    putParcelable("product_details", productDetail)
                    putParcelable("product", product)
                    putString("product_id", productId)
                }
            }
    }

    /**
     * Neither requestCode nor resultCode is checked, so any result carrying a "path" extra adds an
     * image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (it.extras?.containsKey("path") == true) {
                imagePaths.add(it.getStringExtra("path"))
                renderImages()
            }
        }
    }

    /**
     * Rebuilds every image row from imagePaths, so it is the one place rows are created.
     */
    fun renderImages() {
        mBinding.lytImages.removeAllViews()
        imagePaths.forEach { path ->
            val view = layoutInflater.inflate(R.layout.row_image, null)
            val imgRemove: AppCompatImageView = view.findViewById(R.id.img_close)
            val imageView: AppCompatImageView = view.findViewById(R.id.img_image)

            Glide.with(this@ProductAddReviewFragment)
                .load(path)
                .apply(
                    RequestOptions
                        .centerCropTransform()
                        .error(R.drawable.placeholder_square)
                        .placeholder(R.drawable.placeholder_square)
                )
                .into(imageView)

            mBinding.lytImages.addView(view)

            imgRemove.setOnClickListener {
                // The view's child index equals its imagePaths index because rows are added in
                // list order and removed from both together, so both stay aligned.
                val index = mBinding.lytImages.indexOfChild(view)
                imagePaths.removeAt(index)
                mBinding.lytImages.removeView(view)
                updateGalleryVisibility()
            }
        }
        updateGalleryVisibility()
    }

    /**
     * Checks run in order and only the first failure is toasted; a whitespace-only title passes
     * isEmpty but fails the trimmed length, so "   abc   " gives the length error (3 < 10).
     */
    private fun validateAndSubmit() {

        if (mBinding.ratingBar.rating <= 0f) {
            setError(getString(R.string.product_rating_error))
        } else if (TextUtils.isEmpty(mBinding.edtTitle.text)) {
            setError(getString(R.string.product_review_title_error))
        } else if (mBinding.edtTitle.text.trim().length < 10) {
            setError(getString(R.string.product_review_title_length_error))
        } else if (TextUtils.isEmpty(mBinding.edtDescription.text)) {
            setError(getString(R.string.product_review_description_error))
        } else if (mBinding.edtDescription.text.trim().length < 50) {
            setError(getString(R.string.product_review_description_length_error))
        } else {
            reviewData = HashMap()
            // product wins over productDetail; if both are null the template yields the text
            // "null".
            if (product != null) {
                reviewData["master_product_key"] = "${product?.masterProductKey}"
            } else {
                reviewData["master_product_key"] = "${productDetail?.masterProductKey}"
            }
            // Float text, e.g. four stars becomes "4.0".
            reviewData["ratings"] = "${mBinding.ratingBar.rating}"
            reviewData["title"] = "${mBinding.edtTitle.text}".trim()
            reviewData["description"] = "${mBinding.edtDescription.text}".trim()
            if (imagePaths.size > 0) {
                uploadImagesThenSubmit(reviewData)
            } else {
                submitReview(reviewData)
            }
        }
    }

    private fun submitReview(postData: HashMap<String, String>) {
        // Returns early when consumeCallback() is true; hideKeyPad and showProgressDialog repeat
        // the same guard.
        if (consumeCallback()) return
        hideKeyPad()
        if (!NetworkUtils.isConnected(requireContext())) {
            setError(getString(R.string.recycler_internet_msg))
        } else {
            showProgressDialog()
            // Observed with viewLifecycleOwner, so results arriving after the view is destroyed
            // are not delivered.
            mInteractor.updateReward(postData).observe(viewLifecycleOwner) {
                when (it) {
                    is Success -> {
                        if (consumeCallback()) return@observe
                        ProductAnalytics.logProductReviewAdded(
                            rating,
                            imagePaths.size.toString(),
                            productDetail?.masterProductKey
                        )
                        ProductAnalytics.logSubmitReview(productId)
                        dismissProgressDialog()

                        // With a reward the host shows it; without one the host closes.
                        (activity as AddReviewListener).run {
                            // The cast throws ClassCastException if the host does not implement
                            // AddReviewListener.
                            it.data.rewardUpdate?.let { reward -> onRewardUpdated(reward) } ?: finishWithResult()
                        }
                    }
                    is ApiError -> {
                        // API errors close the dialog, log and tell the user.
                        Logger.debug(TAG, "API Error is: $it")
                        dismissProgressDialog()
                        setError(getString(R.string.recycler_something_went_wrong))
                    }
                    is Failure -> {
                        // Unlike ApiError, a Failure only logs and shows the user nothing.
                        dismissProgressDialog()
                        Logger.error(TAG, "Failure", it.throwable)
                    }
                    else -> {}
                }
            }
        }
    }

    fun setError(errorMessage: String) {
        ToastHelper.showToast(requireContext(), errorMessage, 1)
    }

    /**
     * Public and repeats the network check itself; validateAndSubmit only calls it when at least
     * one image exists.
     */
    fun uploadImagesThenSubmit(postData: HashMap<String, String>) {
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }

        showProgressDialog()

        // When imagePaths is empty, the upload gets the keys and names left from the previous
        // call, which start as empty lists.
        if (imagePaths.size > 0) {
            val imagePathCollector = ImagePathCollector.collectImages(
                requireContext(),
                ArrayList(imagePaths.filterNotNull())
            )
            uploadedImageUrls = imagePathCollector.fileNames
            uploadKey = imagePathCollector.imagePaths
            val dataImages = JSONArray()
            // Builds an array like [{"image":"a.jpg"},{"image":"b.jpg"}] from the collected file
            // names; map is used only for its side effect.
            uploadedImageUrls.map { url ->
                val jsonObject = JSONObject()
                jsonObject.put("image", url)
                dataImages.put(jsonObject)
            }
            // Stored as JSON text because postData holds only strings.
            postData["images"] = dataImages.toString()
        }

        S3Uploader.uploadPaths(
            requireContext(),
            uploadKey,
            uploadedImageUrls,
            object : FailureListener {
                // S3Uploader calls onStart once every image has been uploaded, so the review is
                // posted with its images in place; a failed upload never reaches it. The "images"
                // field already holds the file names chosen before the upload.
                override fun onStart() {
                    submitReview(postData)
                }

                // The dialog is closed and the post is skipped, so the user can press submit
                // again.
                override fun onFailure(exception: Exception) {
                    dismissProgressDialog()
                    Logger.error(TAG, "UploadWithTransferUtility: Upload Failed!", exception)
                    ToastHelper.showToast(
                        requireContext(),
                        getString(R.string.recycler_something_went_wrong),
                        2
                    )
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_add_review,
            container,
            false
        )

        // A new view model and repository are made on each view creation rather than taken from a
        // provider.
        mInteractor = ProductViewModel(
            ProductRepository(RetrofitFactory.getRetrofit().create(ProductsEndPointsV2::class.java))
        )
        // Filled in by onAttach, which runs before onCreateView; when only product was passed, the
        // short-info header stays unbound.
        productDetail?.let { detail ->
            mBinding.shortInfo.setViewModel(
                ProductShortInfoModel(productDetail = detail, Glide.with(this))
            )
        }
        mBinding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            this@ProductAddReviewFragment.rating = rating.toString()
            updateSubmitButton()
        }

        mBinding.btnGallery.setOnClickListener { openPrivaRio() }
        mBinding.imgAdd.setOnClickListener { openPrivaRio() }
        mBinding.btnSubmit.setOnClickListener { validateAndSubmit() }

        // Refreshes the remaining title characters and the submit button state
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // E.g. a 15-character title shows "105"; the value goes negative if the field lets
                // more than 120 characters in.
                mBinding.tvTitleCount.text = (titleMaxLength - mBinding.edtTitle.length()).toString()
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitButton()
            }
        }

        // Set before the watchers are attached, so the empty title starts at the full 120.
        mBinding.tvTitleCount.text = titleMaxLength.toString()
        mBinding.edtTitle.addTextChangedListener(watcher)
        mBinding.edtDescription.addTextChangedListener(watcher)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Owned by this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The dismissal is logged only when a rating was chosen and at least one image
                    // was picked.
                    if (rating.isNotEmpty() && imagePaths.size > 0) {
                        ProductAnalytics.logDismissAddReview(
                            rating,
                            imagePaths.size.toString(),
                            productDetail?.masterProductKey
                        )

                    }
                    // Disabling first lets the re-dispatched back press reach the next handler
                    // instead of re-entering this callback.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        productDetail = arguments?.getParcelable("product_details")
        product = arguments?.getParcelable("product")
        productId = arguments?.getString("product_id")
    }

    fun openPrivaRio() {
        // Request code 1000 is not checked when the result comes back.
        startActivityForResult(Intent(context, PrivaRioActivity::class.java), 1000)
    }

    override fun onDestroyView() {
        // Closing the dialog here keeps it from outliving the view's window; nulling it makes the
        // next show build a dialog from the current context.
        dismissProgressDialog()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ProductAnalytics.logAddReviewScreen(productDetail?.masterProductKey,"ProductAddReviewFragment")
    }

    fun updateGalleryVisibility() {
        // Hides both add controls once five rows exist (four still shows them), which caps picking
        // at five images.
        if (mBinding.lytImages.childCount > 4) {
            setGone(mBinding.btnGallery)
            setGone(mBinding.imgAdd)
        } else {
            show(mBinding.btnGallery)
            show(mBinding.imgAdd)
        }
    }

    private fun hideKeyPad() {
        if (consumeCallback()) return
        var view = requireActivity().currentFocus
        // With nothing focused, a fresh View has no window token, so the hide request has no
        // window to act on.
        if (view == null) {
            view = View(activity)
        }
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The host activity must implement this; submitReview casts to it after a successful post.
     */
    interface AddReviewListener {
        fun onRewardUpdated(rewardUpdate: RewardUpdate)

        fun finishWithResult()
    }

    /**
     * Mirrors the rules in validateAndSubmit but only sets isActivated, which changes the look;
     * the button stays clickable, and a click shows the first failing rule's message.
     */
    private fun updateSubmitButton() {
        if (mBinding.ratingBar.rating == 0F) {
            mBinding.btnSubmit.isActivated = false
            return
        }
        if (TextUtils.isEmpty(mBinding.edtTitle.text)
            || mBinding.edtTitle.text.trim().length < 10
        ) {
            mBinding.btnSubmit.isActivated = false
            return
        }

        if (TextUtils.isEmpty(mBinding.edtDescription.text)
            || mBinding.edtDescription.text.trim().length < 50
        ) {
            mBinding.btnSubmit.isActivated = false
            return
        }
        mBinding.btnSubmit.isActivated = true
    }

    private fun showProgressDialog() {
        // Built once and reused, not cancelable, so the user cannot dismiss it while an upload or
        // post runs.
        if (progressDialog == null){
            progressDialog = ProgressDialog(requireContext()).apply {
                setCancelable(false)
                setMessage(getString(R.string.activities_please_wait))
            }
        }
        // The dialog may already have been created even when this guard returns early.
        if (consumeCallback()) return
        if (progressDialog?.isShowing != true) {
            progressDialog?.show()
        }
    }

    /**
     * Does nothing when no dialog exists or it is not showing, so every result path can call it
     * freely.
     */
    fun dismissProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

}
