/*
 * Binds one incomplete-profile row to a card with an icon and a title. setItem stores the row,
 * sets bit 0 and requests a rebind. executeBindings later copies and clears the flags and reads
 * the title from the row's data item. It then lets the row load the icon and attaches a reusable
 * click listener that forwards card clicks to the row's onEditProfileClick.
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
import com.dallenia.profile.data.dtos.ProfileInCompleteDataItem;

import adapters.TextBindingAdapter;
import app.resources10.BR2;
import profile.rows.IncompleteDataItemRow;

public class ProfileIncompleteItemBinding extends ImageTitleBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id table, the three slots are filled from view tags: slot 0 is the card, 1 the icon
   * and 2 the title.
   */
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Created on the first bind with a non-null row and reused afterwards; each bind only replaces
   * the row it holds.
   */
  public ProfileIncompleteItemBinding.ItemClickListener clickListener;

  // bit 0: item changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public ProfileIncompleteItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ProfileIncompleteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    // Clears the tags mapBindings used to find each view, then tags the root with this binding.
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
      // Bit 1 forces a full rebind. Since executeBindings tests the mask 0x3, either bit leads to
      // the same work.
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
    // Only BR2.item is accepted. Any other id returns false and changes nothing.
    if (BR2.item == variableId) {
      setItem((IncompleteDataItemRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(IncompleteDataItemRow Item) {
    // The row is stored before the dirty bit is set, so the pending rebind reads the new row.
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered for the item property, then schedules the rebind.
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
    // Copying and clearing under the lock means a setItem that runs during the bind sets a fresh
    // bit. That change is then picked up by the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IncompleteDataItemRow item = this.item;
    java.lang.String d1 = null;
    ProfileInCompleteDataItem modelListItem = null;
    ItemClickListener itemClickListener = null;
    // If the row is null, the data item, title and listener all stay null. The card's click
    // listener is then removed, the title is set to null, and bindImage still receives the null
    // row.
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        modelListItem = item.getDataItem();
        if (clickListener == null) {
          clickListener = new ProfileIncompleteItemBinding.ItemClickListener();
          this.clickListener = clickListener;
        }
        // bind returns the listener itself here, because the row is known to be non-null.
        itemClickListener = clickListener.bind(item);
      }
      if (modelListItem != null) {
        d1 = modelListItem.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Image loading is left to the row type's static helper, which must cope with a null row.
      IncompleteDataItemRow.bindImage(this.icon, item);
      this.cardView.setOnClickListener(itemClickListener);
      TextBindingAdapter.setText(this.title, d1);
    }
  }

  public static class ItemClickListener implements android.view.View.OnClickListener{
    public IncompleteDataItemRow item;

    public ItemClickListener bind(IncompleteDataItemRow item) {
      this.item = item;
      return item == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The row is non-null whenever this listener is attached, since a null row makes bind return
      // null and the card gets no listener.
      this.item.onEditProfileClick(arg0);
    }
  }
}
