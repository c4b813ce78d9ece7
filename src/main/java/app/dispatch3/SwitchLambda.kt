package app.dispatch3

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

import com.ixravel.base.BaseActivity
import com.ixravel.order.views.OrderTypeFragment

import app.http.ApiClientBuilder
import app.http.CipherTransform
import app.http.CipherTransformation
import app.http.ConfigParser
import app.http.ContextSource
import app.http.CounterValue
import app.http.DeviceEnvironment
import app.http.DeviceInfoProvider
import app.http.DigestAlgorithm
import app.http.FailureResult
import app.http.FallbackTransformation
import app.http.HttpClient
import app.http.KeyAlgorithm
import app.http.KeyValueLists
import app.http.NamedData
import app.http.PackageLookup
import app.http.PackageManagerHolder
import app.http.SignalCollector
import app.http.StorageLayer
import app.http.StoreCache
import app.http.StoreReader
import app.http.SuccessResult

import actions.FragmentTask
import adapters.IndexedAdapter
import annotations.AnnotationSet
import apps.InstalledApp
import builtins.BuiltInsNode
import builtins.InterfaceFactory
import builtins.InterfaceScope
import builtins.SettingsNode
import collectors.IndexedCollector
import collectors.PayloadDecoder
import config.CollectorSettings
import deserial.DeserializationNode
import deserial.MemberLoader
import deserialized.DeserializedClassNode
import descriptors.AnnotatedNode
import descriptors.ClassNode
import descriptors.ContainerNode
import descriptors.FunctionNode
import descriptors.KindOption
import descriptors.ModalityOption
import failures.ReflectionFailure
import fallbacks.MissingClasses
import fallbacks.TaggedInitializer
import formatting.Formatters
import holders.ResolutionContext
import holders.ServiceBundle
import impl.ClassImplNode
import javadescriptors.JavaClassNode
import javadescriptors.JavaPackageNode
import javadescriptors.JavaTypeParamNode
import javalazy.ContextHolder
import javalazy.JavaComponents
import javalazy.TypeResolverNode
import javanames.NameHolder
import javaresolve.QualifierDefaults
import lookup.ClassLookup
import metadata.ClientMetadata
import naming.SimpleName
import platform.BuiltInsBase
import proto.EntryProto
import proto.TypeProto
import protonames.NameTable
import providers.TaggedProvider
import kotlin.ranges.IntRange
import reflectapi.ArgumentProjection
import kotlin.reflect.KClass
import kotlin.reflect.KVariance
import reflection.ArgumentTypeLoader
import reflection.ArgumentsLoader
import reflection.FunctionImplNode
import reflection.SignatureMapping
import reflection.TypeImplNode
import refining.SupertypesNode
import refining.TypeRefinerNode
import results.Attempts
import serialapi.SerializerNode
import serialbuild.Shapes
import serialdesc.SerialShape
import serialdesc.ShapeKinds
import serialinternal.ContextualHolder
import serialinternal.ContextualProvider
import serialinternal.EnumSerializerNode
import serialinternal.EnumShapeBuilder
import services.SystemServiceHolder
import app.core.AppContextHolder
import storage.StorageNode
import structure.JavaTypeParam
import structure.TaggedAction
import support.TaggedHandle
import support.TaggedWrapper
import text.StringBuilders
import typemodel.TypeMarkerNode
import typesystem.ConstructorBase
import typesystem.ConstructorNode
import typesystem.DeferredNode
import typesystem.SimpleNode
import typesystem.TypeArgumentEntry
import typesystem.UnwrappedTypeNode
import typesystem.VarianceKind

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SwitchLambda(
        val caseId: Int, val payload: Any?, val context: Any?
) : () -> Any? {

    fun shape(): SerialShape {
        return when (caseId) {
            28 -> {
                val serializer = payload as EnumSerializerNode
                var descriptor = serializer.descriptor as SerialShape?
                if (descriptor == null) {
                    val serialName = context as String
                    val values = serializer.values as Array<Enum<*>>
                    val builder = EnumShapeBuilder(serialName, values.size)
                    descriptor = builder
                    for (value in values) {
                        builder.addElement(value.name, false)
                    }
                }
                descriptor
            }

            else -> Shapes.build(
                    payload as String, ShapeKinds.enumKind, arrayOf(),
                    TaggedAction(context as EnumSerializerNode, 26)
            )
        }
    }

    fun qualifierDefaults(): QualifierDefaults {
        return when (caseId) {
            18 -> {
                val field = payload as ResolutionContext
                val annotations = (context as AnnotatedNode).getAnnotations()
                (field.components as JavaComponents).qualifiers.combine(
                        (field.lazyDefaults as Lazy<*>).value as QualifierDefaults, annotations
                )
            }

            else -> {
                val field = payload as ResolutionContext
                val annotations = context as AnnotationSet
                (field.components as JavaComponents).qualifiers.combine(
                        (field.lazyDefaults as Lazy<*>).value as QualifierDefaults, annotations
                )
            }
        }
    }

    fun simpleType(): SimpleNode {
        return when (caseId) {
            14 -> {
                val settingsNode = payload as SettingsNode
                val module = settingsNode.settings().module
                ClassLookup.find(
                        module, InterfaceFactory.classId,
                        MissingClasses(context as StorageNode, settingsNode.settings().module)
                ).defaultType()
            }

            else -> (payload as ResolutionContext).module().builtIns()
                    .builtInClassByFqName((context as NameHolder).fqName).defaultType()
        }
    }

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                runAction()
                Unit
            }

            1 -> {
                val apps = payload as List<InstalledApp>
                apps.map { app ->
                    val packageInfo = runCatching<PackageInfo> {
                        @Suppress("DEPRECATION")
                        ((context as SystemServiceHolder).service as PackageManager)
                                .getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
                    }
                    Attempts.valueOr(Attempts.fromResult(packageInfo), null) as PackageInfo?
                }
            }

            2 -> {
                val choices = payload as IntRange
                require(!choices.isEmpty())
                val digest = MessageDigest.getInstance(DigestAlgorithm.current.value())
                val hash = digest.digest((context as String).toByteArray(Charsets.UTF_8))
                val hashValue = hash.sum()
                val mod = Math.floorMod(hashValue, choices.last - choices.first + 1)
                mod + choices.first
            }

            3 -> {
                val appContext = (payload as AppContextHolder).context
                val settings = context as CollectorSettings
                val primaryKey = settings.primaryKey as String
                val secondaryKey = settings.secondaryKey as String
                val enabled = settings.enabled
                val items = settings.items as List<*>
                val environment = DeviceInfoProvider(appContext)
                val identifier = environment.identifier
                val cacheStore = environment.cacheStore
                val storageLayer = StorageLayer(cacheStore, cacheStore, true)
                val preferences = environment.preferences
                val client = HttpClient(preferences, storageLayer)
                val configParser = ConfigParser(client, primaryKey, secondaryKey, identifier, enabled, items)
                val storeAccess = environment.storeAccess
                val firstCollector = IndexedCollector(10)
                val adapter = IndexedAdapter(firstCollector, 25)
                val resolverHandle = TaggedHandle(environment.contentResolver, 22)
                val secondCollector = IndexedCollector(9)
                val thirdCollector = IndexedCollector(11)
                val packageManagerHolder = PackageManagerHolder(environment.packageManager)
                val sensorProvider = TaggedProvider(environment.sensorManager, DeviceInfoProvider.sensorFilter, 1)
                val systemInfo = environment.systemInfo
                val userWrapper = TaggedWrapper(environment.userManager, 22)
                val signalCollector = SignalCollector(
                        packageManagerHolder, sensorProvider, userWrapper, identifier,
                        systemInfo, storeAccess, adapter, resolverHandle,
                        secondCollector, thirdCollector, environment.featureSource,
                        environment.primaryProvider, environment.decoder, environment.secondaryStore,
                        environment.serviceHolder, environment.secondaryProvider, environment.displaySource
                )
                val metadataClient = HttpClient(preferences, null)
                val metadata = ClientMetadata(environment.label, secondaryKey, "2.3.4", environment.range)
                val metadataProvider = TaggedProvider(metadataClient, metadata, 2)
                val contextSource = ContextSource(appContext)
                val storeCache = StoreCache(StoreReader(cacheStore))
                val bundle = ServiceBundle(metadataProvider, contextSource, storeCache, environment.clock)
                ApiClientBuilder(configParser, signalCollector, bundle, preferences)
            }

            4 -> {
                val value = (payload as TaggedProvider).target as LocationManager
                val provider = context as String
                value.getLastKnownLocation(provider)
            }

            5 -> {
                val apps = payload as List<InstalledApp>
                apps.map { app ->
                    val packageName = app.packageName
                    val environment = context as DeviceEnvironment
                    val permissions = Attempts.valueOr(
                            Attempts.attempt(PackageLookup(environment.packages, packageName, 1)),
                            KeyValueLists(emptyList<Any>(), emptyList<Any>())
                    ) as KeyValueLists
                    val info = Attempts.valueOr(
                            Attempts.attemptNullable(PackageLookup(environment.packages, app.packageName, 2)),
                            null
                    ) as PackageInfo?
                    val installTime = if (info != null) CounterValue(info.firstInstallTime) else null
                    NamedData(packageName, permissions, installTime)
                }
            }

            6 -> {
                // Layout: seed byte, check byte, marker byte, key offset, then a 16-byte key and the encrypted data.
                val encryptedPayload = payload as ByteArray
                require(encryptedPayload.size >= 4)
                val base = encryptedPayload[0].toInt() and 0xff
                val lowMarker = (base + 11).toByte()
                val highMarker = (base + 12).toByte()
                require(encryptedPayload[1] == (base + 3).toByte())
                val markers = listOf(highMarker.toUByte(), lowMarker.toUByte())
                require(encryptedPayload[2].toUByte() in markers)
                val keyOffset = ((encryptedPayload[3].toInt() and 0xff) - base).toByte().toInt() and 0xff
                require(keyOffset.toUInt() <= 127u)
                val keyStart = keyOffset + 4
                val keyEnd = keyStart + 16 - 1
                require(encryptedPayload.size - 1 > keyEnd)
                val keyData = encryptedPayload.copyOfRange(keyStart, keyEnd + 1)
                val dataPart = encryptedPayload.copyOfRange(keyEnd + 1, encryptedPayload.size - 1 + 1)
                context as PayloadDecoder
                var cipherResult = try {
                    val keySpec = SecretKeySpec(keyData, KeyAlgorithm.current.value())
                    val iv = IvParameterSpec(List(16) { 0.toByte() }.toByteArray())
                    val cipherAttempt = try {
                        SuccessResult(Cipher.getInstance(CipherTransformation.current.value()))
                    } catch (throwable: Throwable) {
                        FailureResult(throwable)
                    }
                    val cipher = Attempts.valueOr(
                            cipherAttempt, Cipher.getInstance(FallbackTransformation.current.value())
                    ) as Cipher
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, iv)
                    SuccessResult(cipher.doFinal(dataPart))
                } catch (throwable: Throwable) {
                    FailureResult(throwable)
                }

                if (cipherResult is SuccessResult) {
                    val apiResponse = cipherResult.value as ByteArray
                    cipherResult = SuccessResult(CipherTransform(apiResponse, encryptedPayload[2] == highMarker))
                } else if (cipherResult !is FailureResult) {
                    throw NoWhenBranchMatchedException()
                }
                cipherResult
            }

            7 -> {
                val action = payload as (() -> Any?)?
                action?.invoke() as CreationExtras? ?: run {
                    val activity = context as ComponentActivity
                    activity.defaultViewModelCreationExtras
                }
            }

            8 -> {
                runAction()
                Unit
            }

            9 -> {
                val function = payload as FunctionImplNode
                val container = function.container
                val name = context as String
                val signature = function.signature
                val candidates = (if (name == "<init>") {
                    container.constructorNodes().toList()
                } else {
                    container.functionNodes(SimpleName.identifier(name))
                }) as Iterable<FunctionNode>
                val matching = candidates.filter { candidate ->
                    SignatureMapping.map(candidate).asString() == signature
                }
                if (matching.size != 1) {
                    val members = candidates.joinToString("\n", transform = Formatters.describeNode)
                    val message = StringBuilders.concat(
                            "Function '", name, "' (JVM signature: ", signature, ") not resolved in "
                    )
                            .append(container).append(':')
                            .append(if (members.length == 0) " no members found" else "\n" + members)
                            .toString()
                    throw ReflectionFailure(message)
                }
                matching.single()
            }

            10 -> listValue()

            11 -> {
                val clazz = payload as Class<*>
                val params = context as Map<*, *>
                buildString {
                    append('@')
                    append(clazz.canonicalName)
                    params.entries.joinTo(
                            this, separator = ", ", prefix = "(", postfix = ")",
                            transform = Formatters.describeEntry
                    )
                }
            }

            12 -> {
                val factory = payload as InterfaceFactory
                val module = factory.module
                val container = factory.containerFactory.invoke(module) as ContainerNode
                val supertypes = listOf(module.builtIns().rootType()) as Collection<*>
                val storage = context as StorageNode
                val classNode = ClassImplNode(
                        container, InterfaceFactory.className, ModalityOption.ABSTRACT,
                        KindOption.INTERFACE, supertypes, storage
                )
                classNode.initialize(InterfaceScope(storage, classNode), emptySet<Any>(), null)
                classNode
            }

            13 -> {
                val builtIns: BuiltInsBase = payload as BuiltInsNode
                val module = builtIns.builtInsModule()
                val storage = context as StorageNode
                SettingsNode(module, storage, TaggedInitializer(builtIns, 10))
            }

            14 -> simpleType()

            15 -> {
                val javaClass = payload as JavaClassNode
                val classNode = context as ClassNode
                val resolution = javaClass.resolution
                val base = resolution.components as JavaComponents
                val components = JavaComponents(
                        base.storage, base.finder, base.binaryLookup, base.deserialization,
                        base.propagation, base.reporter, base.cache, base.initializer,
                        base.elementFactory, base.sourceFactory, base.moduleLookup, base.cycleChecker,
                        base.tracker, base.module, base.builtInTypes, base.qualifiers,
                        base.typeChecker, base.typeEnhancer, base.classesTracker, base.settings,
                        base.checker, base.moduleResolver
                )
                val copy = ResolutionContext(
                        components, resolution.resolver as TypeResolverNode, resolution.lazyDefaults as Lazy<*>
                )
                val containingDeclaration = javaClass.containingDeclaration()
                JavaClassNode(copy, containingDeclaration, javaClass.javaModel, classNode)
            }

            17 -> simpleType()

            18 -> qualifierDefaults()

            19 -> qualifierDefaults()

            20 -> {
                val resolution = (payload as ContextHolder).resolution
                JavaTypeParamNode(resolution, context as JavaTypeParam)
            }

            21 -> {
                // The finder knows no class names for any package, so the result is always null.
                val finder = ((payload as ResolutionContext).components as JavaComponents).finder
                val packageName = (context as JavaPackageNode).javaPackage.fqName
                null
            }

            22 -> listValue()

            23 -> listValue()

            24 -> listValue()

            25 -> {
                val refiner = payload as TypeRefinerNode
                val deferred = context as DeferredNode
                refiner.refineType(deferred.compute.invoke() as TypeMarkerNode)
            }

            26 -> listValue()

            27 -> {
                val provider = payload as ContextualProvider
                val serializer = provider.provider.invoke(context as KClass<*>) as SerializerNode
                ContextualHolder(serializer)
            }

            28 -> shape()

            else -> shape()
        }
    }

    fun listValue(): List<Any?> {
        return when (caseId) {
            10 -> {
                val typeImpl = payload as TypeImplNode
                var arguments: List<Any?> = emptyList()
                val typeArguments: List<TypeArgumentEntry> = typeImpl.type.typeArguments()
                if (!typeArguments.isEmpty()) {
                    val javaArguments = lazy(LazyThreadSafetyMode.PUBLICATION, ArgumentsLoader(typeImpl, 0))
                    val computeJavaType = context as (() -> Any?)?
                    arguments = typeArguments.mapIndexed { index, typeArgument ->
                        if (typeArgument.isStar()) {
                            ArgumentProjection.STAR
                        } else {
                            val argumentType = typeArgument.getType()
                            val javaTypeLoader = if (computeJavaType == null) {
                                null
                            } else {
                                ArgumentTypeLoader(typeImpl, index, javaArguments)
                            }
                            val type = TypeImplNode(argumentType, javaTypeLoader)
                            when (typeArgument.variance()) {
                                VarianceKind.INVARIANT -> ArgumentProjection(KVariance.INVARIANT, type)
                                VarianceKind.IN_VARIANCE -> ArgumentProjection(KVariance.IN, type)
                                VarianceKind.OUT_VARIANCE -> ArgumentProjection(KVariance.OUT, type)
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
                arguments
            }

            22 -> {
                val pair = (payload as MemberLoader).context
                (pair.components as DeserializationNode).annotationLoader
                        .forType(context as TypeProto, pair.nameTable as NameTable)
            }

            23 -> {
                val classNode = payload as DeserializedClassNode
                (classNode.context.components as DeserializationNode).annotationLoader
                        .forClass(classNode.protoContainer, context as EntryProto).toList()
            }

            24 -> {
                payload as ConstructorBase
                (context as ConstructorNode).supertypes()
                // The refiner receiver is always null here, so this always fails.
                throw NullPointerException()
            }

            else -> {
                val supertypes = (payload as SupertypesNode).lazySupertypes.value as List<UnwrappedTypeNode>?
                val refiner = context as TypeRefinerNode
                (supertypes ?: emptyList()).map { supertype -> supertype.refine(refiner) }
            }
        }
    }

    fun runAction() {
        when (caseId) {
            0 -> (payload as NavigationStateHandler).pop(context as NavBackStackEntry, false)

            else -> {
                val fragment = payload as OrderTypeFragment
                val activity = fragment.activity
                if (activity != null) {
                    val value = context as String
                    val baseActivity = activity as? BaseActivity
                    val task = FragmentTask(fragment, value, 1)
                    if (baseActivity != null) {
                        task.invoke(baseActivity)
                    }
                }
            }
        }
    }
}
