/*
 * Keeps a story card's views in step with a PrivaRioStoryRow. setViewModel, or a change to the
 * row's ObservableInt, sets bits in dirtyFlags and requests a rebind. executeBindings later copies
 * and clears those bits under the object lock, then updates just the views whose mask matches a
 * set bit. A new row reloads both images, the card layout and the click listener, while the count
 * text's visibility follows the ObservableInt registered as observed field 0. Clicks go through
 * one reused CardClickListener that forwards to the current row.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community.rows.PrivaRioStoryRow;
import app.resources12.BindingVariables;

/**
 * Binds a PrivaRioStoryRow to the thumb, the action image, the count text and the card. One
 * ObservableInt is observed for the count's visibility.
 */
public class CardViewBinding extends ThumbActionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final MaterialCardView cardView;
  public CardClickListener cardClickListener;

  // dirty flag
  // 0x1: count visibility, 0x2: view model, 0x4: invalidate all
  public long dirtyFlags = -1;

  public CardViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's four views into an array indexed by position: 0 the card,
    // 1 the action image, 2 the thumb, 3 the count text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));}
  public CardViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single id 0 that executeBindings
    // registers for the count.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
    );
    this.imgThumb.setTag(null);
    this.imgAction.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.txtCount.setTag(null);
    setRootTag(root);
    // Starts with a full invalidation so the first executeBindings applies every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Bit 0x4 alone passes both the 0x6 and 0x7 masks in
      // executeBindings, so every view is refreshed.
      dirtyFlags = 0x4L;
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
    // Any other variable id returns false so the caller knows it was not consumed; a non-row
    // object under viewModel fails the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((PrivaRioStoryRow) variable);}
    else {
      variableSet = false;}
      return variableSet;}

  public void setViewModel(PrivaRioStoryRow ViewModel) {
    // mThumb belongs to the superclass. Bit 0x2 makes the next pass redo the images, the card, the
    // listener and the count registration.
    this.mThumb = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;}
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCount((ObservableInt) object, fieldId);}
    return false;}
  public final boolean onChangeCount(ObservableInt Count, int fieldId) {
    // Only a whole-object change (_all) on the ObservableInt marks bit 0x1; any other field id is
    // reported as not handled.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;}
      return true;}
    return false;}

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so bits set while this pass runs stay for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;}
    ObservableInt count = null;
    PrivaRioStoryRow viewModel = this.mThumb;
    int txtCountVisibility = 0;
    CardClickListener cardListener = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if(viewModel != null) {
        count = viewModel.getVisibility();
      }
      // Registering id 0 with the current ObservableInt, or with null when there is no row, moves
      // the observer off any earlier row's count.
      updateRegistration(0, count);

      if(count != null) {
        // With no row or no count the value stays 0, which is View.VISIBLE.
        txtCountVisibility = count.get();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(viewModel != null) {
          cardListener = cardClickListener;
          // One listener is created once and reused. With no row, cardListener stays null and the
          // card's click listener is cleared below.
          if(cardListener == null) { cardListener = new CardClickListener();
            this.cardClickListener = cardListener;
          }
          cardListener = cardListener.setViewModel(viewModel);
        }
      }
    }
    // Example: after setViewModel alone (0x2) both blocks run; after just a count change (0x1),
    // 0x1 & 0x6 is 0, so the images and card are left alone.
    if ((dirtyFlags & 0x6L) != 0) {
          PrivaRioStoryRow.loadUserImage(this.imgThumb, viewModel);
          PrivaRioStoryRow.applyScreenSize(this.imgAction, viewModel);
          PrivaRioStoryRow.loadStoryImage(this.imgAction, viewModel);
          this.cardView.setOnClickListener(cardListener);
          PrivaRioStoryRow.applyCardLayout(this.cardView, viewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
          this.txtCount.setVisibility(txtCountVisibility);
    }
  }
  // Listener Stub Implementations
  public static class CardClickListener implements View.OnClickListener{
    public PrivaRioStoryRow viewModel;
    public CardClickListener setViewModel(PrivaRioStoryRow viewModel) {
      this.viewModel = viewModel;
      // Returning null for a null row lets the result go straight to setOnClickListener to clear
      // the handler.
      return viewModel == null ? null : this;}
    @Override
    public void onClick(View view) {
      this.viewModel.onStoryClick(view);}}
}
