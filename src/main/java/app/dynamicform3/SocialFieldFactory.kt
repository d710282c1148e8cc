/*
 * Builds the view for a social-account form field and connects it to the screens that link or show
 * that account. createSocialView sets the row's view id from the account type and then branches on
 * the connected flag. A connected row opens a details screen with a profile map, while an
 * unconnected row shows a button that leads through onConnectClicked to launchConnect. The view's
 * tag holds a Boolean connected state for callers to read back. If socialType is null, the row
 * comes back unfilled, with no tag and no listeners.
 */
package app.dynamicform3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.dynamicform.ui.TikTokDialogFragment
import app.resources3.IdRes
import app.resources3.LayoutRes
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.dallenia.dynamicform.data.models.FormFields
import com.dallenia.dynamicform.ui.activities.SocialMediaConnectDetailsActivity
import com.dallenia.socialconnect.ui.FacebookConnectActivity
import com.dallenia.socialconnect.ui.InstagramConnectActivity
import com.dallenia.socialconnect.ui.TwitterConnectActivity
import com.dallenia.socialconnect.ui.YoutubeConnectActivity
import core.extensions.loadImageWithDominantColor
import core.extensions.setGone
import core.extensions.show

/**
 * Social connect field (FB, IG, YT, TW, TikTok). Shows a Connect button or the connected state;
 * handles clicks to launch the matching connect screen. Returns view with tag (connected/not).
 */
object SocialFieldFactory {

    fun createSocialView(fragment: Fragment, field: FormFields): View {
        val inflater = LayoutInflater.from(fragment.context)
        val view = inflater.inflate(LayoutRes.layout_form_social, null)
        val title = view.findViewById<AppCompatTextView>(IdRes.txt_social_title)
        val imgSocial = view.findViewById<AppCompatImageView>(IdRes.img_social)
        val connectButton = view.findViewById<MaterialButton>(IdRes.btn_connect)
        val imgIndicator = view.findViewById<AppCompatImageView>(IdRes.img_indicator)
        // A null type throws here, because getSocialTypeId needs a non-null string.
        field.socialType?.let { socialType ->
            view.id = getSocialTypeId(socialType.type!!)
            val requestManager = Glide.with(view.context)
            imgSocial.loadImageWithDominantColor(
                requestManager,
                socialType.sdkIcon
            )
            if (socialType.isConnected) {
                connectButton.setGone()
                imgIndicator.show()
                title.text = socialType.socialName
                // These keys become the details screen's input. The follower count is turned into
                // text with toString.
                val profileDetail = HashMap<String, String?>()
                profileDetail["title"] = socialType.socialName
                profileDetail["image"] = socialType.sdkIcon
                profileDetail["profile_image"] = socialType.profileImage
                profileDetail["secondary_image"] = socialType.sdkIcon
                profileDetail["id"] = socialType.influencerId
                profileDetail["followers"] = socialType.followerCount.toString()
                profileDetail["social_type"] = socialType.type
                // When connected, the whole row responds to clicks. When not connected, only the
                // button does.
                view.setOnClickListener { v -> openConnectDetails(fragment, profileDetail, v) }
                view.tag = true
            } else {
                connectButton.show()
                imgIndicator.setGone()
                title.text = socialType.sdkName
                connectButton.setOnClickListener { v -> onConnectClicked(fragment, socialType, v) }
                view.tag = false
            }
        }
        return view
    }

    /**
     * The activity starts for a result with request code 1002, so its result reaches the
     * fragment's onActivityResult under that code.
     */
    private fun openConnectDetails(fragment: Fragment, profileDetail: HashMap<String, String?>, v: View) {
        fragment.startActivityForResult(
            SocialMediaConnectDetailsActivity.createIntent(
                fragment.requireContext(),
                profileDetail
            ),
            1002
        )
    }

    /**
     * These numeric ids serve both as the row's view id and as the connect code passed to the
     * Facebook connect screen.
     */
    private const val CONNECT_TYPE_ID_YOUTUBE = 0
    private const val CONNECT_TYPE_ID_TWITTER = 1
    private const val CONNECT_TYPE_ID_FACEBOOK = 2
    private const val CONNECT_TYPE_ID_FACEBOOK_PAGE = 3
    private const val CONNECT_TYPE_ID_INSTAGRAM = 7
    private const val CONNECT_TYPE_ID_TIKTOK = 8

    /**
     * Maps a type string to its id, so "insta" gives 7. Matching is exact, so "Insta" or any
     * unknown string gives -1, which equals View.NO_ID once it is set as the row id.
     */
    fun getSocialTypeId(type: String) = when (type) {
        "youtube" -> CONNECT_TYPE_ID_YOUTUBE
        "twitter" -> CONNECT_TYPE_ID_TWITTER
        "fb" -> CONNECT_TYPE_ID_FACEBOOK
        "fbPage" -> CONNECT_TYPE_ID_FACEBOOK_PAGE
        "insta" -> CONNECT_TYPE_ID_INSTAGRAM
        "tiktok" -> CONNECT_TYPE_ID_TIKTOK
        else -> -1
    }

    /**
     * Tapping the button throws if type or influencerId is null, or if influencerId does not parse
     * as an Int.
     */
    private fun onConnectClicked(fragment: Fragment, socialType: FormFields.SocialType, v: View) {
        val type = socialType.type
        launchConnect(fragment, type!!, socialType.influencerId!!.toInt())
    }

    /**
     * Chooses the connect flow by type string. The two Facebook cases differ only in their
     * permission list and connect id. TikTok opens a dialog in the fragment's child fragment
     * manager, not an activity, and it is the only case that uses influencerId. An unknown type
     * does nothing.
     */
    fun launchConnect(fragment: Fragment, type: String, influencerId: Int) {
        when (type) {
            "fbPage" -> {
                val bundle = Bundle().apply {
                    putString("permissions", "email, pages_show_list, business_management, pages_read_engagement")
                }
                FacebookConnectActivity.start(fragment, bundle, CONNECT_TYPE_ID_FACEBOOK_PAGE)
            }
            "fb" -> {
                val bundle = Bundle().apply { putString("permissions", "email") }
                FacebookConnectActivity.start(fragment, bundle, CONNECT_TYPE_ID_FACEBOOK)
            }
            "insta" -> InstagramConnectActivity.start(fragment)
            "twitter" -> {
                val bundle = Bundle().apply {
                    putString("consumerKey", "YOUR_TWITTER_CONSUMER_KEY")
                    putString("consumerSecret", "YOUR_TWITTER_CONSUMER_SECRET")
                }
                TwitterConnectActivity.start(fragment, bundle)
            }
            "tiktok" ->
                TikTokDialogFragment.newInstance(influencerId).show(fragment.childFragmentManager, "DynamicFormWidgetProvider")
            "youtube" -> {
                val bundle = Bundle().apply {
                    putString("youtube_project_app_name", "YOUR_YOUTUBE_PROJECT_APP_NAME")
                    putString("youtube_permissions", "snippet,contentDetails,statistics")
                }
                YoutubeConnectActivity.start(fragment, bundle)
            }
        }
    }
}
