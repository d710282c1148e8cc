/*
 * Binds a BindingViewModel's title and subtitle observable fields onto a label and a button. Four
 * dirty bits drive the work: 1 means the title field changed, 2 the subtitle field changed, 4 a
 * new view model and 8 a full invalidation. Field changes arrive through onFieldChange under the
 * slot numbers given to updateRegistration. Setters and invalidateAll set their bits and request a
 * rebind. executeBindings reads only the values whose bits are set and pushes the text through
 * TextBindingAdapter.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.resources8.BR;
import app.resources8.Id;
import tracker.viewmodels.BindingViewModel;

public class LogoButtonBinding extends ActionButtonBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Only the logo image gets an id entry, placing it in slot 3; mapBindings fills slots 0 to 2
    // without this table.
    viewIds.put(Id.img_logo, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // Bits of the bindings that still have to be executed.
  public long dirtyFlags = -1L;

  public LogoButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  public LogoButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is 0 root layout, 1 label, 2 button and 3 logo icon. The 2 passed on is the
    // count of observable slots: title at 0 and subtitle at 1.
    super(bindingComponent, root, 2, (MaterialButton) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
    this.button.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(BindingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BindingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onTitleChanged(ObservableField<String> title, int fieldId) {
    // Only BR._all marks the binding dirty; any other field id returns false, so no rebind is
    // scheduled.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String subtitleGet = null;
    tracker.viewmodels.BindingViewModel viewModel = this.viewModel;
    java.lang.String titleGet = null;
    androidx.databinding.ObservableField<java.lang.String> subtitle = null;
    androidx.databinding.ObservableField<java.lang.String> title = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is bits 1, 4 and 8: a title change, a new view model or a full invalidation.
        // Registering slot 0 here points it at the current title field, so that field's later
        // changes route to onTitleChanged.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    title = viewModel.getTitle();
                }
                updateRegistration(0, title);


                if (title != null) {
                    // read viewModel.getTitle().get()
                    titleGet = title.get();
                }
        }
        // 0xe is bits 2, 4 and 8. Example: the subtitle field fires and the flags become 2; 2 &
        // 0xd is 0, so the title is not read again, while 2 & 0xe is 2, so only the button text is
        // refreshed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    subtitle = viewModel.getSubtitle();
                }
                updateRegistration(1, subtitle);


                if (subtitle != null) {
                    // read viewModel.getSubtitle().get()
                    subtitleGet = subtitle.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

        // The subtitle text goes to the button and the title goes to the label; with a null view
        // model both receive null.
        TextBindingAdapter.setText(this.button, subtitleGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextBindingAdapter.setText(this.label, titleGet);
    }
}
}
