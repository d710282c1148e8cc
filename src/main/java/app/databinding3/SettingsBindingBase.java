/*
 * Abstract holder for the settings screen's views: two linear layouts, a scroll view, a separator,
 * two text views and the included toolbar binding. A subclass passes each one to the constructor,
 * which stores it in a final field; no binding logic lives here.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;

public abstract class SettingsBindingBase extends ViewDataBinding {
   @NonNull
   public final LinearLayoutCompat clearLayout;
   @NonNull
   public final LinearLayoutCompat contentLayout;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final View separator;
   @NonNull
   public final AppCompatTextView subtitle;
   @NonNull
   public final AppCompatTextView title;
   @NonNull
   public final AbstractToolbarBinding toolbar;

   /**
    * Arguments are stored exactly as given, so a subclass must pass each view in the position
    * whose type and role it is meant to fill.
    */
   public SettingsBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat clearLayout, AppCompatTextView title, AppCompatTextView subtitle, AbstractToolbarBinding toolbar, LinearLayoutCompat contentLayout, NestedScrollView scrollView, View separator) {
      super(bindingComponent, root, localFieldCount);
      this.clearLayout = clearLayout;
      this.title = title;
      this.subtitle = subtitle;
      this.toolbar = toolbar;
      this.contentLayout = contentLayout;
      this.scrollView = scrollView;
      this.separator = separator;
   }
}
