/*
 * Abstract binding that holds the views of a toolbar: back and done buttons, a title and logo, an
 * extra image, a search input with search and clear icons, a cancel button, a title-and-search
 * container and three constraint Groups. It declares no bound variable and only keeps the views
 * passed to its constructor in final fields, so each reference is fixed for the life of the
 * binding. SearchToolbarBindingImpl locates the views and passes them in.
 */
package app.binding.includes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SearchToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting
     * searchBarGroup, cancelGroup or clearGroup shows or hides several views at once.
     */
    @NonNull
    public final Group searchBarGroup;

    @NonNull
    public final Group cancelGroup;

    @NonNull
    public final Group clearGroup;

    @NonNull
    public final AppCompatImageView extraImage;

    @NonNull
    public final AppCompatImageView searchIcon;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final ConstraintLayout titleSearchContainer;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final Toolbar toolbar;

    public SearchToolbarBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageButton backButton,
            MaterialButton doneButton,
            AppCompatTextView title,
            AppCompatImageView logo,
            AppCompatEditText searchInput,
            Group searchBarGroup,
            Group cancelGroup,
            Group clearGroup,
            AppCompatImageView extraImage,
            AppCompatImageView searchIcon,
            AppCompatImageView clearIcon,
            ConstraintLayout titleSearchContainer,
            AppCompatTextView cancelButton,
            Toolbar toolbar) {
        // The base binding is built first and takes the root and the number of local fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.doneButton = doneButton;
        this.title = title;
        this.logo = logo;
        this.searchInput = searchInput;
        this.searchBarGroup = searchBarGroup;
        this.cancelGroup = cancelGroup;
        this.clearGroup = clearGroup;
        this.extraImage = extraImage;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.titleSearchContainer = titleSearchContainer;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;

    }

}
