/*
 * Abstract binding for a checklist card that holds final references to its action button,
 * container, progress bar and description, label and title text views, plus the ChecklistViewModel
 * being shown. The constructor only stores the views it is given, and the subclass decides which
 * inflated views those are.
 */
package app.binding10;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallenia.tapassets.CustomTitleTextView;
import tracker.cards.ChecklistViewModel;

public abstract class ChecklistCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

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
     * Assigned by setViewModel in the subclass; null until a view model is set.
     */
    public ChecklistViewModel mViewModel;

    public ChecklistCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, LinearLayoutCompat container, ProgressBar progressBar, AppCompatTextView descriptionText, AppCompatTextView labelText, CustomTitleTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.progressBar = progressBar;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.titleText = titleText;
    }
}
