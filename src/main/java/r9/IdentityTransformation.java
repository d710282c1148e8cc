package r9;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
   /**
    * One stateless instance serves every T. transform returns its input, so the unchecked cast in
    * getInstance changes nothing at runtime.
    */
   public static final Transformation<?> TRANSFORMATION = new IdentityTransformation<>();

   @NonNull
   public static <T> IdentityTransformation<T> getInstance() {
      return (IdentityTransformation<T>) TRANSFORMATION;
   }

   // Returns the given resource unchanged.
   @Override
   @NonNull
   public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int width, int height) {
      return resource;
   }

   /**
    * Writes nothing, so every instance adds the same empty contribution to the digest.
    */
   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
   }
}
