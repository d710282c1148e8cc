/*
 * Binds a CreditBannerRow to the credit banner card. setViewModel, and the observable boolean
 * returned by getVisibility, set bits in mDirtyFlags; executeBindings later takes and clears those
 * bits and updates only the affected views. Bit 1 means the observed boolean changed, bit 2 means
 * the row changed, and bit 4 means full invalidation. The boolean decides which of activeLayout
 * and inactiveLayout is shown. The row supplies the texts, the balance binding and a reused click
 * listener that forwards card taps to onRedeemClick.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.CreditBannerRow;

public class CreditBannerBinding extends CreditBannerBaseBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Views found by resource id rather than by tag: image goes to slot 7 and image_arrow to
		// slot 8 of the array that mapBindings returns, matching the indices the array constructor
		// reads.
		sViewsWithIds.put(ViewIds.image, 7);
		sViewsWithIds.put(ViewIds.image_arrow, 8);
	}

	@NonNull
	public final com.google.android.material.card.MaterialCardView rootCard;
	/**
	 * Cached listener: it is created on the first rebind that has a non-null row, and later
	 * rebinds only retarget it with setValue.
	 */
	public ClickListener clickListenerOnRedeemClickKotlinJvmFunctionsFunction1;
	/**
	 * Starts at -1 so every bit is set; the array constructor then replaces this with 4 through
	 * invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public CreditBannerBinding(DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Nine slots: index 0 is the root card, 1 to 6 are the tagged views, and 7 and 8 are the
		// images matched by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	/**
	 * Reached through onFieldChange for listener slot 0. Only a whole-object change
	 * (SmallInts.ALL) sets bit 1 and returns true; any other field id is ignored.
	 */
	public final boolean onChangeExpandState(ObservableBoolean ExpandState, int fieldId) {
		if (fieldId == SmallInts.ALL) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Stores the row and sets bit 2, which is inside both masks (7 and 6), so the next pass
	 * refreshes both the visibility and the row-dependent views. It then notifies listeners and
	 * schedules that pass.
	 */
	public void setViewModel(CreditBannerRow viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(SmallInts.VIEW_MODEL);
		super.requestRebind();
	}

	@Override public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so changes that arrive during the
			// rebind set fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CreditBannerRow viewModel = this.viewModel;
		String textViewCreditBannerVipCreditBalanceLabel = null;
		String textViewCreditBannerTitle = null;
		int expandStateGetBooleanViewVISIBLEViewGONE = 0;
		int expandStateGetBooleanViewGONEViewVISIBLE = 0;
		com.dallenia.vip.members.data.models.CreditBannerData viewModelCreditBanner = null;
		String textViewCreditBannerDesc = null;
		ObservableBoolean expandState = null;
		boolean expandStateGet = false;
		app.binding3.CreditBannerBinding.ClickListener clickListenerSet = null;

		// Mask 7 covers bits 1, 2 and 4, so visibility is recomputed when the boolean changes, the
		// row changes, or everything is invalidated.
		if ((dirtyFlags & 7L) != 0) {
		if ((dirtyFlags & 7L) != 0) {

			if (viewModel != null) {
				expandState = viewModel.getVisibility();
			}
		}
			// Called whatever happened above, so listener slot 0 always tracks the current row's
			// observable, including null when there is no row.
			updateRegistration(0, expandState);

		if ((dirtyFlags & 7L) != 0) {

			if (expandState != null) {
				expandStateGet = expandState.get();
			}
		if ((dirtyFlags & 7L) != 0) {
			if(expandStateGet) {
					dirtyFlags |= 16L;
					dirtyFlags |= 64L;
			}
			else {
					dirtyFlags |= 8L;
					dirtyFlags |= 32L;
			}
		}


		if ((dirtyFlags & 7L) != 0) {
			// Example: when expandStateGet is true, inactiveLayout becomes VISIBLE and
			// activeLayout GONE. When it is false, including with a null row or observable, the
			// two are reversed.
			expandStateGetBooleanViewVISIBLEViewGONE = ((expandStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
			expandStateGetBooleanViewGONEViewVISIBLE = ((expandStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
		}
		}
		// Mask 6 covers bits 2 and 4. The texts and the listener depend only on the row, so a
		// change of the boolean alone (bit 1) skips this block.
		if ((dirtyFlags & 6L) != 0) {

			if (viewModel != null) {
				// read viewModel::creditBanner
				viewModelCreditBanner = viewModel.getCreditBanner();
				// the click listener is created once and reused for every rebind
				if (clickListenerOnRedeemClickKotlinJvmFunctionsFunction1 == null) {
					clickListenerOnRedeemClickKotlinJvmFunctionsFunction1 = new ClickListener();
				}
				// Points the shared listener at the current row. With a null row this branch is
				// skipped and clickListenerSet stays null, which clears the card's listener below.
				clickListenerSet = clickListenerOnRedeemClickKotlinJvmFunctionsFunction1.setValue(viewModel);
			}


			// A row with no credit banner data leaves all three texts null, and they are still
			// passed to setText.
			if (viewModelCreditBanner != null) {
				// read viewModel.creditBanner.desc
				textViewCreditBannerDesc = viewModelCreditBanner.getDesc();
				// read viewModel.creditBanner.vipCreditBalanceLabel
				textViewCreditBannerVipCreditBalanceLabel = viewModelCreditBanner.getVipCreditBalanceLabel();
				// read viewModel.creditBanner.title
				textViewCreditBannerTitle = viewModelCreditBanner.getTitle();
			}
		}
		}
		if ((dirtyFlags & 7L) != 0) {

			this.activeLayout.setVisibility(expandStateGetBooleanViewGONEViewVISIBLE);
			this.inactiveLayout.setVisibility(expandStateGetBooleanViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 6L) != 0) {

			this.rootCard.setOnClickListener(clickListenerSet);
			// bindBalance receives the row itself, which may be null, rather than a value read
			// here.
			app.vip.ui.CreditBannerRow.bindBalance(this.actionView, viewModel);

			TextBindingAdapter.setText(this.balanceLabel, textViewCreditBannerVipCreditBalanceLabel);
			TextBindingAdapter.setText(this.descView, textViewCreditBannerDesc);
			TextBindingAdapter.setText(this.titleView, textViewCreditBannerTitle);
		}
	}

	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override public void invalidateAll() {
		synchronized (this) {
			// Sets bit 4 alone. Bit 4 falls in both masks 7 and 6, so the next pass refreshes
			// every view.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0, the visibility boolean, is the only registered observable; any other slot
		// reports no change.
		switch (localFieldId) {
			case 0 :
				return onChangeExpandState((ObservableBoolean) object, fieldId);
		}
		return false;
	}
	@Override public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
			// Only VIEW_MODEL is accepted. Any other id returns false, so the caller knows the
			// variable was not applied.
			if (SmallInts.VIEW_MODEL == variableId) {
				setViewModel((CreditBannerRow) variable);
			}
			else {
				variableSet = false;
			}
			return variableSet;
	}

	public CreditBannerBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// Passes 1 as the local field count for the single observed boolean. Each bindings index
		// matches the slot that mapBindings filled.
		super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[7]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[8]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			);
		// Clears the binding tags from the layout now that the views are held in fields.
		this.activeLayout.setTag(null);
		this.inactiveLayout.setTag(null);
		this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
		this.rootCard.setTag(null);
		this.actionView.setTag(null);
		this.balanceLabel.setTag(null);
		this.descView.setTag(null);
		this.titleView.setTag(null);
		setRootTag(root);
		// Starts with a full rebind pending, so the first executeBindings fills every view.
		invalidateAll();
	}

/**
 * Forwards card clicks to the row's onRedeemClick. setValue swaps in a new row and returns null
 * for a null row, so no listener gets installed without a target.
 */
public static class ClickListener implements android.view.View.OnClickListener{
    public CreditBannerRow value;
    public ClickListener setValue(CreditBannerRow value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onRedeemClick(view);
    }
}
}
