/*
 * Concrete binding for the photo-and-question layout. The static table maps eight view ids to
 * slots 1 to 8 of the array that mapBindings fills from the root, with slot 0 for the root itself,
 * and the second constructor casts those slots into the parent's fields. With no variables and no
 * observed fields, invalidateAll only marks the binding dirty and requests a rebind, and
 * executeBindings just clears the flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources12.ViewIds;

public class PostPhotoQuestionBindingImpl extends PostPhotoQuestionBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indexes read in the constructor: ViewIds.view at 1
        // becomes topDivider, and ViewIds.sep at 5 becomes photoSeparator.
        sViewsWithIds.put(ViewIds.view, 1);
        sViewsWithIds.put(ViewIds.lytPostPhoto, 2);
        sViewsWithIds.put(ViewIds.img_post_photo, 3);
        sViewsWithIds.put(ViewIds.txt_post_photo_title, 4);
        sViewsWithIds.put(ViewIds.sep, 5);
        sViewsWithIds.put(ViewIds.lytPostQuestion, 6);
        sViewsWithIds.put(ViewIds.img_post_question, 7);
        sViewsWithIds.put(ViewIds.txt_post_question_title, 8);
    }

    public long mDirtyFlags = -1;

    public PostPhotoQuestionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers the root at index 0 plus the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PostPhotoQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[1]
            );
        // Drops the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 1;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
