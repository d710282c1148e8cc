/*
 * Holds the views of one credit history row: an icon, a wrapper layout, and three texts for value,
 * date and notes. Each is fixed in the constructor. A VipCreditHistoryViewHolder slot is what the
 * concrete subclass binds from.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.vip.ui.VipCreditHistoryViewHolder;

public abstract class CreditItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;
  @NonNull
  public final LinearLayoutCompat lytCredit;
  @NonNull
  public final AppCompatTextView txtValue;
  @NonNull
  public final AppCompatTextView txtDate;
  @NonNull
  public final AppCompatTextView txtNotes;
  /**
   * Written by CreditItemBindingImpl.setViewModel. Null means the row binds empty values and no
   * click handler.
   */
  public VipCreditHistoryViewHolder mViewModel;

  public CreditItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, LinearLayoutCompat lytCredit, AppCompatTextView txtValue,
      AppCompatTextView txtDate, AppCompatTextView txtNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.lytCredit = lytCredit;
    this.txtValue = txtValue;
    this.txtDate = txtDate;
    this.txtNotes = txtNotes;
  }
}
