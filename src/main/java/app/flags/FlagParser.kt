/*
 * Treats a flag as set only for the exact, case-sensitive string "true"; null, "TRUE" or anything
 * else gives false.
 */
package app.flags

object FlagParser {

    fun isTrue(flag: String?): Boolean = flag == "true"
}
