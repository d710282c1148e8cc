/*
 * Writes log lines to Logcat. Each public function, whatever its name, passes a fixed priority
 * (verbose, debug, info, warn or error) to write, which builds the text and calls Log.println.
 * logError and logException take one optional extra value instead of varargs and wrap it in an
 * array; a null value is dropped. A null tag falls back to "Logger".
 */
package app.crashlytics

import android.util.Log

/**
 * The app's logger. Every call writes one Logcat line under the given tag. Arguments after the
 * message fill its format specifiers (%s, %d ...); a Throwable among them is logged with its
 * stack trace instead.
 */
object Logger {

    /**
     * Both properties return this same object, so every accessor reaches one logger.
     */
    val instance: Logger get() = this

    val logger: Logger get() = this

    fun verbose(tag: String?, message: Any?, vararg args: Any?) = write(Log.VERBOSE, tag, message, args)

    fun log(tag: String?, message: Any?, vararg args: Any?) = write(Log.DEBUG, tag, message, args)

    fun d(tag: String?, message: Any?, vararg args: Any?) = write(Log.DEBUG, tag, message, args)

    fun debug(tag: String?, message: Any?, vararg args: Any?) = write(Log.DEBUG, tag, message, args)

    fun logDebug(tag: String?, message: Any?, vararg args: Any?) = write(Log.DEBUG, tag, message, args)

    fun logMessage(tag: String?, message: Any?, vararg args: Any?) = write(Log.DEBUG, tag, message, args)

    fun logFormat(tag: String?, message: Any?, vararg args: Any?) = write(Log.DEBUG, tag, message, args)

    fun logEvent(tag: String?, message: Any?, vararg args: Any?) = write(Log.DEBUG, tag, message, args)

    fun i(tag: String?, message: Any?, vararg args: Any?) = write(Log.INFO, tag, message, args)

    fun info(tag: String?, message: Any?, vararg args: Any?) = write(Log.INFO, tag, message, args)

    fun logInfo(tag: String?, message: Any?, vararg args: Any?) = write(Log.INFO, tag, message, args)

    fun warn(tag: String?, message: Any?, vararg args: Any?) = write(Log.WARN, tag, message, args)

    fun warning(tag: String?, message: Any?, vararg args: Any?) = write(Log.WARN, tag, message, args)

    fun logWarning(tag: String?, message: Any?, vararg args: Any?) = write(Log.WARN, tag, message, args)

    fun e(tag: String?, message: Any?, vararg args: Any?) = write(Log.ERROR, tag, message, args)

    fun error(tag: String?, message: Any?, vararg args: Any?) = write(Log.ERROR, tag, message, args)

    fun errorLog(tag: String?, message: Any?, vararg args: Any?) = write(Log.ERROR, tag, message, args)

    fun exception(tag: String?, message: Any?, vararg args: Any?) = write(Log.ERROR, tag, message, args)

    fun logError(TAG: String?, message: Any?, throwable: Any? = null) =
        write(Log.ERROR, TAG, message, listOfNotNull(throwable).toTypedArray())

    fun logException(TAG: String?, message: Any?, params: Any?) =
        write(Log.ERROR, TAG, message, listOfNotNull(params).toTypedArray())

    private fun write(priority: Int, tag: String?, message: Any?, args: Array<out Any?>) {
        // Only the last argument is checked. In e(tag, "failed %s", id, ex), ex becomes the stack
        // trace and only id is formatted, giving "failed <id>".
        val throwable = args.lastOrNull() as? Throwable
        val formatArgs = if (throwable != null) args.copyOfRange(0, args.size - 1) else args
        // A null message is logged as the text "null".
        var text = message?.toString() ?: "null"
        if (formatArgs.isNotEmpty()) {
            text = try {
                // String.format ignores surplus arguments. An unmatched specifier or a wrong type,
                // such as %d given "abc", throws IllegalFormatException, and then the raw message
                // is kept with the arguments appended after spaces.
                String.format(text, *formatArgs)
            } catch (e: java.util.IllegalFormatException) {
                text + " " + formatArgs.joinToString(" ")
            }
            // Arguments the format does not use are still shown.
            if (!message.toString().contains('%')) text = text + " " + formatArgs.joinToString(" ")
        }
        // The stack trace goes on new lines after the message, so both are written by the one
        // println call below.
        if (throwable != null) text = text + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag ?: "Logger", text)
    }
}
