/*
 * Keeps references to the views of the community screen. These include a toolbar include, a search
 * field with its search and clear icons, a status include, a composer card, a header card, two
 * recycler lists and a title text, all under the root and content ConstraintLayouts. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and stores each view or nested binding in a final field. Two empty-state view models are held in
 * public fields for a subclass to bind.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

import app.binding.includes.ErrorLayoutBinding;
import app.binding4.AbstractToolbarBinding;
import app.emptystate.EmptyStateViewModel;
import app.emptystate.ListEmptyStateViewModel;

public abstract class CommunityScreenBinding extends ViewDataBinding {
    /**
     * This is a nested binding for an included layout, not a plain view, so the toolbar's own
     * children are reached through its fields.
     */
    @NonNull
    public final AbstractToolbarBinding toolbarContainer;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView searchIcon;
    /**
     * Also a nested binding; the included error layout keeps its own views and variables apart
     * from this screen's.
     */
    @NonNull
    public final ErrorLayoutBinding statusBar;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final MaterialCardView composerCard;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final MaterialCardView headerCard;
    /**
     * The top and bottom lists are separate recycler views, so each needs its own adapter and
     * layout manager from the code that owns this binding.
     */
    @NonNull
    public final CustomRecyclerview topList;
    @NonNull
    public final CustomRecyclerview bottomList;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * These two models are never read or assigned in this class and stay null until a caller or
     * subclass sets them.
     */
    public EmptyStateViewModel sortModel;
    public ListEmptyStateViewModel filterModel;

    public CommunityScreenBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AbstractToolbarBinding toolbarContainer,
            ConstraintLayout root,
            ImageButton backButton,
            AppCompatEditText searchInput,
            AppCompatImageView searchIcon,
            ErrorLayoutBinding statusBar,
            AppCompatImageView clearIcon,
            MaterialCardView composerCard,
            ConstraintLayout content,
            MaterialCardView headerCard,
            CustomRecyclerview topList,
            CustomRecyclerview bottomList,
            AppCompatTextView titleText
    ) {
        // ViewDataBinding must be initialised before the nested bindings and views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarContainer = toolbarContainer;
        this.root = root;
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.statusBar = statusBar;
        this.clearIcon = clearIcon;
        this.composerCard = composerCard;
        this.content = content;
        this.headerCard = headerCard;
        this.topList = topList;
        this.bottomList = bottomList;
        this.titleText = titleText;
    }
}
