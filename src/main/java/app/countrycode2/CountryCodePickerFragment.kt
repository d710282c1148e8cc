/*
 * Shows a bottom sheet that lists country codes from countryCodeSource and hands the tapped one to
 * its parent fragment. onCreateView inflates the binding, and onViewCreated then fills the
 * RecyclerView, so binding must be set before onViewCreated reads it. The parent fragment must
 * implement CountryCodePickerCallback, because a row tap calls it and then dismisses the sheet.
 */
package app.countrycode2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.countrycode.CountryCodeAdapter
import app.resources5.BaseMobileOtpHelper
import app.resources5.MobileOtpHelper
import app.resources5.StyleResources
import app.verification.binding.CountryCodePickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.userverification.dtos.CountryCode

open class CountryCodePickerFragment : BottomSheetDialogFragment() {

    /**
     * Open so that a subclass can supply another list. It is read once in each onViewCreated.
     */
    open val countryCodeSource: BaseMobileOtpHelper = MobileOtpHelper
    /**
     * Inflated anew in each onCreateView, so a view created again never returns a root still
     * attached to an earlier dialog.
     */
    lateinit var binding: CountryCodePickerBinding

    interface CountryCodePickerCallback {
        fun onCountryCodePicked(countryCode: CountryCode)
    }

    /**
     * DialogFragment reads this theme when it builds the dialog, which gives the sheet its rounded
     * style.
     */
    override fun getTheme(): Int {
        return StyleResources.ThemeOverlay_BottomSheetDialog_Rounded
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CountryCodePickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = countryCodeSource.getCountries()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The cast throws if there is no parent fragment or if the parent does not implement the
        // callback. The callback runs before dismiss.
        binding.recyclerView.adapter = CountryCodeAdapter(list) { i: CountryCode ->
            (parentFragment as CountryCodePickerCallback).onCountryCodePicked(i)
            dismiss()
        }
    }

    companion object {
        /**
         * Returns a plain instance with no arguments.
         */
        fun create(): CountryCodePickerFragment {
            return CountryCodePickerFragment()
        }
    }

}
