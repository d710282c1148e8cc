/*
 * Binds a card layout to a SkillCardViewModel. The setter stores the model and sets bit 1, and
 * invalidateAll sets bit 2. While either bit is pending, executeBindings hands the item container
 * and the icon, together with the model (which may be null), to the static SkillCardViewModel
 * helpers. onFieldChange always returns false, so new passes come only from setViewModel,
 * setVariable or invalidateAll.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.resources18.PagingLimits;
import tracker.cards.SkillCardViewModel;

public class ImageCardBinding extends ImageCardBindingBase {
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final MaterialCardView card;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    public ImageCardBinding(DataBindingComponent iComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the MaterialCardView root, 1 the icon and 2 the
        // container. No id map is needed.
        this(iComponent, root, ViewDataBinding.mapBindings(iComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public void setViewModel(SkillCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(PagingLimits.MIDDLE);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the bits are read and cleared under the lock, a setViewModel that arrives
            // during this pass sets a fresh bit and requests another pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        SkillCardViewModel model = this.viewModel;
        // Both helpers always run together. Flags of 1 (model set), 2 (invalidate) or 3 all give
        // the same full rebind.
        if ((dirtyFlags & 3L) != 0L) {
            SkillCardViewModel.inflateSkillItems(container, model);
            SkillCardViewModel.loadCardImage(icon, model);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 2, which the mask 3 in executeBindings still catches.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            this.setViewModel((SkillCardViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * The base constructor stores the container and the icon before the card root is assigned
     * here. setTag(null) clears the tags mapBindings used to find each view.
     */
    public ImageCardBinding(DataBindingComponent iComponent, View root, Object[] bindings) {
        super(iComponent, root, 0, (LinearLayoutCompat) bindings[2], (AppCompatImageView) bindings[1]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
