/*
 * Abstract data-binding base for a checklist card. It keeps non-null references to a button, a
 * container, a progress bar, two text views and a custom title view, plus a mutable
 * ChecklistViewModel. ChecklistItemBindingImpl finds the views, sets the model and copies its data
 * into them.
 */
package app.binding5;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallenia.tapassets.CustomTitleTextView;

import tracker.cards.ChecklistViewModel;

public abstract class ChecklistItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final CustomTitleTextView titleText;
    /**
     * Not final and may be null; ChecklistItemBindingImpl.setViewModel writes it and
     * executeBindings reads it on each rebind.
     */
    public ChecklistViewModel viewModel;

    public ChecklistItemBinding(Object obj, View view, int i, MaterialButton materialButton, LinearLayoutCompat linearLayoutCompat, ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CustomTitleTextView customTitleTextView) {
        super(obj, view, i);
        this.button = materialButton;
        this.container = linearLayoutCompat;
        this.progressBar = progressBar;
        this.descriptionText = appCompatTextView;
        this.labelText = appCompatTextView2;
        this.titleText = customTitleTextView;
    }

}
