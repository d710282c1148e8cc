/*
 * Asks the user to confirm a reward redemption, or explains why the reward cannot be redeemed, in
 * a full-width dialog. newInstance packs the reward into the arguments Bundle. onAttach unpacks it
 * and takes the host context as the listener, and onViewCreated then fills the label and buttons
 * from the reward. The result goes out through RedeemListener as a confirmed redemption or a
 * request to edit the profile, and each of these is paired with a dismissal.
 */
package com.velvovan.rewards.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean
import com.dallenia.utils.network.Rewards
import app.rewards.binding.ConfirmDialogBinding
import resources.R

class RedeemConfirmDialog : DialogFragment() {

    /**
     * onAttach assigns this only when the host context implements RedeemListener; because it is
     * public, it can also be set from outside.
     */
    lateinit var listener: RedeemListener
    private lateinit var binding: ConfirmDialogBinding
    /**
     * Read from the "extra_source" argument in onAttach, so it has to be present before
     * onViewCreated calls setupDialogButtons.
     */
    private lateinit var loyaltyRewardBean: LoyaltyRewardBean
    private var rewards: Rewards? = null

    companion object {
        /**
         * Both values travel in the fragment arguments, so they are restored along with the
         * fragment; rewards may be null and is stored as null.
         */
        fun newInstance(
            loyaltyRewardBean: LoyaltyRewardBean,
            rewards: Rewards? = null
        ): RedeemConfirmDialog {
            val redeemRewardDialog = RedeemConfirmDialog()
            val bundle = Bundle()
            bundle.putParcelable("extra_source", loyaltyRewardBean)
            bundle.putParcelable("extra_rewards", rewards)
            redeemRewardDialog.arguments = bundle
            return redeemRewardDialog
        }
    }

    private fun setupDialogButtons(view: View) {
        binding.btnPositive.isActivated = true
        // A null canRedeem counts as not redeemable, so it takes the explanatory branch below.
        if (loyaltyRewardBean.canRedeem == true) {
            // The type match ignores case, so "Physical" or "DONATE" also match; any other type,
            // or a null one, gets the generic confirmation text.
            if (loyaltyRewardBean.type?.equals("physical", true) == true) {
                binding.lblLabel.text =
                    getString(R.string.rewards_confirm_physical_reward)
            } else if (loyaltyRewardBean.type?.equals("donate", true) == true) {
                binding.lblLabel.text = getString(R.string.rewards_confirm_donation)

            } else {
                binding.lblLabel.text = getString(R.string.rewards_confirm_redeem_reward)
            }


            binding.btnPositive.text = getString(R.string.community_yes)
            binding.btnNegative.text = getString(R.string.community_no)

            binding.btnPositive.setOnClickListener {
                // Changes the reward's own observable visibilities so the item shows progress in
                // place of its redeem button while the listener handles the request.
                loyaltyRewardBean.redeemButtonVisibility?.set(View.GONE)
                loyaltyRewardBean.progressBarVisibility?.set(View.VISIBLE)
                listener.onRewardRedeemRequested(loyaltyRewardBean.id.toString(), loyaltyRewardBean)
                dismiss()
            }

            binding.btnNegative.setOnClickListener {
                dismiss()
            }
        } else {
            // Not redeemable: the reward's own message gives the reason, and only the positive
            // button stays visible.
            binding.lblLabel.text = loyaltyRewardBean.redeemMessage
            // The isEmpty check sends a null or empty action to the plain OK branch.
            if (!TextUtils.isEmpty(loyaltyRewardBean.redeemErrorAction)
                && loyaltyRewardBean.redeemErrorAction.equals(
                    "update_profile",
                    true
                )
            ) {
                binding.btnPositive.text = getString(R.string.community_edit_profile)
                binding.btnNegative.visibility = View.GONE

                binding.btnPositive.setOnClickListener {
                    // Dismisses before notifying, which is the reverse of the order used on the
                    // confirm path.
                    dismiss()
                    listener.onEditProfileRequested()
                }
            } else {
                binding.btnPositive.text = getString(R.string.community_btn_ok)
                binding.btnNegative.visibility = View.GONE

                binding.btnPositive.setOnClickListener {
                    dismiss()
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is RedeemListener) {
            listener = context
        }

        arguments?.let {
            // The !! throws if the reward is missing; newInstance always stores it because its
            // parameter is non-null.
            loyaltyRewardBean = it.getParcelable("extra_source")!!
            rewards = it.getParcelable("extra_rewards")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reward_dialog, container, false
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to full width while the height follows the content; this runs in
        // onStart, once the dialog's window exists.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogButtons(view)
    }

    interface RedeemListener {
        fun onRewardRedeemRequested(
            rewardId: String,
            mLoyaltyRewardBean: LoyaltyRewardBean
        )

        fun onEditProfileRequested()
    }
}
