/*
 * Shows a list of country codes in a RecyclerView, one row per entry, and passes the tapped entry
 * to a callback. onCreateViewHolder inflates a row and gives its holder the callback.
 * onBindViewHolder takes the entry at the given position and has the holder fill in the flag image
 * and the text, and set the click handler. The adapter reads the list only by position and through
 * its size.
 */
package app.countrycode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageConfig
import app.image.ImageLoader
import app.resources5.LayoutRes
import app.resources5.ViewIds
import app.core.coroutines.LocaleUtils
import com.dallenia.userverification.dtos.CountryCode

class CountryCodeAdapter(
    private val countryCodes: List<CountryCode>,
    private val onCountrySelected: (CountryCode) -> Unit
) : RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.layout_country_code, parent, false)
        return CountryCodeViewHolder(view, onCountrySelected)
    }

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        val countryCode = countryCodes[position]
        holder.bind(countryCode)
    }

    override fun getItemCount(): Int = countryCodes.size

    class CountryCodeViewHolder(
        itemView: View,
        private val onCountrySelected: (CountryCode) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        private val flagImage: AppCompatImageView = itemView.findViewById(ViewIds.imgFlag)
        private val codeText: AppCompatTextView = itemView.findViewById(ViewIds.txtCountryCode)

        fun bind(countryCode: CountryCode) {
            val flagUrl = countryCode.flagUrl
            // The name is looked up by the language key that LocaleUtils.toDeviceLanguage derives
            // from the device locale.
            val deviceLang = itemView.context.resources.configuration.locale.language
            val lang = LocaleUtils.toDeviceLanguage(deviceLang)
            val name = countryCode.displayName[lang]
            val code = countryCode.isdCode
            val imgFlagCfg = ImageConfig.Builder()
                .setContext(flagImage.context)
                .setImageView(flagImage)
                .setImageUrl(flagUrl).build()
            ImageLoader.loadImage(imgFlagCfg)
            // The row text is the code, a space, then the localized name.
            codeText.text = "$code $name"

            // The listener is set again on every bind, so a recycled row reports the entry it now
            // shows.
            itemView.setOnClickListener { onCountrySelected(countryCode) }
        }
    }
}
