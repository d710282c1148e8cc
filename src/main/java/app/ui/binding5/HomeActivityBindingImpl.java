/*
 * Connects the home screen layout to HomeActivityBinding. The static tables tell mapBindings where
 * the two included layouts and the id-bearing views sit in a ten-slot array, and the constructor
 * casts those slots into the base fields. Its dirty bits only record that an included binding
 * changed or that everything was invalidated. invalidateAll, hasPendingBindings and
 * executeBindings each reach both included bindings as well as this one.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.EditTextBaseBinding;
import app.emptystate.PlainEmptyViewModel;
import app.resources12.BindingVariables;
import app.resources12.ViewIds;
import app.resources7.ErrorLayoutIds;
import app.dimens.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding with the included error layout and search widget layout.
 */
public class HomeActivityBindingImpl extends HomeActivityBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final RelativeLayout container;
    // we initialize to -1 to get all the bindings to render the first time
    public long dirtyFlags = -1;

    static {
        // Ten slots: 0 is the root, 1 and 2 are views that hold includes, 3 and 4 the included
        // bindings, and 5 to 9 the id-only views.
        includedLayouts = new IncludedLayouts(10);
        // The error layout is included inside slot 1, the RelativeLayout container, and its
        // binding lands in slot 3.
        includedLayouts.setIncludes(
                1,
                new String[]{"layout_error"},
                new int[]{3},
                new int[]{ErrorLayoutIds.layout_error}
        );
        // The search widget is included inside slot 2, the toolbar, and its binding lands in slot
        // 4.
        includedLayouts.setIncludes(
                2,
                new String[]{"layout_search_widget"},
                new int[]{4},
                new int[]{LayoutIds.layout_search_widget}
        );
        // Maps each view id to the slot mapBindings fills with that view; for example, the
        // progress bar goes to slot 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.progress, 5);
        viewsWithIds.put(ViewIds.viewPager, 6);
        viewsWithIds.put(ViewIds.appbar, 7);
        viewsWithIds.put(ViewIds.tabLayout, 8);
        viewsWithIds.put(ViewIds.btn_voice_eFab, 9);
    }

    public HomeActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one observed slot per included binding, matching
        // local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[7]
                , (ExtendedFloatingActionButton) bindings[9]
                , (CoordinatorLayout) bindings[0]
                , (ErrorLayoutBinding) bindings[3]
                , (EditTextBaseBinding) bindings[4]
                , (ProgressBar) bindings[5]
                , (TabLayout) bindings[8]
                , (Toolbar) bindings[2]
                , (ViewPager) bindings[6]
        );
        // Clears the tags mapBindings read to locate the root, container and toolbar.
        this.coordinatorMain.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.layoutSearchWidget);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.toolbarMain.setTag(null);
        setRootTag(root);
        // invalidate all at once
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = false;
        // This binding takes the model variable. Other ids return false.
        if (BindingVariables.model == variableId) {
            this.setModel((PlainEmptyViewModel) variableValue);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setModel(PlainEmptyViewModel model) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.model = model;
    }

    /**
     * Callbacks for changes to the model.
     *
     * @param localFieldId The id of the field being observed.
     * @param model        The object that is being observed.
     * @param fieldId      An integer identifying which observable field changed.
     * @return true if the current binding had changed as a result of the field change.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object model, final int fieldId) {
        // Local id 0 is the search widget binding and 1 the error layout binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0: {
                return onSearchLayoutChanged((EditTextBaseBinding) model, fieldId);
            }
            case 1: {
                return onErrorLayoutChanged((ErrorLayoutBinding) model, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 when the search widget binding reports a change to all its properties and
     * returns true so a rebind is scheduled; any other field id returns false.
     */
    public final boolean onSearchLayoutChanged(final EditTextBaseBinding SearchLayout, final int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as onSearchLayoutChanged but for the error layout, using bit 0x2.
     */
    private boolean onErrorLayoutChanged(final ErrorLayoutBinding ErrorLayout, final int fieldId) {
        switch (fieldId) {
            case BindingVariables._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit, 0x8 included, since nothing here reads them; the work is done by the
        // two child bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn all child
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.layoutSearchWidget);
    }

    /**
     * Passes the lifecycle owner on to the included bindings.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        layoutSearchWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is separate from the child-change bits 0x1 and 0x2 and replaces them; both
            // children are then invalidated before the rebind is requested.
            dirtyFlags = 0x8L;
        }
        errorLayout.invalidateAll();
        layoutSearchWidget.invalidateAll();
        requestRebind();
    }

}
