package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import ba.a_2;
import ba.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.transform.e_2;
import app.transform.g_2;
import app.transform.l_2;

import java.io.File;

import s9.o_2;

/**
 * Narrows every chained call so callers keep GlideRequestBuilder and its typed methods. The casts
 * are raw and therefore unchecked. They hold only while the base returns this builder or a clone
 * of it. Any new override should follow the same pattern, or chaining drops back to the base type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * All four arguments go to the base unchanged. GlideRequestManager.d supplies them.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> cls, @NonNull Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> k0(@NonNull e_2 key) {
        return (GlideRequestBuilder) super.k0(key);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> l0(float value) {
        return (GlideRequestBuilder) super.l0(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> m0(boolean flag) {
        return (GlideRequestBuilder) super.m0(flag);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> U0(RequestBuilder<TranscodeType> request) {
        return (GlideRequestBuilder) super.U0(request);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> n0(@NonNull l_2<Bitmap> transformation) {
        return (GlideRequestBuilder) super.n0(transformation);
    }

    /**
     * Varargs of Bitmap transformations. An empty array is passed through to the base as it is.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> r0(@NonNull l_2<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.r0(transformations);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> V0(@NonNull com.bumptech.glide.l_2<?, ? super TranscodeType> options) {
        return (GlideRequestBuilder) super.V0(options);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> s0(boolean flag) {
        return (GlideRequestBuilder) super.s0(flag);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> t0(h_2<TranscodeType> listener) {
        return (GlideRequestBuilder) super.t0(listener);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@NonNull a_2<?> options) {
        return (GlideRequestBuilder) super.a(options);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder) super.e();
    }

    /**
     * The clone keeps the runtime class, so the raw cast holds and later changes to the copy leave
     * this builder untouched.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> g(@NonNull Class<?> cls) {
        return (GlideRequestBuilder) super.g(cls);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> h(@NonNull l9.j_2 strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> k(@NonNull o_2 strategy) {
        return (GlideRequestBuilder) super.k(strategy);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> l(int value) {
        return (GlideRequestBuilder) super.l(value);
    }

    /**
     * Not an override, because it has a new name. It delegates to the base m(), so changing m()
     * changes this method too.
     */
    @NonNull
    public GlideRequestBuilder<TranscodeType> dontTransition() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> H0(h_2<TranscodeType> listener) {
        return (GlideRequestBuilder) super.H0(listener);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> I0(Drawable drawable) {
        return (GlideRequestBuilder) super.I0(drawable);
    }

    /**
     * The load overloads below differ only in the model type and all return the same builder for
     * chaining.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> J0(Uri uri) {
        return (GlideRequestBuilder) super.J0(uri);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> K0(File file) {
        return (GlideRequestBuilder) super.K0(file);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> L0(Integer num) {
        return (GlideRequestBuilder) super.L0(num);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> N0(Object obj) {
        return (GlideRequestBuilder) super.N0(obj);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> O0(String str) {
        return (GlideRequestBuilder) super.O0(str);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> P0(byte[] bytes) {
        return (GlideRequestBuilder) super.P0(bytes);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> U() {
        return (GlideRequestBuilder) super.U();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> V() {
        return (GlideRequestBuilder) super.V();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder) super.W();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> X() {
        return (GlideRequestBuilder) super.X();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> a0(int value) {
        return (GlideRequestBuilder) super.a0(value);
    }

    /**
     * Width first, then height, matching the base signature.
     */
    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> b0(int width, int height) {
        return (GlideRequestBuilder) super.b0(width, height);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> c0(int value) {
        return (GlideRequestBuilder) super.c0(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> d0(Drawable drawable) {
        return (GlideRequestBuilder) super.d0(drawable);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> e0(@NonNull com.bumptech.glide.h_2 priority) {
        return (GlideRequestBuilder) super.e0(priority);
    }

    /**
     * The value type must match the option's type parameter, which is checked at compile time.
     */
    @Override
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> j0(@NonNull g_2<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder) super.j0(option, value);
    }
}
