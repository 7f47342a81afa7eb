/*
 * Gathers top-level helpers of three kinds: serializer lookup for Java reflection types,
 * type-model operations over descriptors and projections, and Compose screens plus small animation
 * and geometry helpers. typeSerializer walks a reflection Type recursively. It builds element and
 * argument serializers first and ends in classSerializer, which tries compiled, built-in,
 * contextual and polymorphic serializers in that order. The type helpers (dependsOn,
 * collectTypeParameters, hasUpperBoundWith, buildInnerType, computeTypeParameters) recurse over
 * type arguments or descriptor parents. Every composable function opens a restart group, checks
 * its arguments with the composer to decide whether to skip, emits nodes, and registers a restart
 * block that holds its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.buffer

import accounttypes.AccountTypesPageContent
import accounttypes.AccountTypesPagerRestart
import accounttypes.AccountTypesState
import accounttypes.PageChangeEffect
import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import androidx.biometric.BiometricManager.Authenticators
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.platform.TestTagKt
import app.animation.AnimationUpdateDispatcher
import annotations.AnnotationSet
import builtins.BuiltInsModel
import callbacks.CallbackLambda
import composelambdas.ComposeLambda
import descriptorchecks.DescriptorChecks
import descriptors.CallableMember
import descriptors.ClassKindModel
import descriptors.ClassModel
import descriptors.DescriptorPredicates
import descriptors.InheritedTypeParameter
import descriptors.ParameterizedClassifier
import descriptors.TypeParameter
import docs.DocumentList
import errors.ErrorTypes
import geometry.RoundRectSpec
import graphics.Shapes
import icons.ChevronIcon
import imaging.ScaleMode
import indicators.IndicatorRestart
import interpolation.EasingInterpolator
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.jvm.internal.Reflection
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import legaldocs.LegalDocument
import legaldocs.LegalDocumentsLambda
import material.TextComposables
import modifiers.ClassMappings
import modifiers.ClickModifiers
import nodeutil.KeyHashUpdates
import pagecount.PageCountProvider
import pager.PagerStates
import pagerui.Pagers
import parents.DescriptorParents
import precondition.Requirements
import reflectmodel.KClassModel
import runtime.ComposeOps
import runtime.ComposerBase
import runtime.ComposerImplementation
import runtime.ComposerMarkers
import screenstate.ContentState
import sequenceutil.PrefixSequence
import sequenceutil.SequenceGenerators
import sequenceutil.SequenceOps
import serialinternal.CollectionTypeSerializer
import serialinternal.KeyValueSerializer
import serialinternal.PlatformSerializers
import serialinternal.PrimitiveSerializers
import serialinternal.TripleTypeSerializer
import serializerlookup.SerializerLookup
import serialmodule.SerialModule
import shapes.RoundedShape
import shapes.ShapeFactory
import stdlib.TripleValue
import stdlib.UnmatchedBranchException
import strings.TextResolver
import support.BuiltinSerializers
import support.ClipModifiers
import support.TypeCheckers
import texts.StyledText
import theme.host.ThemeHost
import themecolors.AppTheme
import titles.TitleRestart
import typeinfo.InnerTypeInfo
import types.FlexibleTypeModel
import types.SimpleTypeModel
import types.TypeConstructorModel
import types.TypeFactory
import types.TypeModel
import types.TypeOps
import types.TypeProjectionModel
import types.UnwrappedTypeModel
import types.VarianceKind
import typography.TypographyTokens
import androidx.compose.ui.Alignment
import app.ui4.Alignments
import androidx.compose.ui.materialize
import app.ui4.UiModifier
import app.ui4.UiModifierRoot
import uinode.UiNodeOps
import views.AnimatedView

/**
 * Resolves a serializer for a raw class, using list as the serializers of its type arguments. It
 * tries a compiled serializer first, then the built-in table keyed by Kotlin class, then the
 * module's contextual serializer, and for interfaces a polymorphic one. It returns null when none
 * applies. The built-in lookup ignores list, so only the compiled and contextual paths see the
 * argument serializers.
 */
fun classSerializer(module: SerialModule, c: Class<*>, list: List<TypeSerializer<Any?>>): TypeSerializer<Any?>? {
    val serializers = (list as Collection<TypeSerializer<Any?>>).toTypedArray()
    val compiled = PlatformSerializers.compiledSerializer(c, *serializers)
    if (compiled != null) {
        return compiled
    }
    val kClass = Reflection.getOrCreateKotlinClass(c)
    val builtin = PrimitiveSerializers.builtins.get(kClass) as TypeSerializer<Any?>?
    if (builtin == null) {
        // Only reached when the built-in table has no entry; a contextual hit is returned as is, a
        // miss on a non-interface class gives null.
        var contextual = module.contextual(kClass, list)
        if (contextual == null) {
            if (c.isInterface) {
                return PolymorphicTypeSerializer(Reflection.getOrCreateKotlinClass(c))
            }
            contextual = null
        }
        return contextual
    }
    return builtin
}

/**
 * Skips rebuilding when there is nothing to add and nothing to drop. Otherwise the unwrapped type
 * gets an attribute set merged from its current attributes and newAnnotations.
 */
fun replaceAnnotations(type: TypeModel, newAnnotations: AnnotationSet): TypeModel {
    if (type.getAnnotations().isEmpty() && newAnnotations.isEmpty()) {
        return type
    }
    return type.unwrap().withAttributes(TypeFactory.attributesWith(type.attributes(), newAnnotations))
}

/**
 * Returns the type with every argument of a parameterized classifier rebuilt from the matching
 * type parameter, via TypeProjectionModel(parameter). Types whose constructor has no parameters or
 * no declaration pass through unchanged. A flexible type has its lower and upper bounds rewritten
 * independently and joined again. Any unwrapped kind that is neither flexible nor simple throws
 * UnmatchedBranchException.
 */
fun withStarProjections(type: TypeModel): UnwrappedTypeModel {
    val unwrapped = type.unwrap()
    val result: UnwrappedTypeModel
    if (unwrapped is FlexibleTypeModel) {
        var lowerBound = unwrapped.lowerBound
        // Both conditions are needed: a constructor without a declaration has no classifier whose
        // parameters could supply the new arguments.
        if (!lowerBound.typeConstructor().getParameters().isEmpty() && lowerBound.typeConstructor().declaration() != null) {
            val parameters = lowerBound.typeConstructor().getParameters()
            val list = parameters.map { TypeProjectionModel(it) }
            lowerBound = TypeFactory.replaceArguments(lowerBound, list, null, 2)
        }
        var upperBound = unwrapped.upperBound
        if (!upperBound.typeConstructor().getParameters().isEmpty() && upperBound.typeConstructor().declaration() != null) {
            val parameters = upperBound.typeConstructor().getParameters()
            val list = parameters.map { TypeProjectionModel(it) }
            upperBound = TypeFactory.replaceArguments(upperBound, list, null, 2)
        }
        result = TypeFactory.flexibleType(lowerBound, upperBound)
    } else {
        if (unwrapped !is SimpleTypeModel) {
            throw UnmatchedBranchException(0)
        }
        var simple: UnwrappedTypeModel = unwrapped
        if (!simple.typeConstructor().getParameters().isEmpty() && simple.typeConstructor().declaration() != null) {
            val parameters = simple.typeConstructor().getParameters()
            val list = parameters.map { TypeProjectionModel(it) }
            simple = TypeFactory.replaceArguments(unwrapped, list, null, 2)
        }
        result = simple
    }
    // Enhancement information is copied from the original unwrapped type, so the rewrite does not
    // lose it.
    return TypeFactory.inheritEnhancement(result, unwrapped)
}

/** Builds a serializer for a Java reflection type; when [failOnMissing] is false a missing serializer yields null. */
fun typeSerializer(module: SerialModule, type: Type, failOnMissing: Boolean): TypeSerializer<Any?>? {
    // Arrays of generic elements: a wildcard component such as `? extends T` is narrowed to its
    // first upper bound before the element serializer is built.
    if (type is GenericArrayType) {
        var componentType: Type = type.genericComponentType
        if (componentType is WildcardType) {
            componentType = componentType.upperBounds.first()
        }
        val elementSerializer: TypeSerializer<Any?>
        if (failOnMissing) {
            elementSerializer = SerializerLookup.serializerFor(module, componentType)
        } else {
            // In lenient mode a missing element serializer ends the whole lookup with null, not
            // only the element.
            elementSerializer = typeSerializer(module, componentType, false) ?: return null
        }
        val kClass: KClassModel
        // The array serializer needs the element's Kotlin class: a parameterized component uses
        // its raw class. Any other component must itself be a KClassModel, else
        // IllegalStateException.
        if (componentType is ParameterizedType) {
            kClass = ClassMappings.kotlinClass(componentType.rawType as Class<*>)
        } else {
            if (componentType !is KClassModel) {
                throw IllegalStateException("unsupported type in GenericArray: "
                        + Reflection.getOrCreateKotlinClass(componentType.javaClass))
            }
            kClass = componentType
        }
        return BuiltinSerializers.array(kClass, elementSerializer) as TypeSerializer<Any?>
    }
    if (type is Class<*>) {
        // Only object arrays get an array serializer here; primitive arrays such as int[] fall
        // through to classSerializer with the class itself.
        if (type.isArray && !type.componentType.isPrimitive) {
            val componentType = type.componentType
            val elementSerializer: TypeSerializer<Any?>
            if (failOnMissing) {
                elementSerializer = SerializerLookup.serializerFor(module, componentType)
            } else {
                elementSerializer = typeSerializer(module, componentType, false) ?: return null
            }
            val kClass = ClassMappings.kotlinClass(componentType)
            return BuiltinSerializers.array(kClass, elementSerializer) as TypeSerializer<Any?>
        }
        return classSerializer(module, type as Class<Any>, emptyList())
    }
    if (type is ParameterizedType) {
        val rawClass = type.rawType as Class<*>
        val actualTypeArguments = type.actualTypeArguments
        val list: List<TypeSerializer<Any?>>
        // Lenient mode resolves arguments one by one and returns null at the first argument with
        // no serializer. Strict mode maps every argument through SerializerLookup.serializerFor.
        if (!failOnMissing) {
            val serializers = ArrayList<TypeSerializer<Any?>>(actualTypeArguments.size)
            for (argument in actualTypeArguments) {
                val serializer = typeSerializer(module, argument, false) ?: return null
                serializers.add(serializer)
            }
            list = serializers
        } else {
            list = actualTypeArguments.map { SerializerLookup.serializerFor(module, it) }
        }
        // Set is tested before List and Collection because a Set is also a Collection; without
        // this order a Set<T> would get the list serializer.
        if (Set::class.java.isAssignableFrom(rawClass)) {
            return CollectionTypeSerializer(list[0], 2) as TypeSerializer<Any?>
        }
        // Any List or other Collection that is not a Set takes the list serializer built from the
        // first argument. Map, Map.Entry, Pair and TripleValue get dedicated serializers. Every
        // other raw class goes to classSerializer with all argument serializers.
        if (!List::class.java.isAssignableFrom(rawClass) && !Collection::class.java.isAssignableFrom(rawClass)) {
            if (Map::class.java.isAssignableFrom(rawClass)) {
                return BuiltinSerializers.map(list[0], list[1]) as TypeSerializer<Any?>
            }
            if (Map.Entry::class.java.isAssignableFrom(rawClass)) {
                return KeyValueSerializer(list[0], list[1], 0) as TypeSerializer<Any?>
            }
            if (Pair::class.java.isAssignableFrom(rawClass)) {
                return KeyValueSerializer(list[0], list[1], 1) as TypeSerializer<Any?>
            }
            if (TripleValue::class.java.isAssignableFrom(rawClass)) {
                return TripleTypeSerializer(list[0], list[1], list[2]) as TypeSerializer<Any?>
            }
            val argumentSerializers = list.map { it as TypeSerializer<Any?> }
            return classSerializer(module, rawClass, argumentSerializers)
        }
        return BuiltinSerializers.list(list[0]) as TypeSerializer<Any?>
    }
    if (type !is WildcardType) {
        throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument "
                + type + " has type " + Reflection.getOrCreateKotlinClass(type.javaClass))
    }
    // A bare wildcard resolves through its first upper bound. Strict mode is passed here whatever
    // failOnMissing was.
    return typeSerializer(module, type.upperBounds.first(), true)
}

/**
 * Maps index 0..5 to 1..6 by scanning codes for the one whose ordinal (code - 1) equals index.
 * Example: index 3 matches code 4. Any index outside 0..5, such as 9 or -1, finds no match and
 * gets 1.
 */
fun codeForIndex(index: Int): Int {
    val codes = intArrayOf(1, 2, 3, 4, 5, 6)
    for (i in 0 until 6) {
        val code = codes[i]
        val ordinal = code - 1
        if (code == 0) {
            throw NullPointerException()
        }
        if (ordinal == index) {
            return code
        }
    }
    return 1
}

/**
 * The double negation leaves Kotlin's remainder as is, so the sign follows the dividend. Example:
 * 7 gives 3, and -5 gives -1.
 */
fun remainderOfFour(value: Int): Int {
    return 0 - (0 - value % 4)
}

/**
 * Shows the account types pager in a column: a horizontal pager of pages built from state, then a
 * page indicator for the current page. onPageSelected reaches both the page content and a launched
 * effect tied to the pager state.
 */
fun accountTypesPager(state: AccountTypesState, onPageSelected: (Int) -> Unit, modifier: UiModifier, composer: ComposerBase, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(723786835)
    // Bit flags recording which arguments changed since the last composition.
    var dirty: Int
    // Each parameter owns a three-bit slot in changed/dirty, starting at bit 1 (masks 6, 0x30,
    // 0x180). A slot of 0 means the caller did not know, so the composer is asked: 4 marks
    // changed, 2 marks unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (c.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changedInstance(onPageSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (c.changed(modifier)) 256 else 128)
    }
    // Work is skipped only when bit 0 is clear and each slot holds the unchanged value. Example:
    // 0x93 masks bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7, so any changed argument or a
    // forced bit 0 makes them differ.
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val stateChanged = (dirty and 0xe) == 4
        var pageCount = c.rememberedValue()
        val empty = ComposerMarkers.empty
        // The page-count provider is rebuilt only when state changed or nothing is remembered yet,
        // so the pager reads the count of the current state.
        if (stateChanged || pageCount === empty) {
            pageCount = PageCountProvider(2, state)
            c.updateRememberedValue(pageCount)
        }
        val pagerState = PagerStates.remember(0, pageCount as Function0<Int>, c, 3)
        // The page-change effect is rebuilt when onPageSelected changed (slot value 32) or the
        // pager state differs, so the effect never calls a stale callback.
        val effectChanged = ((dirty and 0x70) == 32) or c.changed(pagerState)
        var effect = c.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = PageChangeEffect(onPageSelected, pagerState, null, 0)
            c.updateRememberedValue(effect)
        }
        ComposeOps.launchedEffect(c, pagerState, effect as Function2<*, *, *>)
        var shape = c.rememberedValue()
        // The 16-unit rounded shape has no inputs, so it is created once and reused on every
        // recomposition.
        if (shape === empty) {
            shape = ShapeFactory.rounded(16)
            c.updateRememberedValue(shape)
        }
        val pageShape = shape as RoundedShape
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnArrangement, Alignment.Start, c, 0)
        val keyHash = c.compoundKeyHash
        // Folds the 64-bit compound key into an Int by XOR of its high and low halves.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = c.currentLocals()
        val materialized = c.materialize(modifier)
        val factory = UiNodeOps.constructor
        c.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and only its properties are updated below.
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        ComposeOps.setNode(c, columnPolicy, UiNodeOps.setMeasurePolicy)
        ComposeOps.setNode(c, locals, UiNodeOps.setLocals)
        val setKeyHash = UiNodeOps.setKeyHash
        // The key hash is written on insert or when the remembered hash differs, which avoids a
        // node update on every pass.
        if (c.inserting || c.rememberedValue() != hash) {
            KeyHashUpdates.apply(hash, c, hash, setKeyHash)
        }
        ComposeOps.setNode(c, materialized, UiNodeOps.setModifier)
        val spacing = 16f
        val contentPadding = PaddingKt.PaddingValues(2, spacing)
        val verticalAlignment = Alignments.defaultVertical
        val base = UiModifierRoot.empty
        val pagerModifier = TestTagKt.testTag(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(base,
                1.0f)), "account_types_pager")
        Pagers.horizontal(8, 0, 1769904, 16280, null, null, null, contentPadding, c, null, pagerState, null,
                ComposableLambdas.create(-21664054, AccountTypesPageContent(pageShape, state, onPageSelected), c), verticalAlignment, pagerModifier, false)
        // The indicator reads the pager's current page, so it follows swipes; its dot count comes
        // from state.items.size, not from the page-count provider.
        pageIndicator(state.items.size, pagerState.currentPage(), PaddingKt.padding(base, 0.0f, spacing, 0.0f, 0.0f, 13), c, 384)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restart block receives the original changed flags, not dirty, so a restarted call
        // checks its arguments again.
        scope.block = AccountTypesPagerRestart(state, onPageSelected, modifier, changed, 1)
    }
}

/**
 * Builds an animator from `from` to `to` with the given duration and delay, updating view on each
 * frame. It is returned unstarted, so the caller must call start().
 */
fun floatAnimator(view: View, from: Float, to: Float, duration: Long, startDelay: Long): ValueAnimator {
    val animator = ValueAnimator.ofFloat(from, to)
    animator.setDuration(duration)
    animator.setStartDelay(startDelay)
    animator.setInterpolator(EasingInterpolator(1))
    animator.addUpdateListener(AnimationUpdateDispatcher(5, view))
    return animator
}

/**
 * Same construction as floatAnimator for integer values, with a fixed 200 ms duration and no start
 * delay; returned unstarted.
 */
fun intAnimator(view: AnimatedView, from: Int, to: Int): ValueAnimator {
    val animator = ValueAnimator.ofInt(from, to)
    animator.setDuration(200L)
    animator.setInterpolator(EasingInterpolator(1))
    animator.addUpdateListener(AnimationUpdateDispatcher(7, view))
    return animator
}

/**
 * Shows one tappable, full-width row with 16 padding: the document title takes all spare width
 * (weight 1), and a chevron icon sits at the end.
 */
fun legalDocumentRow(document: LegalDocument, onClick: () -> Unit, composer: ComposerBase, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(272895937)
    // Unlike the pager, both arguments are always checked with the composer, whatever the caller's
    // bits say.
    val dirty = (if (c.changedInstance(document)) 4 else 2) or changed or (if (c.changedInstance(onClick)) 32 else 16)
    // Mask 0x13 covers bit 0 and the two slots at bits 1 and 4. 18 is both slots unchanged, so the
    // row re-emits when either argument changed.
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val rowModifier = PaddingKt.padding(ClickModifiers.clickable(SizeKt.fillMaxWidth(UiModifierRoot.empty,
                1.0f), false, 0.0f, 0L, false, onClick, 63), 16f)
        val rowAlignment = Alignments.rowVertical
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(8f), rowAlignment, c, 54)
        val keyHash = c.compoundKeyHash
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = c.currentLocals()
        val materialized = c.materialize(rowModifier)
        val factory = UiNodeOps.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        ComposeOps.setNode(c, rowPolicy, UiNodeOps.setMeasurePolicy)
        ComposeOps.setNode(c, locals, UiNodeOps.setLocals)
        val setKeyHash = UiNodeOps.setKeyHash
        if (c.inserting || c.rememberedValue() != hash) {
            KeyHashUpdates.apply(hash, c, hash, setKeyHash)
        }
        ComposeOps.setNode(c, materialized, UiNodeOps.setModifier)
        // The title is resolved through the composer, so it is read within composition and follows
        // the current resources.
        val title = TextResolver.resolve(document.titleText, c)
        val style = TypographyTokens.documentRowStyle
        if (!(1.0f > 0.0)) {
            Requirements.invalidArgument("invalid weight; must be greater than zero")
        }
        StyledText.show(title, LayoutWeightElement(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65532)
        ChevronIcon.show(null, c, 0)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = ComposeLambda(document, onClick, changed, 1)
    }
}

/**
 * Wraps the legal documents content in ThemeHost with the flag false. The lambda receives the
 * documents, bottom text and both callbacks.
 */
fun legalDocumentsScreen(documents: DocumentList, bottomInfo: String, onClickBack: () -> Unit, onClickDocument: (Any?) -> Unit,
        composer: ComposerBase, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1999325899)
    val dirty = (if (c.changed(documents)) 4 else 2) or changed or (if (c.changed(bottomInfo)) 32 else 16) or
            (if (c.changedInstance(onClickBack)) 256 else 128) or (if (c.changedInstance(onClickDocument)) 2048 else 1024)
    // Four slots are checked here. 0x493 covers bits 0, 1, 4, 7 and 10, and 1170 (0x492) is all
    // four unchanged.
    if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        ThemeHost.provide(false, ComposableLambdas.create(167353088, LegalDocumentsLambda(onClickBack, documents, onClickDocument, bottomInfo), c),
                c, 48, 1)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = LegalDocumentsLambda(documents, bottomInfo, onClickBack, onClickDocument, changed)
    }
}

/**
 * Wraps content built from state and onAction in ThemeHost with the flag true. Unlike
 * legalDocumentsScreen, a slot is asked of the composer only when the caller's bits for it are 0.
 */
fun stateScreen(state: ContentState, onAction: () -> Unit, composer: ComposerBase, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(652111261)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (c.changed(state)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (c.changedInstance(onAction)) 32 else 16)
    }
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        ThemeHost.provide(true, ComposableLambdas.create(1959534024, ComposeLambda(4, onAction, state), c), c, 54, 0)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = CallbackLambda(state, onAction, changed, 26)
    }
}

/**
 * Draws a row of count dots; the dot at position current uses the selected color and all others
 * the unselected color. count 0 gives an empty row, and a current outside 0..count-1 leaves every
 * dot unselected.
 */
fun pageIndicator(count: Int, current: Int, modifier: UiModifier, composer: ComposerBase, changed: Int) {
    val c = composer as ComposerImplementation
    c.startRestartGroup(1481211440)
    val dirty = changed or (if (c.changedInt(count)) 4 else 2) or (if (c.changedInt(current)) 32 else 16)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val filled = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(UiModifierRoot.empty), 1.0f)
        val dotSize = 8f
        // Padding of dotSize (8) on one side of the row only; the other three sides get none.
        val rowModifier = PaddingKt.padding(filled, 0.0f, 0.0f, 0.0f, dotSize, 7)
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.rowArrangement, Alignments.defaultVertical, c, 6)
        val keyHash = c.compoundKeyHash
        val hash = ((keyHash ushr 32) xor keyHash).toInt()
        val locals = c.currentLocals()
        val materialized = c.materialize(rowModifier)
        val factory = UiNodeOps.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        ComposeOps.setNode(c, rowPolicy, UiNodeOps.setMeasurePolicy)
        ComposeOps.setNode(c, locals, UiNodeOps.setLocals)
        val setKeyHash = UiNodeOps.setKeyHash
        if (c.inserting || c.rememberedValue() != hash) {
            KeyHashUpdates.apply(hash, c, hash, setKeyHash)
        }
        ComposeOps.setNode(c, materialized, UiNodeOps.setModifier)
        // The loop sits in its own replaceable group, so a change of count replaces the dots and
        // does not confuse their slots with the row's own.
        c.startReplaceGroup(1268299515)
        for (index in 0 until count) {
            val color: Long
            // Each branch opens a group with its own key, so the composer can tell a selected dot
            // from an unselected one when current moves.
            if (current == index) {
                c.startReplaceGroup(1862354946)
                color = AppTheme.colors(c).controls.pageIndicator.selected
            } else {
                c.startReplaceGroup(1862355875)
                color = AppTheme.colors(c).controls.pageIndicator.unselected
            }
            c.end(false)
            // The caller's modifier is applied to each dot, not to the row. Each dot gets 4
            // padding, a circular clip, its color, then an 8 size, so it fills 16 across in all.
            Spacers.spacer(SizeKt.size(BackgroundKt.background(ClipModifiers.clip(PaddingKt.padding(modifier,
                    4f), ShapeFactory.circle), color, Shapes.rectangle), dotSize), c, 0)
        }
        c.end(false)
        c.end(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = IndicatorRestart(count, current, modifier, changed, 3)
    }
}

/** Creates a rounded rectangle whose four corners all use [cornerRadius] (packed x/y float bits). */
fun roundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): RoundRectSpec {
    // The high 32 bits hold the x radius and the low 32 bits the y radius, each as raw float bits.
    // Repacking them rebuilds the same Long, which is then used for all four corners.
    val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
    val radiusY = Float.fromBits((cornerRadius and 0xffffffffL).toInt())
    val radius = (radiusX.toRawBits().toLong() shl 32) or
            (0xffffffffL and radiusY.toRawBits().toLong())
    return RoundRectSpec(left, top, right, bottom, radius, radius, radius, radius)
}

fun sectionTitle(title: String, modifier: UiModifier, color: Long, composer: ComposerBase, changed: Int) {
    var textColor = color
    val c = composer as ComposerImplementation
    c.startRestartGroup(-1439156946)
    // 0x80 is forced into the color slot, and the last slot is always checked with a constant
    // false.
    val dirty = changed or (if (c.changed(title)) 4 else 2) or (if (c.changed(modifier)) 32 else 16) or 0x80 or (if (c.changedBoolean(false)) 2048 else 1024)
    // Skips entirely only when all four slots are unchanged and the composer allows skipping.
    if ((dirty and 0x493) == 1170 && c.skipping()) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        val masked: Int
        // When the caller set bit 0 and the defaults are still valid, the defaults group is
        // skipped and textColor keeps the passed color. Otherwise textColor becomes the theme's
        // primary content color, so the passed color survives only on the skip path.
        if ((changed and 1) != 0 && !c.defaultsInvalid()) {
            c.skipToGroupEnd()
            // Both paths clear the color slot bits (0x380) before the flags are passed on to the
            // text call.
            masked = dirty and 0x380.inv()
        } else {
            textColor = AppTheme.colors(c).content.primary
            masked = dirty and 0x380.inv()
        }
        c.endDefaults()
        val rowAlignment = Alignments.rowVertical
        val arrangement = Arrangements.spacedBy(8f)
        // The fixed 12 horizontal and 6 vertical padding comes first, so the caller's modifier
        // applies inside it.
        val rowModifier = PaddingKt.padding(UiModifierRoot.empty, 12f, 6f).then(modifier)
        val rowPolicy = RowPolicies.rowPolicy(arrangement, rowAlignment, c, 54)
        val hash = ComposeOps.compositeKeyHash(c)
        val locals = c.currentLocals()
        val materialized = c.materialize(rowModifier)
        val factory = UiNodeOps.constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        ComposeOps.setNode(c, rowPolicy, UiNodeOps.setMeasurePolicy)
        ComposeOps.setNode(c, locals, UiNodeOps.setLocals)
        val setKeyHash = UiNodeOps.setKeyHash
        if (c.inserting || c.rememberedValue() != hash) {
            KeyHashUpdates.apply(hash, c, hash, setKeyHash)
        }
        ComposeOps.setNode(c, materialized, UiNodeOps.setModifier)
        c.startReplaceGroup(-1149450917)
        c.end(false)
        val style = TypographyTokens.titleStyle
        if (!(1.0f > 0.0)) {
            Requirements.invalidArgument("invalid weight; must be greater than zero")
        }
        // masked and 0x38e passes on only the title, modifier and color slots of the cleaned
        // flags.
        TextComposables.text(title, LayoutWeightElement(1.0f, true), textColor, 0L, 0L, null, 0L, 2, false, 1, 0, style, c, masked and 0x38e,
                3120, 55288)
        c.end(true)
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // textColor, possibly replaced by the theme color, is what a restart passes back in.
        scope.block = TitleRestart(title, modifier, textColor, changed, 2)
    }
}

/** Appends [count] comma-separated "?" placeholders to [builder]. */
fun appendPlaceholders(count: Int, builder: StringBuilder) {
    for (i in 0 until count) {
        builder.append("?")
        // A comma goes after each "?" except the last. Example: count 3 appends "?,?,?". count 0
        // or negative appends nothing.
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

fun asTypeProjection(type: TypeModel): TypeProjectionModel {
    return TypeProjectionModel(type)
}

/**
 * Splits the flat argument list of type into per-class pieces, from the innermost classifier
 * outward. A non-inner class takes every argument left from index. An inner class takes its own
 * parameter count and recurses into its containing classifier at the next offset. Example:
 * arguments [X, Y] for an inner class with one parameter inside a one-parameter outer class give
 * [X] here and [Y] in the outer piece. A null or error descriptor ends the chain with null.
 */
fun buildInnerType(type: SimpleTypeModel, descriptor: ParameterizedClassifier?, index: Int): InnerTypeInfo? {
    if (descriptor != null && !ErrorTypes.isErrorDescriptor(descriptor)) {
        val end = descriptor.declaredTypeParameters().size + index
        if (!descriptor.isInner()) {
            // For the outermost class the arguments left must match its declared parameters;
            // otherwise the descriptor is handed to DescriptorChecks.verifyDescriptor before the
            // remaining slice is used.
            if (end != type.arguments().size) {
                DescriptorChecks.verifyDescriptor(descriptor)
            }
            return InnerTypeInfo(descriptor, type.arguments().subList(index, type.arguments().size), null)
        }
        val list = type.arguments().subList(index, end)
        val container = descriptor.containingDeclaration()
        return InnerTypeInfo(descriptor, list, buildInnerType(type, if (container is ParameterizedClassifier) container else null, end))
    }
    return null
}

/**
 * Returns the declared type parameters, followed by those the classifier can see from enclosing
 * scopes when it is inner or declared inside a callable. Parents come from walking parentOf and
 * dropping the classifier itself. Parameters from the parents kept by parentFilter come first,
 * then those of the nearest enclosing ClassModel.
 */
fun computeTypeParameters(descriptor: ParameterizedClassifier): List<TypeParameter> {
    val declared = descriptor.declaredTypeParameters()
    // A top-level or nested class outside any callable sees no outer parameters, so its own list
    // is returned unchanged.
    if (!descriptor.isInner() && descriptor.containingDeclaration() !is CallableMember) {
        return declared
    }
    val parentOf = DescriptorParents.parentOf
    val parents = SequenceOps.drop(SequenceGenerators.generate(parentOf, descriptor), 1)
    val fromCallables = SequenceOps.toList(SequenceOps.flatMap(SequenceOps.filter(PrefixSequence(parents),
            DescriptorPredicates.parentFilter), DescriptorPredicates.parentTypeParameters)) as List<TypeParameter>
    // A second walk over the same parent chain finds the first ClassModel ancestor; its
    // constructor parameters are the class-level ones that can be inherited.
    val iterator = SequenceOps.drop(SequenceGenerators.generate(parentOf, descriptor), 1).iterator()
    var classDescriptor: ClassModel? = null
    while (iterator.hasNext()) {
        val next = iterator.next()
        if (next is ClassModel) {
            classDescriptor = next
            break
        }
    }
    var fromClass: List<TypeParameter>? = null
    if (classDescriptor != null) {
        val constructor = classDescriptor.classifierConstructor()
        if (constructor != null) {
            fromClass = constructor.getParameters()
        }
    }
    if (fromClass == null) {
        fromClass = emptyList()
    }
    // With nothing to inherit, the declared list is returned as is, without wrapping.
    if (fromCallables.isEmpty() && fromClass.isEmpty()) {
        return descriptor.declaredTypeParameters()
    }
    val combined = fromCallables + fromClass
    // Each inherited parameter is wrapped with declared.size as its starting offset, so its
    // indices follow the declared ones in the combined list.
    val inherited = combined.map { InheritedTypeParameter(it, descriptor, declared.size) }
    return declared + inherited
}

/**
 * Returns the ratio that scales source to destination. Ordinal 0 takes the larger of the width and
 * height ratios, and ordinal 1 the smaller. Example: 100x200 into 50x50 gives ratios 0.5 and 0.25,
 * so ordinal 0 yields 0.5 and ordinal 1 yields 0.25. A zero source side gives an infinite ratio
 * (or NaN when the destination side is also 0).
 */
fun scaleFactor(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
    val widthRatio = dstWidth.toDouble() / srcWidth
    val heightRatio = dstHeight.toDouble() / srcHeight
    val ordinal = scale.ordinal
    if (ordinal != 0) {
        if (ordinal != 1) {
            throw UnmatchedBranchException(0)
        }
        return Math.min(widthRatio, heightRatio)
    }
    return Math.max(widthRatio, heightRatio)
}

/** Whether [type] or any of its non-star arguments (outside [visited]) refers to [constructor]. */
fun dependsOn(type: TypeModel, constructor: TypeConstructorModel, visited: Set<TypeParameter>?): Boolean {
    // A type whose own constructor matches is a dependency at once. Otherwise each argument is
    // searched recursively, skipping star projections and arguments whose parameter is in visited.
    // Example: List<Map<K, T>> depends on T's constructor through Map. A type with no arguments
    // gives false.
    if (type.typeConstructor() != constructor) {
        val classifier = type.typeConstructor().declaration()
        val parameters = if (classifier is ParameterizedClassifier) classifier.declaredTypeParameters() else null
        return type.arguments().withIndex().any { (index, projection) ->
            val parameter = parameters?.getOrNull(index)
            if (parameter != null && visited != null && visited.contains(parameter) || projection.isStar()) {
                false
            } else {
                dependsOn(projection.type(), constructor, visited)
            }
        }
    }
    return true
}

/**
 * Drops variance that repeats the parameter's declared variance. Example: a parameter declared
 * `out`, asked for an `out` projection, gets INVARIANT. A null parameter or a different variance
 * keeps projectionKind.
 */
fun createProjection(type: TypeModel, projectionKind: VarianceKind, typeParameter: TypeParameter?): TypeProjectionModel {
    return TypeProjectionModel(type,
            if (typeParameter?.getVariance() == projectionKind) VarianceKind.INVARIANT else projectionKind)
}

/**
 * Adds to result, in discovery order, the type parameters reachable from type that are not target
 * itself. When type is the target parameter, its upper bounds are searched instead. Arguments are
 * skipped when they are star projections, belong to a parameter in skipped, are already collected,
 * or have target's constructor. That skip check also prevents endless recursion on
 * self-referencing bounds.
 */
fun collectTypeParameters(type: TypeModel, target: TypeModel, result: LinkedHashSet<Any?>, skipped: Set<TypeParameter>?) {
    val classifier = type.typeConstructor().declaration()
    if (classifier is TypeParameter) {
        if (type.typeConstructor() != target.typeConstructor()) {
            result.add(classifier)
            return
        }
        // Reached only when type is the target parameter: its bounds are searched, so parameters
        // referenced there (such as U in T : Map<U, T>) are collected.
        for (upperBound in classifier.getUpperBounds()) {
            collectTypeParameters(upperBound, target, result, skipped)
        }
    } else {
        val owner = type.typeConstructor().declaration()
        val parameters = if (owner is ParameterizedClassifier) owner.declaredTypeParameters() else null
        var index = 0
        for (projection in type.arguments()) {
            val next = index + 1
            val parameter = parameters?.getOrNull(index)
            if ((parameter == null || skipped == null || !skipped.contains(parameter)) && !projection.isStar()
                    && !result.contains(projection.type().typeConstructor().declaration()) && projection.type().typeConstructor() != target.typeConstructor()) {
                collectTypeParameters(projection.type(), target, result, skipped)
            }
            index = next
        }
    }
}

/**
 * The built-ins come from the type's constructor, so every type under one constructor shares one
 * built-ins model.
 */
fun builtIns(type: TypeModel): BuiltInsModel {
    return type.typeConstructor().builtIns()
}

/** Returns the first upper bound that is a class (not an interface or annotation), else the first bound. */
fun representativeUpperBound(parameter: TypeParameter): TypeModel {
    parameter.getUpperBounds().isEmpty()
    // Interfaces and annotation classes are passed over, so for `T : Comparable<T>, Number` the
    // Number bound is chosen. Type-parameter bounds have no ClassModel, so they are passed over
    // too.
    val bound = parameter.getUpperBounds().firstOrNull {
        val classDescriptor = it.typeConstructor().declaration() as? ClassModel
        classDescriptor != null && classDescriptor.kind() != ClassKindModel.INTERFACE && classDescriptor.kind() != ClassKindModel.ANNOTATION_CLASS
    }
    if (bound == null) {
        // With no class bound the first bound is used; a parameter with no bounds at all makes
        // first() throw NoSuchElementException.
        return parameter.getUpperBounds().first()
    }
    return bound
}

/**
 * True when some upper bound refers back to the parameter's own constructor, and matches
 * constructor when one is given. Example: for T : Comparable<T> the bound Comparable<T> contains
 * T, so it counts. With constructor null, any self-referencing bound counts.
 */
fun hasUpperBoundWith(typeParameter: TypeParameter, constructor: TypeConstructorModel?, visited: Set<TypeParameter>?): Boolean {
    return typeParameter.getUpperBounds().any {
        dependsOn(it, typeParameter.defaultType().typeConstructor(), visited) && (constructor == null || it.typeConstructor() == constructor)
    }
}

/**
 * Tests bit 15 alone. Example: 0x8001 gives true and 0x7fff gives false.
 */
fun isHighBitSet(flags: Int): Boolean {
    return (flags and 0x8000) != 0
}

/** Whether all four corner radii are equal and each is circular (x == y). */
fun hasUniformRadii(rect: RoundRectSpec): Boolean {
    val radius = rect.topLeftRadius
    // The check compares raw bits, so the x and y halves must hold identical float bit patterns. A
    // corner with 0.0 in one half and -0.0 in the other counts as not circular.
    return radius ushr 32 == (0xffffffffL and radius) && radius == rect.topRightRadius && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius
}

/**
 * Delegates to the shared TypeCheckers instance, so every caller gets that checker's subtyping
 * rules.
 */
fun isSubtypeOf(type: TypeModel, superType: TypeModel): Boolean {
    return TypeCheckers.instance.isSubtypeOf(type, superType)
}

/** Whether the given authenticator combination is supported on this API level. */
fun isSupportedAuthenticators(authenticators: Int): Boolean {
    // 0, BIOMETRIC_STRONG, BIOMETRIC_WEAK and BIOMETRIC_WEAK with DEVICE_CREDENTIAL are accepted on
    // every API level. DEVICE_CREDENTIAL alone needs API 30 or later, and BIOMETRIC_STRONG with
    // DEVICE_CREDENTIAL is refused only on API 28 and 29. Every other value is refused.
    if (authenticators != Authenticators.BIOMETRIC_STRONG && authenticators != Authenticators.BIOMETRIC_WEAK) {
        if (authenticators != Authenticators.DEVICE_CREDENTIAL) {
            if (authenticators != (Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL)) {
                if (authenticators == (Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL) || authenticators == 0) {
                    return true
                }
            } else {
                val sdk = Build.VERSION.SDK_INT
                if (sdk < Build.VERSION_CODES.P || sdk > Build.VERSION_CODES.Q) {
                    return true
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }
        return false
    }
    return true
}

/**
 * The second argument is true; the result is the nullable form of type as TypeOps builds it.
 */
fun makeNullable(type: TypeModel): UnwrappedTypeModel {
    return TypeOps.makeNullable(type, true)
}

/**
 * Reduces any reflection type to a class by recursion: parameterized types give their raw type,
 * wildcards their first upper bound, and generic arrays their component type. Example: `List<?
 * extends String>[]` becomes List::class.java, the component's class, not an array class. Other
 * Type kinds throw IllegalArgumentException.
 */
fun rawClass(type: Type): Class<*> {
    if (type is Class<*>) {
        return type
    }
    if (type is ParameterizedType) {
        return rawClass(type.rawType)
    }
    if (type is WildcardType) {
        return rawClass(type.upperBounds.first())
    }
    if (type !is GenericArrayType) {
        throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParametrizedType or WildcardType, but actual argument "
                + type + " has type " + Reflection.getOrCreateKotlinClass(type.javaClass))
    }
    return rawClass(type.genericComponentType)
}
