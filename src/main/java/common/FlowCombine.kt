/*
 * Extension and top-level helpers wrap kotlinx map and combine and add distinctUntilChanged, so a
 * value equal to the last one emitted is dropped.
 */
package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map as mapFlow

/**
 * Small helpers over flows of UI state: each result emits again only when its value changes.
 */
fun <T, R> Flow<T>.map(transform: (T) -> R): Flow<R> =
    mapFlow { transform(it) }.distinctUntilChanged()

/**
 * This function and the extension would both compile to map(Flow, Function1) on the JVM; the
 * JvmName keeps them apart.
 */
@JvmName("mapFlowOf")
fun <T, R> map(flow: Flow<T>, transform: (T) -> R): Flow<R> = flow.map(transform)

fun <A, B, R> combineTwo(first: Flow<A>, second: Flow<B>, transform: (A, B) -> R): Flow<R> =
    combine(first, second) { a, b -> transform(a, b) }.distinctUntilChanged()

fun <A, B, C, R> combineThree(
    first: Flow<A>,
    second: Flow<B>,
    third: Flow<C>,
    transform: (A, B, C) -> R
): Flow<R> =
    combine(first, second, third) { a, b, c -> transform(a, b, c) }.distinctUntilChanged()
