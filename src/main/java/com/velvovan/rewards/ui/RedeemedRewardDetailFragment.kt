/*
 * Shows the details of a redeemed reward, built from a redemption response passed in through the
 * arguments. onAttach reads the response. onCreateView binds it to a
 * RedeemedRewardDetailViewModel, which gets a Glide request manager for images, and adds an icon
 * to the copy button. onViewCreated renders any HTML redemption instructions. The view model
 * reports closing through onClose, which the fragment turns into a back press.
 */
package com.velvovan.rewards.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.sharing.BaseFragment
import com.bumptech.glide.Glide
import com.velvovan.rewards.data.dtos.RewardRedeemResponseBean
import app.rewards.binding.CouponBaseBinding
import text.html.HtmlImageGetter
import app.rewards2.RedeemedRewardDetailViewModel
import resources.R

class RedeemedRewardDetailFragment : BaseFragment(),
    RedeemedRewardDetailViewModel.CloseListener {

    /**
     * Null when the arguments hold no response; in that case no view model is created, and the
     * instructions step finds nothing to show.
     */
    private var redeemResponse: RewardRedeemResponseBean? = null
    private lateinit var binding: CouponBaseBinding

    companion object {
        fun newInstance(rewardRedeemResponseBean: RewardRedeemResponseBean): RedeemedRewardDetailFragment {
            val rewardDetailFragment = RedeemedRewardDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_source", rewardRedeemResponseBean)
            rewardDetailFragment.arguments = bundle
            return rewardDetailFragment
        }
    }

    /**
     * Renders redeemInstructions as legacy-mode HTML, with images loaded by HtmlImageGetter into
     * pointsText; a null or empty string leaves pointsText as the layout defines it.
     */
    private fun setupLegacyInstructions() {
        val html: String = redeemResponse?.redeemInstructions
            ?: ""
        if (TextUtils.isEmpty(html)) {
            return
        }
        val processed = HtmlCompat.fromHtml(
            html, HtmlCompat.FROM_HTML_MODE_LEGACY,
            HtmlImageGetter(binding.pointsText), null
        )
        binding.pointsText.visibility = View.VISIBLE
        binding.pointsText.text = processed
        // Lets links inside the rendered HTML respond to taps.
        binding.pointsText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let {
            // Assigns only when the parcelable exists, so redeemResponse otherwise keeps its null
            // default.
            if (it.getParcelable<Parcelable>("extra_source") != null) {
                redeemResponse = it.getParcelable("extra_source")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_redeemed_reward_detail, container, false
        )

        // Copied to a local val so the smart cast to non-null holds for the constructor call.
        val bean = redeemResponse
        if (bean != null) {
            val viewModel = RedeemedRewardDetailViewModel(
                mRedeemResponseBean = bean,
                requestManager = Glide
                    .with(this)
            )

            viewModel.setCloseListener(this)
            binding.setViewModel(viewModel)
        }

        // Pushes pending binding values into the views now instead of on the next frame.
        binding.executePendingBindings()

        binding.redeemButton.isActivated = true
        binding.redeemButton.isEnabled = true
        // Puts the copy icon in the end (right) slot of the button, leaving the other three slots
        // empty.
        binding.redeemButton.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            loadTintedDrawable(R.drawable.ic_content_copy_24dp),
            null
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLegacyInstructions()
    }

    /**
     * Called by the view model; leaves the screen the same way a back press would.
     */
    override fun onClose() {
        activity?.onBackPressed()
    }

    /**
     * Builds the vector drawable with the current theme and wraps it through DrawableCompat for
     * tinting; returns null when the drawable cannot be created.
     */
    private fun loadTintedDrawable(drawableRes: Int): Drawable? {
        val drawable = VectorDrawableCompat.create(
            resources,
            drawableRes, context?.theme
        )
        return drawable?.let {
            androidx.core.graphics.drawable.DrawableCompat.wrap(it)
        }
    }
}
