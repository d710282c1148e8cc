/*
 * Shows an app-update dialog built from an AppUpdate passed in the fragment arguments. newInstance
 * stores the AppUpdate under "appUpdate", onAttach reads it back, onCreateView inflates the bound
 * layout, and onViewCreated fills in the text and the buttons. The positive button calls
 * RatingHelper.rateApp. A mandatory update hides the negative button and stays open after the
 * positive tap. Otherwise either button cancels the dialog. If no AppUpdate was supplied, the
 * views stay unfilled and no click listeners are set.
 */
package app.update2

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import commonbinding.FragmentAppUpdateDialogBinding
import app.dimen.DrawableResources
import app.dimen.LayoutIds
import app.ui.RatingHelper
import app.ui.WindowColors
import com.bumptech.glide.Glide
import com.fenrero.dtos.AppUpdate

class AppUpdateDialogFragment : DialogFragment() {

    private var appUpdate: AppUpdate? = null
    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAppUpdateDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let {
            // onAttach runs before onCreateView and onViewCreated, so appUpdate is already set
            // when the views are filled.
            appUpdate = it.getParcelable("appUpdate")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_app_update_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        WindowColors.setWindowBackgroundColor(dialog?.window, 0)

        appUpdate?.let { appUpdate ->
            binding.etTitle.setText(appUpdate.title)
            binding.tvMessage.setText(appUpdate.message)
            binding.btnPositive.setText(appUpdate.positiveBtn)
            binding.btnPositive.isActivated = true
            binding.btnPositive.isEnabled = true
            // The negative button is hidden when its label is null or empty, or when the update is
            // mandatory. A mandatory update labelled "Later" still loses the button.
            if (TextUtils.isEmpty(appUpdate.negativeBtn) || appUpdate.isMandatory) {
                binding.btnNegative.visibility = View.GONE
            } else {
                binding.btnNegative.setText(appUpdate.negativeBtn)
            }

            Glide.with(this)
                .load(DrawableResources.ic_logo_48dp)
                .into(this.binding.imgLogo)

            this.binding.btnPositive.setOnClickListener { v ->
                RatingHelper.rateApp(requireContext())
                // For mandatory updates the dialog stays open after rating, so this button cannot
                // dismiss it.
                if (!appUpdate.isMandatory && dialog != null) {
                    dialog!!.cancel()
                }
            }
            this.binding.btnNegative.setOnClickListener { v ->
                if (dialog != null) {
                    dialog!!.cancel()
                }
            }
        }
    }

    companion object {
        /**
         * The AppUpdate goes in the arguments Bundle rather than a constructor parameter because
         * the framework keeps the arguments when it recreates the fragment.
         */
        fun newInstance(appUpdate: AppUpdate): AppUpdateDialogFragment {
            val fragment = AppUpdateDialogFragment()
            val args = Bundle()
            args.putParcelable("appUpdate", appUpdate)
            fragment.arguments = args
            return fragment
        }
    }
}
