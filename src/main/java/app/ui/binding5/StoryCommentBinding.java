/*
 * Screen binding for commenting on a story, with an app bar holding a toolbar and two story
 * labels, an image container with an image, and a bottom panel with a sticker list, avatar,
 * comment field and send control. It declares no variables, so its state is just these final view
 * references, filled by StoryCommentBindingImpl from a twelve-slot mapping.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dallenia.recycler.view.customviews.CustomRecyclerview;

public abstract class StoryCommentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatImageView btnSend;

    /**
     * Receives slot 0 from StoryCommentBindingImpl, the one view not mapped by id.
     */
    @NonNull
    public final ConstraintLayout lytContent;

    /**
     * The typed comment is read from this field's text; the binding does not observe it.
     */
    @NonNull
    public final AppCompatEditText etComment;

    @NonNull
    public final AppCompatImageView imgAvatar;

    @NonNull
    public final AppCompatImageView imgBooth;

    @NonNull
    public final ConstraintLayout imgContainer;

    @NonNull
    public final ConstraintLayout lytBottomPanel;

    /**
     * This class only stores the list view; no adapter is set here.
     */
    @NonNull
    public final CustomRecyclerview stickerListView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView txtStoryName;

    @NonNull
    public final AppCompatTextView txtStoryTime;

    public StoryCommentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, AppCompatImageView btnSend,
            ConstraintLayout lytContent, AppCompatEditText etComment,
            AppCompatImageView imgAvatar, AppCompatImageView imgBooth,
            ConstraintLayout imgContainer, ConstraintLayout lytBottomPanel,
            CustomRecyclerview stickerListView, Toolbar toolbar,
            AppCompatTextView txtStoryName, AppCompatTextView txtStoryTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSend = btnSend;
        this.lytContent = lytContent;
        this.etComment = etComment;
        this.imgAvatar = imgAvatar;
        this.imgBooth = imgBooth;
        this.imgContainer = imgContainer;
        this.lytBottomPanel = lytBottomPanel;
        this.stickerListView = stickerListView;
        this.toolbar = toolbar;
        this.txtStoryName = txtStoryName;
        this.txtStoryTime = txtStoryTime;
    }

}
