/*
 * Shows a single-button information dialog built from arguments packed by newInstance. The
 * isPregnancy flag picks one of two layouts. Both layouts fill the subtitle, body and button text
 * and either hide the icon or set it from a resource. The kid layout also shows the kid's name and
 * loads the kid's image into the same icon view. Either button only dismisses. After the view
 * exists, onViewCreated makes the window transparent, stretches it to full width and stops outside
 * touches from closing it.
 */
package app.dialogs

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.engine.database.tracker.KidsEntity
import com.bumptech.glide.Glide
import app.binding10.ActionItemBinding
import app.binding10.ButtonBaseBinding
import core.extensions.setGone
import core.extensions.setImageFromRes
import tracker.R
import app.ui.WindowColors

class TrackerInfoDialog : DialogFragment() {

    fun onPregnancyConfirmClick(view: View?) {
        dismiss()
    }

    fun onKidConfirmClick(v: View?) {
        dismiss()
    }

    companion object {
        fun newInstance(
            isPregnancy: Boolean,
            title: String?,
            message: String,
            positive: String,
            icRes: Int,
            kidsEntity: KidsEntity?
        ): TrackerInfoDialog {
            val fragment = TrackerInfoDialog()
            val args = Bundle()
            // These keys must match the ones read back in onCreateView; a mismatch silently yields
            // null or 0.
            args.putBoolean("isPregnancy", isPregnancy)
            args.putString("title", title)
            args.putString("message", message)
            args.putString("positive", positive)
            // kidsEntity may be null, so the kid layout must cope with a missing entity.
            args.putParcelable("kidsInfo", kidsEntity)
            args.putInt("image", icRes)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // If arguments are missing, every text is null, imageRes becomes 0 and the check below is
        // not true, so the kid layout is used.
        val bodyText = arguments?.getString("message", null)
        val title = arguments?.getString("title", null)
        val positiveText = arguments?.getString("positive", null)
        // An absent "image" key also reads as 0, which the layouts treat as "no icon".
        val imageRes = arguments?.getInt("image") ?: 0
        val result: View
        // Comparing with true makes a null arguments bundle fall through to the kid layout.
        if (arguments?.getBoolean("isPregnancy") == true) {
            val b = DataBindingUtil.inflate<ButtonBaseBinding>(
                inflater, R.layout.fragment_tracker_dialog, container, false
            )

            // An empty or null title hides the subtitle; the text is still assigned but not
            // visible.
            if (TextUtils.isEmpty(title)) {
                b.subtitleText.setGone()
            }
            b.subtitleText.text = title
            b.titleText.text = bodyText
            b.primaryButton.text = positiveText
            b.primaryButton.isActivated = true

            if (imageRes == 0) {
                b.iconView.setGone()
            } else {
                b.iconView.setImageFromRes(imageRes)
            }

            b.primaryButton.setOnClickListener(this::onPregnancyConfirmClick)
            result = b.root
        } else {
            val b = DataBindingUtil.inflate<ActionItemBinding>(
                inflater, R.layout.fragment_tracker_kid, container, false
            )
            if (TextUtils.isEmpty(title)) {
                b.subtitle.setGone()
            }
            b.subtitle.text = title
            b.title.text = bodyText
            b.button.text = positiveText
            b.button.isActivated = true

            if (imageRes == 0) {
                b.icon.setGone()
            } else {
                b.icon.setImageFromRes(imageRes)
            }

            b.button.setOnClickListener(this::onKidConfirmClick)

            val kidsEntity = arguments?.getParcelable<KidsEntity>("kidsInfo")
            // With no kidsEntity the caption text is set to null, leaving it blank.
            b.caption.text = kidsEntity?.name
            val placeHolder = R.drawable.ic_kid_placeholder
            // This load targets the same b.icon as imageRes above, so it replaces any icon set
            // there. It also runs when imageRes is 0 and the view is gone.
            Glide
                .with(this)
                .load(kidsEntity?.image)
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(placeHolder).error(placeHolder))
                .into(b.icon)
            result = b.root
        }

        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window exists by onViewCreated, so window settings are applied here rather
        // than in onCreateView.
        WindowColors.setWindowBackgroundColor(dialog?.window, Color.TRANSPARENT)
        // Only touches outside the dialog are blocked from cancelling it; the back key can still
        // close it.
        dialog?.setCanceledOnTouchOutside(false)
        // The window fills the screen width and wraps its content's height, overriding the style's
        // default size.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    }
}
