/*
 * Builds the two kinds of header views for the dynamic form. Each one inflates its layout with no
 * parent and then fills the text and image views. The section header only sets a title. The
 * header-info view hides its title, subtitle and image separately whenever the matching HeaderInfo
 * value is null or empty, so the layout closes up around whatever is present.
 */
package app.dynamicform3

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.resources3.DrawableIds
import app.resources3.IdRes
import app.resources3.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dallenia.dynamicform.data.models.HeaderInfo

/**
 * Header and header-info view factory for dynamic form.
 */
object HeaderFieldFactory {

    /**
     * The layout is inflated with a null root, so the caller must add the returned view to a
     * container. A null title leaves the text view empty.
     */
    fun createSectionHeader(context: Context, title: String?): View {
        val inflater = LayoutInflater.from(context)
        val headerView = inflater.inflate(LayoutRes.row_sectionfield_header, null)
        headerView.findViewById<AppCompatTextView>(IdRes.txt_header).text = title
        return headerView
    }

    fun createHeaderInfoView(fragment: Fragment, context: Context, headerInfo: HeaderInfo): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutRes.layout_header_info, null)
        val txtTitle = view.findViewById<AppCompatTextView>(IdRes.txt_header_title)
        val txtSubTitle = view.findViewById<AppCompatTextView>(IdRes.txt_sub_title)
        val imgHeader = view.findViewById<AppCompatImageView>(IdRes.img_header)
        if (!TextUtils.isEmpty(headerInfo.title)) {
            txtTitle.text = headerInfo.title
            txtTitle.visibility = View.VISIBLE
        } else {
            txtTitle.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(headerInfo.subTitle)) {
            txtSubTitle.text = headerInfo.subTitle
            txtSubTitle.visibility = View.VISIBLE
        } else {
            txtSubTitle.visibility = View.GONE
        }
        // Glide ties the load to the fragment's lifecycle and crops the image to a circle. The
        // same placeholder drawable shows while the image loads and if the load fails.
        if (!TextUtils.isEmpty(headerInfo.image)) {
            val ph = DrawableIds.ic_placeholder_circle
            val options = RequestOptions.circleCropTransform().placeholder(ph).error(ph)
            Glide.with(fragment).load(headerInfo.image).apply(options).into(imgHeader)
            imgHeader.visibility = View.VISIBLE
        } else {
            imgHeader.visibility = View.GONE
        }
        return view
    }
}
