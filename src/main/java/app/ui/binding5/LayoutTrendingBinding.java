package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.community.rows.TrendingRow;

/**
 * Base exposing two icons and a label. viewModel is held here, but no setter is declared in this
 * class.
 */
public abstract class LayoutTrendingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  
  @NonNull
  public final AppCompatImageView rightIcon;

  
  @NonNull
  public final AppCompatTextView label;

  
  public TrendingRow viewModel;

  
  public LayoutTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
  }
}
