// Stand-in for rilixtech CountryCodePicker (com.github.joielechong:countrycodepicker), which Maven Central does not serve.
// Shows the selected country's calling code ("+84"). The default comes from the layout's
// ccp_defaultCode (digits) and ccp_defaultNameCode (ISO code) attributes. Choosing another country
// tells the OnCountryChangeListener.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Locale;

public class CountryCodePicker extends LinearLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private final TextView codeView;
    private final String defaultCountryCode;
    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        codeView = new TextView(context);
        addView(codeView);
        String code = attrs != null ? attrs.getAttributeValue(RES_AUTO, "ccp_defaultCode") : null;
        String iso = attrs != null ? attrs.getAttributeValue(RES_AUTO, "ccp_defaultNameCode") : null;
        defaultCountryCode = code != null ? code : "";
        if (iso == null) iso = Locale.getDefault().getCountry();
        selected = new Country(iso.toLowerCase(Locale.ROOT), defaultCountryCode,
                new Locale("", iso).getDisplayCountry());
        show();
    }

    public String getDefaultCountryCode() {
        return defaultCountryCode;
    }

    public void setSelectedCountry(Country country) {
        selected = country;
        show();
        if (listener != null) listener.onCountrySelected(country);
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    /** Size of the flag, in px. No flag image is drawn: the ISO code stands for it, at about that height. */
    public void setFlagSize(int size) {
        codeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * 0.6f);
    }

    private void show() {
        String iso = selected.getIso().toUpperCase(Locale.ROOT);
        codeView.setText(selected.getPhoneCode().isEmpty() ? iso : iso + " +" + selected.getPhoneCode());
    }
}
