/*
 * Re-pads the post details composer content so it starts below an alert banner, recomputing
 * whenever the banner's observed properties change.
 */
package com.dallenia.community.ui

import androidx.databinding.Observable
import core.extensions.dpToPx
import app.resources12.Dimens
import app.community.rows.AlertBannerModel

class PaddingCallback(
    private val fragment: PostDetailsFragment,
    private val model: AlertBannerModel
) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        fragment.composerBinding?.contentLayout?.refreshDrawableState()

        model.height.get()?.let {
            // Top padding is the banner height plus dpToPx of three times the
            // top_padding_from_banner dimension; the other sides stay 0, and a null height leaves
            // the padding as it was.
            fragment.composerBinding?.contentLayout?.setPadding(
                0, (it +
                        dpToPx(
                            fragment.requireContext(),
                            fragment.resources.getDimension(Dimens.top_padding_from_banner).toInt() * 3f
                        )).toInt(), 0, 0
            )
        }
    }
}
