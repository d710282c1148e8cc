/*
 * Binds a filter chip to a CommunityFilterViewModel. setViewModel stores the model and sets dirty
 * bit 0x1. executeBindings copies and clears the bits under the lock, then sets the chip's title,
 * click listener, text color, background and root padding in one pass. Whether the chip looks
 * selected comes from the sub-filter's default-feed value: zero or missing gives the unselected
 * color and drawable, and any other value gives the selected ones. No observable fields are
 * registered, so the chip changes only when the model is set again or the binding is invalidated.
 */
package app.ui.binding5;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import adapters.ViewBindingAdapter;
import app.community.rows.CommunityFilterViewModel;
import app.engine.database.tools.CommunitySubFilterEntity;
import app.resources12.BindingVariables;
import app.resources12.ColorResources;
import app.resources12.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

public class CommunityFilterChipBinding extends CheckedItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Created on the first bind that has a model and reused afterwards; its model is swapped on each
   * rebind.
   */
  public FilterChipClickListener filterClickListener;

  // dirty flag
  // 0x1: view model, 0x2: invalidate all
  public long dirtyFlags = -1;

  public CommunityFilterChipBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped by position: 0 the root ConstraintLayout, 1 the checked text view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));}
  public CommunityFilterChipBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, matching the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (AppCompatCheckedTextView) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.chkItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls inside the 0x3 mask used throughout executeBindings, so a full invalidation
      // redoes every view.
      dirtyFlags = 0x2L;
    }
    requestRebind();}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;}

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false; a non-filter object under viewModel fails the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((CommunityFilterViewModel) variable);}
    else {
      variableSet = false;}
      return variableSet;}

  public void setViewModel(CommunityFilterViewModel ViewModel) {
    // mOption belongs to the superclass. Bit 0x1 is enough to redo every view, since both masks in
    // executeBindings are 0x3.
    this.mOption = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;}
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every field change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;}

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a model set during this pass marks a
    // fresh bit for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;}
    String titleViewModelSubFilter = null;
    CommunityFilterViewModel viewModel = this.mOption;
    FilterChipClickListener filterListener = null;
    Drawable chkItemBackground = null;
    CommunitySubFilterEntity viewModelSubFilter = null;
    int chkItemTextColor = 0;
    Integer defaultFeedSubFilter = null;
    boolean filterUnselected = false;

    if((dirtyFlags & 0x3L) != 0) {
      if(viewModel != null) {
        // If the model or its sub-filter is null, the title and the default-feed value both stay
        // null.
        viewModelSubFilter = viewModel.getSubFilter();
        filterListener = filterClickListener;
        if(filterListener == null) { filterListener = new FilterChipClickListener();
          this.filterClickListener = filterListener;
        }
        filterListener = filterListener.setViewModel(viewModel);
      }
      if(viewModelSubFilter != null) {
        defaultFeedSubFilter = viewModelSubFilter.getDefaultFeedSubFilter();
        titleViewModelSubFilter = viewModelSubFilter.getTitle();
      }

      // safeUnbox turns a null Integer into 0, so a missing sub-filter or value counts as
      // unselected. For example, a value of 1 gives false and the selected color and background.
      filterUnselected = ViewDataBinding.safeUnbox(defaultFeedSubFilter) == 0;
      if ((dirtyFlags & 0x3L) != 0) {
        if(filterUnselected) {
          dirtyFlags |= 0x28L;
        }
        else {
          dirtyFlags |= 0x14L;
        }
      }
      // The color and drawable are resolved from resources on every pass, using the chip's own
      // context.
      chkItemTextColor = ViewDataBinding.getColorFromResource(this.chkItem, filterUnselected ? ColorResources.community_filter_unselected_text : ColorResources.community_filter_selected_text);
      chkItemBackground = filterUnselected ? AppCompatResources.getDrawable(this.chkItem.getContext(), DrawableIds.bg_community_filter_unselected) : AppCompatResources.getDrawable(this.chkItem.getContext(), DrawableIds.bg_community_filter_selected);
    }
    if ((dirtyFlags & 0x3L) != 0) {
          // applyPadding also receives the model when it is null, because this block runs whenever
          // bit 0x1 or 0x2 is set.
          CommunityFilterViewModel.applyPadding(this.rootLayout, viewModel);
          ViewBindingAdapter.setBackground(this.chkItem, chkItemBackground);
          // filterListener is null when there is no model, which clears the chip's click handler.
          this.chkItem.setOnClickListener(filterListener);
          TextBindingAdapter.setText(this.chkItem, titleViewModelSubFilter);
          this.chkItem.setTextColor(chkItemTextColor);
    }
  }
  // Listener Stub Implementations
  public static class FilterChipClickListener implements View.OnClickListener{
    public CommunityFilterViewModel viewModel;
    public FilterChipClickListener setViewModel(CommunityFilterViewModel viewModel) {
      this.viewModel = viewModel;
      // Returning null for a null model lets the result be passed straight to setOnClickListener
      // to clear it.
      return viewModel == null ? null : this;}
    @Override
    public void onClick(View view) {
      // Forwards the clicked view to the model stored at the last bind.
      this.viewModel.onOptionSelected(view);}}
}
