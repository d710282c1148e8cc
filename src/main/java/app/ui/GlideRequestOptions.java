package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import ba.a_2;
import ba.i_2;

import com.bumptech.glide.h_2;

import app.transform.b_2;
import app.transform.e_2;
import app.transform.g_2;
import app.transform.l_2;

import l9.j_2;

import s9.o_2;

/**
 * Every override only narrows the return type so that chained calls keep this subclass. Each cast
 * holds only if the base method returns this instance or a copy of it. A base method that built a
 * plain base-class instance would throw ClassCastException here.
 */
public final class GlideRequestOptions extends i_2 implements Cloneable {
    /**
     * Copies the settings of the given options onto this instance. GlideRequestManager.D relies on
     * this to convert foreign options.
     */
    @Override
    @NonNull
    public GlideRequestOptions a(@NonNull a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @NonNull
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    @NonNull
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    @NonNull
    public GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    /**
     * Object-level cloning keeps the runtime class, so the cast to this subclass succeeds.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public GlideRequestOptions g(@NonNull Class<?> cls) {
        return (GlideRequestOptions) super.g(cls);
    }

    @Override
    @NonNull
    public GlideRequestOptions h(@NonNull j_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    @NonNull
    public GlideRequestOptions k(@NonNull o_2 strategy) {
        return (GlideRequestOptions) super.k(strategy);
    }

    @Override
    @NonNull
    public GlideRequestOptions l(int value) {
        return (GlideRequestOptions) super.l(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @NonNull
    public GlideRequestOptions n(@NonNull b_2 format) {
        return (GlideRequestOptions) super.n(format);
    }

    @Override
    @NonNull
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    @NonNull
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    @NonNull
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    @NonNull
    public GlideRequestOptions X() {
        return (GlideRequestOptions) super.X();
    }

    @Override
    @NonNull
    public GlideRequestOptions a0(int value) {
        return (GlideRequestOptions) super.a0(value);
    }

    /**
     * Width and height are passed to the base in the same order.
     */
    @Override
    @NonNull
    public GlideRequestOptions b0(int width, int height) {
        return (GlideRequestOptions) super.b0(width, height);
    }

    @Override
    @NonNull
    public GlideRequestOptions c0(int value) {
        return (GlideRequestOptions) super.c0(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions d0(Drawable drawable) {
        return (GlideRequestOptions) super.d0(drawable);
    }

    @Override
    @NonNull
    public GlideRequestOptions e0(@NonNull h_2 priority) {
        return (GlideRequestOptions) super.e0(priority);
    }

    /**
     * Y ties the option to its value type, so a mismatched value does not compile.
     */
    @Override
    @NonNull
    public <Y> GlideRequestOptions j0(@NonNull g_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.j0(option, value);
    }

    @Override
    @NonNull
    public GlideRequestOptions k0(@NonNull e_2 key) {
        return (GlideRequestOptions) super.k0(key);
    }

    @Override
    @NonNull
    public GlideRequestOptions l0(float value) {
        return (GlideRequestOptions) super.l0(value);
    }

    @Override
    @NonNull
    public GlideRequestOptions m0(boolean flag) {
        return (GlideRequestOptions) super.m0(flag);
    }

    @Override
    @NonNull
    public GlideRequestOptions n0(@NonNull l_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.n0(transformation);
    }

    @Override
    @NonNull
    public GlideRequestOptions s0(boolean flag) {
        return (GlideRequestOptions) super.s0(flag);
    }
}
