/*
 * Stores the views of one inflated screen in public final fields so callers can reach them by
 * name. The constructor passes its first three arguments to ViewDataBinding and writes every other
 * argument, one at a time, to the field of the same name.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.binding4.AbstractToolbarBinding;

/**
 * Views of the pregnancy status screen: the due date card with its edit and delete icons, the
 * cards that set a due date, add a born kid or report a loss, and the find-out-more link. Nothing
 * is bound from data. The view arguments arrive in the order the implementation passes them.
 */
public abstract class UpdateBabyStatusBinding extends ViewDataBinding {
    /**
     * Kept as a nested binding, not a view. The toolbar's own views are reached through this
     * object.
     */
    @NonNull
    public final AbstractToolbarBinding toolbar;
    @NonNull
    public final MaterialCardView setDueDateButton;
    @NonNull
    public final MaterialCardView addKidButton;
    @NonNull
    public final MaterialCardView reportLossButton;
    @NonNull
    public final MaterialCardView dueDateLayout;
    /**
     * Stored like the other views, although a ConstraintLayout guideline only positions other
     * views and draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView addDueDateIcon;
    @NonNull
    public final AppCompatImageView babyBornIcon;
    @NonNull
    public final AppCompatImageView dueDateIcon;
    @NonNull
    public final AppCompatImageView deleteDueDateButton;
    @NonNull
    public final AppCompatImageView editDueDateButton;
    @NonNull
    public final AppCompatImageView reportLossIcon;
    @NonNull
    public final ConstraintLayout reportLossLayout;
    @NonNull
    public final AppCompatTextView addDueDateSubtitle;
    @NonNull
    public final AppCompatTextView addDueDateTitle;
    @NonNull
    public final AppCompatTextView babyBornSubtitle;
    @NonNull
    public final AppCompatTextView babyBornTitle;
    @NonNull
    public final AppCompatTextView reportLossSubtitle;
    @NonNull
    public final AppCompatTextView reportLossTitle;
    @NonNull
    public final AppCompatTextView dueDateText;
    @NonNull
    public final AppCompatTextView dueDateTitle;
    @NonNull
    public final AppCompatTextView findOutMoreText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments of one type come in runs: four cards, then six image views, then ten text views.
     * In each of the three subtitle and title pairs, the subtitle comes first. Passing a pair in
     * reading order still compiles but swaps the two fields.
     */
    public UpdateBabyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AbstractToolbarBinding toolbar, MaterialCardView setDueDateButton,
            MaterialCardView addKidButton, MaterialCardView reportLossButton,
            MaterialCardView dueDateLayout, Guideline guideline, AppCompatImageView addDueDateIcon,
            AppCompatImageView babyBornIcon, AppCompatImageView dueDateIcon,
            AppCompatImageView deleteDueDateButton, AppCompatImageView editDueDateButton,
            AppCompatImageView reportLossIcon, ConstraintLayout reportLossLayout,
            AppCompatTextView addDueDateSubtitle, AppCompatTextView addDueDateTitle,
            AppCompatTextView babyBornSubtitle, AppCompatTextView babyBornTitle,
            AppCompatTextView reportLossSubtitle, AppCompatTextView reportLossTitle,
            AppCompatTextView dueDateText, AppCompatTextView dueDateTitle,
            AppCompatTextView findOutMoreText, AppCompatTextView titleText) {
        // Only the component, the root and the local field count go to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.setDueDateButton = setDueDateButton;
        this.addKidButton = addKidButton;
        this.reportLossButton = reportLossButton;
        this.dueDateLayout = dueDateLayout;
        this.guideline = guideline;
        this.addDueDateIcon = addDueDateIcon;
        this.babyBornIcon = babyBornIcon;
        this.dueDateIcon = dueDateIcon;
        // The delete and edit icons are adjacent arguments of the same type, so their order must
        // match the parameter list.
        this.deleteDueDateButton = deleteDueDateButton;
        this.editDueDateButton = editDueDateButton;
        this.reportLossIcon = reportLossIcon;
        this.reportLossLayout = reportLossLayout;
        this.addDueDateSubtitle = addDueDateSubtitle;
        this.addDueDateTitle = addDueDateTitle;
        this.babyBornSubtitle = babyBornSubtitle;
        this.babyBornTitle = babyBornTitle;
        this.reportLossSubtitle = reportLossSubtitle;
        this.reportLossTitle = reportLossTitle;
        this.dueDateText = dueDateText;
        this.dueDateTitle = dueDateTitle;
        this.findOutMoreText = findOutMoreText;
        // A new final field needs both a constructor parameter and an assignment here, or
        // compilation fails.
        this.titleText = titleText;
    }
}
