/*
 * Declares typed handles to a poll card's views and included bindings, so callers reach them
 * without view lookups. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then stores each view or binding in a final field;
 * RowCommunityOpinions7PollV2LatestBindingImpl casts them from its mapped bindings array in a
 * fixed order. Only model stays mutable, and getting it onto the screen is left to the
 * implementation's setViewModel.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.CommunityPollRow;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for an expanded poll card. It holds a card with a container, two images, a heading,
 * a progress button and seven poll option bindings.
 */
public abstract class RowCommunityOpinions7PollV2LatestBinding extends ViewDataBinding {

    /**
     * There is no setter here; the implementation's setViewModel writes this field and marks the
     * binding dirty, so assigning it directly changes nothing on screen until some other change
     * triggers executeBindings.
     */
    public CommunityPollRow model;

    /**
     * adapter is the card view itself, bindings[0] in the implementation, and its tag is set to
     * the topic id each time the model is replaced or everything is invalidated.
     */
    @NonNull
    public final MaterialCardView adapter;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final IconTitleBinding container1;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final ShapeableImageView ivIcon2;

    @NonNull
    public final FlowTagsBinding llHeading;

    @NonNull
    public final TextPairBinding nombremitemLayoutIndic;

    /**
     * Slot 1 uses SelectableItemBinding, while options 3 to 9 use PollOptionBinding.
     */
    @NonNull
    public final SelectableItemBinding nombremitemLayoutIvIcon1;

    @NonNull
    public final EmojiAppCompatTextView nombremitemLayoutIv2;

    /**
     * Options 3 to 9 share one layout type, yet each is a separate binding instance with its own
     * dirty state.
     */
    @NonNull
    public final PollOptionBinding nombremitemLayoutIvIcon3;

    @NonNull
    public final PollOptionBinding nombremitemLayoutIvIcon4;

    @NonNull
    public final PollOptionBinding nombremitemLayoutIvIcon5;

    @NonNull
    public final PollOptionBinding nombremitemLayoutIvIcon6;

    @NonNull
    public final PollOptionBinding nombremitemLayoutIvIcon7;

    @NonNull
    public final PollOptionBinding nombremitemLayoutIvIcon8;

    @NonNull
    public final PollOptionBinding nombremitemLayoutIvIcon9;

    @NonNull
    public final EmojiTextPairBinding nombremitemLayoutTv;

    @NonNull
    public final ButtonProgressBinding progress;

    /**
     * root is the LinearLayoutCompat at bindings[2], not the binding's root view; that view is the
     * _root argument and is reached through getRoot().
     */
    @NonNull
    public final LinearLayoutCompat root;

    public RowCommunityOpinions7PollV2LatestBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView adapter, FrameLayout container, IconTitleBinding container1, ShapeableImageView ivIcon, ShapeableImageView ivIcon2, FlowTagsBinding llHeading, TextPairBinding nombremitemLayoutIndic, SelectableItemBinding nombremitemLayoutIvIcon1, EmojiAppCompatTextView nombremitemLayoutIv2, PollOptionBinding nombremitemLayoutIvIcon3, PollOptionBinding nombremitemLayoutIvIcon4, PollOptionBinding nombremitemLayoutIvIcon5, PollOptionBinding nombremitemLayoutIvIcon6, PollOptionBinding nombremitemLayoutIvIcon7, PollOptionBinding nombremitemLayoutIvIcon8, PollOptionBinding nombremitemLayoutIvIcon9, EmojiTextPairBinding nombremitemLayoutTv, ButtonProgressBinding progress, LinearLayoutCompat root) {
        // super must run before the fields are set. ViewDataBinding sizes its table of observed
        // fields from _localFieldCount, so every id later passed to updateRegistration must stay
        // below it.
        super(_bindingComponent, _root, _localFieldCount);
        // These assignments only store references. Clearing view tags and registering the
        // contained bindings happen in the implementation's constructor, after this one returns.
        this.adapter = adapter;
        this.container = container;
        this.container1 = container1;
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
        this.llHeading = llHeading;
        this.nombremitemLayoutIndic = nombremitemLayoutIndic;
        this.nombremitemLayoutIvIcon1 = nombremitemLayoutIvIcon1;
        this.nombremitemLayoutIv2 = nombremitemLayoutIv2;
        this.nombremitemLayoutIvIcon3 = nombremitemLayoutIvIcon3;
        this.nombremitemLayoutIvIcon4 = nombremitemLayoutIvIcon4;
        this.nombremitemLayoutIvIcon5 = nombremitemLayoutIvIcon5;
        this.nombremitemLayoutIvIcon6 = nombremitemLayoutIvIcon6;
        this.nombremitemLayoutIvIcon7 = nombremitemLayoutIvIcon7;
        this.nombremitemLayoutIvIcon8 = nombremitemLayoutIvIcon8;
        this.nombremitemLayoutIvIcon9 = nombremitemLayoutIvIcon9;
        this.nombremitemLayoutTv = nombremitemLayoutTv;
        this.progress = progress;
        this.root = root;
    }

}
