package callback

/**
 * A callback of three arguments; as a fun interface a lambda `{ a, b, c -> }` can stand for it.
 */
fun interface TriFunction<A, B, C, R> {
    fun invoke(a: A, b: B, c: C): R
}
