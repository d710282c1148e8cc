package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import ba.i_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import y9.l_2;

/**
 * Returns GlideRequestBuilder from every builder factory, so the casts below depend on d being the
 * single place builders are made.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(@NonNull Glide glide, @NonNull l_2 lifecycle, @NonNull y9.r_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Builds the subclass directly and passes a and b to the constructor's glide and context slots
     * in that order. The casts in the methods below hold only if the base creates its builders
     * through this method.
     */
    @Override
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> d(@NonNull Class<ResourceType> cls) {
        return new GlideRequestBuilder<>(this.a, this, cls, this.b);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Bitmap> f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<w9.c_2> n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> s(Drawable drawable) {
        return (GlideRequestBuilder) super.s(drawable);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> t(Uri uri) {
        return (GlideRequestBuilder) super.t(uri);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> u(File file) {
        return (GlideRequestBuilder) super.u(file);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> v(Integer num) {
        return (GlideRequestBuilder) super.v(num);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> w(Object obj) {
        return (GlideRequestBuilder) super.w(obj);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> x(String str) {
        return (GlideRequestBuilder) super.x(str);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> y(byte[] bytes) {
        return (GlideRequestBuilder) super.y(bytes);
    }

    /**
     * Stored options must be GlideRequestOptions. Any other i_2 is copied onto a fresh
     * GlideRequestOptions through a(...) first, so the caller's object is never stored itself.
     */
    @Override
    public void D(@NonNull i_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.D(options);
        } else {
            super.D(new GlideRequestOptions().a(options));
        }
    }
}
