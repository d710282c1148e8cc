package r9;

import androidx.annotation.NonNull;

import l9.u_2;

/**
 * Holds one non-null value and returns it from get().
 */
public class SimpleResource<T> implements u_2<T> {
   public final T data;

   public SimpleResource(@NonNull T obj) {
      this.data = fa.k_2.d(obj);
   }

   @Override
   @NonNull
   public final T get() {
      return this.data;
   }

   @Override
   @NonNull
   public Class<T> c() {
      // Reports the runtime class of data, which may be a subclass of T.
      return (Class<T>) this.data.getClass();
   }

   @Override
   public final int a() {
      return 1;
   }

   @Override
   public void b() {
   }
}
