/*
 * Builds derived flows: the one-flow form maps each value through transform, and the two- and
 * three-flow forms recompute from the latest value of every source once all of them have emitted.
 * runCallbackAsync suspends until the block resumes the continuation it is given.
 */
package app.core.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

fun <T, R> derivedStateOf(flow: Flow<T>, transform: suspend (T) -> R) : Flow<R> = flow.map(transform)

fun <T1, T2, R> derivedStateOf(flow: Flow<T1>, flow2: Flow<T2>, transform: suspend (T1, T2) -> R)
= combine(flow, flow2) { flowValue1, flowValue2 -> transform.invoke(flowValue1, flowValue2) }

fun <T1, T2, T3, R> derivedStateOf(flow: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, transform: suspend (T1, T2, T3) -> R)
= combine(flow, flow2, flow3) { flowValue1, flowValue2, flowValue3 -> transform.invoke(flowValue1, flowValue2, flowValue3) }

/**
 * Transforms callback based API to Suspending API
 */
suspend fun <T> runCallbackAsync(block : (Continuation<T>) -> Unit) =
    suspendCoroutine(block)
