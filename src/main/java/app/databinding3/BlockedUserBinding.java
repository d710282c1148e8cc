/*
 * Binds one blocked-users settings row to a SettingsRowModel: a title, an icon, a count label and
 * a switch. All pending work lives in the dirtyFlags bit set. Bit 1 means the model's observable
 * blocked count changed, bit 2 means a new view model was set, and bit 4 means a full
 * invalidation. setViewModel, onFieldChange and invalidateAll set bits and ask for a rebind.
 * executeBindings later reads and clears the bits under the lock, recomputes only the values those
 * bits cover and pushes them to the views. The two nested listeners forward clicks to whichever
 * model they were last bound to.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dallenia.settings.data.backend_entities.Settings;

import adapters.CheckBoxBindingAdapter;
import adapters.TextBindingAdapter;
import app.res5.BindingIds;
import app.res5.StringIds;
import settings.SettingsRowModel;

public class BlockedUserBinding extends BlockedUserBindingBase {
   public static final ViewDataBinding.IncludedLayouts includes = null;
   public static final SparseIntArray viewIds = null;
   @NonNull
   public final LinearLayoutCompat container;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
    * the first pass runs.
    */
   public long dirtyFlags = -1L;
   /**
    * Created lazily in executeBindings and then reused on later passes; each pass only rebinds it
    * to the current model.
    */
   public BlockedUserBinding.RowClickListener rowListener;
   @NonNull
   public final EmojiAppCompatTextView titleView;
   public BlockedUserBinding.ToggleClickListener toggleListener;

   public BlockedUserBinding(DataBindingComponent bindingComponent, @NonNull View view) {
      // mapBindings fills five slots: 0 is the root container, 1 the title, 2 the count label, 3
      // the icon and 4 the switch.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewIds));
   }

   public BlockedUserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 1, (AppCompatImageView)bindings[3], (SwitchMaterial)bindings[4], (EmojiAppCompatTextView)bindings[2]);
      // Clearing each tag removes the marker mapBindings used, so the views can carry ordinary
      // tags; executeBindings later tags the switch with the setting key.
      this.icon.setTag((Object)null);
      this.container = (LinearLayoutCompat)bindings[0];
      this.container.setTag((Object)null);
      this.titleView = (EmojiAppCompatTextView)bindings[1];
      this.titleView.setTag((Object)null);
      this.toggle.setTag((Object)null);
      this.label.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Handles local field 0, the blocked-count ObservableInt. Only a whole-object change
    * (BindingIds._all) sets bit 1 and returns true, which lets the framework schedule a rebind;
    * other field ids are ignored.
    */
   public final boolean onBlockedCountChanged(ObservableInt blockedCount, int fieldId) {
      if (fieldId == BindingIds._all) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      // Copying and clearing the bits together means any change that arrives during this pass sets
      // fresh bits and leads to another pass, instead of being wiped.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SettingsRowModel viewModel = this.mViewModel;
      BlockedUserBinding.ToggleClickListener toggleClick;
      Settings settings;
      int visibility;
      boolean checked;
      String key;
      BlockedUserBinding.RowClickListener rowClick;
      String countText;
      boolean settingTypeView;
      // Any of bits 1, 2 or 4 rebuilds the count text. Only bits 2 and 4 (mask 6) recompute the
      // values derived from the model below.
      if ((flags & 7L) != 0L) {
         ObservableInt blockedCount;
         if (viewModel != null) {
            blockedCount = viewModel.getBlockedUserCount();
         } else {
            blockedCount = null;
         }
         // Registers the current observable as local field 0, so a later change to the count
         // reaches onFieldChange; passing null drops the registration.
         this.updateRegistration(0, blockedCount);
         // A null count formats as 0. For example, a count of 3 becomes "3", which is then the
         // format argument of the count string resource.
         String count = String.valueOf(blockedCount != null ? blockedCount.get() : 0);
         countText = this.label.getResources().getString(StringIds.community_blocked_users_count, count);
         long modelFlags = flags & 6L;
         if (modelFlags != 0L) {
            if (viewModel != null) {
               settingTypeView = viewModel.isSettingTypeView();
               BlockedUserBinding.ToggleClickListener toggleListener = this.toggleListener;
               if (toggleListener == null) {
                  toggleListener = new BlockedUserBinding.ToggleClickListener();
                  this.toggleListener = toggleListener;
               }
               // Both listeners are reused across passes; bind only swaps the model they forward
               // to.
               toggleClick = toggleListener.bind(viewModel);
               settings = viewModel.getMSettings();
               BlockedUserBinding.RowClickListener rowListener = this.rowListener;
               if (rowListener == null) {
                  rowListener = new BlockedUserBinding.RowClickListener();
                  this.rowListener = rowListener;
               }
               rowClick = rowListener.bind(viewModel);
            } else {
               rowClick = null;
               settingTypeView = false;
               toggleClick = null;
               settings = null;
            }
            if (modelFlags != 0L) {
               // 0x40: title comes from the setting's name, 0x20: default blocked label
               flags |= settingTypeView ? 80L : 40L;
            }
            // A setting-type row hides the icon and the count label and takes its title from the
            // setting's name. Other rows show both views under the default blocked title.
            if (settingTypeView) {
               visibility = View.GONE;
            } else {
               visibility = View.VISIBLE;
            }
            String value;
            if (settings != null) {
               value = settings.getValue();
               key = settings.getKey();
            } else {
               value = null;
               key = null;
            }
            if (value != null) {
               // Only the exact string "1" turns the switch on. "0", any other text, a null value
               // or missing settings all leave it off.
               checked = value.equals("1");
            } else {
               checked = false;
            }
         } else {
            // Reached when bit 1 is the only relevant bit, meaning the count changed but the model
            // did not. These defaults are never applied, because the mask-6 block below skips
            // them.
            settingTypeView = false;
            checked = false;
            visibility = 0;
            key = null;
            toggleClick = null;
            settings = null;
            rowClick = null;
         }
      } else {
         // No relevant bit is set, so nothing below writes to a view.
         settingTypeView = false;
         rowClick = null;
         countText = null;
         checked = false;
         visibility = 0;
         key = null;
         toggleClick = null;
         settings = null;
      }
      // Stays null unless this pass took the type-view branch and there are settings to read a
      // name from.
      String name = (flags & 0x40L) != 0L && settings != null ? settings.getName() : null;
      long viewModelFlags = 6L & flags;
      // The title is null when mask 6 is clear. For example, with settingTypeView false it is the
      // community_blocked string, whatever the setting holds.
      String title = viewModelFlags != 0L ? settingTypeView ? name : this.titleView.getResources().getString(StringIds.community_blocked) : null;
      if (viewModelFlags != 0L) {
         this.icon.setVisibility(visibility);
         this.container.setOnClickListener(rowClick);
         TextBindingAdapter.setText(this.titleView, title);
         CheckBoxBindingAdapter.setChecked(this.toggle, checked);
         this.toggle.setOnClickListener(toggleClick);
         // The switch's tag holds the setting key, or null when the model or its settings are
         // absent.
         this.toggle.setTag(key);
         SettingsRowModel.bindVisibility(this.toggle, viewModel);
         SettingsRowModel.bindEnabled(this.toggle, viewModel);
         this.label.setVisibility(visibility);
      }
      // This also runs for a count-only change, so the label follows the observable without
      // rebinding the rest of the row.
      if ((7L & flags) != 0L) {
         TextBindingAdapter.setText(this.label, countText);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any remaining dirty bit means executeBindings still has work to do.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Overwrites rather than ORs the bits; bit 4 alone is enough, because both masks in
         // executeBindings (7 and 6) include it.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The constructor declares one local field, so 0 is the only id this binding handles; any
      // other id is reported as unhandled.
      return localFieldId != 0 ? false : this.onBlockedCountChanged((ObservableInt)object, fieldId);
   }

   @Override
   public void setViewModel(SettingsRowModel viewModel) {
      // The field is written before the bit is set, so the pass started by requestRebind reads the
      // new model.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(BindingIds.rowModel);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts only the rowModel variable. Returning false for any other id tells the caller that
      // the variable does not belong to this layout.
      if (BindingIds.rowModel == variableId) {
         this.setViewModel((SettingsRowModel)variable);
         return true;
      } else {
         return false;
      }
   }

   public static class RowClickListener implements View.OnClickListener {
      public SettingsRowModel value;

      public BlockedUserBinding.RowClickListener bind(SettingsRowModel value) {
         this.value = value;
         // Returns null for a null model, so the container ends up with no listener. That way
         // onClick is only attached while value is non-null.
         return value == null ? null : this;
      }

      @Override
      public void onClick(View view) {
         this.value.onItemClicked(view);
      }
   }

   public static class ToggleClickListener implements View.OnClickListener {
      public SettingsRowModel value;

      public BlockedUserBinding.ToggleClickListener bind(SettingsRowModel value) {
         this.value = value;
         return value == null ? null : this;
      }

      @Override
      public void onClick(View view) {
         // Passes the switch view itself, whose tag executeBindings set to the setting key.
         this.value.onCheckedChanged(view);
      }
   }
}
