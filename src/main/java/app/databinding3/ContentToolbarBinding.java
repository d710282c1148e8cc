/*
 * Abstract base for screens built from a title view, an included toolbar binding and a content
 * container. It only stores the three views a subclass hands in; all binding logic lives in the
 * subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.binding4.AbstractToolbarBinding;

public abstract class ContentToolbarBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayoutCompat content;
   @NonNull
   public final AppCompatTextView title;
   @NonNull
   public final AbstractToolbarBinding toolbar;

   public ContentToolbarBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AbstractToolbarBinding abstractToolbarBinding, LinearLayoutCompat linearLayoutCompat) {
      super(obj, view, i);
      this.title = appCompatTextView;
      this.toolbar = abstractToolbarBinding;
      this.content = linearLayoutCompat;
   }
}
