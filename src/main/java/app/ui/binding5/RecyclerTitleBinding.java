/*
 * Pairs a custom recycler with a title text view for a layout tied to a ToolboxWidgetViewModel;
 * only the model field can change after construction.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.community.rows.ToolboxWidgetViewModel;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerview listRecycler;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Public, non-final and null until assigned.
     */
    public ToolboxWidgetViewModel mViewModel;

    public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerview listRecycler, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecycler = listRecycler;
        this.titleText = titleText;
    }
}
