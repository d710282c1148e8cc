/*
 * Binds a block of users settings: a title text and a container that is filled from a
 * SettingsListModel. It observes no fields, so changes arrive only through setViewModel (bit 1) or
 * invalidateAll (bit 2). executeBindings clears those bits, picks the source of the title, sets
 * it, and hands the container to SettingsListModel.bindSettingsList.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.settings.data.backend_entities.SettingsResponse;

import adapters.TextBindingAdapter;
import app.res5.BindingIds;
import app.res5.StringIds;
import settings.SettingsListModel;

public class UsersItemBinding extends UsersItemBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public static final SparseIntArray viewIds = null;
   @NonNull
   public final LinearLayoutCompat usersLayout;
   public long dirtyFlags = -1L;

   public UsersItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
      // Three slots, found from view tags: 0 is the root usersLayout, 1 the title and 2 the
      // container.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
   }

   public UsersItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // A local field count of 0 means nothing is observed, which is why onFieldChange returns
      // false.
      super(bindingComponent, view, 0, (LinearLayout)bindings[2], (AppCompatTextView)bindings[1]);
      this.container.setTag((Object)null);
      this.usersLayout = (LinearLayoutCompat)bindings[0];
      this.usersLayout.setTag((Object)null);
      this.title.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Stays false when the model is null, so a missing model leads to the default users title.
      boolean settingTypeView = false;
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SettingsListModel viewModel = this.mViewModel;
      // Mask 3 covers both a newly set model and a full invalidation.
      long changed = flags & 3L;
      long updatedFlags;
      if (changed != 0L) {
         if (viewModel != null) {
            settingTypeView = viewModel.isSettingTypeView();
         }

         if (changed != 0L) {
            // 8: title comes from the response's name, 4: default users label
            if (settingTypeView) {
               updatedFlags = flags | 8L;
            } else {
               updatedFlags = flags | 4L;
            }

            flags = updatedFlags;
         }
      }

      String name = null;
      String titleText = null;
      // Bit 8 is set only for a setting-type model. The response is then read for its name, and a
      // missing response leaves the name null.
      if ((flags & 8L) != 0L) {
         SettingsResponse response;
         if (viewModel != null) {
            response = viewModel.getMSettingsResponse();
         } else {
            response = null;
         }

         name = titleText;
         if (response != null) {
            name = response.getName();
         }
      }

      // Recomputed after bit 4 or 8 was added. Neither bit falls inside mask 3, so this gives the
      // same result as the earlier check.
      changed = flags & 3L;
      titleText = name;
      if (changed != 0L) {
         if (settingTypeView) {
            titleText = name;
         } else {
            // Non-setting-type rows ignore the response and use the community_users string.
            titleText = this.title.getResources().getString(StringIds.community_users);
         }
      }

      if (changed != 0L) {
         // For example, setViewModel sets flags to 1. A setting-type model adds bit 8, giving 9,
         // so the response's name becomes the title and the container is rebound.
         SettingsListModel.bindSettingsList(this.container, viewModel);
         TextBindingAdapter.setText(this.title, titleText);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 2 alone is enough, because both mask-3 checks in executeBindings include it.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable was ever registered, so there is no field change to handle.
      return false;
   }

   @Override
   public void setViewModel(SettingsListModel viewModel) {
      // The model is stored before the bit is set, so the pass that requestRebind schedules reads
      // the new model.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BindingIds.viewModel);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts only the viewModel variable; it returns false for any other id.
      if (BindingIds.viewModel == variableId) {
         this.setViewModel((SettingsListModel)variable);
         return true;
      } else {
         return false;
      }
   }
}
