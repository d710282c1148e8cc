/*
 * A recycler row for one phone-country choice that passes country to onCountrySelected when the
 * bound layout calls onClick.
 */
package ui.profile.options

import android.view.View

import androidx.databinding.ObservableField

import app.resources10.LayoutIds

import com.dallenia.profile.v2.dtos.CountryOptionKeyValue

import app.article.base.RecyclerRow

class PhoneOptionItem : RecyclerRow(){
    lateinit var displayText: ObservableField<String>
    lateinit var country: CountryOptionKeyValue
    var onCountrySelected: ((CountryOptionKeyValue) -> Unit)? = null

    override fun getLayoutId(): Int =
        LayoutIds.row_phone_option_view

    /**
     * Without a callback, a click is ignored. With a callback, country must already be assigned or
     * reading it throws.
     */
    fun onClick(view: View) {
        onCountrySelected?.invoke(country)
    }
}
