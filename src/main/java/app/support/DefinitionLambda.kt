package app.support

import com.ixravel.menu.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions; MENU_VIEW_MODEL builds a new MenuViewModel each time it is invoked. */
class DefinitionLambda private constructor() : (Scope, ParametersHolder) -> Any {
    /**
     * Scope and parameters are ignored; each call returns a new MenuViewModel and nothing is kept.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = MenuViewModel()

    companion object {
        // Exposed to Java callers as a plain static field.
        @JvmField
        val MENU_VIEW_MODEL: DefinitionLambda = DefinitionLambda()
    }
}
