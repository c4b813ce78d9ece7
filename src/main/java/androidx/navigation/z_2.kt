/*
 * Packs many unrelated callbacks into one function object: the integer kind picks a branch, and
 * the captured first and second values are cast to whatever that branch needs. The single-argument
 * invoke is the entry point. It handles some kinds itself: navigation options, SDK event
 * reporting, header merging, accessor lookup, package class lookup, qualifier lookup and
 * type-argument expansion. It forwards the rest to findClass, the DisposableEffectScope overload,
 * invokeUnit or the Throwable overload, and each of these switches on kind again. Calls share no
 * state beyond first and second, so each kind must be built with values of the types its branch
 * casts to, or a ClassCastException follows.
 */
package androidx.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.maps.model.LatLng
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.order.views.BookmarkAddressDialogFragment
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.Address
import com.ixravel.solosdk.api.models.objects.Store

import clientsdk.ReportCallback
import clientsdk.SdkClient
import clientsdk.SdkEvent
import androidx.appcompat.app.AlertDialog
import app.data.AppCache
import app.order.callbacks.AddressSelection
import app.ui.CartDialogStyler
import app.ui.NavigationClickHandler
import credentials.AnnotationScanner
import nullability.QualifierContext

/**
 * Function object that dispatches on [kind] to one of several unrelated callbacks
 * working on [first] and [second].
 */
class z_2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Resolves a nested class by name. Kind 17 treats first as a Java class member scope and tries
     * three sources in order: real nested classes through the class finder, then generated
     * synthetic classes, then enum entry fields. Every other kind, which invoke sends here only
     * for 22, reads deserialized enum entries from first. A name that no source knows gives null.
     */
    fun findClass(name: names.SimpleName): descriptors.ClassSymbol? {
        return when (kind) {
            17 -> {
                val owner = first as lazyjava.ClassMemberScope
                val contains = (owner.nestedClassNames.invoke() as Set<*>).contains(name)
                val ownerClass = owner.ownerClass

                if (contains) {
                    val context = second as javacontext.ResolverContext
                    val finder = (context.components as components.JavaComponents).classFinder
                    // The double bang throws if the owner has no class id. Otherwise the request
                    // asks for that id extended by name, and a miss returns null from findClass at
                    // once.
                    val classId = descriptorutils.DescriptorIds.classIdOf(ownerClass)!!
                    val javaClass = finder.findClass(javaload.ClassLookupRequest(classId.nested(name), owner.classModel, 2)) ?: return null
                    lazyjava.LazyClassDescriptor(context, ownerClass, javaClass, null)
                } else if ((owner.syntheticClassNames.invoke() as Set<*>).contains(name)) {
                    val context = second as javacontext.ResolverContext
                    // The provider fills this list with the classes it generates for the name, and
                    // the size check below limits the outcome.
                    val classScope = ArrayList<Any?>()
                    ((context.components as components.JavaComponents).syntheticParts as synthetic.SyntheticPartsProvider)
                        .generateNestedClasses(context, ownerClass, name, classScope)
                    val classes = classScope.toList()
                    // Zero generated classes gives null and exactly one is returned. Two or more
                    // raise IllegalStateException with the list in the message, because one name
                    // must resolve to a single class.
                    when (classes.size) {
                        0 -> null
                        1 -> classes.single() as descriptors.ClassSymbol
                        else -> error("Multiple classes with same name are generated: $classes".toString())
                    }
                } else {
                    // Final fallback: a field of the enum entry map with this name becomes an enum
                    // entry class. A name that is not nested, synthetic or an enum entry yields
                    // null.
                    val field = (owner.enumEntryFields.invoke() as Map<*, *>)[name] as reflectjava.FieldModel?
                    if (field != null) {
                        val context = second as javacontext.ResolverContext
                        val storage = context.storage()
                        // Member names are wrapped in a lazy guarded by the storage's own lock, so
                        // they are computed on first use and under the same lock as other memoized
                        // values.
                        val memberNamesLambda = lazyjava.MemberNamesLambda(owner, 2)
                        val memberNames = lazy((storage as memo.LockBasedStorage).lock, memberNamesLambda)
                        descriptorimpl.EnumEntryClasses.create(
                            context.storage(),
                            owner.ownerClass,
                            name,
                            memberNames,
                            support.Utilities.resolveAnnotations(context, field),
                            ((context.components as components.JavaComponents).sourceFactory as sources.SourceFactory).sourceOf(field)
                        )
                    } else null
                }
            }
            else -> {
                // Deserialized path: entries come from a name-to-proto map, and the lazily
                // computed member names of the enum entry data are shared by every entry class
                // made here.
                val enumEntries = first as enumentries.EnumEntryData
                val entryProto = (enumEntries.entriesByName as Map<*, *>)[name] as proto.EnumEntryProto?

                if (entryProto != null) {
                    val ownerClass = second as deserialized.DeserializedClass
                    descriptorimpl.EnumEntryClasses.create(
                        ownerClass.context.storage(),
                        ownerClass,
                        name,
                        enumEntries.memberNames as Lazy<*>,
                        deserialized.DeserializedAnnotations(ownerClass.context.storage(), lambdas.CapturingLambda(23, ownerClass, entryProto)),
                        descriptors.SourceElements.EMPTY
                    )
                } else null
            }
        }
    }

    /**
     * Effect body reached from invoke for kinds 1 and 2. Kind 1 binds the NavHostController in
     * first to the lifecycle owner in second and returns a NoOpDisposeResult. Any other kind wraps
     * first's State and second's handler in a StateDisposeResult.
     */
    fun invoke(scope: DisposableEffectScope?): DisposableEffectResult {
        return when (kind) {
            1 -> {
                (first as NavHostController).setLifecycleOwner(second as LifecycleOwner)
                lambdas.NoOpDisposeResult()
            }
            else -> {
                val state = first as State<*>
                val handler = second as lambdas.EffectHandler
                lambdas.StateDisposeResult(1, state, handler)
            }
        }
    }

    /**
     * Dispatches on kind. Kinds 1 and 2 go to the effect overload, 5 to 10 to invokeUnit, 17 and
     * 22 to findClass, and 11, 13, 14, 15, 23 and every unlisted kind to the Throwable overload.
     * Side-effect kinds return Unit.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Kind 0 fills a NavOptionsBuilder. Enter and exit animations come from a shared
            // configurator, pop animations are fixed at -1, and the back stack is cleared to the
            // start destination when the target graph does not enclose the current location.
            0 -> {
                val builder = p as NavOptionsBuilder
                // The shared configurator writes into a fresh AnimBuilder. Only its enter and exit
                // values are copied, so any pop values it sets are dropped.
                val animBuilder = AnimBuilder()
                navcallbacks.NavOptionLambdas.animOptions.invoke(animBuilder)
                builder.anim {
                    val options = this
                    options.enter = animBuilder.enter
                    options.exit = animBuilder.exit
                    options.popEnter = -1
                    options.popExit = -1
                }

                // popUpTo is only set for a NavGraph destination whose hierarchy
                // does not contain the parent of the current destination.
                val destination = first as NavDestination
                // The back stack reset applies only to NavGraph destinations; any other destination
                // type keeps resetToStart false and leaves popUpTo unset.
                var resetToStart = false
                if (destination is NavGraph) {
                    // Walks from the target up through parent links. generateSequence stops at the
                    // first null parent, so the walk includes the target itself and ends at its
                    // root graph.
                    val hierarchy = generateSequence(destination as NavDestination) { it.parent }
                    val controller = second as NavController
                    resetToStart = true
                    val iterator = hierarchy.iterator()
                    while (iterator.hasNext()) {
                        val ancestor = iterator.next()
                        // A match means the target graph already contains the current
                        // destination's parent, so no reset happens. If the controller has no
                        // current destination, or that destination has no parent, the right side
                        // is null and never matches, so resetToStart stays true.
                        if (ancestor == controller.currentDestination?.parent) {
                            resetToStart = false
                            break
                        }
                    }
                }

                // Starts at the controller's root graph and applies the shared
                // nextStartDestination step until it returns null. last() keeps the final
                // destination reached, and its id becomes the popUpTo target.
                if (resetToStart) {
                    val startDestination = (
                        generateSequence((second as NavController).graph as NavDestination, navcallbacks.NavOptionLambdas.nextStartDestination)
                    ).last() as NavDestination
                    // The id is assigned directly and then again through popUpTo with a block. The
                    // inclusive flag comes from the shared popUpTo configurator, applied to a
                    // scratch PopUpToBuilder.
                    builder.popUpTo = startDestination.id
                    val popUpToBuilder = PopUpToBuilder()
                    navcallbacks.NavOptionLambdas.popUpToOptions.invoke(popUpToBuilder)
                    builder.popUpTo(startDestination.id) { inclusive = popUpToBuilder.inclusive }
                }
                Unit
            }
            1, 2 -> {
                invoke(p as DisposableEffectScope?)
            }
            // Kind 4 reports an SDK event. It uses the client's engine and version, the stability
            // level in second, and one ReportCallback passed in both callback slots.
            4 -> {
                val event = p as SdkEvent
                val client = first as SdkClient
                val engine = client.engine
                val stabilityLevel = second as stability.StabilityLevel
                val callback = ReportCallback(event, 2)
                val options = calls.CallOptions()
                val version = client.version

                val failure = (
                    runCatching(
                        calls.VersionedRequest(engine, callback, callback, version, stabilityLevel, options)
                    )
                ).exceptionOrNull()

                // On failure the callback is invoked once before the original exception is
                // rethrown, so the caller still sees the error and the callback is not left
                // waiting.
                if (failure != null) {
                    callback.invoke("")
                    throw failure
                }
                Unit
            }
            // These kinds need a receiver: p!! throws NullPointerException when p is null, before
            // any UI work starts.
            5, 6, 7, 8, 9, 10 -> {
                invokeUnit(p!!)
                Unit
            }
            // These kinds ignore any return value and complete with Unit; p may be null, as in a
            // normal completion.
            11, 13, 14, 15, 23 -> {
                invoke(p as Throwable?)
                Unit
            }
            // Kind 12 copies the request's headers first, then the outgoing content's headers.
            // appendAll adds rather than replaces, so a name present in both keeps all values,
            // with the request values first.
            12 -> {
                val builder = p as io.ktor.http.HeadersBuilder
                val requestHeaders = first as io.ktor.http.Headers
                requestHeaders.forEach { name, values -> builder.appendAll(name, values) }
                val contentHeaders = (second as io.ktor.http.content.OutgoingContent).headers
                contentHeaders.forEach { name, values -> builder.appendAll(name, values) }
                Unit
            }
            // Kind 16: if the accessor name equals the property's own name, the result is a
            // one-element list holding that property. Otherwise it combines functions with that
            // name from the supertypes and from the class scope, supertype ones first.
            16 -> {
                val accessorName = p as names.SimpleName
                val ownerProto = first as descriptorimpl.PropertySymbol
                if (ownerProto.name == accessorName) {
                    listOf(ownerProto)
                } else {
                    val owner = second as lazyjava.ClassMemberScope
                    val constructors = lazyjava.ClassMemberScope.collectFunctions(owner, accessorName)
                    val statics = lazyjava.ClassMemberScope.collectSupertypeFunctions(owner, accessorName)
                    statics + constructors
                }
            }
            17, 22 -> {
                findClass(p as names.SimpleName)
            }
            // Kind 18 resolves a top-level class in a package. The binary class is looked up by
            // the request's Java class model when one is given, otherwise by the id built from the
            // package fq name and the requested name. Both lookups use the package's metadata
            // version.
            18 -> {
                val request = p as lazyjava.ClassRequest
                val packageScope = first as lazyjava.PackageScope
                val classId = names.ClassIdentifier(packageScope.packageFragment.fqName, request.name)
                val context = second as javacontext.ResolverContext
                var javaClass = request.classModel
                val kotlinClassResult = if (javaClass != null) {
                    val binaryClassFinder = (context.components as components.JavaComponents).binaryClassFinder
                    (binaryClassFinder as runtime.BinaryClassFinder).findByJavaClass(javaClass, lazyjava.PackageScope.metadataVersionOf(packageScope))
                } else {
                    val binaryClassFinder = (context.components as components.JavaComponents).binaryClassFinder
                    (binaryClassFinder as runtime.BinaryClassFinder).findByClassId(classId, lazyjava.PackageScope.metadataVersionOf(packageScope))
                }

                val binaryClass = kotlinClassResult?.binaryClass
                val binaryClassId = if (binaryClass != null) (binaryClass as runtime.BinaryClass).classId() else null
                var result: Any? = null

                // Nested or local binary class ids leave the result null. A missing binary class,
                // or one with a top-level id, goes on to the lookup below.
                if (binaryClassId == null || !binaryClassId.isNested() && !binaryClassId.isLocal) {
                    var lookupResult: lookup.LookupResult = lazyjava.ClassNotFound
                    if (binaryClass != null) {
                        val kotlinBinaryClass = binaryClass as runtime.BinaryClass
                        // A CLASS header is read and deserialized into a descriptor. Any other
                        // header kind counts as synthetic, which ends with null and no Java
                        // fallback. A CLASS header whose data or descriptor is null stays
                        // ClassNotFound and falls back to Java.
                        if ((kotlinBinaryClass.header.kind as classheader.HeaderKind?) == classheader.HeaderKind.CLASS) {
                            val resolver = (packageScope.context.components as components.JavaComponents).descriptorResolver
                            val classData = resolver.readClassData(binaryClass)
                            val descriptor = if (classData == null) null else {
                                resolver.deserializationComponents().classDeserializer.deserializeClass(kotlinBinaryClass.classId(), classData)
                            }
                            if (descriptor != null) {
                                lookupResult = lazyjava.ClassFound(descriptor)
                            }
                        } else {
                            lookupResult = lazyjava.SyntheticClassFound
                        }
                    }

                    // The three lookup outcomes are exhaustive; any other value throws
                    // NoWhenBranchMatchedException.
                    if (lookupResult is lazyjava.ClassFound) {
                        result = lookupResult.descriptor
                    } else if (lookupResult !is lazyjava.SyntheticClassFound) {
                        if (lookupResult !is lazyjava.ClassNotFound) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Java fallback: when the request carried no class model, the class finder
                        // looks the class up by the built id.
                        if (javaClass == null) {
                            javaClass = (context.components as components.JavaComponents).classFinder.findClass(javaload.ClassLookupRequest(classId, null, 4))
                        }
                        if (javamodel.ClassOrigin.BINARY == null) {
                            val builder = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                .append(javaClass).append("\nClassId: ").append(classId)
                                .append("\nfindKotlinClass(JavaClass) = ")
                            val binaryClassFinder = (context.components as components.JavaComponents).binaryClassFinder
                            val metadataVersion = lazyjava.PackageScope.metadataVersionOf(packageScope)
                            val byJavaClass = (binaryClassFinder as runtime.BinaryClassFinder).findByJavaClass(javaClass!!, metadataVersion)
                            val message = builder.append(if (byJavaClass != null) byJavaClass.binaryClass else result)
                                .append("\nfindKotlinClass(ClassId) = ")
                                .append(
                                    finderutils.ClassFinders.findKotlinClass(
                                        (context.components as components.JavaComponents).binaryClassFinder,
                                        classId,
                                        lazyjava.PackageScope.metadataVersionOf(packageScope)
                                    )
                                ).append('\n').toString()
                            throw IllegalStateException(message)
                        }
                        // The Java class becomes a lazy descriptor only when its qualified name's
                        // parent is this package. For example, a.b.C in package a.b qualifies, but
                        // a class nested in another class, or one with a null or root name, leaves
                        // null.
                        val currentClass = javaClass
                        if (currentClass != null) {
                            val qualifiedName = (currentClass as reflectjava.RuntimeJavaClass).qualifiedName()
                            if (qualifiedName != null && !qualifiedName.isRoot()) {
                                val parent = qualifiedName.parent()
                                val packageFragment = packageScope.packageFragment
                                if (parent == packageFragment.fqName) {
                                    result = lazyjava.LazyClassDescriptor(context, packageFragment, currentClass, null)
                                }
                            }
                        }
                    }
                }
                result
            }
            // Kind 19 looks up qualifiers by index. A non-null entry in first's byIndex map wins.
            // Otherwise second's array is read, and an index outside 0..lastIndex, such as 5 for a
            // three-element array or any negative index, gives TypeQualifiers.NONE.
            19 -> {
                val index = (p as Number).toInt()
                val arguments = first as enhancement.IndexedQualifiers?
                if (arguments != null) {
                    val byIndex = arguments.byIndex
                    if (byIndex != null) {
                        val usedIndexes = byIndex.get(index) as app.enhancement.TypeQualifiers?
                        if (usedIndexes != null) {
                            return usedIndexes
                        }
                    }
                }
                val nextFreeIndices = second as Array<app.enhancement.TypeQualifiers>
                if (index >= 0 && index <= nextFreeIndices.lastIndex) nextFreeIndices[index] else app.enhancement.TypeQualifiers.NONE
            }
            // Kind 20 decides whether an annotation applies to a type.
            20 -> {
                val signatureParts = first as AnnotationScanner
                val type = (second as QualifierContext).type
                val annotation = p as targets.AnnotationModel

                if (annotation is annotations.ExternalAnnotation) {
                    annotation.isExternal()
                }
                // A lazy annotation descriptor marked as applying to the type returns true at
                // once. While the scanner is in TYPE_PARAMETER_BOUNDS mode, any lazy annotation
                // descriptor returns true.
                if (annotation is lazyjava.LazyAnnotationDescriptor) {
                    if (annotation.appliesToType || (signatureParts.applicabilityType as annotations.ApplicabilityType?) == annotations.ApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }

                // Otherwise the annotation counts only if its target meta-annotation lists TYPE.
                if (type != null && builtins.TypeChecks.isEnhanceable(type as types.TypeModel)) {
                    val resolver = signatureParts.getSettings()
                    val targetArgument = resolver.findMetaAnnotation(annotation, builtins.KnownNames.targetAnnotation)
                    targetArgument != null && resolver.enumValueNames(targetArgument, false).any { it == java.lang.annotation.ElementType.TYPE.name }
                } else {
                    // A null type, or one that isEnhanceable rejects, gives false without reading
                    // any meta-annotation.
                    false
                }
            }
            // Kind 21 expands a type into one QualifierContext per type argument, each paired with
            // its constructor parameter. When excludeTypeParameters is set and the type has a raw
            // form as a flexible type, it returns null and the arguments are not walked.
            21 -> {
                val typeAndQualifiers = p as QualifierContext
                val signatureParts = first as AnnotationScanner
                val skipRawArguments = signatureParts.excludeTypeParameters
                val type = typeAndQualifiers.type
                if (skipRawArguments) {
                    val rawType = if (type != null) {
                        val typeSystem = second as typesystem.TypeSystemContext
                        val flexibleType = typeSystem.asFlexible(type)
                        if (flexibleType != null) typeSystem.asRaw(flexibleType) else null
                    } else {
                        null
                    }
                    if (rawType != null) {
                        return null
                    }
                }

                if (type != null) {
                    val typeSystem = second as typesystem.TypeSystemContext
                    val constructor = typeSystem.typeConstructor(type)
                    if (constructor != null) {
                        val parameters = typeSystem.parameters(constructor)
                        if (parameters != null) {
                            // zip stops at the shorter list, so unmatched parameters or arguments
                            // are dropped. A star projection gets a null type and the outer
                            // qualifiers unchanged. Any other argument gets its own type, with
                            // qualifiers merged from the outer ones and the argument's
                            // annotations.
                            return (parameters as Iterable<*>).zip(typeSystem.arguments(type) as Iterable<*>) { parameter, argument ->
                                val typeArgument = argument as types.TypeArgument
                                val typeParameter = parameter as typesystem.TypeParameterModel
                                val isStarProjection = typeSystem.isStarProjection(typeArgument)
                                val qualifiers = typeAndQualifiers.qualifiers
                                if (isStarProjection) {
                                    QualifierContext(null, qualifiers, typeParameter)
                                } else {
                                    val argumentType = typeSystem.typeOf(typeArgument)
                                    val argumentQualifiers = signatureParts.getSettings().mapAnnotations(qualifiers, argumentType.annotations)
                                    QualifierContext(argumentType, argumentQualifiers, typeParameter)
                                }
                            }
                        }
                    }
                }
                // Reached when the type, its constructor or the constructor's parameters are null.
                null
            }
            else -> {
                invoke(p as Throwable?)
                Unit
            }
        }
    }

    /**
     * Runs actions on a non-null receiver for kinds 5 to 9. Any other kind calls first, if it is
     * non-null, and then second with the receiver.
     */
    fun invokeUnit(receiver: Any) {
        when (kind) {
            5 -> {
                val activity = receiver as BaseActivity
                val builder = AlertDialog.Builder(activity)
                builder.setCancelable(true)
                builder.setTitle("")
                builder.setMessage(first as String)
                val cartFragment = second as CartFragment
                val shownDialog = cartFragment.alertDialog
                // A dialog is built only when the fragment has none or its stored one is not
                // showing, so calls made while it is visible do nothing.
                if (shownDialog == null || !shownDialog.isShowing) {
                    val created = builder.create()
                    // The dialog is stored on the fragment before its button and show listener are
                    // attached, and the activity's other dialogs are dismissed just before it is
                    // shown.
                    cartFragment.alertDialog = created
                    created.setButton(-1, AppCache.getInstance().translate("ok"), NavigationClickHandler(activity, 0))
                    cartFragment.alertDialog!!.setOnShowListener(CartDialogStyler(cartFragment, activity))
                    activity.dismissDialogs()
                    cartFragment.alertDialog!!.show()
                }
            }
            6 -> {
                val activity = receiver as MainActivity
                val fragment = first as OrderFragment
                val latLng = second as LatLng
                // runOnUiThread runs the task at once when already on the UI thread and queues it
                // otherwise.
                activity.runOnUiThread(app.tasks.TaskRunnable(fragment, latLng, activity, 21))
            }
            7 -> {
                val activity = receiver as BaseActivity
                val groupList = first as List<*>
                val adapter = second as NewMenuHomePageFragment
                // The group list and the fragment in second are handed to the task, which runs on
                // the UI thread.
                activity.runOnUiThread(app.tasks.TaskRunnable(groupList, adapter, activity, 23))
            }
            8 -> {
                val activity = receiver as BaseActivity
                val store = first as Store
                val message = second as String
                // The alert title is the store's attribute name and the body is the message in
                // second.
                activity.showAlertDialog(store.getAttributes().getName(), message)
            }
            9 -> {
                val activity = receiver as BaseActivity
                val fragment = first as OrderTypeFragment
                // The fragment's current presenter is captured here; the dialog keeps this
                // instance even if the fragment later replaces its presenter.
                val presenter = fragment.orderPresenter
                // No address when CONFIRM found none for the delivery: SAVE NOW then gets the presenter's message.
                val listener = AddressSelection(activity, second as Address?, fragment)
                val dialog = BookmarkAddressDialogFragment()
                dialog.presenter = presenter
                dialog.helper = listener
                fragment.bookmarkDialog = dialog
                dialog.show(activity.supportFragmentManager, "BookmarkAddressDialogFragment")
            }
            else -> {
                // first is optional and skipped when null. second is cast without a null check, so
                // a null second throws.
                val func1 = first as ((Any?) -> Any?)?
                func1?.invoke(receiver)
                val func2 = second as (Any?) -> Any?
                func2.invoke(receiver)
            }
        }
    }

    /**
     * Completion handlers. Kinds 11, 14 and 15 act only when a throwable is present, while 13, 23
     * and the fallback also run on normal completion. The fallback unlocks first's Mutex with
     * second as owner, which throws IllegalStateException if that owner does not hold the lock.
     */
    fun invoke(throwable: Throwable?) {
        when (kind) {
            11 -> {
                // Only a failure updates the session status, setting it to the error marker; a
                // normal completion leaves the status untouched.
                if (throwable != null) {
                    (first as sessions.ClientSession).status.update(sessionstates.SessionStates.errorMarker)
                }
            }
            // Ignores the throwable: it appends the trimmed text of second's builder and a line
            // feed to the logger's buffer, then flushes.
            13 -> {
                val exporter = first as logging.CallLogger
                val innerThrowable = (second as StringBuilder).toString()
                val innerStacktrace = innerThrowable.trim().toString()
                exporter.buffer.append(innerStacktrace).append(10.toChar())
                exporter.flush()
            }
            14 -> {
                // Both channels are cancelled with the same cause, first and then second.
                if (throwable != null) {
                    (first as io.ktor.utils.io.ByteReadChannel).cancel(throwable)
                    (second as io.ktor.utils.io.ByteReadChannel).cancel(throwable)
                }
            }
            15 -> {
                // Both channels are closed with the same cause, first and then second.
                if (throwable != null) {
                    (first as io.ktor.utils.io.ByteWriteChannel).close(throwable)
                    (second as io.ktor.utils.io.ByteWriteChannel).close(throwable)
                }
            }
            // Removes the pending runnable in second from the wrapped handler, whether or not the
            // throwable is present.
            23 -> {
                (first as dispatch.HandlerWrapper).handler.removeCallbacks(second as Runnable)
            }
            else -> {
                (first as kotlinx.coroutines.sync.Mutex).unlock(second)
            }
        }
    }
}
