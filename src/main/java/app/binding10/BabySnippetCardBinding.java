/*
 * Binds a baby snippet card model onto the card: the share click handler, title, height, weight,
 * head circumference and a snippets subtitle. Setting the model marks bit 1 of dirtyFlags, and a
 * change to the model's observable snippets text reaches onFieldChange and marks bit 0.
 * executeBindings takes and clears the flags under the lock, then refreshes only the views those
 * bits cover.
 */
package app.binding10;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources18.BR;
import app.resources18.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.dallenia.tapassets.CustomTitleTextView;
import com.dallenia.trackerx.data.models.BabySnippetCardResponse;
import tracker.cards.BabySnippetCardViewModel;

public class BabySnippetCardBinding extends SymptomBaseBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Lets mapBindings put the views found by these ids into slots 11 to 18 of the 19-slot
	 * bindings array.
	 */
	public static final SparseIntArray viewsWithIds;
	public SnippetListenerImpl snippetListener;
	// bit 0: snippets text changed, bit 1: snippet changed, bit 2: invalidate all
	public long dirtyFlags = -1;
	@NonNull
	public final MaterialCardView cardView;

	static {{
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(ViewIds.lyt_title, 11);
		viewsWithIds.put(ViewIds.lyt_size, 12);
		viewsWithIds.put(ViewIds.img_size, 13);
		viewsWithIds.put(ViewIds.txt_size, 14);
		viewsWithIds.put(ViewIds.sep_one, 15);
		viewsWithIds.put(ViewIds.lyt_weight, 16);
		viewsWithIds.put(ViewIds.img_weight, 17);
		viewsWithIds.put(ViewIds.txt_weight_label, 18);
	}}

	public BabySnippetCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19
			, includes, viewsWithIds));
	}

	/**
	 * Only a whole-field notification (BR._all) counts: it marks bit 0 and returns true so the
	 * framework rebinds. Any other field id returns false.
	 */
	public final boolean onTextChanged(ObservableField<String> snippetsText, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Stores the model before marking bit 1 so the requested rebind reads it. A null model clears
	 * the texts and the share listener, and hides the head and subtitle views.
	 */
	public void setSnippet(BabySnippetCardViewModel Snippet) {
		this.snippet = Snippet;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.item);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and reset in one locked step, so a change flagged while the views update stays
		// set for the next pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BabySnippetCardViewModel snippet = this.snippet;
		int headVisibility = 0;
		int snippetsVisibility = 0;
		String snippetsBabySnippetCardSnippets = null;
		String babySnippetHeight = null;
		String babySnippetWeight = null;
		String babySnippetHeadCircumference = null;
		SnippetListenerImpl snippetOnShareClick = null;

		if ((dirtyFlags & 0x7L) != 0) {
			// Bits 1 and 2 mean the model changed or everything was invalidated. A pass with only
			// bit 0 skips this, and the 0x6 view block below is skipped along with it.
			long snippetDirtyFlags = dirtyFlags & 0x6L;
			if (snippetDirtyFlags != 0) {
				BabySnippetCardResponse snippetBabySnippet = null;
				if (snippet != null) {
					SnippetListenerImpl listener = this.snippetListener;
					if (listener == null) {
						listener = new SnippetListenerImpl();
						this.snippetListener = listener;
					}
					snippetOnShareClick = listener.setValue(snippet);
					snippetBabySnippet = snippet.getBabySnippet();
				}
				if (snippetBabySnippet != null) {
					babySnippetHeadCircumference = snippetBabySnippet.getHeadCircumference();
					babySnippetHeight = snippetBabySnippet.getHeight();
					babySnippetWeight = snippetBabySnippet.getWeight();
				}
				boolean headCircumferenceEmpty = TextUtils.isEmpty(babySnippetHeadCircumference);
				if (snippetDirtyFlags != 0) {
					if (headCircumferenceEmpty) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}
				// TextUtils.isEmpty treats null as empty, so a null model, null snippet data or a
				// head circumference of "" hides the whole head group.
				headVisibility = headCircumferenceEmpty ? View.GONE : View.VISIBLE;
			}
			ObservableField<String> snippetsText = null;
			if (snippet != null) {
				snippetsText = snippet.getSnippetsState();
			}
			// Points observable slot 0 at the current model's snippets text so its later changes
			// reach onFieldChange(0).
			updateRegistration(0, snippetsText);
			if (snippetsText != null) {
				snippetsBabySnippetCardSnippets = snippetsText.get();
			}
			boolean snippetsTextEmpty = TextUtils.isEmpty(snippetsBabySnippetCardSnippets);
			if ((dirtyFlags & 0x7L) != 0) {
					if (snippetsTextEmpty) {
							dirtyFlags |= 0x10L;
					}
					else {
							dirtyFlags |= 0x8L;
					}
			}
			if (snippetsTextEmpty) {
				snippetsVisibility = View.GONE;
			}
		}
		// Example: a text-only change leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so only the
		// subtitle below is rewritten.
		if ((dirtyFlags & 0x6L) != 0) {
			this.shareIcon.setOnClickListener(snippetOnShareClick);
			this.headIcon.setVisibility(headVisibility);
			this.headContainer.setVisibility(headVisibility);
			this.separatorTwo.setVisibility(headVisibility);
			this.headLabel.setVisibility(headVisibility);
			TextBindingAdapter.setText(this.headText, babySnippetHeadCircumference);
			this.headText.setVisibility(headVisibility);
			TextBindingAdapter.setText(this.heightText, babySnippetHeight);
			BabySnippetCardViewModel.bindChildTitle(this.titleString, snippet);
			TextBindingAdapter.setText(this.weightText, babySnippetWeight);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextBindingAdapter.setText(this.subtitleText, snippetsBabySnippetCardSnippets);
			this.subtitleText.setVisibility(snippetsVisibility);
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
			// Assigning is enough, because bit 2 alone selects every block in executeBindings.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onTextChanged((ObservableField<String>) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.item is taken, cast to BabySnippetCardViewModel. Any other id returns false and
		// changes nothing.
		if (BR.item == variableId) {
			setSnippet((BabySnippetCardViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	public BabySnippetCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves the one observable slot used for the snippets text.
		super(bindingComponent, root, 1
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[7]
			, (AppCompatImageView) bindings[13]
			, (AppCompatImageView) bindings[17]
			, (LinearLayoutCompat) bindings[6]
			, (LinearLayoutCompat) bindings[12]
			, (LinearLayoutCompat) bindings[11]
			, (LinearLayoutCompat) bindings[16]
			, (View) bindings[15]
			, (View) bindings[5]
			, (AppCompatTextView) bindings[10]
			, (AppCompatTextView) bindings[8]
			, (AppCompatTextView) bindings[9]
			, (AppCompatTextView) bindings[14]
			, (AppCompatTextView) bindings[3]
			, (CustomTitleTextView) bindings[1]
			, (AppCompatTextView) bindings[18]
			, (AppCompatTextView) bindings[4]
			);
		this.shareIcon.setTag(null);
		this.headIcon.setTag(null);
		this.headContainer.setTag(null);
		this.cardView = (MaterialCardView) bindings[0];
		this.cardView.setTag(null);
		this.separatorTwo.setTag(null);
		this.subtitleText.setTag(null);
		this.headLabel.setTag(null);
		this.headText.setTag(null);
		this.heightText.setTag(null);
		this.titleString.setTag(null);
		this.weightText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// Returns null for a null snippet so that no click listener is set
	public static class SnippetListenerImpl implements View.OnClickListener {
		public BabySnippetCardViewModel value;

		public SnippetListenerImpl setValue(BabySnippetCardViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			// Forwards the click to the current model's onShareClick. One instance is reused and
			// repointed on each rebind.
			this.value.onShareClick(arg0);
		}
	}
}
