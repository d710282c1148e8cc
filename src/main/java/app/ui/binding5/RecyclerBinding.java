/*
 * Abstract binding base holding a custom recycler view and a label view, plus a public
 * SuggestedTopicsViewModel field; it declares no setter for that field.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final com.dallenia.recycler.view.customviews.CustomRecyclerview recycler;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    /**
     * Starts null; nothing in this class writes it.
     */
    public app.community.rows.SuggestedTopicsViewModel mModel;

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dallenia.recycler.view.customviews.CustomRecyclerview recycler, androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.label = label;
    }

}
