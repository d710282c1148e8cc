package com.dallenia.community.viewholders

import android.os.Parcelable
import android.widget.ImageView
import androidx.annotation.Keep
import ba.i_2
import com.bumptech.glide.Glide
import app.reflect.JsonClass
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
            // The load is bound to the view's context, and the same square drawable id is passed
            // to both option calls.
            Glide.with(imageView.context)
                .load(url)
                .apply(
                    i_2.y0()
                        .c0(DrawableIds.placeholder_square)
                        .l(DrawableIds.placeholder_square)
                )
                .into(imageView)
        }
    }
}
