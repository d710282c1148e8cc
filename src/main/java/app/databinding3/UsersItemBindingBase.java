/*
 * Abstract holder for the users block's container and title views plus its SettingsListModel. The
 * subclass stores the model through setViewModel and reads it during each binding pass.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import settings.SettingsListModel;

public abstract class UsersItemBindingBase extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final AppCompatTextView title;
   public SettingsListModel mViewModel;

   public UsersItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout container, AppCompatTextView title) {
      super(bindingComponent, root, localFieldCount);
      this.container = container;
      this.title = title;
   }

   public abstract void setViewModel(SettingsListModel viewModel);
}
