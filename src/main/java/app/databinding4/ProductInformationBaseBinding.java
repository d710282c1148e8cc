/*
 * Declares the view fields and the model slot for layout_product_information, together with static
 * factories that either inflate that layout or bind an existing view of it. The constructor only
 * stores the views its subclass pulls from the mapped bindings array. The viewModel field is
 * written by the subclass's setViewModel and read by its executeBindings. Every factory resolves
 * the concrete binding through the framework from the layout id.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productdetails.ProductInfoModel;
import app.resources19.LayoutIds;

/**
 * Base type for layout_product_information: the brand, item info and description texts, the key
 * ingredients block and the how-to-use, size and specification texts of a ProductInfoModel. The
 * subclass LayoutProductInformationBinding supplies the views and the setViewModel body.
 */
public abstract class ProductInformationBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView brandText;
  @NonNull
  public final AppCompatTextView itemInfoText;
  @NonNull
  public final AppCompatTextView descriptionText;
  @NonNull
  public final AppCompatTextView keyIngredientsTitle;
  @NonNull
  public final LinearLayoutCompat keyIngredientsContainer;
  @NonNull
  public final AppCompatTextView fullIngredientsText;
  @NonNull
  public final AppCompatTextView howToUseText;
  @NonNull
  public final AppCompatTextView sizeInformationText;
  @NonNull
  public final AppCompatTextView specificationsText;
  @NonNull
  public final AppCompatTextView specificationText;

  /**
   * setViewModel assigns it and getViewModel returns it; it is null until a model is set.
   */
  public ProductInfoModel viewModel;

  public ProductInformationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView brandText
      , AppCompatTextView itemInfoText
      , AppCompatTextView descriptionText
      , AppCompatTextView keyIngredientsTitle
      , LinearLayoutCompat keyIngredientsContainer
      , AppCompatTextView fullIngredientsText
      , AppCompatTextView howToUseText
      , AppCompatTextView sizeInformationText
      , AppCompatTextView specificationsText
      , AppCompatTextView specificationText
  ) {
    // The local field count sizes the base class's observer slots; the subclass passes 2, one for
    // brand and one for itemInfo.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandText = brandText;
    this.itemInfoText = itemInfoText;
    this.descriptionText = descriptionText;
    this.keyIngredientsTitle = keyIngredientsTitle;
    this.keyIngredientsContainer = keyIngredientsContainer;
    this.fullIngredientsText = fullIngredientsText;
    this.howToUseText = howToUseText;
    this.sizeInformationText = sizeInformationText;
    this.specificationsText = specificationsText;
    this.specificationText = specificationText;
  }

  public abstract void setViewModel(@Nullable ProductInfoModel viewModel);

  @Nullable
  public ProductInfoModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ProductInformationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one was
    // set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInformationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding that the framework maps to
    // it; the generic type assumes that binding is this class.
    return ViewDataBinding.<ProductInformationBaseBinding>inflateInternal(inflater, LayoutIds.layout_product_information, root, attachToRoot, component);
  }

  @NonNull
  public static ProductInformationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInformationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ProductInformationBaseBinding>inflateInternal(inflater, LayoutIds.layout_product_information, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_product_information instead of inflating a new one.
   */
  public static ProductInformationBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInformationBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the layout id and the view; the cast throws if the layout
    // maps to a different binding type.
    return (ProductInformationBaseBinding) bind(component, view, LayoutIds.layout_product_information);
  }
}
