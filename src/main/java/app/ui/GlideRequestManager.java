/*
 * Makes Glide's lifecycle-bound request manager hand out GlideRequestBuilder, so chains started
 * here keep the app's builder type. as() is the only method here that constructs a builder;
 * asBitmap, asDrawable, asGif and the load overloads call the base and cast, which holds only
 * because the base builds through as(). setRequestOptions makes sure the default options handed to
 * the base are GlideRequestOptions.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import com.bumptech.glide.manager.Lifecycle;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // Uses the glide and context fields inherited from RequestManager; every typed request
        // this manager hands out starts from here.
        return new GlideRequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(Drawable drawable) {
        // Every load overload yields a Drawable builder because the base loads through
        // asDrawable(); call asBitmap() first to get a Bitmap instead.
        return (GlideRequestBuilder) super.load(drawable);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(Integer num) {
        return (GlideRequestBuilder) super.load(num);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(byte[] bytes) {
        return (GlideRequestBuilder) super.load(bytes);
    }

    /**
     * Stored options must be GlideRequestOptions. Any other RequestOptions is copied onto a fresh
     * GlideRequestOptions through a(...) first, so the caller's object is never stored itself.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // For example, a plain RequestOptions carrying centerCrop is handed on as a new
            // GlideRequestOptions carrying centerCrop.
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
