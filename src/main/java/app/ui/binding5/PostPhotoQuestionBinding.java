/*
 * Declares the view fields for a layout with a photo section and a question section, each with its
 * own ConstraintLayout, image and title. The layout also has a separator view, a top divider and
 * an outer LinearLayout. No variable is declared, so the layout carries no bound data, and
 * PostPhotoQuestionBindingImpl only resolves these views from the root and clears its pending
 * flag.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PostPhotoQuestionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView postPhoto;
    @NonNull
    public final AppCompatImageView postQuestionImage;
    @NonNull
    public final ConstraintLayout photoLayout;
    @NonNull
    public final ConstraintLayout questionLayout;
    @NonNull
    public final View photoSeparator;
    @NonNull
    public final AppCompatTextView photoTitle;
    @NonNull
    public final AppCompatTextView questionTitle;
    @NonNull
    public final View topDivider;

    /**
     * Nine references are stored in argument order. postPhoto and postQuestionImage share a type,
     * as do photoTitle and questionTitle, the two layouts, and photoSeparator and topDivider, so
     * argument order alone keeps each pair apart.
     */
    public PostPhotoQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, AppCompatImageView postPhoto, AppCompatImageView postQuestionImage,
        ConstraintLayout photoLayout, ConstraintLayout questionLayout, View photoSeparator,
        AppCompatTextView photoTitle, AppCompatTextView questionTitle, View topDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.postPhoto = postPhoto;
        this.postQuestionImage = postQuestionImage;
        this.photoLayout = photoLayout;
        this.questionLayout = questionLayout;
        this.photoSeparator = photoSeparator;
        this.photoTitle = photoTitle;
        this.questionTitle = questionTitle;
        this.topDivider = topDivider;
    }

}
