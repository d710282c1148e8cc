/*
 * Card binding that mixes plain views with nested bindings: a header of type ItemMessageBinding, a
 * TextPairBinding item, four PollOptionBinding actions, and further included bindings for footer,
 * stats, menu and media. Each nested binding owns its views, so the first option's views are
 * reached through actionA rather than through this class. A PollViewModel sits in mViewModel, with
 * no setter declared here.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.PollViewModel;

public abstract class MaterialCardLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardRoot;

    @NonNull
    public final ShapeableImageView imgPhoto;

    @NonNull
    public final ShapeableImageView imgAvatar;

    /**
     * Same type used for a standalone message row, so it brings its own setViewModel and setItem
     * for the header's variables.
     */
    @NonNull
    public final ItemMessageBinding includeHeader;

    @NonNull
    public final FlowTagsBinding includeFooter;

    @NonNull
    public final TextPairBinding includeItem;

    @NonNull
    public final EmojiAppCompatTextView txtName;

    /**
     * The options are four fixed fields, actionA to actionD; there is no slot for a fifth.
     */
    @NonNull
    public final PollOptionBinding actionA;

    @NonNull
    public final PollOptionBinding actionB;

    @NonNull
    public final PollOptionBinding actionC;

    @NonNull
    public final PollOptionBinding actionD;

    @NonNull
    public final IconTitleBinding includeStats;

    @NonNull
    public final EmojiTextPairBinding includeMenu;

    @NonNull
    public final View divider;

    @NonNull
    public final ButtonProgressBinding includeMedia;

    @NonNull
    public final LinearLayoutCompat lytContainer;

    /**
     * Nothing here reads it, and it is null until assigned.
     */
    public PollViewModel mViewModel;

    public MaterialCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardRoot, ShapeableImageView imgPhoto,
            ShapeableImageView imgAvatar, ItemMessageBinding includeHeader,
            FlowTagsBinding includeFooter, TextPairBinding includeItem,
            EmojiAppCompatTextView txtName, PollOptionBinding actionA, PollOptionBinding actionB,
            PollOptionBinding actionC, PollOptionBinding actionD, IconTitleBinding includeStats,
            EmojiTextPairBinding includeMenu, View divider, ButtonProgressBinding includeMedia,
            LinearLayoutCompat lytContainer) {
        // Only plain assignments follow, so the nested bindings arrive already built and this
        // constructor does not set them up.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.imgPhoto = imgPhoto;
        this.imgAvatar = imgAvatar;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.includeItem = includeItem;
        this.txtName = txtName;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.includeStats = includeStats;
        this.includeMenu = includeMenu;
        this.divider = divider;
        this.includeMedia = includeMedia;
        this.lytContainer = lytContainer;
    }
}
