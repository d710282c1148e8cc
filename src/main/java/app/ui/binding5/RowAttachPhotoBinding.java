package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for two image views that are fixed at construction, plus a mutable AttachPhotoModel
 * variable.
 */
public abstract class RowAttachPhotoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    // variables
    public app.community.rows.AttachPhotoModel viewModel;

    public RowAttachPhotoBinding(Object bindingComponent,
        View root, int localFieldCount
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
       ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

}
