/*
 * Gives callers direct references to the views of an app-bar tabs screen, such as its toolbar,
 * selector card and tabs RecyclerView. It declares no model field, so nothing here is bound from a
 * model.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class TabsScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView btnDropDown;

    @NonNull
    public final LinearLayout lytAddPregnancyKid;

    @NonNull
    public final FrameLayout lytSelector;

    @NonNull
    public final MaterialCardView selector;

    @NonNull
    public final RecyclerView tabsRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Called by the subclass with views already found by mapBindings and cast to these types.
     */
    public TabsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, AppCompatImageView btnDropDown, LinearLayout lytAddPregnancyKid,
        FrameLayout lytSelector, MaterialCardView selector, RecyclerView tabsRecyclerView,
        Toolbar toolbar, AppCompatTextView txtTitle) {
        // The local field count sizes ViewDataBinding's observer table; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnDropDown = btnDropDown;
        this.lytAddPregnancyKid = lytAddPregnancyKid;
        this.lytSelector = lytSelector;
        this.selector = selector;
        this.tabsRecyclerView = tabsRecyclerView;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

}
