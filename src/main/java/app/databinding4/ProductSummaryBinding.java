/*
 * Abstract binding for the short product-info row: it stores an image and seven text views
 * supplied by a subclass and holds a nullable ProductShortInfoModel in mItem. Filling the views is
 * left to a subclass through the abstract setViewModel. ProductReviewFormBinding includes this
 * layout and forwards invalidation, execution and the lifecycle owner to it.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductSummaryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView upvoteCountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView downvoteCountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView writeReviewText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minText;
    // variables
    @Nullable
    public app.products.ui.ProductShortInfoModel mItem;

    /**
     * Assigns each view in parameter order after the base constructor; a subclass must pass them
     * in that same order, since the seven text views share one type and a swap would still
     * compile.
     */
    public ProductSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.imageview.ShapeableImageView image
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView commentText
        , androidx.appcompat.widget.AppCompatTextView upvoteCountText
        , androidx.appcompat.widget.AppCompatTextView downvoteCountText
        , androidx.appcompat.widget.AppCompatTextView writeReviewText
        , androidx.appcompat.widget.AppCompatTextView minText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.commentText = commentText;
        this.upvoteCountText = upvoteCountText;
        this.downvoteCountText = downvoteCountText;
        this.writeReviewText = writeReviewText;
        this.minText = minText;
    }
    /**
     * The only entry point for the item; this class keeps no dirty state, so how the value reaches
     * mItem and the views is decided by the subclass.
     */
    public abstract void setViewModel(@Nullable app.products.ui.ProductShortInfoModel viewModel);
}
