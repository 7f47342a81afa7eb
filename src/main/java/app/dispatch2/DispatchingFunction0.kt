/*
 * Builds one deferred value per call from two captured objects, picking the computation by the
 * integer `type`. The values cover type and descriptor construction for reflection and Java
 * resolution, view model and flow component lookup, screen state changes, annotation text
 * rendering, and cache entries. A caller builds an instance with a branch number and its two
 * arguments, then calls `invoke`, which casts `p0` and `p1` to the types that branch expects.
 * Branches never cache their results, so each call computes its value again.
 */
package app.dispatch2

import annotationimpl.AnnotationArgumentRenderers
import annotations.Annotations
import binaryclasses.DeserializedDescriptorResolver
import codegen.JvmPackagePartSource
import binaryclasses.PackagePartProvider
import builtins.BuiltInClassFactory
import builtins.GeneratedClassScope
import builtins.JvmBuiltInsCustomizer
import builtins.JvmBuiltInsImpl
import builtinsbase.BuiltIns
import builtinsbase.ReflectionTypes
import caching.CacheEntry
import caching.ClassValueCache
import checker.CapturedTypeConstructor
import checker.KotlinTypeRefiner
import checker.NewKotlinTypeChecker
import classfinder.ReflectClassFinder
import com.miralio.features.passcode.impl.presentation.flow.PasscodeFragmentFlow
import com.miralio.features.passcode.impl.presentation.views.PasscodeFragment
import com.miralio.languageswitcher.impl.screen.view.LanguageSettingFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import common.ModuleClassResolver
import common.ScreenState
import consumers.ValueConsumer
import conversion.SamConversionResolver
import delegates.StorageValues
import descriptorutil.DescriptorClassIds
import descriptors.AnnotatedDeclaration
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.ConstructorDescriptor
import descriptors.FunctionDescriptor
import descriptors.Modality
import descriptors.ModuleDescriptor
import descriptors.SupertypeLoopChecker
import deserialization.AnnotationLoader
import deserialization.DeserializationComponents
import deserialization.ErrorReporter
import deserialization.MemberDeserializer
import deserialized.DeserializedCallableMember
import deserialized.DeserializedClassDescriptor
import deserialized.DeserializedTypeAlias
import destinations.ContentDestination
import destinations.Destination
import enhancement.JavaTypeEnhancementState
import errors.ReflectionResolutionError
import events.UiEvent
import fallback.MissingClasses
import flowargs.FlowArgument
import handlers.EventHandler
import holders.ValueHolder
import injection.ScopeAccess
import java.util.Collections
import javacomponents.JavaResolverComponents
import javacomponents.JavaResolverSettings
import javacomponents.LazyJavaPackageFragmentProvider
import javacomponents.TypeParameterResolver
import javamodel.JavaPackage
import javaresolve.JavaPrimitiveType
import javaresolve.JavaResolverCache
import jvmnames.JvmDescriptors
import kotlin.reflect.KClass
import kotlin.reflect.KTypeProjection
import kotlinfinder.KotlinClassFinder
import language.LanguageSettingViewModel
import lazyjava.LazyJavaClass
import lazyjava.LazyJavaPackageFragment
import lazyjava.LazyJavaPackageScope
import lookup.ClassLookup
import lookup.LookupResult
import markers.Annotated
import model.KotlinTypeMarker
import names.Name
import naming.NameResolver
import packages.BuiltInsPackageFragment
import passcode.PasscodeViewModel
import passcodeflow.PasscodeFlowComponent
import placeholders.EmptyState
import protobuf.ProtoEnumEntry
import protobuf.ProtoType
import qualifiers.AnnotationTypeQualifierResolver
import qualifiers.DefaultTypeQualifiers
import qualifiers.JavaClassesTracker
import reflection.ArgumentJavaType
import reflection.DescriptorRenderers
import reflection.ReflectedClass
import reflection.ReflectedFunction
import reflection.ReflectedType
import reflection.ReflectedTypeParameter
import reflection.ReflectionLambda
import reflection.SignatureMapper
import reflection.TypeArgumentsLambda
import reflection.TypeParameterOwner
import resolve.InlineClasses
import runtime.RuntimeKotlinClass
import runtime.RuntimeSourceElementFactory
import scopes.LazyScopeAdapter
import screens.ScreenController
import signatures.SignatureEnhancement
import smartcollections.SmartList
import storage.LockingStorageManager
import storage.StorageManager
import tracking.LookupTracker
import types.LazyType
import types.TypeAttributes
import types.TypeFactory
import types.TypeSubstitutor
import types.UnwrappedType
import viewmodels.ViewModelResolver

/**
 * Runs one of several deferred computations, chosen by [type], over the two captured values.
 */
class DispatchingFunction0(
  @JvmField val type: Int,
  @JvmField val p0: Any?,
  @JvmField val p1: Any?,
): Function0<Any?> {
  /**
   * Takes the arguments in the order `p1`, `p0`, `type` and passes them on reordered; `p1` must be
   * a `DescriptorWithSource` here, while the primary constructor accepts any value.
   */
  constructor(p1: DescriptorWithSource, p0: Any?, type: Int): this(type, p0, p1)

  /**
   * Each branch casts `p0` and `p1` without checks, so passing the wrong kinds for a branch ends
   * in a `ClassCastException`. Any number outside 0..26 falls to the last branch, which expects a
   * consumer and a holder.
   */
  override fun invoke(): Any? {
    when (this.type) {
      0 -> {
        // Branch 0 builds a simple, non-nullable type with no arguments and empty attributes over
        // the owner's type constructor. The member scope is not computed here:
        // `DispatchingLambda(1, this)` supplies it later through a `LazyScopeAdapter` that uses
        // `NO_LOCKS`.
        val attributes = TypeAttributes.EMPTY
        val typeConstructor = (p1 as TypeConstructorOwner).typeConstructor
        val arguments = Collections.emptyList<Any?>()
        val getScope = DispatchingLambda(1, this)
        val scope = LazyScopeAdapter(LockingStorageManager.NO_LOCKS, getScope)
        return TypeFactory.simpleTypeWithScope(arguments, scope, attributes, typeConstructor, false)
      }

      1 -> {
        val substituted = SmartList<Any?>()
        // Branch 1 substitutes every overridden descriptor with the substitutor in `p0` and keeps
        // the original order; a function with no overridden descriptors yields an empty list.
        for (overridden in (p1 as FunctionDescriptorImpl).overriddenDescriptors) {
          substituted.add((overridden as FunctionDescriptor).substitute(p0 as TypeSubstitutor))
        }
        return substituted
      }

      2 -> {
        // Branch 2 builds a constructor for a type alias. It wraps the underlying class
        // constructor in `p1`, keeps that constructor's annotations and kind, and takes its source
        // from the alias.
        val typeAliasConstructor = p0 as TypeAliasConstructorDescriptorImpl
        val underlyingConstructor = p1 as ClassConstructorDescriptor
        val storageManager = typeAliasConstructor.storageManager
        val typeAlias = typeAliasConstructor.typeAliasDescriptor
        val annotations = (underlyingConstructor as Annotated).annotations
        val underlyingFunction = underlyingConstructor as FunctionDescriptorImpl
        val kind = underlyingFunction.kind
        val source = (typeAlias as DescriptorWithSource).source
        val descriptor: FunctionDescriptorImpl = TypeAliasConstructorDescriptorImpl(
          storageManager,
          typeAlias,
          underlyingConstructor,
          typeAliasConstructor,
          annotations,
          kind,
          source,
        )
        val deserializedAlias = typeAlias as DeserializedTypeAlias
        // A substitutor is made from the expanded type only when the alias has a class descriptor;
        // otherwise the branch returns null before initializing anything.
        val substitutor = if (deserializedAlias.classDescriptor == null) {
          null
        } else {
          TypeSubstitutor.create(deserializedAlias.expandedType)
        }
        // Without an expanded class there is nothing to build the constructor for.
        if (substitutor == null) {
          return null
        }
        // A missing dispatch receiver stays null. Context receivers are each substituted in their
        // declared order.
        val receiverParameter = underlyingFunction.dispatchReceiverParameter?.substitute(substitutor)
        val contextReceivers = underlyingFunction.contextReceiverParameters.map { it.substitute(substitutor) }
        val aliasDescriptor = typeAlias as AbstractTypeAliasDescriptor
        // The new descriptor gets no extension receiver, the alias's own type parameters, the
        // value parameters of `p0`, a final modality and the alias's visibility. The `!!` throws
        // when the return type of `p0` is still unset.
        descriptor.initialize(
          receiverParameter,
          null,
          contextReceivers,
          aliasDescriptor.declaredTypeParameters,
          typeAliasConstructor.valueParameters,
          typeAliasConstructor.unsubstitutedReturnType!!,
          Modality.FINAL,
          aliasDescriptor.declaredVisibility,
        )
        return descriptor
      }

      3 -> {
        // Branch 3 resolves a `LanguageSettingViewModel`. The store comes from the fragment
        // captured by the lambda in `p1`, while the creation extras and DI scope come from `p0`,
        // so both should refer to the same fragment.
        val fragment = p0 as LanguageSettingFragment
        val viewModelStore = ((p1 as DispatchingLambda).captured as LanguageSettingFragment).viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = ScopeAccess.scopeOf(fragment)
        return ViewModelResolver.resolveViewModel(LanguageSettingViewModel::class, viewModelStore, extras, scope)
      }

      4 -> {
        // Branch 4 asks the flow's scope for a `PasscodeFlowComponent`, passing the flow argument
        // along with the request.
        val flow = p0 as PasscodeFragmentFlow
        val argument = p1 as FlowArgument
        return ScopeAccess.scopeOf(flow).get(PasscodeFlowComponent::class, argument)
      }

      // Branches 5 and 6 hand the captured event to the handler and return `Unit`.
      5 -> {
        (p0 as EventHandler).invoke(p1 as UiEvent)
        return Unit
      }

      6 -> {
        (p0 as EventHandler).invoke(p1 as UiEvent)
        return Unit
      }

      7 -> {
        // Branch 7 maps a Java primitive to the default type of the matching built-in class of the
        // module held in the context components.
        val context = p0 as LazyJavaResolverContext
        val primitive = p1 as JavaPrimitiveType
        val module = (context.e as JavaResolverComponents).module as ModuleDescriptor
        return module.builtIns.getBuiltInClass(primitive.type).defaultType
      }

      8 -> {
        val fragment = p0 as PasscodeFragment
        val viewModelStore = ((p1 as DispatchingLambda).captured as PasscodeFragment).viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = ScopeAccess.scopeOf(fragment)
        return ViewModelResolver.resolveViewModel(PasscodeViewModel::class, viewModelStore, extras, scope)
      }

      9 -> {
        // Branch 9 merges the context's default type qualifiers with the annotations of a
        // declaration. The `Lazy` in `context.g` is forced here, so its value is computed on first
        // use.
        val context = p0 as LazyJavaResolverContext
        val annotations = (p1 as AnnotatedDeclaration).annotations
        val resolver = (context.e as JavaResolverComponents).annotationTypeQualifierResolver as AnnotationTypeQualifierResolver
        return resolver.mergeDefaultQualifiers((context.g as Lazy<*>).value as DefaultTypeQualifiers, annotations)
      }

      10 -> {
        // Branch 10 does the same merge as branch 9, but receives the annotations directly instead
        // of reading them from a declaration.
        val context = p0 as LazyJavaResolverContext
        val annotations = p1 as Annotations
        val resolver = (context.e as JavaResolverComponents).annotationTypeQualifierResolver as AnnotationTypeQualifierResolver
        return resolver.mergeDefaultQualifiers((context.g as Lazy<*>).value as DefaultTypeQualifiers, annotations)
      }

      11 -> {
        // Branch 11 creates a fresh package fragment for the Java package in the provider's
        // context on every call.
        val provider = p0 as LazyJavaPackageFragmentProvider
        val javaPackage = p1 as JavaPackage
        val context = provider.context
        return LazyJavaPackageFragment(context, javaPackage)
      }

      12 -> {
        // Branch 12 loads the annotations of a serialized type, using the deserializer context's
        // annotation loader and name resolver.
        val deserializer = p0 as MemberDeserializer
        val proto = p1 as ProtoType
        val context = deserializer.context
        val loader = (context.components as DeserializationComponents).annotationLoader as AnnotationLoader
        return loader.loadTypeAnnotations(proto, context.nameResolver as NameResolver)
      }

      13 -> {
        // Branch 13 turns a destination into screen state. A `ContentDestination` gets a state
        // built from its content; any other destination gets an `EmptyState`.
        val controller = p0 as ScreenController
        val destination = p1 as Destination
        val state: ScreenState = if (destination is ContentDestination) {
          controller.createState(destination.content)
        } else {
          EmptyState()
        }
        // The state is stored on the controller before it is returned, so the controller and the
        // caller hold the same instance.
        controller.currentState = state
        return state
      }

      14 -> {
        val context = p0 as LazyJavaResolverContext
        val scope = p1 as LazyJavaPackageScope
        val finder = (context.e as JavaResolverComponents).finder as ReflectClassFinder
        val packageFqName = scope.packageFragment.fqName
        // No class names of the package are known in advance.
        return null
      }

      15 -> {
        // Branch 15 loads the annotations of one enum entry of a deserialized class and copies
        // them into a list.
        val classDescriptor = p0 as DeserializedClassDescriptor
        val enumEntry = p1 as ProtoEnumEntry
        val loader = (classDescriptor.context.components as DeserializationComponents).annotationLoader as AnnotationLoader
        return loader.loadEnumEntryAnnotations(classDescriptor.protoContainer, enumEntry).toList()
      }

      16 -> {
        // Branch 16 runs the lazy type's computation and refines the resulting type with the
        // refiner in `p0`.
        return (p0 as KotlinTypeRefiner).refineType((p1 as LazyType).computation.invoke() as KotlinTypeMarker)
      }

      17 -> {
        // Branch 17 finds exactly one function or constructor of the container whose JVM signature
        // equals the reflected function's signature. The name `<init>` selects constructors; any
        // other name selects functions with that identifier.
        val function = p0 as ReflectedFunction
        val name = p1 as String
        val container = function.container
        val signature = function.signature
        val members: Collection<*>
        val matching: List<Any?>
        if (name == "<init>") {
          members = container.constructorDescriptors.toList()
          matching = members.filter { member ->
            val constructor = member as ConstructorDescriptor
            val jvmSignature = if (constructor.isPrimary) {
              val owner = constructor.containingDeclaration
              // A primary constructor of a value class maps to a mangled signature. The check
              // requires it to start with `constructor-impl` and end with `)V`, and it throws
              // `IllegalArgumentException` otherwise. For example, `constructor-impl(I)V` becomes
              // `constructor-impl(I)` followed by the descriptor of the owning class.
              if (InlineClasses.isValueClass(owner)) {
                val mapped = SignatureMapper.mapSignature(constructor).asString()
                require(mapped.startsWith("constructor-impl") && mapped.endsWith(")V")) {
                  "Invalid signature of $constructor: $mapped"
                }
                // The mangled constructor returns the value class instead of void.
                val classId = DescriptorClassIds.classId(constructor.containingDeclaration)!!
                mapped.removeSuffix("V") + JvmDescriptors.classDescriptor(classId.asString())
              } else {
                SignatureMapper.mapSignature(constructor).asString()
              }
            } else {
              SignatureMapper.mapSignature(constructor).asString()
            }
            jvmSignature == signature
          }
        } else {
          members = container.getFunctions(Name.identifier(name))
          matching = members.filter { SignatureMapper.mapSignature(it as FunctionDescriptor).asString() == signature }
        }
        // Zero or several matches both throw. The message lists every candidate with that name,
        // not just the matches; when there are no candidates at all it says no members were found.
        if (matching.size != 1) {
          val rendered = members.joinToString("\n", transform = DescriptorRenderers.renderFunction)
          throw ReflectionResolutionError(
            "Function '$name' (JVM signature: $signature) not resolved in $container:" +
              (if (rendered.isEmpty()) " no members found" else "\n$rendered")
          )
        }
        return matching.single() as FunctionDescriptor
      }

      18 -> {
        // Branch 18 converts the Kotlin type arguments into `KTypeProjection`s. An argument-free
        // type returns an empty list before the lazy value is even created.
        val reflectedType = p0 as ReflectedType
        val computeJavaType = p1 as Function0<*>?
        val arguments = reflectedType.kotlinType.arguments
        if (arguments.isEmpty()) {
          return emptyList<KTypeProjection>()
        }
        // All arguments share this single lazy value, so the Java type arguments of the
        // parameterized type are resolved once and reused. Each argument gets an
        // `ArgumentJavaType` only when `p1` is non-null.
        val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, TypeArgumentsLambda(reflectedType, 1))
        return arguments.mapIndexed { index, argument ->
          if (argument.isStarProjection) {
            KTypeProjection.STAR
          } else {
            val argumentType = ReflectedType(
              argument.type,
              if (computeJavaType == null) null else ArgumentJavaType(reflectedType, index, parameterizedTypeArguments),
            )
            // The projection kind is chosen by ordinal: 0 gives invariant, 1 gives contravariant
            // and 2 gives covariant; any other ordinal throws.
            when (argument.projectionKind.ordinal) {
              0 -> KTypeProjection.invariant(argumentType)
              1 -> KTypeProjection.contravariant(argumentType)
              2 -> KTypeProjection.covariant(argumentType)
              else -> throw NoWhenBranchMatchedException()
            }
          }
        }
      }

      19 -> {
        // Branch 19 returns the owner in `p0` when it is already known. Otherwise it derives the
        // owner from the type parameter's containing declaration.
        var owner = p0 as TypeParameterOwner?
        val typeParameter = p1 as ReflectedTypeParameter
        if (owner == null) {
          val container = typeParameter.descriptor.containingDeclaration
          // A class container becomes its class implementation. A callable container is resolved
          // through its owner class and then turned into a reflected callable by the visitor. Any
          // other container throws.
          val resolved: Any? = if (container is ClassDescriptor) {
            ReflectedTypeParameter.toClassImpl(container)
          } else {
            if (container !is CallableDescriptor) {
              throw ReflectionResolutionError("Unknown type parameter container: $container")
            }
            val callableOwner = container.containingDeclaration
            // A callable outside a class must be deserialized, with a package-part source whose
            // binary class is a `RuntimeKotlinClass`; the Kotlin class of that runtime class
            // becomes the owner. A failure at any step throws `ReflectionResolutionError`.
            val ownerClass: ReflectedClass<*> = if (callableOwner !is ClassDescriptor) {
              val deserialized = container as? DeserializedCallableMember
                ?: throw ReflectionResolutionError("Non-class callable descriptor must be deserialized: $container")
              val packagePart = deserialized.containerSource as? JvmPackagePartSource
              val binaryClass = packagePart?.binaryClass as? RuntimeKotlinClass
              val klass = binaryClass?.klass
                ?: throw ReflectionResolutionError("Container of deserialized member is not resolved: $deserialized")
              klass.kotlin as ReflectedClass<*>
            } else {
              ReflectedTypeParameter.toClassImpl(callableOwner)
            }
            container.accept(visitors.CallableCreatingVisitor(ownerClass), Unit)
          }
          owner = resolved as TypeParameterOwner
        }
        return owner
      }

      20 -> {
        // Branch 20 refines every supertype of the captured type constructor. A null supertype
        // list gives an empty list.
        val constructor = p0 as CapturedTypeConstructor
        val refiner = p1 as KotlinTypeRefiner
        val supertypes = (constructor.supertypesLazy as Lazy<*>).value as List<UnwrappedType>?
        return (supertypes ?: emptyList()).map { it.refine(refiner) }
      }

      21 -> {
        // Branch 21 renders an annotation as text. For example, class `a.B` with an empty map
        // yields `@a.B()`, and each map entry is rendered by `renderEntry` and joined with `", "`.
        // A class without a canonical name appends the text `null`.
        val annotationClass = p0 as Class<*>
        val values = p1 as Map<*, *>
        val builder = StringBuilder()
        builder.append('@')
        builder.append(annotationClass.canonicalName)
        values.entries.joinTo(builder, ", ", "(", ")", transform = AnnotationArgumentRenderers.renderEntry)
        return builder.toString()
      }

      22 -> {
        // Branch 22 runs the cache's compute function on the class in `p1` and wraps the
        // `LookupResult` it returns in a new `CacheEntry`.
        val compute = (p0 as ClassValueCache).compute as (KClass<*>) -> Any?
        val value = compute(p1 as KClass<*>) as LookupResult
        return CacheEntry(value)
      }

      23 -> {
        // Branch 23 builds an abstract interface named `CLASS_NAME` with `Any` as its only
        // supertype. It is placed in the first built-ins fragment of the package
        // `PACKAGE_FQ_NAME`; `first()` throws if that package has none.
        val factory = p0 as BuiltInClassFactory
        val storageManager = p1 as LockingStorageManager
        val module = factory.module
        val packageView = module.getPackage(BuiltInClassFactory.PACKAGE_FQ_NAME) as LazyPackageView
        val fragments = StorageValues.getValue(packageView.fragments, LazyPackageView.delegatedProperties[0]) as List<*>
        val containingPackage = fragments.filterIsInstance<BuiltInsPackageFragment>().first()
        val classDescriptor = ClassDescriptorImpl(
          containingPackage,
          BuiltInClassFactory.CLASS_NAME,
          Modality.ABSTRACT,
          ClassKind.INTERFACE,
          listOf(module.builtIns.anyType),
          storageManager,
        )
        // The interface gets a `GeneratedClassScope` over itself, no constructors and no primary
        // constructor.
        classDescriptor.initialize(GeneratedClassScope(storageManager, classDescriptor), emptySet(), null)
        return classDescriptor
      }

      24 -> {
        // Branch 24 creates a customizer for the built-ins module, handing it a `ReflectionLambda`
        // with branch 6 that captures these built-ins.
        val builtIns: BuiltIns = p0 as JvmBuiltInsImpl
        val storageManager = p1 as LockingStorageManager
        val builtInsModule = builtIns.builtInsModule
        return JvmBuiltInsCustomizer(builtInsModule, storageManager, ReflectionLambda(6, builtIns))
      }

      25 -> {
        // Branch 25 looks up `CLASS_ID` in the settings' owner module. `MissingClasses` on the
        // same storage manager is passed as a fallback, and the found class's default type is
        // returned.
        val customizer = p0 as JvmBuiltInsCustomizer
        val storageManager = p1 as LockingStorageManager
        val ownerModule = customizer.settings.ownerModule
        val classId = BuiltInClassFactory.CLASS_ID
        val missingClasses = MissingClasses(storageManager, customizer.settings.ownerModule)
        return ClassLookup.findNonGenericClass(ownerModule, classId, missingClasses).defaultType
      }

      26 -> {
        // Branch 26 re-creates the Java class under the outer class in `p1`. It keeps the original
        // containing declaration and Java class but uses a context built from copied components.
        val javaClassDescriptor = p0 as LazyJavaClass
        val outerClass = p1 as ClassDescriptor
        val context = javaClassDescriptor.context
        val components = context.e as JavaResolverComponents
        // Same components, with the resolver cache left empty.
        val copiedComponents = JavaResolverComponents(
          components.storageManager as StorageManager,
          components.finder as ReflectClassFinder,
          components.kotlinClassFinder as KotlinClassFinder,
          components.deserializedDescriptorResolver as DeserializedDescriptorResolver,
          components.signaturePropagator as JavaResolverCache,
          components.errorReporter as ErrorReporter,
          components.javaPropertyInitializerEvaluator as JavaResolverCache,
          components.samConversionResolver as SamConversionResolver,
          components.sourceElementFactory as RuntimeSourceElementFactory,
          components.moduleClassResolver as ModuleClassResolver,
          components.packagePartProvider as PackagePartProvider,
          components.supertypeLoopChecker as SupertypeLoopChecker,
          components.lookupTracker as LookupTracker,
          components.module as ModuleDescriptor,
          components.reflectionTypes as ReflectionTypes,
          components.annotationTypeQualifierResolver as AnnotationTypeQualifierResolver,
          components.signatureEnhancement as SignatureEnhancement,
          components.javaClassesTracker as JavaClassesTracker,
          components.settings as JavaResolverSettings,
          components.kotlinTypeChecker as NewKotlinTypeChecker,
          components.javaTypeEnhancementState as JavaTypeEnhancementState,
          components.javaModuleResolver as PackagePartProvider,
        )
        val typeParameterResolver = context.f as TypeParameterResolver
        // The new LazyJavaResolverContext keeps f and g from the original context, and only its components are
        // replaced.
        val copiedContext = LazyJavaResolverContext(copiedComponents, typeParameterResolver, context.g as Lazy<*>)
        val containingDeclaration = javaClassDescriptor.containingDeclaration
        val jClass = javaClassDescriptor.jClass
        return LazyJavaClass(copiedContext, containingDeclaration, jClass, outerClass)
      }

      else -> {
        (p0 as ValueConsumer).accept((p1 as ValueHolder).value)
        return Unit
      }
    }
  }
}
