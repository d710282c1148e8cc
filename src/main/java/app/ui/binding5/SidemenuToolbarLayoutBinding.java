/*
 * Holds the app bar, the collapsing layout and the toolbar of one layout as final fields, each set
 * once in the constructor.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding for a collapsing toolbar: app bar, collapsing layout and toolbar. It declares no
 * model field.
 */
public abstract class SidemenuToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final Toolbar toolbar;

    public SidemenuToolbarLayoutBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar,
            Toolbar toolbar
    ) {
        // Java requires the superclass constructor to run before any field is assigned, so the
        // three views are stored only after ViewDataBinding is initialised.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }
}
