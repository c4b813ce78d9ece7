// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package types

import typesystem.TypeSystemContext

/** A type as the qualifier walk sees it. */
interface TypeModel {
    val annotations: Any?

    fun isEnhanceable(): Boolean

    fun asFlexible(): TypeModel?

    fun asRaw(): TypeModel?

    fun typeConstructor(): TypeSystemContext.Constructor?

    fun arguments(): List<TypeArgument>
}
