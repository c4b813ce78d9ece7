// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package reflection

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** The type arguments of [typeImpl]'s Java type (none unless it is a parameterized type). */
class ArgumentsLoader(val typeImpl: TypeImplNode, val kind: Int) : () -> List<Type> {
    override fun invoke(): List<Type> {
        val javaType = typeImpl.computeJavaType?.invoke()
        return (javaType as? ParameterizedType)?.actualTypeArguments?.toList() ?: emptyList()
    }
}
