/*
 * Wraps an already-loaded non-null object as a Glide resource, returning it unchanged, reporting
 * its runtime class and a fixed size of 1, and doing nothing on recycle.
 */
package r9;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class SimpleResource<T> implements Resource<T> {
   public final T data;

   public SimpleResource(@NonNull T data) {
      this.data = com.bumptech.glide.util.Preconditions.checkNotNull(data);
   }

   @Override
   @NonNull
   public final T get() {
      return this.data;
   }

   @Override
   @NonNull
   public Class<T> getResourceClass() {
      return (Class<T>) this.data.getClass();
   }

   @Override
   public final int getSize() {
      return 1;
   }

   @Override
   public void recycle() {
   }
}
