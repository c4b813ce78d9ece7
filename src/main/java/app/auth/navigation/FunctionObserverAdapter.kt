/*
 * Wraps a NavigatorEntryObserverLambda as a LiveData Observer and forwards each onChanged value to
 * it. Equality and hash code come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package app.auth.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserverAdapter(function: NavigatorEntryObserverLambda) : Observer<Any?>, FunctionAdapter {
    public val function: (Any?) -> Any? = function

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else false

    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
