package core.extensions

import tw.h
import tw.k
import tw.o

/**
 * All three apply ox.a.b() first, then ww.a.a().
 */
fun <T : Any> h<T>.applyIoToMainFlowable(): h<T> {
    return this.h(ox.a.b()).c(ww.a.a())
}

fun <T : Any> k<T>.applyIoToMainSingle(): k<T> {
    return this.K(ox.a.b()).A(ww.a.a())
}

fun <T : Any> o<T>.applyIoToMainMaybe(): o<T> {
    return this.g(ox.a.b()).d(ww.a.a())
}
