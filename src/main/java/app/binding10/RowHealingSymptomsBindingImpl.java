/*
 * Binds a symptoms card to a SymptomsCardModel. The setter stores the model and sets bit 1, and
 * invalidateAll sets bit 2. While either bit is pending, executeBindings loads the icon and the
 * symptom rows through SymptomsCardModel's static helpers and writes a title taken from the
 * model's data. Nothing is observed, so only the setters and invalidateAll lead to a new pass.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.tapassets.CustomTitleTextView;
import com.dallenia.trackerx.data.models.BaseCardData;
import com.dallenia.trackerx.data.models.Symptom;

import java.util.List;

import adapters.TextBindingAdapter;
import app.resources18.PagingLimits;
import tracker.cards.SymptomsCardModel;

public class RowHealingSymptomsBindingImpl extends TitleCardBindingBase {
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final MaterialCardView card;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    public RowHealingSymptomsBindingImpl(DataBindingComponent iComponent, @NonNull View root) {
        // Four slots: 0 is the MaterialCardView root, 1 the title, 2 the icon and 3 the container,
        // as cast in the three-argument constructor.
        this(iComponent, root, ViewDataBinding.mapBindings(iComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public void setViewModel(SymptomsCardModel viewModel) {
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
            this.dirtyFlags = 0L;
        }

        // Both start as null, so a null model or null data sends null to
        // TextBindingAdapter.setText for the title.
        BaseCardData<List<Symptom>> data = null;
        String listTitle = null;
        SymptomsCardModel model = this.viewModel;
        long maskedFlags = dirtyFlags & 3L;
        // The title is read only when the model exists and getData() is non-null. Example: a model
        // whose data is null leaves listTitle null.
        if (maskedFlags != 0L && model != null) {
            data = model.getData();

            if (data != null) {
                listTitle = data.getTitle();
            }
        }

        if (maskedFlags != 0L) {
            // The helpers receive the model as it is, null included.
            SymptomsCardModel.bindImage(icon, model);
            SymptomsCardModel.bindSymptoms(container, model);
            TextBindingAdapter.setText(title, listTitle);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 2, which still satisfies mask 3.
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
        boolean  variableSet = true;
        if (PagingLimits.MIDDLE == variableId) {
            setViewModel((SymptomsCardModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public RowHealingSymptomsBindingImpl(DataBindingComponent iComponent, View root, Object[] bindings) {
        // Views come from their fixed slots. The card root is assigned after super because the
        // base class has no field for it.
        super(iComponent, root, 0, (ShapeableImageView) bindings[2], (LinearLayoutCompat) bindings[3],
                (CustomTitleTextView) bindings[1]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
