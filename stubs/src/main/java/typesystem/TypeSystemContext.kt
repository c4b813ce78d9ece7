// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package typesystem

import types.TypeArgument
import types.TypeModel

/** Type operations of the qualifier walk, over [TypeModel]s. */
object TypeSystemContext {
    interface Constructor {
        val parameters: List<TypeParameterModel>
    }

    fun asFlexible(type: Any): TypeModel? = (type as TypeModel).asFlexible()

    fun asRaw(flexibleType: Any): TypeModel? = (flexibleType as TypeModel).asRaw()

    fun typeConstructor(type: Any): Constructor? = (type as TypeModel).typeConstructor()

    fun parameters(constructor: Any): List<TypeParameterModel>? = (constructor as Constructor).parameters

    fun arguments(type: Any): List<TypeArgument> = (type as TypeModel).arguments()

    fun isStarProjection(argument: TypeArgument): Boolean = argument.isStarProjection

    fun typeOf(argument: TypeArgument): TypeModel = argument.type as TypeModel
}
