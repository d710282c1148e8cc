package com.dallenia.community.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped function, so two wrappers around one function compare
 * equal.
 */
class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any?) = function(t)
    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        // Anything that is not both an Observer and a FunctionAdapter yields null here, making
        // equals false.
        val otherFun = if (other is Observer<*>) (other as? FunctionAdapter)?.getFunctionDelegate() else null
        return thisFun == otherFun
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
