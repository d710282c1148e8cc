/*
 * Binds a notification row's six views to one NotificationItem and sets a click listener on the
 * row. The constructor takes the views from the inflated root by index, clears their tags and
 * marks the binding dirty. setViewModel sets the single dirty bit and asks for a rebind.
 * executeBindings later reads and clears the flags under the object's lock, then pushes the item's
 * values into the views. A null item clears the three texts and removes the row's click listener.
 */
package com.dallenia.notifications.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import notifications.ui.NotificationItem;

/**
 * Binding of layout row_notification_custom for a {@link NotificationItem}: the sender's image, the title, the
 * linked text, the time and the ribbon; a tap on the row opens the notification's target.
 */
public class RowNotificationCustomBindingImpl extends ViewDataBinding {
    public final android.widget.LinearLayout rowRoot;
    public final android.widget.ImageView imgProfile;
    public final android.widget.TextView txtTitle;
    public final android.widget.TextView txtText;
    public final android.widget.TextView txtTime;
    public final android.widget.TextView txtRibbon;
    private NotificationItem mViewModel;
    private ClickListener clickListener;
    /**
     * All bits start set, so the binding counts as pending from construction. invalidateAll in the
     * constructor then narrows this to 0x1, the only bit used, which stands for the view model.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowNotificationCustomBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 views in layout order, and that order fixes the indices read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private RowNotificationCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rowRoot = (android.widget.LinearLayout) bindings[0];
        imgProfile = (android.widget.ImageView) bindings[1];
        txtTitle = (android.widget.TextView) bindings[2];
        txtText = (android.widget.TextView) bindings[3];
        txtTime = (android.widget.TextView) bindings[4];
        txtRibbon = (android.widget.TextView) bindings[5];
        // The tags are cleared once the views have been found, and setRootTag then puts this
        // binding on the root.
        rowRoot.setTag(null);
        imgProfile.setTag(null);
        txtTitle.setTag(null);
        txtText.setTag(null);
        txtTime.setTag(null);
        txtRibbon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not combined, which drops the all-ones start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and any other id returns false.
        if (app.resources18.BR.viewModel == variableId) {
            setViewModel((NotificationItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(NotificationItem viewModel) {
        // The field is written outside the lock, because only the flags are guarded.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources18.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock. A setViewModel that runs
            // during binding then sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItem viewModel = mViewModel;
        if ((dirtyFlags & 0x1L) != 0) {
            // The listener is created once and reused, and setValue gives null for a null item, so
            // the row then has no click handler.
            ClickListener onClick = viewModel == null ? null
                    : (clickListener == null ? (clickListener = new ClickListener()) : clickListener).setValue(viewModel);
            rowRoot.setOnClickListener(onClick);
            // The image and the ribbon go through NotificationItem's static helpers, which receive
            // the item even when it is null.
            NotificationItem.bindImage(imgProfile, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtTitle, viewModel == null ? null : viewModel.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtText, viewModel == null ? null : viewModel.buildText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtTime, viewModel == null ? null : viewModel.getNiceTime());
            NotificationItem.bindRibbon(txtRibbon, viewModel);
        }
    }

    public static class ClickListener implements View.OnClickListener {
        private NotificationItem value;

        /**
         * Returns itself for chaining, or null when value is null.
         */
        public ClickListener setValue(NotificationItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.openTarget(view);
        }
    }
}
