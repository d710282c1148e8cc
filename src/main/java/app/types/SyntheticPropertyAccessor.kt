package app.types

import wy.c_2

/**
 * isFromJava is the only member added on top of c_2.
 */
interface SyntheticPropertyAccessor : c_2 {
    val isFromJava: Boolean
}
