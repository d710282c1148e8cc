/*
 * Wraps a function as a LiveData Observer that takes its equality and hash code from the wrapped
 * function, so separate wrappers of the same function compare equal.
 */
package com.dallenia.community.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any?) = function(t)
    override fun equals(other: Any?): Boolean {
        val thisFun = getFunctionDelegate()
        // Any Observer without a FunctionAdapter gives null here, and so never equals this
        // wrapper.
        val otherFun = if (other is Observer<*>) (other as? FunctionAdapter)?.getFunctionDelegate() else null
        return thisFun == otherFun
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
