/*
 * Profile header row. Click handlers turn taps into named tool events on the ToolEventListener, or
 * open the profile screen for the user's id. The photo, follower, following and post handlers send
 * their event only when the matching count is above zero. Three binding adapters in the companion
 * fill the header. One resolves the country and language names and sets the observable texts
 * before loading the avatar. One draws the role chips through FeedCardHelper. One styles the
 * designation label from the Rewards colours and level image.
 */
package app.community.rows

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources12.ArrayRes
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources2.AppPrefs
import analytics.events.FeedCardHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.nex3z.flowlayout.FlowLayout
import com.dallenia.community.ui.ProfileActivity
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.utils.network.Rewards
import callbacks2.ToolEventListener
import core.extensions.loadCompoundDrawable

class ProfileNavigationRow(
    val userInfo: ParentTownUser,
    val rewards: Rewards,
    val listener: ToolEventListener,
    var requestManager: RequestManager
) : RecyclerRow() {
    override fun getLayoutId(): Int = LayoutIds.row_profile_navigation

    /**
     * These stay empty until bindProfileDetails fills them; the constructor does not set them.
     * firstStat and secondStat are read from AppPrefs, not from userInfo.
     */
    var firstStat = ObservableField<String>()
    var countryLanguage = ObservableField<String>()
    var secondStat = ObservableField<String>()

    fun onEditProfileClick(view: View) {
        listener.onToolEvent("edit_profile", null)
    }

    fun onOpenProfileClick(view: View) {
        // Opens ProfileActivity for this user, passing the id as a string, and sends no listener
        // event.
        view.context.startActivity(
            ProfileActivity.getProfileIntent(
                view.context,
                userInfo.id.toString()
            )
        )
    }


    fun onPhotosClick(view: View) {
        // The elvis operator binds tighter than >, so a null count becomes 0. A null or 0 photo
        // count sends nothing, and a count of 3 sends my_photos. The three handlers below use the
        // same rule.
        if (userInfo.boothCount?.toInt() ?: 0 > 0)
            listener.onToolEvent("my_photos", null)
    }

    fun onFollowersClick(view: View) {
        if (userInfo.followCount?.toInt() ?: 0 > 0)
            listener.onToolEvent("followers", null)
    }

    fun onFollowingClick(view: View) {
        if (userInfo.followingCount?.toInt() ?: 0 > 0)
            listener.onToolEvent("followings", null)
    }

    fun onPostsClick(view: View) {
        if (userInfo.questionsAsked?.toInt() ?: 0 > 0)
            listener.onToolEvent("my_post", null)
    }

    fun onPointsClick(view: View) {
        // Unlike the count-based handlers, points is sent on every tap.
        listener.onToolEvent("points", null)
    }

    companion object ProfileBindings {
        @JvmStatic
        @BindingAdapter("profile_details")
        fun bindProfileDetails(view: AppCompatImageView, model: ProfileNavigationRow) {
            val context = view.context

            // Country and language names share their positions with the code arrays
            val countryCodeArray = context.resources.getStringArray(ArrayRes.community_profile_country_codes_array)
            val countryCodeList = listOf(*countryCodeArray)
            // indexOf returns -1 when the user's code is null or not in the array.
            val countryCode = countryCodeList.indexOf(model.userInfo.country)
            val langCodeArray = context.resources.getStringArray(ArrayRes.community_profile_lang_codes_array)
            val langCodeList = listOf(*langCodeArray)
            val langCode = langCodeList.indexOf(model.userInfo.langCode)
            val countryArray = context.resources.getStringArray(ArrayRes.community_profile_country_array )
            val countryList = listOf(*countryArray)
            val langArray = context.resources.getStringArray(ArrayRes.community_profile_language_array)
            val langList = listOf(*langArray)
            // The position found in each code array is reused in the matching name array. A
            // country code at index 3 and a language code at index 1 give "countryList[3] .
            // langList[1]". If either code is missing, the label is "-".
            if (countryCode != -1 && langCode != -1) {
                val country = countryList[countryCode]
                val lang = langList[langCode]
                model.countryLanguage.set("$country . $lang")
            } else {
                model.countryLanguage.set("-")
            }
            // These texts are set before the image check below, so an empty image URL still leaves
            // them filled. Setting an ObservableField notifies whatever views are bound to it.
            model.firstStat.set(AppPrefs.getTickledUserFullname(view.context))
            model.secondStat.set(AppPrefs.getTagline(view.context))
            val imageUrl = model.userInfo.image
            // An empty or null URL returns without starting a load, so the view keeps whatever
            // drawable it already has.
            if (TextUtils.isEmpty(imageUrl)) {
                return
            }
            model.requestManager
                .load(imageUrl)
                .apply(
                    RequestOptions.circleCropTransform()
                        .error(DrawableIds.ic_user_image)
                        .placeholder(DrawableIds.ic_user_image)
                )
                .into(view)
        }

        @JvmStatic
        @BindingAdapter("role_layer_details")
        fun bindRoles(flowLayout: FlowLayout, model: ProfileNavigationRow) {
            // Role display is left entirely to FeedCardHelper, which gets the user's role list.
            FeedCardHelper.showUserRoles(flowLayout, model.userInfo.listOfUserRole)
        }

        @JvmStatic
        @BindingAdapter("designation_profile_names")
        fun bindDesignation(view: TextView, model: ProfileNavigationRow) {
            val context = view.context
            val levelImage = model.rewards.levelImage
            if (!levelImage.isNullOrEmpty()) {
                // The level image becomes a compound drawable sized by margin_24dp. Nothing is
                // added when the URL is null or empty.
                view.loadCompoundDrawable(
                    levelImage,
                    context.resources.getDimension(Dimens.margin_24dp).toInt(),
                    1,
                    model.requestManager
                )
            }
            // Colours are applied only when a code is present. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            if (!TextUtils.isEmpty(model.rewards.designationTextColorCode)) {
                view.setTextColor(Color.parseColor(model.rewards.designationTextColorCode))
            }
            // Each bind replaces the background with a new pill-shaped drawable whose corners are
            // all rounded by 36 px. Its fill colour is set only when designationColorCode is
            // present.
            val styleAppearance: ShapeAppearanceModel = ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 36f)
                .build()
            val layer = MaterialShapeDrawable(styleAppearance)
            if (!TextUtils.isEmpty(model.rewards.designationColorCode)) {
                layer.fillColor = ColorStateList.valueOf(Color.parseColor(model.rewards.designationColorCode))
            }
            ViewCompat.setBackground(view, layer)
        }
    }
}
