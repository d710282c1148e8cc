/*
 * Declares the abstract data binding base for a poll card row, keeping final references to the
 * card's views and nested bindings so that a subclass can bind a CommunityPollRow into them. The
 * constructor only stores what the subclass passes in, and ViewDataBinding's abstract binding
 * methods are left to the subclass.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.community.rows.CommunityPollRow;

/**
 * Base binding for a poll card: plain views plus nested bindings (infoPanel, tagsLayout,
 * statusBadge, actionRow, four poll options, footer, menuButton). Each nested binding keeps its
 * own pending state.
 */
public abstract class RowCommunityOpinions4PollV2LatestBinding extends ViewDataBinding {

	/**
	 * Plain field with no setter declared here, so assigning it requests no rebind.
	 */
	public CommunityPollRow viewModel;

	@NonNull
	public final MaterialCardView cardView;

	@NonNull
	public final FrameLayout frameContainer;

	@NonNull
	public final IconTitleBinding infoPanel;

	@NonNull
	public final ShapeableImageView avatarImage;

	@NonNull
	public final ShapeableImageView coverImage;

	@NonNull
	public final FlowTagsBinding tagsLayout;

	@NonNull
	public final TextPairBinding statusBadge;

	@NonNull
	public final SelectableItemBinding actionRow;

	@NonNull
	public final EmojiAppCompatTextView captionText;

	/**
	 * statOne to statFour share one type, so which option row each one holds depends only on the
	 * argument position in the constructor.
	 */
	@NonNull
	public final PollOptionBinding statOne;

	@NonNull
	public final PollOptionBinding statTwo;

	@NonNull
	public final PollOptionBinding statThree;

	@NonNull
	public final PollOptionBinding statFour;

	@NonNull
	public final EmojiTextPairBinding footer;

	@NonNull
	public final ButtonProgressBinding menuButton;

	@NonNull
	public final LinearLayoutCompat contentRoot;

	/**
	 * The parameters come in a different order from the field declarations: coverImage comes
	 * before avatarImage. Swapped arguments of the same type still compile, so the caller must
	 * keep this exact order.
	 */
	public RowCommunityOpinions4PollV2LatestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MaterialCardView cardView,
                            FrameLayout frameContainer,
                            IconTitleBinding infoPanel,
                            ShapeableImageView coverImage,
                            ShapeableImageView avatarImage,
                            FlowTagsBinding tagsLayout,
                            TextPairBinding statusBadge,
                            SelectableItemBinding actionRow,
                            EmojiAppCompatTextView captionText,
                            PollOptionBinding statOne,
                            PollOptionBinding statTwo,
                            PollOptionBinding statThree,
                            PollOptionBinding statFour,
                            EmojiTextPairBinding footer,
                            ButtonProgressBinding menuButton,
                            LinearLayoutCompat contentRoot) {
		// _localFieldCount sets how many observable slots ViewDataBinding allocates. Every slot id
		// the subclass registers must stay below it.
		super(_bindingComponent, _root, _localFieldCount);
		// Each field is final and is set once here, so these view references stay the same for the
		// life of the binding.
		this.cardView = cardView;
		this.frameContainer = frameContainer;
		this.infoPanel = infoPanel;
		this.avatarImage = avatarImage;
		this.coverImage = coverImage;
		this.tagsLayout = tagsLayout;
		this.statusBadge = statusBadge;
		this.actionRow = actionRow;
		this.captionText = captionText;
		this.statOne = statOne;
		this.statTwo = statTwo;
		this.statThree = statThree;
		this.statFour = statFour;
		this.footer = footer;
		this.menuButton = menuButton;
		this.contentRoot = contentRoot;
	}


}
