/*
 * Binds a user row to a LikeRow. The row's user supplies the image loaded into the icon, the full
 * name for the label and the tagline text, and taps on the content layout go to the row's
 * onLikeClicked. setViewModel and invalidateAll only set bits in dirtyFlags and schedule a rebind.
 * executeBindings reads and clears those bits and, when either bit is set, rewrites all four views
 * at once. Nothing inside the row is observed, so later changes to the user show only after
 * another setViewModel or invalidateAll.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.dallenia.profile.data.dtos.ParentTownUser;

import analytics.events.AppBindings;
import adapters.TextBindingAdapter;
import app.community.rows.LikeRow;
import app.resources12.BindingVariables;

public class UserInfoBinding extends RowLikeListBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null, so mapBindings finds every slot by binding tag: slot 0 is the root, 1 the content
     * layout, 2 and 3 go to the superclass, and 4 is the tagline.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EmojiAppCompatTextView taglineView;
    // bit set of pending binding updates; -1 forces a full first pass
    public long dirtyFlags = -1L;

    public UserClickListener clickListener;

    public UserInfoBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public UserInfoBinding(DataBindingComponent component, View root, Object[] attrs) {
        super(component, root, 0, (AppCompatImageView) attrs[2], (EmojiAppCompatTextView) attrs[3]);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) attrs[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) attrs[1];
        this.contentLayout.setTag(null);
        this.taglineView = (EmojiAppCompatTextView) attrs[4];
        this.taglineView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full invalidation and bit 1 a new view model; executeBindings treats
            // both alike through mask 3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((LikeRow) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LikeRow viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LikeRow viewModel = this.viewModel;
        String labelGet = null;
        String imageGet = null;
        String tagLineGet = null;
        ParentTownUser parentTownUserGet = null;
        UserClickListener clickListenerV2 = null;
        // Example: setViewModel(null) leaves dirtyFlags at 1, and 1 & 3 is nonzero, so this block
        // runs with every local still null. The icon gets a null image, the click handler is
        // removed and both texts are set to null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                parentTownUserGet = viewModel.getUser();
                clickListenerV2 = this.clickListener;
                if (clickListenerV2 == null) {
                    clickListenerV2 = new UserClickListener();
                    this.clickListener = clickListenerV2;
                }
                // The cached listener is reused across passes and rebound here, so a row whose
                // user is null still gets a working click handler while its texts stay null.
                clickListenerV2 = clickListenerV2.bind(viewModel);
            }
            if (parentTownUserGet != null) {
                imageGet = parentTownUserGet.getImage();
                labelGet = parentTownUserGet.getFullName();
                tagLineGet = parentTownUserGet.getTagLine();
            }
        }
        // Uses the same mask as the block above, so the views are rewritten whenever their values
        // were recomputed.
        if ((dirtyFlags & 3) != 0) {
            AppBindings.loadImage(this.icon, imageGet);
            this.contentLayout.setOnClickListener(clickListenerV2);
            TextBindingAdapter.setText (this.taglineView, tagLineGet);
            TextBindingAdapter.setText (this.label, labelGet);
        }
    }

    public static class UserClickListener implements android.view.View.OnClickListener {
        public LikeRow viewModel;

        public UserClickListener bind(LikeRow viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null row lets the result clear the click handler directly.
            if (viewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onLikeClicked(view);
        }
    }
}
