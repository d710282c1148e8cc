/*
 * Binds a row with a titled header, a stories recycler and a loading bar to a booth-stories model.
 * The model exposes three observables (theme color, banner text and banner visibility), which
 * executeBindings registers as slots 0 to 2. Their changes come back through onFieldChange as bits
 * 0x1, 0x2 and 0x4. Setting the model marks 0x8 and invalidateAll marks 0x10, and both refresh
 * every part, while a single observable's bit refreshes only the view that observable drives.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.resources12.BindingVariables;

public class ProgressTitleBinding extends RecyclerLoadingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // No views are found by id; the four slots come from layout tags: root 0, header title 1,
    // recycler 2, loading bar 3.
    viewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ProgressTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public ProgressTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 matches the three observable slots handled in onFieldChange.
    super(bindingComponent, root, 3
        , (com.dallenia.recycler.view.customviews.CustomRecyclerview) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (com.dallenia.tapassets.CustomTitleTextView) bindings[1]
        );
    this.itemsRecycler.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loadingBar.setTag(null);
    this.headerTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 belongs to every mask in executeBindings, so a full invalidation rebinds everything,
      // including the stories recycler.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if ((BindingVariables.model == variableId)) {
      setViewModel((app.community.rows.BoothStoriesRow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable app.community.rows.BoothStoriesRow ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 re-reads all three observables and re-runs the recycler binding.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the color, 1 the title text and 2 the progress visibility, in the same order
    // executeBindings registers them.
    switch (localFieldId) {
      case 0 :
        return onChangeBarColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBarColor(androidx.databinding.ObservableField<java.lang.Integer> BarColor, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeProgressVisibility(androidx.databinding.ObservableInt ProgressVisibility, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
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
    int viewModelTitleTitleVisibilityViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableInt viewModelProgressVisibility = null;
    java.lang.String viewModelTitleTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleTitleJavaLangString = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelBarColor = null;
    java.lang.Integer barColorAndroidDatabindingViewDataBindingSafeUnboxViewModelBarColor = null;
    app.community.rows.BoothStoriesRow viewModel = this.mViewModel;
    int viewModelProgressVisibilityInt = 0;
    int barColorAndroidDatabindingViewDataBindingSafeUnboxViewModelBarColorInt = 0;
    boolean titleTitleEmpty = false;

    // 0x1f: any one of the five bits means at least one value must be read again.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is invalidation, a new model or a color change. A null model or observable yields
        // null, which safeUnbox turns into 0 before it reaches setLeftBarColor.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                  // read viewModel.barColor
                  viewModelBarColor = viewModel.getThemeColor();
                }
                updateRegistration(0, viewModelBarColor);

                // read viewModel.barColor.get()
                barColorAndroidDatabindingViewDataBindingSafeUnboxViewModelBarColor = viewModelBarColor != null ? viewModelBarColor.get() : null;
            // read ViewDataBinding.safeUnbox(viewModel.barColor.get())
            barColorAndroidDatabindingViewDataBindingSafeUnboxViewModelBarColorInt = androidx.databinding.ViewDataBinding.safeUnbox(barColorAndroidDatabindingViewDataBindingSafeUnboxViewModelBarColor);
        }
        // 0x1a is invalidation, a new model or a title change. TextUtils.isEmpty is true for both
        // null and "", so either one hides the header. Example: banner text "" gives View.GONE and
        // sets empty text, while "Stories" gives View.VISIBLE and shows that text.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleTitleJavaLangString = viewModel.getBannerText();
                }
                updateRegistration(1, viewModelTitleTitleJavaLangString);


                if (viewModelTitleTitleJavaLangString != null) {
                    // read viewModel.title.get()
                    viewModelTitleTitle = viewModelTitleTitleJavaLangString.get();
                }


                // read android.text.TextUtils.isEmpty(viewModel.title.get())
                titleTitleEmpty = android.text.TextUtils.isEmpty(viewModelTitleTitle);
            if((dirtyFlags & 0x1aL) != 0) {
                if(titleTitleEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read android.text.TextUtils.isEmpty(viewModel.title.get()) ? View.GONE : View.VISIBLE
            viewModelTitleTitleVisibilityViewGONEViewVISIBLE = ((titleTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1c is invalidation, a new model or a visibility change. A null model or observable
        // leaves 0, which is View.VISIBLE, so the bar shows.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisibility
                    viewModelProgressVisibility = viewModel.getBannerVisibility();
                }
                updateRegistration(2, viewModelProgressVisibility);


                if (viewModelProgressVisibility != null) {
                    // read viewModel.progressVisibility.get()
                    viewModelProgressVisibilityInt = viewModelProgressVisibility.get();
                }
        }
    }
    // Only a new model or a full invalidation (0x18) rebinds and resizes the recycler. A lone
    // observable change skips this, so the list is not rebuilt when only the title, color or bar
    // visibility changes.
    if ((dirtyFlags & 0x18L) != 0) {
      app.community.rows.BoothStoriesRow
              .bindStories(this.itemsRecycler, viewModel);
      app.community.rows.BoothStoriesRow
              .applyStoryHeight(this.itemsRecycler, viewModel);
    }

    if ((dirtyFlags & 0x1cL) != 0) {
        this.loadingBar.setVisibility(viewModelProgressVisibilityInt);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.headerTitle.setLeftBarColor(barColorAndroidDatabindingViewDataBindingSafeUnboxViewModelBarColorInt);
    }
    // Visibility and text both come from the same read of the title, so a hidden header also holds
    // the empty or null text.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.headerTitle.setVisibility(viewModelTitleTitleVisibilityViewGONEViewVISIBLE);
        TextBindingAdapter.setText(this.headerTitle, viewModelTitleTitle);
    }
  }
}
