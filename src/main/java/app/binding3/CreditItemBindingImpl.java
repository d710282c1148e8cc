/*
 * Binds one credit history row to a VipCreditHistoryViewHolder. setViewModel stores the holder,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes the bits and, if either is set, reads the holder's credit history entry. It then fills the
 * icon and the three texts and puts one reusable click listener on the row root. The listener
 * keeps its own reference to the holder, so clicks always reach the holder from the latest pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources6.SmallInts;
import app.resources6.ViewIds;
import app.vip.ui.VipCreditHistoryViewHolder;
import app.vip.ui.VipEditProfileJobViewHolder;

public class CreditItemBindingImpl extends CreditItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the wrapper layout is found by id, into slot 5. Slots 1 to 4 are the views with binding
    // expressions, which the library locates by the tags the layout gives them. The constructor
    // clears those tags afterward.
    sViewsWithIds.put(ViewIds.lyt_credit, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created lazily on the first pass and then reused. Each pass only retargets it through
   * setValue.
   */
  public CreditItemBindingImpl.CreditClickListener mViewModelOnItemClickAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  public CreditItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root in 0, the four bound views in 1 to 4, and the wrapper in 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public CreditItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.imgIcon.setTag(null);
    // The root row is kept here rather than in the base class because it is the view that receives
    // the click listener.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtValue.setTag(null);
    this.txtDate.setTag(null);
    this.txtNotes.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (SmallInts.viewModel == variableId) {
      setViewModel((app.vip.ui.VipCreditHistoryViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(app.vip.ui.VipCreditHistoryViewHolder ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(SmallInts.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.vip.ui.VipCreditHistoryViewHolder viewModel = mViewModel;
    // These locals start null so that a missing holder or entry leads to nulls being pushed to the
    // views rather than stale text.
    java.lang.String viewModelVipCreditHistoryValue = null;
    java.lang.String viewModelVipCreditHistoryDate = null;
    com.dallenia.vip.members.data.models.VipCreditHistory viewModelVipCreditHistory = null;
    java.lang.String viewModelVipCreditHistoryNotes = null;
    CreditItemBindingImpl.CreditClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null holder, neither the entry nor the listener is touched. The listener
            // local stays null.
            if (viewModel != null) {
              // read viewModel.vipCreditHistory
              viewModelVipCreditHistory = viewModel.getVipCreditHistory();

          if(mViewModelOnItemClickAndroidViewViewOnClickListener == null){
            mViewModelOnItemClickAndroidViewViewOnClickListener = new CreditItemBindingImpl.CreditClickListener();
          }
          // setValue returns null when given null, so the row's listener would then be cleared
          // instead of calling into a null holder.
          viewModelOnItemClickAndroidViewViewOnClickListener = mViewModelOnItemClickAndroidViewViewOnClickListener.setValue(viewModel);
      }


            // Nested in the dirty check so the entry is read only on a pass that will bind. If the
            // entry is null, the three strings stay null.
            if (viewModelVipCreditHistory != null) {
              // read viewModel.vipCreditHistory.value
              viewModelVipCreditHistoryValue = viewModelVipCreditHistory.getValue();
              // read viewModel.vipCreditHistory.date
              viewModelVipCreditHistoryDate = viewModelVipCreditHistory.getDate();
              // read viewModel.vipCreditHistory.notes
              viewModelVipCreditHistoryNotes = viewModelVipCreditHistory.getNotes();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The icon is chosen from the whole holder, not from the entry, so it is called even
            // when the holder is null.
            VipCreditHistoryViewHolder.bindIcon(this.imgIcon, viewModel);
      this.mboundView0.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
      // The value text goes through VipEditProfileJobViewHolder.bindText, while date and notes use
      // TextBindingAdapter.setText.
      VipEditProfileJobViewHolder.bindText(this.txtValue, viewModelVipCreditHistoryValue);
      TextBindingAdapter.setText(this.txtDate, viewModelVipCreditHistoryDate);
      TextBindingAdapter.setText(this.txtNotes, viewModelVipCreditHistoryNotes);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Forwards clicks on the item to the bound view model
  public static class CreditClickListener implements android.view.View.OnClickListener{
    /**
     * Set by setValue on every bound pass. onClick dereferences it directly.
     */
    public app.vip.ui.VipCreditHistoryViewHolder value;
    /**
     * Returns this for a non-null holder and null otherwise, which lets the caller pass the result
     * straight to setOnClickListener.
     */
    public CreditClickListener setValue(app.vip.ui.VipCreditHistoryViewHolder value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        value.onItemClick(arg0); 
    }
  }

}
