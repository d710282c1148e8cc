/*
 * Abstract holder for the blocked-user row's icon, label and switch plus its view model. The
 * subclass passes the three views into the constructor once and implements setViewModel to store
 * the model and schedule a rebind.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import settings.SettingsRowModel;

public abstract class BlockedUserBindingBase extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final EmojiAppCompatTextView label;
   /**
    * Written by the subclass's setViewModel and read at the start of each executeBindings pass.
    */
   public SettingsRowModel mViewModel;
   @NonNull
   public final SwitchMaterial toggle;

   public BlockedUserBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon, SwitchMaterial toggle, EmojiAppCompatTextView label) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.toggle = toggle;
      this.label = label;
   }

   public abstract void setViewModel(SettingsRowModel viewModel);
}
