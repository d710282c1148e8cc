package app.meta.serialization

import wz.h_2

/**
 * Yields null rather than reading an extension that is absent.
 */
internal fun <M : h_2.d_2<M>, T> h_2.d_2<M>.getExtensionOrNull(
    extension: h_2.f_2<M, T>
): T? = if (this.r(extension)) this.o(extension) else null

/**
 * An index at or beyond the element count yields null.
 */
internal fun <M : h_2.d_2<M>, T> h_2.d_2<M>.getRepeatedExtension(
    extension: h_2.f_2<M, List<T>>,
    i: Int
): T? = if (i < this.q(extension)) this.p(extension, i) else null
