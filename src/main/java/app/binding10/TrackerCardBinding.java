/*
 * Binds a read-more card item onto a card: the theme colour on the title bar, title text, cover
 * image, share button, back icon, and a text whose line limit follows an observable int. Setting
 * the item marks bit 1 of dirtyFlags, a change to its maxLines observable reaches onFieldChange
 * and marks bit 0, and invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock. It recomputes the listeners, colour, title and share visibility only for bits 1 and 2,
 * and reapplies the line limit for any bit.
 */
package app.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import app.resources18.ViewIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dallenia.tapassets.CustomTitleTextView;
import com.dallenia.trackerx.data.models.BaseCardData;
import tracker.cards.BasicReadMoreCardItem;

public class TrackerCardBinding extends TitledShareCardBaseBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Only the title layout is found by id, at slot 6 of the seven-slot bindings array.
	 */
	public static final SparseIntArray viewsWithIds;
	/**
	 * The listener objects are created on the first bind and then reused, repointed at each new
	 * item.
	 */
	public BackClickListenerImpl backClickListener;
	public ShareClickListenerImpl shareClickListener;
	// bit 0: maxLines changed, bit 1: cardData changed, bit 2: invalidate all
	public long dirtyFlags = -1;
	@NonNull
	public final MaterialCardView cardView;

	static {{
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.lyt_title, 6);
	}}

	public TrackerCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7
			, includes, viewsWithIds));
	}

	/**
	 * Reacts only to BR._all: it marks bit 0 and returns true so the framework rebinds just the
	 * line limit.
	 */
	public final boolean onCardDataMaxLines(ObservableInt cardDataMaxLines, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	public void setCardData(BasicReadMoreCardItem CardData) {
		// Stored first so the rebind requested below reads the new item.
		this.model = CardData;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and reset in one locked step, so changes flagged during the view updates wait
		// for the next pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BasicReadMoreCardItem cardData = this.model;
		int shareVisibility = 0;
		int colorColorChange = 0;
		String cardDataCardDataTitle = null;
		int cardDataMaxLinesGet = 0;
		ShareClickListenerImpl cardDataOnShareClick = null;
		BackClickListenerImpl cardDataOnBackClick = null;

		if ((dirtyFlags & 0x7L) != 0) {
			long cardDataDirtyFlags = dirtyFlags & 0x6L;
			if (cardDataDirtyFlags != 0) {
				BaseCardData cardDataCardData = null;
				if (cardData != null) {
					// With a null item the colour stays 0, both listeners stay null and the title
					// stays null, so the views are cleared.
					colorColorChange = cardData.getThemeColor();
					BackClickListenerImpl backListener = this.backClickListener;
					if (backListener == null) {
						backListener = new BackClickListenerImpl();
						this.backClickListener = backListener;
					}
					cardDataOnBackClick = backListener.setValue(cardData);
					cardDataCardData = cardData.getMBasicReadMoreCardData();
					ShareClickListenerImpl shareListener = this.shareClickListener;
					if (shareListener == null) {
						shareListener = new ShareClickListenerImpl();
						this.shareClickListener = shareListener;
					}
					cardDataOnShareClick = shareListener.setValue(cardData);
				}
				Boolean cardDataCardDataShare = null;
				if (cardDataCardData != null) {
					cardDataCardDataShare = cardDataCardData.getShare();
					cardDataCardDataTitle = cardDataCardData.getTitle();
				}
				// safeUnbox turns a null share flag into false. Example: getShare() returning null
				// or false gives View.GONE, and true gives View.VISIBLE.
				boolean cardDataIsShareCount = ViewDataBinding.safeUnbox(cardDataCardDataShare);
				if (cardDataDirtyFlags != 0) {
					if (cardDataIsShareCount) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
				}
				shareVisibility = cardDataIsShareCount ? View.VISIBLE : View.GONE;
			}
			ObservableInt cardDataMaxLines = null;
			if (cardData != null) {
				cardDataMaxLines = cardData.getMaxLines();
			}
			// Points observable slot 0 at the current item's maxLines so later changes reach
			// onFieldChange(0); a null item leaves nothing observed.
			updateRegistration(0, cardDataMaxLines);
			if (cardDataMaxLines != null) {
				cardDataMaxLinesGet = cardDataMaxLines.get();
			}
		}
		// Example: a maxLines change alone leaves dirtyFlags at 0x1, so this block is skipped and
		// only setMaxLines runs.
		if ((dirtyFlags & 0x6L) != 0) {
			this.backIcon.setOnClickListener(cardDataOnBackClick);
			this.backIcon.setVisibility(shareVisibility);
			this.shareButton.setOnClickListener(cardDataOnShareClick);
			BasicReadMoreCardItem.bindButton(this.shareButton, cardData);
			BasicReadMoreCardItem.bindImage(this.coverImage, cardData);
			BasicReadMoreCardItem.bindText(this.titleText, cardData);
			TextBindingAdapter.setText(this.titleView, cardDataCardDataTitle);
			this.titleView.setLeftBarColor(colorColorChange);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			// If the item or its maxLines is null, the default 0 is passed.
			this.titleText.setMaxLines(cardDataMaxLinesGet);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 2 alone selects every block in executeBindings.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onCardDataMaxLines((ObservableInt) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.item is taken, cast to BasicReadMoreCardItem. Any other id returns false.
		if (BR.item == variableId) {
			setCardData((BasicReadMoreCardItem) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public TrackerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves the single observable slot used for maxLines.
		super(bindingComponent, root, 1
			, (AppCompatImageView) bindings[2]
			, (com.google.android.material.button.MaterialButton) bindings[5]
			, (ShapeableImageView) bindings[3]
			, (LinearLayoutCompat) bindings[6]
			, (AppCompatTextView) bindings[4]
			, (CustomTitleTextView) bindings[1]
			);
		this.backIcon.setTag(null);
		this.shareButton.setTag(null);
		this.coverImage.setTag(null);
		this.cardView = (MaterialCardView) bindings[0];
		this.cardView.setTag(null);
		this.titleText.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// Returns null for a null item so that no click listener is set
	public static class BackClickListenerImpl implements View.OnClickListener {
		public BasicReadMoreCardItem value;

		public BackClickListenerImpl setValue(BasicReadMoreCardItem value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.value.onShareClick(arg0);
		}
	}

	/**
	 * setValue returns null for a null item so the share button's listener is cleared. onClick
	 * forwards to the item's onShareClick.
	 */
	public static class ShareClickListenerImpl implements View.OnClickListener {
		public BasicReadMoreCardItem value;

		public ShareClickListenerImpl setValue(BasicReadMoreCardItem value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.value.onShareClick(arg0);
		}
	}
}
