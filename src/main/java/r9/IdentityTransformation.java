package r9;

import android.content.Context;

import androidx.annotation.NonNull;

import app.transform.l_2;

import java.security.MessageDigest;

import l9.u_2;

public final class IdentityTransformation<T> implements l_2<T> {
   /**
    * One stateless instance serves every T. b returns its input, so the unchecked cast in
    * getInstance changes nothing at runtime.
    */
   public static final l_2<?> TRANSFORMATION = new IdentityTransformation<>();

   @NonNull
   public static <T> IdentityTransformation<T> getInstance() {
      return (IdentityTransformation<T>) TRANSFORMATION;
   }

   // Returns the given resource unchanged.
   @Override
   @NonNull
   public u_2<T> b(@NonNull Context context, @NonNull u_2<T> resource, int width, int height) {
      return resource;
   }

   /**
    * Writes nothing, so every instance adds the same empty contribution to the digest.
    */
   @Override
   public void a(@NonNull MessageDigest messageDigest) {
   }
}
