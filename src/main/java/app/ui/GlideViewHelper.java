/*
 * Returns Glide's request manager for a view, cast to GlideRequestManager; the cast throws if
 * Glide builds another type.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideViewHelper {
    @NonNull
    public static GlideRequestManager getRequestManager(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }
}
