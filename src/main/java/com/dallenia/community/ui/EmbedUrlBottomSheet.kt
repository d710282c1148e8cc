/*
 * Shows a dialog where the user types a URL to embed, above a row of icons for the platforms
 * listed in Firebase Remote Config. The views are inflated and the icons added in onCreateView.
 * One button only dismisses. The other checks the text against Android's WEB_URL pattern and, on a
 * match, hands it to the registered Listener before dismissing. The listener is also told on every
 * onStop.
 */
package com.dallenia.community.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding5.ChipFilterBinding
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import app.resources12.Dimens
import resources.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.StyleIds

class EmbedUrlBottomSheet: DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChipFilterBinding

    /**
     * Optional; while null, submitted URLs and stop events are dropped.
     */
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom style is set in onCreate because setStyle has to run before the dialog is
        // created.
        setStyle(STYLE_NORMAL, StyleIds.customDailog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
            LayoutIds.bottom_sheet_embed_url, container, false)
        // Icons are added before the root is returned, so chipContainer must already be in the
        // inflated layout.
        loadSupportedPlatforms()
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The reset button's activated state tracks whether the field has text, so
                // clearing the field shows it as inactive.
                binding.resetButton.isActivated = !s.isNullOrEmpty()
            }
        })
        // applyButton only closes the dialog, while resetButton runs the URL check and submit.
        binding.applyButton.setOnClickListener(::onCancelClicked)
        binding.resetButton.setOnClickListener(::onConfirmClicked)
        return binding.root
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    /**
     * matches() needs the whole string to be a URL, so "see example.com" fails: the field shows
     * the error and the dialog stays open.
     */
    private fun onConfirmClicked(view: View) {
        val input = binding.searchInput.text.toString()
        if (Patterns.WEB_URL.matcher(input).matches()) {
            listener?.onUrlSubmitted(input)
            dismiss()
        } else {
            binding.searchInput.error = getString(StringRes2.community_embed_url_validation_error)
        }
    }

    /**
     * Parses the embed_supported_platforms string as a JSON array of objects and adds one sized
     * icon per non-empty "key". An empty config adds nothing. Malformed JSON or an entry without
     * "key" makes JSONArray or getString throw JSONException, which is not caught here.
     */
    fun loadSupportedPlatforms() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val config = firebaseRemoteConfig.getString("embed_supported_platforms")
        if (!TextUtils.isEmpty(config)) {
            val arr = JSONArray(config)
            for (i in 0 until arr.length()) {
                val platform = arr.getJSONObject(i).getString("key")
                if (!TextUtils.isEmpty(platform)) {
                    val imgIcon = ImageView(requireContext())
                    loadPlatformIcon(platform, imgIcon)
                    binding.chipContainer.addView(imgIcon)
                    val w = resources.getDimension(Dimens.embed_supported_platform_icon_height_width).toInt()
                    // The layout params exist only after addView, which supplies the container's
                    // defaults, and the cast relies on chipContainer being a LinearLayoutCompat.
                    // Size and gap come from one dimension: 48 px gives a 48×48 icon with a 16 px
                    // end margin.
                    val params = imgIcon.layoutParams as LinearLayoutCompat.LayoutParams
                    params.marginEnd = w / 3
                    params.width = w
                    params.height = w
                }
            }
        }
    }

    fun loadPlatformIcon(platform: String, imgIcon: ImageView) {
        // Matching is exact, so any other key, including "YouTube", falls back to ic_circle.
        val iconRes = when(platform) {
            "youtube" -> DrawableIds.ic_youtube
            "twitter" -> DrawableIds.ic_twitter
            "facebook" -> DrawableIds.ic_face_book
            "instagram" -> DrawableIds.ic_instagram
            "tiktok" -> DrawableIds.ic_tik_tok
            else -> DrawableIds.ic_circle
        }

        // with(this) ties the load to this fragment's lifecycle; ic_circle is shown while loading
        // and on failure.
        Glide.with(this)
            .load(iconRes)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()
                .placeholder(DrawableIds.ic_circle)
                .error(DrawableIds.ic_circle)
            )
            .into(imgIcon)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Runs whenever the fragment stops, which includes dismissal and also the app going to the
     * background, so onDismiss can fire while the dialog will show again.
     */
    override fun onStop() {
        super.onStop()
        listener?.onDismiss()
    }

    interface Listener {
        fun onUrlSubmitted(url: String)
        fun onDismiss()
    }

    companion object {
        /**
         * Returns an instance with no arguments; the listener has to be set separately through
         * setListener.
         */
        fun create(): EmbedUrlBottomSheet  {
            return EmbedUrlBottomSheet()
        }
    }
}
