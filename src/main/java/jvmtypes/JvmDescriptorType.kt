package jvmtypes

import primitives.PrimitiveKind

/**
 * A JVM type as a descriptor describes it (SharedBridge.toDescriptor/parseTypeDescriptor): an
 * array, a primitive (null kind for void) or an object by internal name.
 */
sealed class JvmDescriptorType

class JvmArrayDescriptor(val elementType: JvmDescriptorType) : JvmDescriptorType()

class JvmPrimitiveDescriptor(val kind: PrimitiveKind?) : JvmDescriptorType()

/**
 * internalName uses slashes, for example java/lang/String, without the leading L or the trailing
 * semicolon.
 */
class JvmObjectDescriptor(val internalName: String) : JvmDescriptorType()
