/*
 * Holds the views of a polls section: a button, a list view and a text view, plus the
 * VipPollSectionViewHolder model that the subclass binds. The constructor only forwards the
 * binding component, root and local field count to ViewDataBinding and stores the three views.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.vip.ui.VipPollSectionViewHolder;

public abstract class AbstractVipPollsListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final CustomRecyclerview recyclerView;
    @NonNull
    public final AppCompatTextView emptyMessage;

    /**
     * Assigned by the subclass's setViewModel and null until then.
     */
    public VipPollSectionViewHolder viewModel;

    public AbstractVipPollsListBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, CustomRecyclerview recyclerView, AppCompatTextView emptyMessage) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.emptyMessage = emptyMessage;
    }
}
