package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import app.community.rows.PollViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base binding for a poll card. It is made of a card, two images, a text view, a divider view and
 * several included layouts, each exposed as its own binding.
 */
public abstract class RowCommunityOpinions1PollDetailsV2Binding extends ViewDataBinding {

    public PollViewModel model;

    @NonNull
    public final MaterialCardView adapter;

    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final ShapeableImageView ivIcon2;

    /**
     * Fields typed as bindings are included layouts with their own dirty state, like the includes
     * in HomeActivityBindingImpl.
     */
    @NonNull
    public final ItemMessageBinding loginLayout;

    @NonNull
    public final FlowTagsBinding nombremitemLayout;

    @NonNull
    public final TextPairBinding nombremitemLayoutIndic;

    @NonNull
    public final EmojiAppCompatTextView nombremitemLayoutIv2;

    @NonNull
    public final PollOptionBinding nombremitemLayoutIvIcon3;

    @NonNull
    public final IconTitleBinding nombremitemLayoutIvIcon4;

    @NonNull
    public final EmojiTextPairBinding nombremitemLayoutTv;

    @NonNull
    public final View one;

    @NonNull
    public final ButtonProgressBinding progress;

    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Arguments map one to one onto the fields in declaration order.
     */
    public RowCommunityOpinions1PollDetailsV2Binding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView adapter, ShapeableImageView ivIcon, ShapeableImageView ivIcon2, ItemMessageBinding loginLayout, FlowTagsBinding nombremitemLayout, TextPairBinding nombremitemLayoutIndic, EmojiAppCompatTextView nombremitemLayoutIv2, PollOptionBinding nombremitemLayoutIvIcon3, IconTitleBinding nombremitemLayoutIvIcon4, EmojiTextPairBinding nombremitemLayoutTv, View one, ButtonProgressBinding progress, LinearLayoutCompat root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapter = adapter;
        this.ivIcon = ivIcon;
        this.ivIcon2 = ivIcon2;
        this.loginLayout = loginLayout;
        this.nombremitemLayout = nombremitemLayout;
        this.nombremitemLayoutIndic = nombremitemLayoutIndic;
        this.nombremitemLayoutIv2 = nombremitemLayoutIv2;
        this.nombremitemLayoutIvIcon3 = nombremitemLayoutIvIcon3;
        this.nombremitemLayoutIvIcon4 = nombremitemLayoutIvIcon4;
        this.nombremitemLayoutTv = nombremitemLayoutTv;
        this.one = one;
        this.progress = progress;
        this.root = root;
    }

}
