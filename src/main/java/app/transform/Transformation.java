package app.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms the data held in a Resource.
 *
 * @param <T> The type the returned resource will contain.
 */
public interface Transformation<T> extends Key {
    /**
     * Apply the transformation to the given resource and return a Resource containing the transformed data.
     *
     * @param context    The context this is being called in.
     * @param resource   The Resource to transform.
     * @param outWidth   The requested width.
     * @param outHeight  The requested height.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);
}
