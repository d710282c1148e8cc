/*
 * Abstract binding base holding one FlowLayout and the TaggingCardItem whose tags are bound into
 * it; FlowLayoutItemBinding maps the view and schedules the binding.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import app.tracker.symptom.TaggingCardItem;

public abstract class FlowLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout flowLayout;

  public TaggingCardItem viewModel;

  public FlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }
}
