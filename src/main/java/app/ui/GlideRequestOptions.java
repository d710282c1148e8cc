/*
 * Narrows the return type of Glide's RequestOptions methods to this final subclass, so an options
 * chain keeps the type that GlideRequestManager.setRequestOptions passes straight to the base.
 * Each override calls the matching base method and casts the result, and none adds behaviour. The
 * casts rely on the base methods returning this object or a clone of it, which keeps the runtime
 * class.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Values set in options replace the matching ones here; values it leaves unset keep what
        // this object already holds.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public GlideRequestOptions autoClone() {
        // After this, each change returns a modified copy instead of altering this object, so
        // options kept as shared defaults stay as built.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    public GlideRequestOptions centerCrop() {
        // The required form; optionalCenterCrop below skips resource types the crop can't be
        // applied to instead of failing the load.
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public GlideRequestOptions clone() {
        // Cloning keeps the runtime class, so the copy is again GlideRequestOptions and the cast
        // holds.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    @NonNull
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions dontTransform() {
        // Drops every transformation set so far, including crops added earlier in the chain.
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    public GlideRequestOptions format(@NonNull DecodeFormat format) {
        // Picks the bitmap pixel format the decoder aims for; PREFER_RGB_565 uses 2 bytes per
        // pixel against 4 for ARGB_8888, so a 1000 by 1000 image takes about 2 MB rather than 4
        // MB.
        return (GlideRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    public GlideRequestOptions override(int value) {
        // One value sets width and height alike: override(128) requests 128 by 128 pixels.
        return (GlideRequestOptions) super.override(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    public GlideRequestOptions placeholder(int value) {
        return (GlideRequestOptions) super.placeholder(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // The generic Y keeps the value's type matched to the option's at compile time.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    public GlideRequestOptions signature(@NonNull Key key) {
        // The key joins the cache key, so a changed signature skips entries cached under the old
        // one.
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    @NonNull
    public GlideRequestOptions sizeMultiplier(float value) {
        // Only 0 to 1 is accepted; 0.25 on a 400 pixel wide target loads a 100 pixel wide image.
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }
}
