/*
 * Wraps Java reflection lookups and calls so that failures come back as null instead of
 * exceptions. Expected misses return null silently: a missing class, a missing method, or an
 * access or invocation failure in invokeMethod. Any other Throwable is passed to CrashGuard.report
 * and also yields null. Each method returns null without trying when CrashGuard.isIgnored reports
 * this class.
 */
package app.billing

import android.content.Context
import app.crash.CrashGuard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {

    @JvmStatic
    fun loadClassOrNull(className: String): Class<*>? {
        if (CrashGuard.isIgnored(ReflectionUtils::class.java)) return null
        return try {
            try {
                // Resolves through Class.forName, which uses the defining loader of this class
                // rather than the context's loader used by loadClassWithContext.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun loadClassWithContext(context: Context, className: String): Class<*>? {
        if (CrashGuard.isIgnored(ReflectionUtils::class.java)) return null
        return try {
            try {
                context.classLoader.loadClass(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashGuard.isIgnored(ReflectionUtils::class.java)) return null
        return try {
            try {
                // getDeclaredMethod finds methods of any visibility declared on clazz itself, but
                // not inherited ones.
                clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun getPublicMethodOrNull(
        clazz: Class<*>,
        methodName: String,
        vararg args: Class<*>
    ): Method? {
        if (CrashGuard.isIgnored(ReflectionUtils::class.java)) return null
        return try {
            try {
                // getMethod finds only public methods, including those inherited from superclasses
                // and interfaces.
                clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, ReflectionUtils::class.java)
            null
        }
    }

    @JvmStatic
    fun invokeMethod(
        clazz: Class<*>,
        method: Method,
        target: Any?,
        vararg args: Any
    ): Any? {
        if (CrashGuard.isIgnored(ReflectionUtils::class.java)) return null
        return try {
            // A null target stays null, as a static method needs. A target that is not a clazz
            // instance makes cast throw ClassCastException, which is reported.
            val casted = target?.let { clazz.cast(it) }
            try {
                method.invoke(casted, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                // An exception thrown by the invoked method also ends as null, the same as a
                // method that returns null.
                null
            }
        } catch (e: Throwable) {
            CrashGuard.report(e, ReflectionUtils::class.java)
            null
        }
    }
}
