/*
 * Narrows the return type of Glide's chained request calls to this subclass, so a chain started
 * from GlideRequestManager keeps exposing GlideRequestBuilder at every step. Each override calls
 * the matching RequestBuilder method and casts the result, and no override adds behaviour of its
 * own; dontTransition is the one added shortcut. The casts hold only while the base methods return
 * this builder or a copy made from it, so a base call that built a plain RequestBuilder would
 * throw ClassCastException at the call site.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import java.io.File;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * GlideRequestManager.as() calls this, passing its Glide instance, itself and its context; cls
     * is the type the finished load produces, such as Bitmap.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        // Glide mixes the key into the cache key, so the same model with a different signature is
        // loaded afresh instead of served from cache.
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        // Glide accepts only values from 0 to 1 and throws otherwise; 0.5 with a 200 by 200 pixel
        // target loads a 100 by 100 image.
        return (GlideRequestBuilder) super.sizeMultiplier(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (GlideRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> request) {
        // The thumbnail request runs alongside the main one and is shown until the main result
        // arrives; any RequestBuilder is accepted, not only this subclass.
        return (GlideRequestBuilder) super.thumbnail(request);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are applied in the order given, each working on the previous
        // one's output.
        return (GlideRequestBuilder) super.transform(transformations);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> transition(@NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequestBuilder) super.transition(options);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // Adds to any listeners already set, whereas listener() below replaces them all.
        return (GlideRequestBuilder) super.addListener(listener);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Values set in options replace the builder's matching values; values options leaves unset
        // keep what the builder already has.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast works because cloning keeps the runtime class, so the copy is also a
        // GlideRequestBuilder.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder) super.dontTransform();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> error(int value) {
        // The int is a drawable resource id shown when the load fails.
        return (GlideRequestBuilder) super.error(value);
    }

    /**
     * Not an override, because it has a new name. It delegates to the base transition(), so
     * changing transition() changes this method too.
     */
    @NonNull
    public GlideRequestBuilder<TranscodeType> dontTransition() {
        return (GlideRequestBuilder) super.transition(com.bumptech.glide.GenericTransitionOptions.withNoTransition());
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // Replaces every earlier listener, including ones added through addListener, with this
        // one.
        return (GlideRequestBuilder) super.listener(listener);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(Integer num) {
        return (GlideRequestBuilder) super.load(num);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // Catch-all for model types without their own overload; Glide chooses how to load the
        // model from its runtime class.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(byte[] bytes) {
        return (GlideRequestBuilder) super.load(bytes);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int value) {
        // Uses the one value as both width and height, so override(300) asks for a 300 by 300
        // pixel result.
        return (GlideRequestBuilder) super.override(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholder(int value) {
        // The int is a drawable resource id shown while the load is still in progress.
        return (GlideRequestBuilder) super.placeholder(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Y ties the value's type to the option's type, so a mismatched value fails to compile
        // rather than at load time.
        return (GlideRequestBuilder) super.set(option, value);
    }
}
