package app.mathutil;

/**
 * Base of {@link Ints} for the methods a web build of it would add; the Android build adds none.
 */
abstract class IntsMethodsForWeb {
}
