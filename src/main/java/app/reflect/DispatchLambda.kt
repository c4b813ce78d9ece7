/*
 * Packs many unrelated one-argument functions into one Lambda subclass whose integer kind selects
 * the behaviour inside invoke. The branches cover JSON builder setup, map-entry conversions,
 * Class-to-Kotlin-reflection lookups, descriptor rendering, casts and no-op error handlers. The
 * companion holds one shared instance for each kind except 25. invoke sends several kinds through
 * the helper methods, which branch on the same kind again. Callers must pass the input type that
 * the chosen kind casts to, since every cast except those of kinds 24 and 25 throws on a mismatch.
 */
package app.reflect

import annotations.NamedKey
import descriptorutils.DescriptorIds
import descriptors.ClassSymbol
import lazyjava.PackageScope
import names.SimpleName
import names.ClassIdentifier
import descriptors.FunctionNode
import descriptors.PropertyDescriptor
import kotlin.reflect.KType
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import mapping.ClassIdMapper
import reflection.SignatureMapping
import rendering.DescriptorRenderer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KParameter
import kotlinx.serialization.json.JsonBuilder

/**
 * kind selects the branch in invoke and in the helpers; values 0 to 28 have their own branches,
 * and 29 or any other value falls to the toClassId branch.
 */
class DispatchLambda(
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {

        @JvmField
        val JSON_CONFIG: DispatchLambda = DispatchLambda(0)

        /**
         * Kind 1: invoke turns a Map.Entry with a NamedKey key into a pair of the key's name and
         * the value.
         */
        @JvmField
        val ENTRY_KEY_CLASS_MAPPER: DispatchLambda = DispatchLambda(1)

        /**
         * Kind 2 works like kind 1, but the key must be a String, which is wrapped in SimpleName.
         */
        @JvmField
        val ENTRY_PAIR_MAPPER: DispatchLambda = DispatchLambda(2)

        @JvmField
        val ENTRY_KEY_MAPPER: DispatchLambda = DispatchLambda(3)

        @JvmField
        val STRING_TO_NAME: DispatchLambda = DispatchLambda(4)

        @JvmField
        val THROWABLE_HANDLER_A: DispatchLambda = DispatchLambda(5)

        /**
         * Kind 6 shares the throwable branch of kinds 5 and 27: invoke expects a Throwable and
         * returns null.
         */
        @JvmField
        val CLASS_TO_TYPE_A: DispatchLambda = DispatchLambda(6)

        /**
         * Kind 7 yields a non-nullable KType, while kind 9 (CLASS_TO_TYPE_C) yields the nullable
         * type of the same class.
         */
        @JvmField
        val CLASS_TO_TYPE_B: DispatchLambda = DispatchLambda(7)

        @JvmField
        val CLASS_TO_MAP_FACTORY: DispatchLambda = DispatchLambda(8)

        @JvmField
        val CLASS_TO_TYPE_C: DispatchLambda = DispatchLambda(9)

        @JvmField
        val CLASS_TO_REFLECT_A: DispatchLambda = DispatchLambda(10)

        @JvmField
        val CLASS_TO_REFLECT_B: DispatchLambda = DispatchLambda(11)

        @JvmField
        val METHOD_RETURN_TYPE_MAPPER: DispatchLambda = DispatchLambda(12)

        @JvmField
        val DESCRIPTOR_RENDERER_A: DispatchLambda = DispatchLambda(13)

        @JvmField
        val DESCRIPTOR_RENDERER_B: DispatchLambda = DispatchLambda(14)

        @JvmField
        val TYPE_RENDERER: DispatchLambda = DispatchLambda(15)

        @JvmField
        val TYPE_RENDERER_ALT: DispatchLambda = DispatchLambda(16)

        /**
         * In invoke, kind 17 renders a KParameter's type, 18 gives a JVM descriptor, 19 formats an
         * entry as key=value and 20 returns a Sequence's iterator.
         */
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
        val LINE_IDENTITY: DispatchLambda = DispatchLambda(24)

        /**
         * Kind 26; no shared instance has kind 25, so that branch is reached only through a
         * directly constructed DispatchLambda(25).
         */
        @JvmField
        val PASS_THROUGH: DispatchLambda = DispatchLambda(26)

        @JvmField
        val THROWABLE_HANDLER_B: DispatchLambda = DispatchLambda(27)

        @JvmField
        val CLASS_ID_MAPPER_A: DispatchLambda = DispatchLambda(28)

        @JvmField
        val CLASS_ID_MAPPER_B: DispatchLambda = DispatchLambda(29)

    }

    /**
     * Renders the same way for every kind. The parameter must be a KParameter, or the cast
     * throws.
     */
    fun renderType(element: Any?): CharSequence = when (kind) {
        16 -> (element as KParameter).type.toString()
        else -> (element as KParameter).type.toString()
    }

    /**
     * Both branches return the JVM descriptor: String::class.java gives Ljava/lang/String; and the
     * primitive int class gives I.
     */
    fun typeName(clazz: Class<*>): String = when (kind) {
        13 -> clazz.descriptorString()
        else -> clazz.descriptorString()
    }

    /**
     * invoke reaches this only for kinds 7 and 9, so for String::class.java kind 7 returns String
     * and kind 9 returns String?.
     */
    fun typeDescriptor(clazz: Class<*>): KType = when (kind) {
        7 -> Reflection.typeOf(Reflection.getOrCreateKotlinClass(clazz))
        else -> Reflection.nullableTypeOf(Reflection.getOrCreateKotlinClass(clazz))
    }

    /**
     * Kind 1 uses the key's NamedKey name. Any other kind requires String keys and converts them
     * with SimpleName.
     */
    fun toPair(entry: Map.Entry<*, *>): Pair<SimpleName, Any?> = when (kind) {
        1 -> Pair((entry.key as NamedKey).name, entry.value)
        else -> Pair(SimpleName(entry.key as String), entry.value)
    }

    /**
     * Kind 28 returns the raw identifier, and other kinds also pass it through ClassIdMapper.map;
     * a null from classIdOf stays null and the mapper is not called.
     */
    fun toClassId(classId: ClassSymbol): ClassIdentifier? = when (kind) {
        28 -> DescriptorIds.classIdOf(classId)
        else -> DescriptorIds.classIdOf(classId)?.let { ClassIdMapper.map(it) }
    }

    /**
     * Does nothing for every kind, so the throwable branches of invoke drop the error and return
     * null.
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
        1 -> toPair(input as Map.Entry<*, *>)
        2 -> toPair(input as Map.Entry<*, *>)
        3 -> (input as NamedKey).name
        4 -> SimpleName(input as String)
        5 -> {
            ignoreError(input as Throwable)
            null
        }
        6 -> {
            ignoreError(input as Throwable)
            null
        }
        7 -> typeDescriptor(input as Class<*>)
        // Ignores its input and returns a new empty map on each call, so no two callers share one.
        8 -> ConcurrentHashMap<Any, Any>()
        9 -> typeDescriptor(input as Class<*>)
        10 -> Reflection.getOrCreateKotlinClass(input as Class<*>)
        // Returns a KDeclarationContainer from getOrCreateKotlinPackage for the class, where kind
        // 10 returns its KClass.
        11 -> Reflection.getOrCreateKotlinPackage(input as Class<*>)
        // A method returning int gives I, and one returning String gives Ljava/lang/String;.
        12 -> (input as Method).returnType.descriptorString()
        13 -> typeName(input as Class<*>)
        14 -> {
            // The result is the rendered declaration, then " | ", then the mapped signature; kind
            // 15 builds the same form for properties through mapProperty.
            val descriptor = input as FunctionNode
            "${DescriptorRenderer.DEFAULT.render(descriptor)} | ${SignatureMapping.map(descriptor).asString()}"
        }
        15 -> {
            val descriptor = input as PropertyDescriptor
            "${DescriptorRenderer.DEFAULT.render(descriptor)} | ${SignatureMapping.mapProperty(descriptor).asString()}"
        }
        16 -> renderType(input)
        17 -> renderType(input)
        18 -> typeName(input as Class<*>)
        19 -> {
            // Arrays are printed element by element, so key ids with IntArray(1, 2) gives ids=[1,
            // 2]; other values use toString, and a null value throws NullPointerException at !!.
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
        // Only creates the iterator; the sequence produces its elements as the iterator is walked.
        20 -> (input as Sequence<*>).iterator()
        21 -> input
        // Returns a Boolean that is true only for null input.
        22 -> input == null
        // Throws for null or any non-String input, and otherwise returns the input unchanged.
        23 -> input as String
        // These safe casts give null on a type mismatch instead of throwing.
        24 -> input as? ClassSymbol
        25 -> input as? PackageScope.Fragment
        26 -> input
        27 -> {
            ignoreError(input as Throwable)
            null
        }
        // Kind 29 and any kind outside 0 to 28 take the else branch, which applies
        // ClassIdMapper.map inside toClassId.
        28 -> toClassId(input as ClassSymbol)
        else -> toClassId(input as ClassSymbol)
    }

}
