/*
 * Binds a row made of an icon and a label to a SearchTitleViewModel: the label shows the model's
 * label, and a tap on the icon calls the model's onDeleteClick. No observables are tracked, so a
 * rebind is triggered only by setting the model (bit 0x1) or by invalidateAll (bit 0x2).
 * executeBindings redraws both views when either bit is set.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.community.rows.SearchTitleViewModel;
import app.resources12.BindingVariables;

public class RelativeItemBinding extends IconLabelBinding {

	public static final IncludedLayouts includes = null;

	public static final SparseIntArray viewIndexMap = null;

	public ActionClickListener actionClickListener;

	public long dirtyFlags = -1;

	@NonNull
	public final RelativeLayout rootLayout;

	public RelativeItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
		// Three slots: 0 is the root layout, 1 the label text and 2 the icon, matching the casts
		// below.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIndexMap));
	}

	public RelativeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Zero observable slots, which is why onFieldChange has no cases.
		super(bindingComponent, view, 0
				, (AppCompatImageView) bindings[2]
				, (AppCompatTextView) bindings[1]
		);
		this.iconView.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.labelView.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 lies inside the 0x3 mask, so the first pass after construction binds both views.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Declared under the shared viewModel id but routed to setButtonViewModel; any other id
		// returns false.
		if (BindingVariables.viewModel == variableId) {
			setButtonViewModel((SearchTitleViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setButtonViewModel(SearchTitleViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(BindingVariables.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observables are registered, so every notification is ignored and no rebind follows.
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String viewModelLabel = null;
		SearchTitleViewModel viewModel = this.viewModel;
		ActionClickListener viewModelActionAndroidViewViewOnClickListener = null;

		// With a null model both locals stay null, so the next block clears the icon's click
		// listener and passes null text to TextBindingAdapter.
		if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {



				// read viewModel.label
				viewModelLabel = viewModel.getLabel();
				// read viewModel::onDeleteClick
				viewModelActionAndroidViewViewOnClickListener = (((this.actionClickListener == null) ? (this.actionClickListener = new ActionClickListener()) : this.actionClickListener).setValue(viewModel));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			this.iconView.setOnClickListener(viewModelActionAndroidViewViewOnClickListener);
			TextBindingAdapter.setText(this.labelView, viewModelLabel);
		}
	}
	public static class ActionClickListener implements android.view.View.OnClickListener{
		public SearchTitleViewModel value;
		/**
		 * Returning null for a null model lets setOnClickListener drop the handler; the single
		 * cached instance is re-pointed at each new model.
		 */
		public ActionClickListener setValue(SearchTitleViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Calls the model stored by the latest setValue.
			this.value.onDeleteClick(arg0);
		}
	}

}
