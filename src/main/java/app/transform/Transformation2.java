package app.transform;

import android.content.Context;

import androidx.annotation.NonNull;

import app.resource.CommunityPageFragment;

/**
 * Transforms the data held in a CommunityPageFragment.
 *
 * @param <T> The type the returned resource will contain.
 */
public interface Transformation2<T> extends Key {
    /**
     * Apply the transformation to the given resource and return a CommunityPageFragment containing the transformed data.
     *
     * @param context    The context this is being called in.
     * @param resource   The CommunityPageFragment to transform.
     * @param outWidth   The requested width.
     * @param outHeight  The requested height.
     */
    @NonNull
    CommunityPageFragment<T> transform(@NonNull Context context, @NonNull CommunityPageFragment<T> resource, int outWidth, int outHeight);
}
