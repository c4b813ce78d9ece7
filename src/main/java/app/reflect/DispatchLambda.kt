package app.reflect

import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KParameter
import kotlinx.serialization.json.JsonBuilder

/**
 * One Lambda subclass serves many one-argument functions. kind picks the branch in invoke, and
 * each constant below is a single shared instance for its kind.
 * Kinds 1-4, 7, 9, 14, 15, 24, 25, 28 and 29 worked on kotlin-reflect's internal descriptors
 * (names, class ids, descriptor rendering, type creation); kotlin-reflect is not in the build and
 * nothing makes those kinds, so they are dropped. The others use the public APIs: kotlinx
 * serialization's JsonBuilder, KClass and the package container through kotlin.jvm.internal.Reflection,
 * KParameter, Class.descriptorString.
 */
class DispatchLambda(
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {

        @JvmField
        val JSON_CONFIG: DispatchLambda = DispatchLambda(0)

        @JvmField
        val THROWABLE_HANDLER_A: DispatchLambda = DispatchLambda(5)

        @JvmField
        val CLASS_TO_TYPE_A: DispatchLambda = DispatchLambda(6)

        @JvmField
        val CLASS_TO_MAP_FACTORY: DispatchLambda = DispatchLambda(8)

        @JvmField
        val CLASS_TO_REFLECT_A: DispatchLambda = DispatchLambda(10)

        @JvmField
        val CLASS_TO_REFLECT_B: DispatchLambda = DispatchLambda(11)

        @JvmField
        val METHOD_RETURN_TYPE_MAPPER: DispatchLambda = DispatchLambda(12)

        @JvmField
        val DESCRIPTOR_RENDERER_A: DispatchLambda = DispatchLambda(13)

        @JvmField
        val TYPE_RENDERER_ALT: DispatchLambda = DispatchLambda(16)

        @JvmField
        val CLASS_TYPE_NAME_MAPPER: DispatchLambda = DispatchLambda(17)

        @JvmField
        val ITERATOR_MAPPER: DispatchLambda = DispatchLambda(18)

        @JvmField
        val IDENTITY_MAPPER: DispatchLambda = DispatchLambda(19)

        @JvmField
        val ENTRY_TO_STRING: DispatchLambda = DispatchLambda(20)

        @JvmField
        val NULL_CHECK_MAPPER: DispatchLambda = DispatchLambda(21)

        @JvmField
        val DESCRIPTOR_CAST_A: DispatchLambda = DispatchLambda(22)

        @JvmField
        val DESCRIPTOR_CAST_B: DispatchLambda = DispatchLambda(23)

        @JvmField
        val PASS_THROUGH: DispatchLambda = DispatchLambda(26)

        @JvmField
        val THROWABLE_HANDLER_B: DispatchLambda = DispatchLambda(27)
    }

    /**
     * Renders the same way for every kind. The parameter must be a KParameter, or the cast
     * throws.
     */
    fun renderType(element: Any?): CharSequence = when (kind) {
        16 -> (element as KParameter).type.toString()
        else -> (element as KParameter).type.toString()
    }

    fun typeName(clazz: Class<*>): String = when (kind) {
        13 -> clazz.descriptorString()
        else -> clazz.descriptorString()
    }

    /**
     * Discards the throwable for every kind.
     */
    fun ignoreError(throwable: Throwable) {
        when (kind) { else -> {} }
    }

    override fun invoke(input: Any?): Any? = when (kind) {
        // Changes the given settings in place and returns Unit, not the settings.
        0 -> (input as JsonBuilder).apply {
            encodeDefaults = true
            isLenient = true
            useAlternativeNames = true
            allowStructuredMapKeys = true
            prettyPrint = false
            useArrayPolymorphism = false
        }.let { Unit }
        // Kinds 5, 6 and 27 (the last branch) swallow the error and return null. An input that is not a Throwable
        // throws ClassCastException.
        5 -> {
            ignoreError(input as Throwable)
            null
        }
        6 -> {
            ignoreError(input as Throwable)
            null
        }
        // Ignores its input and returns a new, empty map on every call.
        8 -> ConcurrentHashMap<Any, Any>()
        10 -> Reflection.getOrCreateKotlinClass(input as Class<*>)
        11 -> Reflection.getOrCreateKotlinPackage(input as Class<*>)
        12 -> (input as Method).returnType.descriptorString()
        13 -> typeName(input as Class<*>)
        16 -> renderType(input)
        17 -> renderType(input)
        18 -> typeName(input as Class<*>)
        // Builds "key=value", showing arrays element by element. For example, key "ids" with
        // IntArray(1, 2) gives "ids=[1, 2]". A null value throws NullPointerException.
        19 -> {
            val entry = input as Map.Entry<*, *>
            "${entry.key}=" + when (val value = entry.value) {
                is BooleanArray -> Arrays.toString(value)
                is CharArray -> Arrays.toString(value)
                is ByteArray -> Arrays.toString(value)
                is ShortArray -> Arrays.toString(value)
                is IntArray -> Arrays.toString(value)
                is FloatArray -> Arrays.toString(value)
                is LongArray -> Arrays.toString(value)
                is DoubleArray -> Arrays.toString(value)
                is Array<*> -> Arrays.toString(value)
                else -> value!!.toString()
            }
        }
        20 -> (input as Sequence<*>).iterator()
        // Kinds 21 and 26 return the input unchanged.
        21 -> input
        // Returns a Boolean that is true only for null input.
        22 -> input == null
        // Throws on any input that is not a String, null included.
        23 -> input as String
        26 -> input
        else -> {
            ignoreError(input as Throwable)
            null
        }
    }

}
