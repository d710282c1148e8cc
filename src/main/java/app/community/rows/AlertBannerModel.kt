/*
 * Shows an alert banner row whose text view is built at bind time. bindBanner clears the layout's
 * children and adds one freshly styled TextView. It calls bindText to fill that view from the
 * AlertBanner, then measures the view and stores the height in the model. bindText turns the
 * banner title into a spannable with linked URLs and keeps it in styledTitle. Tapped links open in
 * a web view. Background and text colours come from the banner's colour strings, or from resource
 * defaults when those strings are empty.
 */
package app.community.rows

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import app.article.base.RecyclerRow
import app.resources12.LayoutIds
import app.community.R
import app.ui.ColorHelper
import app.ui.SpannableLinkifier
import app.ui.TextFormatter
import com.dallenia.community.data.dtos.feed.AlertBanner
import com.dallenia.utils.activity.WebViewActivity
import com.dallenia.utils.extension.removeLinkUnderline
import com.dallenia.utils.extension.setUrlClickListener
import androidx.core.content.res.ResourcesCompat

class AlertBannerModel(val alertBanner: AlertBanner) : RecyclerRow() {

    /**
     * Set by bindText to the same spannable that is placed in the view.
     */
    val styledTitle: ObservableField<SpannableString> = ObservableField<SpannableString>()
    /**
     * Starts at 0 and changes only when bindBanner stores the measured height of the text view.
     */
    val height: ObservableField<Int> = ObservableField<Int>(0)

    companion object {

        fun buildTitle(context: Context?, bannerTitle: String?): SpannableString? {
            // Title markup becomes spans first, so URL linking runs over the formatted text rather
            // than the raw markup.
            val spanned: Spanned = TextFormatter.toSpanned(bannerTitle)
            val finalSpan = SpannableString(spanned)
            SpannableLinkifier.linkifyUrls(context, finalSpan)
            return finalSpan
        }

        fun bindText(view: TextView, model: AlertBannerModel?) {
            val context = view.context
            model?.alertBanner?.also {
                // An empty or null title leaves the view without text, click handler or banner
                // colours, and styledTitle stays unset.
                if (it.bannerTitle.isNullOrEmpty())
                    return

                val string =  buildTitle(view.context, it.bannerTitle)
                view.text = string
                model.styledTitle.set(string)
                view.removeLinkUnderline()
                view.setUrlClickListener {
                    context.startActivity(
                        WebViewActivity.createIntent(
                            context,
                            it,
                            "",
                            "community guideline",
                            false
                        )
                    )
                }
                if (!it.bgColor.isNullOrEmpty()) {
                    // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB".
                    // Anything else makes it throw IllegalArgumentException, and the same holds
                    // for titleColor below.
                    view.setBackgroundColor(Color.parseColor(it.bgColor))
                } else {
                    view.setBackgroundColor(
                        ColorHelper.getColorOrDefault(R.color.community_guideline_banner_default_color)
                    )
                }
                if (!it.titleColor.isNullOrEmpty()) {
                    view.setTextColor(Color.parseColor(it.titleColor))
                } else {
                    view.setTextColor(
                        ColorHelper.getColorOrDefault(R.color.primary_text)
                    )
                }
            }
        }

        @JvmStatic
        fun bindBanner(layout : LinearLayout, model: AlertBannerModel?){
            val context = layout.context
            // Views from an earlier bind are cleared before a new TextView is appended.
            layout.removeAllViews()
            val tv = TextView(context, null)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val padding = context.resources.getDimension(R.dimen.card_padding).toInt()
            tv.setPadding(padding, padding, padding, padding)
            tv.typeface = ResourcesCompat.getFont(context, R.font.source_sans_pro_semibold)
            tv.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.addView(tv)
            bindText(tv, model)
            // Passing 0 for both specs means UNSPECIFIED width and height. The stored height
            // therefore comes from measuring the text with no width limit.
            tv.measure(0, 0)
            val measuredHeight: Int = tv.measuredHeight
            model?.height?.set(measuredHeight)
        }

    }

    override fun getLayoutId(): Int
        = LayoutIds.layout_banner


}
