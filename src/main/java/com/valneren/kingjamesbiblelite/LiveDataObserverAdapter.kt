/*
 * Wraps a Kotlin function as a LiveData Observer whose equality and hash come from the wrapped
 * function rather than from the adapter instance.
 */
package com.valneren.kingjamesbiblelite

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Simple Observer that invokes a function when onChanged() is called.
 */
class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter matches if its delegate equals this one, even
     * when it is a different class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
