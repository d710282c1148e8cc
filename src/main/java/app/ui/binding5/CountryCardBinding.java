/*
 * Binds a language row onto a card: tapping the card forwards to the row's change-language
 * handler, and a secondary text view shows the row's language. Setting the model sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock and, for either bit, rewrites both the listener and the text, clearing both when
 * the model is null.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import adapters.TextBindingAdapter;
import app.community.rows.LanguageRow;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;

public class CountryCardBinding extends RowProfileChangeLanguageBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the arrow image and label ids to binding slots 2 and 3; slots 0 and 1, the card and the
     * secondary text, have no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static
    {
        VIEWS_WITH_IDS.put(ViewIds.img_arrow, 2);
        VIEWS_WITH_IDS.put(ViewIds.txt_country_label, 3);
    }
    @NonNull
    public final MaterialCardView root;
    /**
     * Cached across binds and repointed at each new model.
     */
    public CountryClickListener mAppCommunityRowsLanguageRowOnChangeLanguageClickAndroidViewViewAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;
    public CountryCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card, secondary text, arrow image and label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public CountryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (EmojiAppCompatTextView) bindings[3]
            , (EmojiAppCompatTextView) bindings[1]
            );
        this.root = (MaterialCardView) bindings[0];
        this.root.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.model == variableId) {
                setCountryModel((LanguageRow) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCountryModel(LanguageRow CountryModel) {
        this.viewModel = CountryModel;
        synchronized(this) {
            // 0x1 & 0x3 is nonzero, so the next bind rewrites both the listener and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageRow countryModel = viewModel;
        String countryModelLanguage = null;
        CountryClickListener countryModelOnChangeLanguageClickAndroidViewViewAndroidViewViewOnClickListener = null;

        // With a null model both values stay null, and the block below then clears the card's
        // listener and its text.
        if ((dirtyFlags & 0x3L) != 0 && countryModel != null) {
                countryModelLanguage = countryModel.getLanguage();
                // setValue cannot return null here because the model was checked to be non-null
                // just above.
                countryModelOnChangeLanguageClickAndroidViewViewAndroidViewViewOnClickListener = ((mAppCommunityRowsLanguageRowOnChangeLanguageClickAndroidViewViewAndroidViewViewOnClickListener == null) ? (mAppCommunityRowsLanguageRowOnChangeLanguageClickAndroidViewViewAndroidViewViewOnClickListener = new CountryClickListener()) : mAppCommunityRowsLanguageRowOnChangeLanguageClickAndroidViewViewAndroidViewViewOnClickListener).setValue(countryModel);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The listener sits on the whole card, so a tap anywhere on it reaches
                // onChangeLanguageClick.
                this.root.setOnClickListener(countryModelOnChangeLanguageClickAndroidViewViewAndroidViewViewOnClickListener);
                TextBindingAdapter.setText(this.secondText, countryModelLanguage);
        }
    }
    public static class CountryClickListener implements View.OnClickListener{
        public LanguageRow value;
        public CountryClickListener setValue(LanguageRow value) {
            this.value = value;
            // Returns null for a null model so that no listener forwarding to null gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onChangeLanguageClick(arg0);
        }
    }
}
