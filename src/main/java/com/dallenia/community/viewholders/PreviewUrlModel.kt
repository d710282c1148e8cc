/*
 * Wraps a ParentTownPreviewUrl in a parcelable model that Moshi reads and writes through a
 * generated adapter. It also offers a static helper that loads an image URL into an ImageView with
 * Glide.
 */
package com.dallenia.community.viewholders

import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.Keep
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.ParentTownPreviewUrl
import kotlinx.parcelize.Parcelize
import app.color.DrawableIds

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class PreviewUrlModel(
    var parentTownPreviewUrl: ParentTownPreviewUrl
) : Parcelable {

    companion object {
        @JvmStatic
        fun loadAppImageFromWeb(imageView: ImageView, url: String?) {
            // Uses fit-center scaling and one square placeholder both while loading and on error,
            // so a null or failing URL still leaves the view filled.
            Glide.with(imageView.context)
                .load(url)
                .apply(
                    RequestOptions.fitCenterTransform()
                        .placeholder(DrawableIds.placeholder_square)
                        .error(DrawableIds.placeholder_square)
                )
                .into(imageView)
        }
    }
}
