/*
 * Bundles many unrelated one-argument callbacks into one class. The constructor's kind picks a
 * branch of invoke, and first and second hold the captured values that branch casts to the types
 * it needs. The branches fall into four groups: cleanups that detach a listener, observer,
 * continuation or popup entry; key handlers that report whether an event was consumed; lookups
 * that resolve a nested, enum-entry or package-level class descriptor by name; and item factories
 * that work by index. The same object also serves as an HTTP callback, and there second must be
 * the continuation that onResponse and onFailure resume.
 */
package app.securitysettings.lambdas

import android.animation.ValueAnimator
import android.view.KeyEvent
import androidx.lifecycle.LifecycleObserver
import annotations.AnnotationDescriptor
import builtins.BuiltinNames
import builtins.BuiltinsUtil
import callbackregistry.CallbackRegistry
import classfinder.JavaClassFinder
import classfinding.ReflectClassFinder
import com.google.firebase.messaging.p_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import continuations.PendingContinuation
import deserialization.ClassDeserializer
import deserialization.DeserializationConfig
import deserialization.ResolverContext
import deserializedresolver.DeserializedResolver
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.SourceElement
import descriptorutils.ClassIdUtils
import findresult.FoundKotlinClass
import focus.FocusController
import focus.FocusControllerImpl
import header.HeaderKind
import httpcall.HttpCallImpl
import images.ImageHolder
import images.Layer
import itemkeys.ItemKeyFactory
import java.io.IOException
import javacomponents.JavaResolverComponents
import javadescriptors.AnnotationsProvider
import javadescriptors.EnumEntryClassFactory
import javadescriptors.PropertyDescriptor
import javadescriptors.PropertyDescriptorImpl
import javamodel.ClassIds
import javamodel.JavaFieldModel
import javaresolve.AnnotationArguments
import javaresolve.ClassRequest
import javaresolve.TypeUsage
import javastructure.EnumEntryModel
import keyboard.KeyboardControllerImpl
import keyinput.KeyInput
import keyinput.KeyInputs
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.descriptors2.LazyAnnotations
import lazydescriptors.LazyClassDescriptor
import lazyjava.ClassMemberScope
import lazyjava.FindClassRequest
import lazyjava.JavaAnnotationDescriptor
import lazyjava.JavaClassDescriptor
import lazyjava.LookupFound
import lazyjava.LookupNotFound
import lazyjava.LookupSynthetic
import lazyjava.PackageScope
import lazyjava.ScopeComputation
import lazyscope.EnumEntriesIndex
import listitems.ItemContent
import metadata.MetadataVersionInfo
import names.ClassIdentifier
import names.SimpleName
import functions.Callback
import functions.HttpCall
import okhttp3.Response
import notifications.NotificationScreen
import observing.StateObserver
import popup.PopupEntry
import popup.PopupState
import popupcontrol.PopupController
import qualifiers.JavaTypeQualifiers
import qualifiers.QualifierIndex
import qualifiers.TypeOrigin
import recording.RecordingScope
import reflectclasses.ReflectClass
import reflectclasses.SourceElementFactory
import reflectload.ClassLoading
import screens.ScreenHost
import securityevents.SecurityEvent
import selection.SelectionController
import shared.StaticSupport
import snapshots.IdSet
import snapshots.NestedSnapshot
import snapshots.SnapshotIds
import state.MutableValue
import storage.LockedLazyValue
import storage.LockedStorageManager
import storage.StorageManager
import syntheticparts.SyntheticPartsProvider
import textinput.HandleState
import textinput.KeyMatcher
import textinput.TextInputState
import typecontext.TypeQualifierContext
import typesystem.KotlinTypeImpl
import unnamed.LookupResult

// Several small callbacks in one class; [kind] selects which one runs.
class CallbackLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?>, Callback {

    /**
     * Dispatches on kind. Any kind without its own branch falls to the final else, so such a kind
     * must be paired with the NotificationScreen and StateObserver that branch expects. Every
     * branch casts arg, first and second without checking, so a mismatched pairing fails with
     * ClassCastException. Branches run for effect return Unit, and the key branches return a
     * Boolean that means the event was handled.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // arg is only type-checked as Throwable? and is otherwise unused, so the listener is
            // removed whether or not a cause is passed.
            0 -> {
                arg as Throwable?
                (first as ValueAnimator).removeListener(second as AnimationEndListener)
                Unit
            }
            1 -> {
                arg as LifecycleObserver
                val registry = first as CallbackRegistry
                val callback = second as RegistryCallback
                // Looks up the set stored under the SecurityEvent key. When nothing was registered
                // for that key the map gives null and nothing is removed.
                val set = registry.callbacks[SecurityEvent::class.java] as Set<*>?
                if (set != null) {
                    (set as MutableCollection<Any?>).remove(callback)
                }
                Unit
            }
            2 -> {
                val other = arg as CallableDescriptor
                (first as io.sentry.config.a_2).w(second as CallableDescriptor, other)
                Unit
            }
            3 -> {
                (arg as KeyInput).nativeKeyEvent
                val visible = second as MutableValue<Any?>
                // Always returns false, so the key event is never consumed. It only clears the
                // flag when the popup state reports it is not visible; while the popup is visible
                // the flag keeps its value.
                if (!(first as PopupState).isVisible()) {
                    visible.value = false
                }
                false
            }
            4 -> {
                arg as Throwable?
                val owner = first as p_2
                val lock = owner.f
                val continuation = second as PendingContinuation<*>
                // The removal runs while holding the owner's lock object, so it is serialized with
                // any other code that synchronizes on the same object.
                synchronized(lock) {
                    (owner.g as ArrayList<Any?>).remove(continuation)
                }
                Unit
            }
            // Cancels the call. Any Throwable from cancel is swallowed, so this callback itself
            // does not throw.
            5 -> {
                arg as Throwable?
                try {
                    (first as HttpCallImpl).cancel()
                } catch (ignored: Throwable) {
                }
                Unit
            }
            // Resolves a nested class of the scope's owner by simple name, trying three sources in
            // order: nested class names from the source, names from the synthetic-parts provider,
            // then enum fields. The first source whose name set contains the name decides the
            // result. If that source then yields nothing, the result is null and the later sources
            // are not tried.
            6 -> {
                val scope = first as ClassMemberScope
                val context = second as LazyJavaResolverContext
                val name = arg as SimpleName
                val nestedClassNames = scope.nestedClassNames
                val owner = scope.ownerDescriptor
                var result: ClassDescriptor? = null
                if ((nestedClassNames.invoke() as Set<*>).contains(name)) {
                    val finder = (context.e as JavaResolverComponents).javaClassFinder as JavaClassFinder
                    val ownerClassId = ClassIdUtils.classIdOf(owner)!!
                    val nestedClassId = ownerClassId.nested(name)
                    val outerClass = scope.sourceClass
                    // The nested id is the owner's class id extended by name. For example, owner A
                    // with name B gives the id of B nested in A. A null result from the finder
                    // leaves result null.
                    val nestedClass = finder.findClass(ClassRequest(nestedClassId, outerClass, 2))
                    if (nestedClass != null) {
                        result = JavaClassDescriptor(context, owner, nestedClass, null)
                    }
                } else if ((scope.generatedNestedNames.invoke() as Set<*>).contains(name)) {
                    // Gathers everything the provider generates for this name into a fresh list.
                    // Zero classes give null, one gives that class, and two or more raise an
                    // error.
                    val generated = buildList<ClassDescriptor> {
                        ((context.e as JavaResolverComponents).syntheticPartsProvider as SyntheticPartsProvider)
                            .generateNestedClass(owner, name, this, context)
                    }
                    when (generated.size) {
                        0 -> {}
                        1 -> result = generated.single()
                        else -> error("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    val field = (scope.enumFieldsByName.invoke() as Map<*, *>)[name] as JavaFieldModel?
                    if (field != null) {
                        val components = context.e as JavaResolverComponents
                        val storageManager = components.storageManager as StorageManager
                        val computation = ScopeComputation(scope, 2)
                        val lockedStorage = storageManager as LockedStorageManager
                        // The entry names are not computed here. They are wrapped in a
                        // LockedLazyValue over the scope computation and handed to the factory,
                        // together with the field's resolved annotations and source element.
                        val entryNames = LockedLazyValue(lockedStorage, computation)
                        result = EnumEntryClassFactory.create(
                            components.storageManager as StorageManager,
                            scope.ownerDescriptor,
                            name,
                            entryNames,
                            LookupResult.resolveAnnotations(context, field),
                            (components.sourceElementFactory as SourceElementFactory).source(field)
                        )
                    }
                }
                result
            }
            // When the accessor name equals the property's own name, the property is the only
            // candidate. Otherwise the result lists the functions declared under that name first,
            // followed by the inherited ones.
            7 -> {
                val property: PropertyDescriptor = first as PropertyDescriptorImpl
                val scope = second as ClassMemberScope
                val accessorName = arg as SimpleName
                if (property.name == accessorName) {
                    listOf(property)
                } else {
                    scope.functionsByName(accessorName) + scope.inheritedFunctions(accessorName)
                }
            }
            // Resolves a top-level class of this package by name. With a known Java class in the
            // request, it loads that class by its fully qualified name through the finder's class
            // loader. Without one, it asks the finder by class id at the current metadata version.
            // A null at any step, such as a missing name, a class that does not load or no Kotlin
            // data, leaves found null.
            8 -> {
                val packageScope = first as PackageScope
                val outerContext = packageScope.outerContext
                val context = second as LazyJavaResolverContext
                val components = context.e as JavaResolverComponents
                val request = arg as FindClassRequest
                val packageFragment = packageScope.packageFragment
                val packageName = packageFragment.fqName
                val requestedName = request.name
                val classId = ClassIdentifier(packageName, requestedName)
                val knownClass = request.knownClass
                val found: FoundKotlinClass?
                if (knownClass != null) {
                    val finder = components.kotlinClassFinder as ReflectClassFinder
                    ((outerContext.e as JavaResolverComponents).deserializedResolver as DeserializedResolver)
                        .components().configuration as DeserializationConfig
                    val fqName = knownClass.fqName()
                    found = if (fqName != null) {
                        val className = fqName.unsafe.text
                        if (className != null) {
                            val loaded = ClassLoading.tryLoadClass(finder.classLoader as ClassLoader, className)
                            if (loaded != null) {
                                val kotlinClass = StaticSupport.loadKotlinClass(loaded)
                                if (kotlinClass != null) FoundKotlinClass(kotlinClass) else null
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    val finder = components.kotlinClassFinder as ReflectClassFinder
                    ((outerContext.e as JavaResolverComponents).deserializedResolver as DeserializedResolver)
                        .components().configuration as DeserializationConfig
                    found = finder.findKotlinClass(classId, MetadataVersionInfo.current)
                }
                val kotlinClass = if (found != null) found.kotlinClass as ReflectClass else null
                val foundClassId = if (kotlinClass != null) ClassIds.of(kotlinClass.klass) else null
                var result: ClassDescriptor? = null
                // A Kotlin class that turns out to be nested or local makes the whole lookup
                // return null, with no Java fallback. When nothing Kotlin was found, the Java
                // fallback below still runs.
                if (foundClassId == null || !foundClassId.isNested() && !foundClassId.isLocal) {
                    var lookup: LookupResult = LookupNotFound
                    if (kotlinClass != null) {
                        // Only class-kind headers are deserialized. Any other kind marks the
                        // lookup synthetic, which yields null without trying Java. A class header
                        // whose data cannot be read or deserialized stays NotFound and falls
                        // through to Java.
                        if ((kotlinClass.header.kind as HeaderKind) == HeaderKind.CLASS) {
                            val resolver = (outerContext.e as JavaResolverComponents).deserializedResolver as DeserializedResolver
                            val classData = resolver.readClassData(kotlinClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                (resolver.components().classDeserializer as ClassDeserializer)
                                    .deserializeClass(ClassIds.of(kotlinClass.klass), classData)
                            }
                            if (descriptor != null) {
                                lookup = LookupFound(descriptor)
                            }
                        } else {
                            lookup = LookupSynthetic
                        }
                    }
                    result = when (lookup) {
                        is LookupFound -> lookup.descriptor
                        is LookupSynthetic -> null
                        is LookupNotFound -> {
                            // Prefers the request's known class and otherwise searches by class
                            // id. The candidate is accepted only if its name is not root and its
                            // parent equals this fragment's package, so a class from another
                            // package gives null.
                            val candidate = knownClass
                                ?: (components.javaClassFinder as JavaClassFinder).findClass(ClassRequest(classId, null, 4))
                            val candidateFqName = candidate?.fqName()
                            if (candidate != null && candidateFqName != null && !candidateFqName.unsafe.isRoot() &&
                                candidateFqName.parent() == packageFragment.fqName
                            ) {
                                JavaClassDescriptor(context, packageFragment, candidate, null)
                            } else {
                                null
                            }
                        }
                    }
                }
                result
            }
            9 -> {
                arg as Throwable?
                (first as ScreenHost).events.removeObserver(second as StateObserver)
                Unit
            }
            // Builds a key for the list element at index. The index must lie inside the list, or
            // the get throws.
            10 -> {
                val index = (arg as Number).toInt()
                (first as ItemKeyFactory).invoke((second as List<*>)[index])
            }
            // Returns true only in the case where it clears the selection. Any other state, key or
            // event type is reported as unhandled.
            11 -> {
                val event = (arg as KeyInput).nativeKeyEvent
                // Back key released while a selection handle is shown
                if ((first as TextInputState).handleState() == HandleState.Selection &&
                    event.keyCode == KeyEvent.KEYCODE_BACK && KeyInputs.type(event) == 1
                ) {
                    (second as SelectionController).setSelection(null)
                    true
                } else {
                    false
                }
            }
            12 -> {
                val event = (arg as KeyInput).nativeKeyEvent
                val focusController = first as FocusController
                val device = event.device
                // handled stays false unless a listed key matches. The four focus keys report
                // whatever moveFocus returns, so a move that cannot happen leaves the event
                // unhandled. The last key always counts as handled, even when there is no keyboard
                // controller to show.
                var handled = false
                // D-pad key presses from a physical device that is not a keyboard
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    KeyInputs.type(event) == 2 && event.source != 257
                ) {
                    if (KeyMatcher.matches(19, event)) {
                        handled = (focusController as FocusControllerImpl).moveFocus(5)
                    } else if (KeyMatcher.matches(20, event)) {
                        handled = (focusController as FocusControllerImpl).moveFocus(6)
                    } else if (KeyMatcher.matches(21, event)) {
                        handled = (focusController as FocusControllerImpl).moveFocus(3)
                    } else if (KeyMatcher.matches(22, event)) {
                        handled = (focusController as FocusControllerImpl).moveFocus(4)
                    } else if (KeyMatcher.matches(23, event)) {
                        val keyboardController = (second as TextInputState).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as KeyboardControllerImpl).show()
                        }
                        handled = true
                    }
                }
                handled
            }
            // Builds the enum-entry class for name from the owner's entry index, or gives null
            // when the index has no such entry. The factory and the annotations wrapper share the
            // owner's locked storage, and the created class has no source element.
            13 -> {
                val index = first as EnumEntriesIndex
                val owner = second as LazyClassDescriptor
                val ownerContext = owner.context
                val name = arg as SimpleName
                val entry = (index.entriesByName as LinkedHashMap<*, *>)[name] as EnumEntryModel?
                if (entry != null) {
                    EnumEntryClassFactory.create(
                        (ownerContext.resolverContext as ResolverContext).storage as LockedStorageManager,
                        owner,
                        name,
                        index.entryNames as LockedLazyValue<*>,
                        LazyAnnotations(
                            (ownerContext.resolverContext as ResolverContext).storage as LockedStorageManager,
                            AnnotationsProvider(15, owner, entry)
                        ),
                        SourceElement.NONE
                    )
                } else {
                    null
                }
            }
            14 -> createRegistration(arg)
            15 -> {
                val scope = arg as RecordingScope
                StaticSupport.drawLayer(scope, first as Layer, (second as ImageHolder).image, 0L, scope.size())
                Unit
            }
            // Answers true at once for a Java annotation that is freshly supported or used on
            // type-parameter bounds. Otherwise the answer is true only for a type whose classifier
            // is primitive and whose annotation has a target argument listing "TYPE". A null type,
            // a non-primitive classifier, a missing target or an empty value list all give false.
            16 -> {
                val qualifierContext = first as TypeQualifierContext
                val context = qualifierContext.context as LazyJavaResolverContext
                val origin = second as TypeOrigin
                val type = origin.type
                val annotation = arg as AnnotationDescriptor
                if (annotation is JavaAnnotationDescriptor) {
                    if (annotation.isFreshlySupported ||
                        qualifierContext.typeUsage as TypeUsage == TypeUsage.TYPE_PARAMETER_BOUNDS
                    ) {
                        return true
                    }
                }
                var matches = false
                if (type != null) {
                    val classifier = (type as KotlinTypeImpl).typeConstructor().declarationDescriptor()
                    if (classifier != null && BuiltinsUtil.primitiveTypeOf(classifier) != null) {
                        (context.e as JavaResolverComponents).annotationResolver as AnnotationArguments
                        val target = AnnotationArguments.findArgument(annotation, BuiltinNames.target)
                        if (target != null) {
                            val values = AnnotationArguments.stringValues(target, false)
                            if (!values.isEmpty()) {
                                for (value in values) {
                                    if (value as String == "TYPE") {
                                        matches = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                matches
            }
            // Returns the stored entry for this position if the index has one. Otherwise it
            // returns the default at that position, or NONE when the position falls outside the
            // array. For example, with three defaults and no stored entry, position 2 gives
            // defaults[2] and position 3 gives NONE.
            17 -> {
                val index = first as QualifierIndex?
                val defaults = second as Array<JavaTypeQualifiers>
                val position = (arg as Number).toInt()
                if (index != null) {
                    val stored = index.byIndex[position] as JavaTypeQualifiers?
                    if (stored != null) {
                        return stored
                    }
                }
                if (position >= 0 && position < defaults.size) defaults[position] else JavaTypeQualifiers.NONE
            }
            18 -> {
                arg as Throwable?
                (first as PopupController).remove(second as PopupEntry)
                Unit
            }
            19 -> {
                val index = (arg as Number).toInt()
                (first as ItemContent).invoke((second as List<*>)[index])
            }
            20 -> {
                val index = (arg as Number).toInt()
                (first as ItemContent).invoke((second as List<*>)[index])
            }
            else -> {
                // The observer is removed before events is disposed, so it is no longer registered
                // when disposal happens.
                arg as Throwable?
                val screen = first as NotificationScreen
                screen.events.removeObserver(second as StateObserver)
                screen.events.dispose()
                Unit
            }
        }
    }

    /**
     * A failure on a canceled call is not delivered here, so the continuation is resumed with the
     * exception only while the call is still live.
     */
    override fun onFailure(call: HttpCall, exception: IOException) {
        if (!(call as HttpCallImpl).canceled) {
            (second as PendingContinuation<Response>).resumeWithException(exception)
        }
    }

    /**
     * Unlike onFailure, this does not check for cancellation before resuming with the response.
     */
    override fun onResponse(call: HttpCall, response: Response) {
        (second as PendingContinuation<Response>).resume(response)
    }

    /**
     * Takes the next id from the shared counter and builds a nested snapshot from the invalid set
     * and the two captured callbacks, either of which may be null. The read and the increment
     * happen together under SnapshotIds.lock, so two concurrent registrations cannot get the same
     * id. For example, if nextId is 7, this snapshot gets 7 and 8 is left for the next caller.
     */
    private fun createRegistration(arg: Any?): Any {
        val invalid = arg as IdSet
        val id = synchronized(SnapshotIds.lock) {
            val current = SnapshotIds.nextId
            SnapshotIds.nextId = 1 + current
            current
        }
        return NestedSnapshot(id, invalid, first as Function1<Any, Unit>?, second as Function1<Any, Unit>?)
    }
}
