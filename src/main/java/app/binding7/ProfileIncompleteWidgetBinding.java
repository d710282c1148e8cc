/*
 * Binds one incomplete-profile widget row to a card showing an icon and a title taken from the
 * row's data item. setItem writes the row into the inherited item field, marks bit 0 and asks for
 * a rebind. executeBindings takes and clears the flags under the lock, then reads the title and
 * lets the row type load the icon. It attaches one reused listener that sends card clicks to the
 * row's onEditProfileClick.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dallenia.profile.data.dtos.ProfileIncompleteWidget;

import adapters.TextBindingAdapter;
import app.resources10.BR2;
import profile.rows.ProfileIncompleteWidgetRow;

public class ProfileIncompleteWidgetBinding extends WidgetItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id table is given, so slots come from view tags only: the card in slot 0, the icon in 1,
   * the title in 2.
   */
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Built on the first bind that sees a non-null row. Later binds reuse it and only swap the row
   * it holds.
   */
  public ProfileIncompleteWidgetBinding.WidgetClickListener clickListener;

  // bit 0: item changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public ProfileIncompleteWidgetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ProfileIncompleteWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    // Each setTag(null) removes the tag that was used to find that view during mapping.
    this.icon.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.title.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 asks for a full rebind. executeBindings checks 0x3, so a full rebind and a changed
      // row run the same code.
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
    // Any id other than BR2.item is rejected with false and leaves the binding unchanged.
    if (BR2.item == variableId) {
      setItem((ProfileIncompleteWidgetRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(ProfileIncompleteWidgetRow Item) {
    // The inherited field is written before the flag, so the scheduled rebind sees this row.
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR2.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the same lock that setItem uses. A row set mid-bind leaves
    // its own bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileIncompleteWidgetRow item = this.item;
    java.lang.String d1 = null;
    ProfileIncompleteWidget modelListItem = null;
    ProfileIncompleteWidgetBinding.WidgetClickListener widgetClickListener = null;
    // Worked case: with a row whose data item is null, the listener is still attached but the
    // title is set to null. With no row at all, the listener is cleared as well.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        modelListItem = item.getDataItem();
        if (clickListener == null) {
          clickListener = new ProfileIncompleteWidgetBinding.WidgetClickListener();
          this.clickListener = clickListener;
        }
        // Returns this listener now holding the row; only a null row would yield null.
        widgetClickListener = clickListener.bind(item);
      }
      if (modelListItem != null) {
        d1 = modelListItem.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The row type's static helper handles the icon and is called even when the row is null.
      ProfileIncompleteWidgetRow.bindImage(this.icon, item);
      this.cardView.setOnClickListener(widgetClickListener);
      TextBindingAdapter.setText(this.title, d1);
    }
  }

  public static class WidgetClickListener implements android.view.View.OnClickListener{
    public ProfileIncompleteWidgetRow item;

    public ProfileIncompleteWidgetBinding.WidgetClickListener bind(ProfileIncompleteWidgetRow item) {
      this.item = item;
      return item == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Safe to dereference here because the listener is only on the card while it holds a
      // non-null row; bind(null) yields null and clears it.
      this.item.onEditProfileClick(arg0);
    }
  }
}
