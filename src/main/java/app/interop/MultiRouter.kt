/*
 * Packs many small, unrelated adapters into one class: the kind number chosen by each constructor
 * decides what target and helper hold and which branch each interface method takes. Stream
 * callbacks forward items, errors and completion to a downstream observer or close a producer
 * channel, and the annotation loaders read protobuf extensions named by the serializer protocol in
 * target and turn each entry into a model through the deserializer in helper. The inject branches
 * fill routers, navigators and view-model factories on screens from a dependency component kept in
 * target, with a provider bundle built by the matching constructor in helper. Other members handle
 * emoji spans, lazy-layout slot reuse, window insets on a pager, a cached PDF download, a boolean
 * preference and a counted state publication. Most members cast target or helper to the type their
 * own constructor stored, so using a member on an instance built for another kind fails at that
 * cast.
 */
package app.interop

import accountproviders.AccountListProvider
import accountproviders.AccountProvider
import actionbuttons.ActionButtonsFactory
import actionrouting.ActionRouter
import activation.ActivationConfirmViewModel
import activationdi.ActivationProviders
import alertproviders.AlertProvider
import allocated.AllocatedAccountsViewModel
import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import androidx.collection.a1_2
import androidx.collection.i1_2
import androidx.collection.j0_2
import androidx.collection.o0_2
import annotations.AnnotationModel
import argproviders.ArgumentProvider
import backgrounds.BackgroundWrapperFactory
import blocking.ChannelSupport
import changeflow.ChangeFlowViewModel
import channels.ProducerChannel
import channels.SendTarget
import checks.NullChecks
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.createnew.impl.presentation.currencies.view.CurrenciesFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments.SelectExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.InformationExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.information.fragments.MT4AlertInformationExecutionModeFragment
import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment
import com.miralio.features.auth.signin.impl.presentation.email.views.EmailSignInFragment
import com.miralio.features.exd.impl.presentation.accounts.allocated.ExdAllocatedAccountsFragment
import com.miralio.features.welnelia.activation.impl.presentation.views.ActivationConfirmFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.DownloadApkAlertFragment
import com.miralio.main.impl.presentation.view.AccountDeletionDialog
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import comparators.FileComparator
import configs.IndexedConfig
import containers.ProtoContainer
import contentproviders.ContentSource
import copying.StreamCopy
import coroutines.Builders
import counters.CounterFlow
import currencies.CurrencyProviders
import currencyargs.CurrenciesArgs
import currencylist.CurrenciesViewModel
import currencyselection.CurrencySelectionViewModel
import descriptors.DescriptorLoader
import deserialization.AnnotationLoader
import deserialization.CallableKind
import deserialization.ClassContainer
import deserialization.ConstantLoader
import deserializer.AnnotationDeserializer
import app.ui.compose2.ActivityComponent
import app.ui.compose2.AppComponent
import app.ui.compose2.CurrenciesComponent
import app.ui.compose2.ExdComponent
import app.ui.compose2.ExecutionModeComponent
import app.ui.compose2.LeverageComponent
import app.ui.compose2.OrderComponent
import dispatchers.DispatcherProvider
import dispatchimpl.DefaultDispatcherProvider
import disposables.Handle
import emailsignin.EmailSignInProviders
import emailsignin.EmailSignInViewModel
import emoji.EmojiSpanCallback
import emoji.GlyphInfo
import emoji.GlyphSpan
import emoji.SpanBuffer
import exddeps.ExdDependency
import exdflow.ExdFlowViewModel
import exdproviders.ExdProvider
import extensions.ProtoExtensions
import factorydi.IndexedProvider
import fileops.FileRemoval
import flowproviders.FlowProvider
import formatters.Formatter
import functions.Mapper
import hashing.HashFactory
import indexedsources.IndexedSource
import inject.InstanceFactory
import injection.MembersInjection
import insets.InsetsDispatcher
import insets.InsetsListener
import insets.WindowInsetsValues
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import keyvalue.KeyValueStorage
import lazylayout.ItemContentFactory
import leverage.LeverageViewModel
import leverageconfirm.LeverageConfirmationViewModel
import leveragedeps.LeverageProvider
import leveragerepo.LeverageRepository
import mainscreen.MainScreenModule
import memo.MemoizedFunction
import mergedproviders.IndexedFactory
import messages.ProtoMessage
import modeinfo.ModeInformationViewModel
import modeselect.ModeSelectViewModel
import modules.ModuleInfo
import mt4alert.Mt4AlertViewModel
import names.NameResolver
import navblocks.NavigationBlock
import com.github.terrakok.cicerone.Command
import notfound.MissingClasses
import nullabilitylambdas.StateLookup
import orderdeps.OrderDependencies
import pager.PagerView
import pdf.PdfRepository
import pdferrors.PdfNotFoundException
import pdf2.PdfFileName
import pdfstorage.PdfDirectories
import performance.PerformanceFactory
import preferenceowners.PreferenceOwner
import preferences.PreferenceDelegate
import protobuf.AnnotationProto
import protobuf.ArgumentValue
import protobuf.ConstructorProto
import protobuf.EnumEntryProto
import protobuf.FunctionProto
import protobuf.PropertyProto
import protobuf.TypeParameterProto
import protobuf.TypeProto
import protobuf.ValueParameterProto
import protocol.SerializerProtocol
import welnelia.WelneLiaComponent
import pushproviders.PushProvider
import reflection.PropertyReference
import requests.RequestBuilder
import routerproviders.RouterProvider
import routes.Router
import rxops.PeekObservable
import selectflow.SelectFlowViewModel
import selectproviders.SelectProvider
import settings.SettingsAction
import sheetargs.SheetArgument
import signinflow.SignInFlowViewModel
import signinproviders.SignInProvider
import ui.layout.SlotReusePolicy
import stateflow.MutableState
import stateflow.States
import storagemanager.LockBasedStorage
import streams.ChannelObserver
import streams.StreamObserver
import support.ErrorChecks
import support.SingleSets
import swapactions.SwapAction
import swapfree.SwapFreeHost
import texts.TextValue
import toasts.ToastBehavior
import toasts.ToastSettings
import tracing.FileStreams
import tracking.Tracker
import types.TypeRef
import unnamed.SignInComponent
import com.miralio.core.presentation.mvvm.ViewModelFactory
import viewmodelmaps.ViewModelMaps
import vmproviders.CompositeProvider

// Several small implementations share this class; [kind] selects the behaviour of each member.
class MultiRouter(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
    @JvmField var helper: Any?
) : Command, EmojiSpanCallback, StreamObserver, SlotReusePolicy, DescriptorLoader, InsetsListener,
    SettingsAction, ConstantLoader, AnnotationLoader, ChannelObserver, PreferenceDelegate, MembersInjection {

    /**
     * Kind 12 keeps the background wrapper factory in target and the action buttons factory in
     * helper.
     */
    constructor(
        uiItemBackgroundWrapperFactory: BackgroundWrapperFactory,
        uiItemActionButtonsFactory: ActionButtonsFactory
    ) : this(12, uiItemBackgroundWrapperFactory, uiItemActionButtonsFactory)

    /**
     * Kind 0: execute casts helper to DefaultDispatcherProvider, so the dispatchers passed here
     * must be that class at runtime or the cast in execute throws.
     */
    constructor(router: Router, dispatchers: DispatcherProvider) : this(0, router, dispatchers)

    /**
     * Kind 14: registerIfMissing and downloadAndOpen read the repository from target and the hash
     * factory from helper.
     */
    constructor(pdfRepository: PdfRepository, hashFactory: HashFactory) : this(14, pdfRepository, hashFactory)

    /**
     * Kind 10 keeps the router provider in target and the action router in helper.
     */
    constructor(routerProvider: RouterProvider, actionRouter: ActionRouter) : this(10, routerProvider, actionRouter)

    /**
     * Kind 5: setSwapFree reads the host back from target; helper keeps the performance factory.
     */
    constructor(routerProvider: SwapFreeHost, performanceFactory: PerformanceFactory) : this(
        5,
        routerProvider,
        performanceFactory
    )

    /**
     * Kind 15 keeps the text in target and the click callback in helper.
     */
    constructor(text: TextValue, onClick: () -> Unit) : this(15, text, onClick)

    /**
     * Kind 16 gets two empty Rect objects; any other kind gets a state seeded with a counter and
     * no data, plus a CounterFlow built over that same state object.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            16 -> {
                target = Rect()
                helper = Rect()
            }

            else -> {
                // The seed counter is Int.MIN_VALUE, so the first publish stores Int.MIN_VALUE +
                // 1, that is -2147483647, together with its data.
                val state = States.create(Pair(Int.MIN_VALUE, null))
                target = state
                helper = CounterFlow(state, 3)
            }
        }
    }

    /**
     * Kind 17: the annotation loaders read extension fields from the protocol in target and build
     * models with the deserializer in helper, which is created here from the module and the
     * missing-class table.
     */
    constructor(module: ModuleInfo, notFoundClasses: MissingClasses, protocol: SerializerProtocol) : this(
        17,
        protocol,
        AnnotationDeserializer(module, notFoundClasses)
    )

    /**
     * Kind 6 stores the arguments swapped, downstream in target and source in helper, which is the
     * layout onItem, onSubscribe, onComplete and onError expect for this kind.
     */
    constructor(source: PeekObservable, downstream: StreamObserver) : this(6, downstream, source)

    /**
     * Kind 19: getValue and setValue use the storage in target and the key in helper.
     */
    constructor(storage: KeyValueStorage, key: String) : this(19, storage, key)

    /**
     * Kind 9: helper starts null and is set in the body because the StateLookup needs this, which
     * Kotlin does not allow in the arguments of a delegating constructor call.
     */
    constructor(states: Map<*, *>) : this(9, states, null) {
        val function: MemoizedFunction =
            LockBasedStorage("Java nullability annotation states").memoizedNullable(StateLookup(13, this))
        helper = function
    }

    /**
     * Kind 8: target is the content-type source for areCompatible and retainSlots; helper is a
     * fresh object owned by this instance that every retainSlots call works on again.
     */
    constructor(factory: ItemContentFactory) : this(8, factory, j0_2())

    /**
     * Kind 11: onApplyWindowInsets reuses this one Rect in target on every pass and reads the
     * pager from helper.
     */
    constructor(pager: PagerView) : this(11, Rect(), pager)

    /**
     * Kind 28: target keeps the component for inject; helper becomes the provider bundle that
     * inject pairs with EmailSignInViewModel in the fragment's view-model factory.
     */
    constructor(app: AppComponent, component: SignInComponent) : this(28, component, null) {
        val config = IndexedConfig(app.contentSource, 26)
        helper = EmailSignInProviders(
            app.accountsProvider,
            component.signInProvider as SignInProvider,
            app.userProvider,
            app.routerProvider,
            app.configProvider,
            app.authSource,
            config,
            app.loginProvider,
            app.sessionProvider,
            app.featureFlags,
            app.analyticsProvider
        )
    }

    /**
     * Kind 21: helper becomes the activation provider bundle that inject maps to
     * ActivationConfirmViewModel.
     */
    constructor(app: AppComponent, component: WelneLiaComponent) : this(21, component, null) {
        val pushProvider = PushProvider(app.pushProvider, 4)
        helper = ActivationProviders(
            16,
            component.contentSource as ContentSource,
            pushProvider,
            app.routerProvider,
            app.analyticsProvider,
            app.toastBehavior,
            app.accountsProvider
        )
    }

    /**
     * Kind 29, handled by the else branch of inject: helper becomes the provider paired there with
     * AllocatedAccountsViewModel.
     */
    constructor(app: AppComponent, activity: ActivityComponent, component: ExdComponent) : this(29, component, null) {
        helper = IndexedProvider(
            app.routerProvider,
            activity.activityProvider,
            app.analyticsProvider,
            component.exdDependency as ExdDependency,
            activity.activityRouterProvider,
            8
        )
    }

    /**
     * Kind 22: helper becomes the CompositeProvider that inject pairs with
     * LeverageConfirmationViewModel.
     */
    constructor(
        app: AppComponent,
        component: LeverageComponent,
        sheet: EvriRixConfirmationBottomSheet
    ) : this(22, component, null) {
        // Both sheet arguments wrap this same instance factory, so they draw on one sheet object
        // and differ only in the index they are given.
        val sheetInstance = InstanceFactory.of(sheet)
        val firstArgument = SheetArgument(sheetInstance, 23)
        val secondArgument = SheetArgument(sheetInstance, 24)
        helper = CompositeProvider(
            firstArgument,
            secondArgument,
            component.accountProvider as AccountProvider,
            component.leverageProvider as LeverageProvider,
            component.toastSettings as ToastSettings,
            app.routerProvider,
            app.featureFlags,
            component.leverageRepository as LeverageRepository
        )
    }

    /**
     * Kind 23: both argument providers share the same args and fragment instance; helper becomes
     * the factory that inject pairs with CurrenciesViewModel.
     */
    constructor(
        app: AppComponent,
        component: CurrenciesComponent,
        args: CurrenciesArgs,
        fragment: CurrenciesFragment
    ) : this(23, component, null) {
        val fragmentInstance = InstanceFactory.of(fragment)
        val firstArgument = ArgumentProvider(args, fragmentInstance, 23)
        val secondArgument = ArgumentProvider(args, fragmentInstance, 22)
        helper = IndexedFactory(
            firstArgument,
            secondArgument,
            app.currenciesProvider,
            app.analyticsProvider,
            15
        )
    }

    /**
     * Kind 25: helper becomes the source that inject pairs with ModeInformationViewModel.
     */
    constructor(app: AppComponent, component: ExecutionModeComponent) : this(25, component, null) {
        helper = IndexedSource(app.analyticsProvider, component.selectionProvider as AccountListProvider, 21)
    }

    /**
     * Kind 27: marker is never read; it only gives this overload a signature distinct from the
     * kind 25 constructor, which takes the same first two parameters.
     */
    constructor(app: AppComponent, component: ExecutionModeComponent, marker: Byte) : this(27, component, null) {
        helper = AlertProvider(app.analyticsProvider, component.accountsProvider as AccountListProvider, 2)
    }

    /**
     * Kind 26: helper becomes the provider that inject pairs with ModeSelectViewModel.
     */
    constructor(component: ExecutionModeComponent) : this(26, component, null) {
        helper = SelectProvider(
            component.modeProvider as AccountProvider,
            component.accountsProvider as AccountListProvider,
            component.flowStateProvider as FlowProvider,
            9
        )
    }

    /**
     * Kind 6 passes each item to the peek consumer before forwarding it unchanged; other kinds
     * forward the mapper's result instead of the item.
     */
    override fun onItem(item: Any?) {
        when (kind) {
            6 -> {
                val downstream = target as StreamObserver
                // If the consumer throws, the downstream gets onError and not the item, so it
                // never receives an item whose consumer call failed.
                try {
                    (helper as PeekObservable).onNextConsumer.accept(item)
                } catch (e: Throwable) {
                    ErrorChecks.rethrowIfFatal(e)
                    downstream.onError(e)
                    return
                }
                downstream.onItem(item)
            }

            else -> {
                // Other kinds need a Mapper in helper and an observer in target; a throw from the
                // mapper or from the null check goes to this.onError, which for kind 7 forwards
                // the error to target.
                val mapped: Any?
                try {
                    mapped = (helper as Mapper).apply(item)
                    NullChecks.requireNonNull(mapped, "The mapper function returned a null value.")
                } catch (e: Throwable) {
                    ErrorChecks.rethrowIfFatal(e)
                    onError(e)
                    return
                }
                (target as StreamObserver).onItem(mapped)
            }
        }
    }

    /**
     * Kinds 6 and 7 pass the handle straight through; other kinds keep it in the AtomicReference
     * held in helper.
     */
    override fun onSubscribe(handle: Handle) {
        when (kind) {
            6 -> (target as StreamObserver).onSubscribe(handle)
            7 -> (target as StreamObserver).onSubscribe(handle)
            else -> {
                val reference = helper as AtomicReference<Handle?>
                // Only the first handle is kept; a later one is disposed.
                while (!reference.compareAndSet(null, handle)) {
                    // The loop repeats only when compareAndSet failed but the slot reads null
                    // again; once a handle is present, the new one is disposed and the stored one
                    // stays.
                    if (reference.get() != null) {
                        handle.dispose()
                        break
                    }
                }
            }
        }
    }

    /**
     * Runs the navigation block on the main dispatcher taken from helper, passing this instance to
     * the block.
     */
    override suspend fun execute() {
        Builders.switchTo((helper as DefaultDispatcherProvider).main(), NavigationBlock(this, null, 2))
    }

    /**
     * Returns null when the property has no compile-time value extension; otherwise the
     * deserializer resolves the stored value against expectedType with the container's name
     * resolver.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: TypeRef): Any? {
        val value = ProtoExtensions.getExtensionOrNull(proto, (target as SerializerProtocol).compileTimeValue)
            as ArgumentValue? ?: return null
        return (helper as AnnotationDeserializer).resolveValue(
            expectedType,
            value,
            container.nameResolver as NameResolver
        )
    }

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: GlyphInfo): Boolean {
        // Glyphs with flag bit 4 set get no span, yet the method still returns true for them.
        if ((glyph.flags and 4) > 0) {
            return true
        }
        // The buffer is made lazily on the first glyph, so getResult stays null when no glyph got
        // a span; a Spannable is used as is, any other CharSequence is copied into a
        // SpannableString.
        if (target == null) {
            target = SpanBuffer(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        // Each glyph gets its own span over start to end, exclusive at both ends, so text inserted
        // at its edges is not covered by it.
        val span = GlyphSpan(glyph)
        (target as SpanBuffer).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun loadCallableAnnotations(
        container: ProtoContainer,
        proto: ProtoMessage,
        kind: CallableKind
    ): List<AnnotationModel> {
        // For property protos the callable kind ordinal picks the extension: 1 property, 2 getter,
        // 3 setter; any other ordinal, or a proto that is neither constructor, function nor
        // property, throws IllegalStateException through error. A missing extension gives an empty
        // list.
        val protocol = target as SerializerProtocol
        val annotations = when (proto) {
            is ConstructorProto -> proto.getExtension(protocol.constructorAnnotation)
            is FunctionProto -> proto.getExtension(protocol.functionAnnotation)
            is PropertyProto -> when (kind.ordinal) {
                1 -> proto.getExtension(protocol.propertyAnnotation)
                2 -> proto.getExtension(protocol.propertyGetterAnnotation)
                3 -> proto.getExtension(protocol.propertySetterAnnotation)
                else -> error("Unsupported callable kind with property proto")
            }

            else -> error("Unknown message: $proto")
        } as List<AnnotationProto>?

        return (annotations ?: emptyList()).map { toAnnotation(it, container.nameResolver as NameResolver) }
    }

    /**
     * A missing type annotation extension gives an empty list; the result list is presized to the
     * annotation count.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<AnnotationModel> {
        val annotations = proto.getExtension((target as SerializerProtocol).typeAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { toAnnotation(it, nameResolver) }
    }

    /**
     * Returns the buffer built by handleEmoji, or null when no glyph was spanned.
     */
    override fun getResult(): Any? {
        return target as SpanBuffer?
    }

    /**
     * Content types come from the factory in target; a slot beyond the seventh of its type,
     * counted in the set's link order, is removed from slotIds while the walk goes on.
     */
    override fun retainSlots(slotIds: i1_2) {
        val countPerType = helper as j0_2
        countPerType.c()
        val set: a1_2 = slotIds.e as o0_2
        val elements = set.b
        val links = set.c
        // Walk the ordered set through its packed next links; at most 7 slots of one content type are kept.
        var index = set.e
        while (index != Int.MAX_VALUE) {
            // The next index is taken from bits 31 and up of the link word before the current slot
            // may be removed, so a removal does not cut the walk; for example a link word of 5 shl
            // 31 gives next index 5, and Int.MAX_VALUE ends the loop.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val type = (target as ItemContentFactory).contentType(slotId)
            val found = countPerType.a(type)
            val count = if (found >= 0) countPerType.c[found] else 0
            // Example: with eight slots of one type, the first seven raise its count from 1 to 7
            // and the eighth finds 7 and is removed.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                countPerType.h(count + 1, type)
            }
            index = next
        }
    }

    /**
     * Two slots are compatible only when the factory reports equal content types for both,
     * compared with ==, so two null types also match.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = target as ItemContentFactory
        return factory.contentType(slotId) == factory.contentType(reusableSlotId)
    }

    /**
     * Reads the class annotation extension from the class proto; a missing extension yields an
     * empty list.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<AnnotationModel> {
        val annotations = container.classProto.getExtension((target as SerializerProtocol).classAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) {
            toAnnotation(it, container.nameResolver as NameResolver)
        }
    }

    /**
     * A missing type parameter annotation extension gives an empty list presized to zero.
     */
    override fun loadTypeParameterAnnotations(
        proto: TypeParameterProto,
        nameResolver: NameResolver
    ): ArrayList<AnnotationModel> {
        val annotations = proto.getExtension((target as SerializerProtocol).typeParameterAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { toAnnotation(it, nameResolver) }
    }

    /**
     * Always returns an empty list; no extension is read for backing fields.
     */
    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<AnnotationModel> {
        return emptyList<AnnotationProto>().map { toAnnotation(it, container.nameResolver as NameResolver) }
    }

    /**
     * Only validates the input: function protos, and property protos with ordinal 1 to 3, pass;
     * anything else throws IllegalStateException. The result is always empty.
     */
    override fun loadReceiverAnnotations(
        container: ProtoContainer,
        proto: ProtoMessage,
        kind: CallableKind
    ): List<AnnotationModel> {
        when (proto) {
            is FunctionProto -> {}
            is PropertyProto -> when (kind.ordinal) {
                1, 2, 3 -> {}
                else -> error("Unsupported callable kind with property proto for receiver annotations: $kind")
            }

            else -> error("Unknown message: $proto")
        }

        return emptyList<AnnotationProto>().map { toAnnotation(it, container.nameResolver as NameResolver) }
    }

    /**
     * Always null; no default value is read from the proto.
     */
    override fun loadDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: TypeRef): Any? {
        return null
    }

    /**
     * A missing enum entry extension gives an empty list; each entry goes through toAnnotation.
     */
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<AnnotationModel> {
        val annotations = proto.getExtension((target as SerializerProtocol).enumEntryAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.map { toAnnotation(it, container.nameResolver as NameResolver) }
    }

    /**
     * Insets first go to the pager itself; if that consumes them they are returned at once and no
     * child receives them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsValues): WindowInsetsValues {
        val container: ViewGroup = helper as PagerView
        val applied = InsetsDispatcher.applyInsets(view, insets)

        if (applied.impl.isConsumed()) {
            // If we're set to consume, return them here.
            return applied
        }

        // First apply the insets locally
        val rect = target as Rect
        rect.left = applied.left()
        rect.top = applied.top()
        rect.right = applied.right()
        rect.bottom = applied.bottom()

        // Dispatch to each child and keep the smallest insets
        for (i in 0 until container.childCount) {
            val childInsets = InsetsDispatcher.dispatchToChild(container.getChildAt(i), applied)
            // Example: applied left 24 and children reporting 0 and 24 leave left at 0; with no
            // children the rect keeps the applied values.
            rect.left = Math.min(childInsets.left(), rect.left)
            rect.top = Math.min(childInsets.top(), rect.top)
            rect.right = Math.min(childInsets.right(), rect.right)
            rect.bottom = Math.min(childInsets.bottom(), rect.bottom)
        }

        // The shared Rect is overwritten at the start of each call, so nothing from a previous
        // pass leaks into the result.
        return applied.replace(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Kinds 6 and 7 forward completion; other kinds close the channel in target with no cause,
     * while onError closes it with the error.
     */
    override fun onComplete() {
        when (kind) {
            6, 7 -> (target as StreamObserver).onComplete()
            else -> (target as ProducerChannel).close(null)
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            6 -> (target as StreamObserver).onError(e)
            7 -> (target as StreamObserver).onError(e)
            else -> (target as ProducerChannel).close(e)
        }
    }

    /**
     * Sends through ChannelSupport.sendBlocking to the channel in target, so the calling thread
     * may wait there.
     */
    override fun onNext(item: Any?) {
        try {
            ChannelSupport.sendBlocking(target as SendTarget, item)
        } catch (e: InterruptedException) {
            // Interrupted while waiting to send; the item is dropped.
        }
    }

    /**
     * Always returns an empty list, like the backing field loader.
     */
    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<AnnotationModel> {
        return emptyList<AnnotationProto>().map { toAnnotation(it, container.nameResolver as NameResolver) }
    }

    /**
     * A null parameter proto yields an empty list; otherwise the result is the same as
     * loadParameterAnnotations.
     */
    override fun loadOptionalParameterAnnotations(
        container: ProtoContainer,
        callableProto: ProtoMessage,
        kind: CallableKind,
        index: Int,
        parameter: ValueParameterProto?
    ): List<AnnotationModel> {
        val list = if (parameter != null) {
            loadParameterAnnotations(container, callableProto, kind, index, parameter)
        } else {
            null
        }
        return list ?: emptyList()
    }

    override fun loadParameterAnnotations(
        container: ProtoContainer,
        callableProto: ProtoMessage,
        kind: CallableKind,
        index: Int,
        proto: ValueParameterProto
    ): List<AnnotationModel> {
        // Reads only the parameter annotation extension; callableProto, kind and index do not
        // affect the result.
        val annotations = proto.getExtension((target as SerializerProtocol).parameterAnnotation)
            as List<AnnotationProto>? ?: emptyList()
        return annotations.map { toAnnotation(it, container.nameResolver as NameResolver) }
    }

    /**
     * Inserts the name only when findByName returns no entries, so repeated downloads of one URL
     * keep a single row.
     */
    suspend fun registerIfMissing(fileName: PdfFileName) {
        val repository = target as PdfRepository
        val entries = repository.findByName(fileName)
        if (!entries.isEmpty()) {
            return
        }
        repository.insert(fileName)
    }

    @Throws(IOException::class, PdfNotFoundException::class)
    suspend fun downloadAndOpen(url: String) {
        val repository = target as PdfRepository
        val hashFactory = helper as HashFactory
        // Example: a hash of abc gives the name abc.pdf; the stem abc is both the existence check
        // name in root and the per-file directory name.
        val fileName = PdfFileName(hashFactory.hash(url) + ".pdf")
        // The repository row is written before the cache check, so it exists even when the file is
        // already on disk.
        registerIfMissing(fileName)

        val directory = PdfDirectories.root(repository.context as Context)
        // If root already has an entry named by the stem, the method returns here without
        // downloading or calling open.
        if (File(directory, fileName.value.removeSuffix(".pdf")).exists()) {
            return
        }

        // Once four or more entries are stored, the first file in comparator order is removed.
        val names = PdfDirectories.root(repository.context as Context).list()
        val count = (names ?: arrayOf()).toList().size
        // Example: with entries a, b, c and d in root, the first after sorting with
        // FileComparator(14) is removed, leaving three before the new download.
        if (count >= 4) {
            val files = PdfDirectories.root(repository.context as Context).listFiles()
            FileRemoval.remove((files ?: arrayOf()).toList().sortedWith(FileComparator(14)).first())
        }

        val context = repository.context as Context
        // The download target is the hashed name inside the per-file directory from forFile.
        val pdfFile = File(PdfDirectories.forFile(context, fileName.value.removeSuffix(".pdf")), fileName.value)
        val request = RequestBuilder(6)
        request.url(url)
        val response = FirebasePerfOkHttpClient.execute((repository.httpClient as HttpClient).newCall(request.build()))
        // A failed response is closed before the exception, and a missing body also ends in
        // PdfNotFoundException.
        if (!response.isSuccessful) {
            response.close()
            throw PdfNotFoundException("There is no PDF file")
        }
        val body = response.body
            ?: throw PdfNotFoundException("There is no PDF file")
        // The nested use blocks close the output first and then the input, even when copying
        // fails.
        val input = body.source().inputStream()
        input.use { source ->
            FileStreams.wrap(FileOutputStream(pdfFile), pdfFile).use { output -> StreamCopy.copy(source, output) }
        }

        // Built from the same pieces as pdfFile, so open receives the path just written.
        val file = File(
            PdfDirectories.forFile(repository.context as Context, fileName.value.removeSuffix(".pdf")),
            fileName.value
        )
        repository.open(file)
    }

    /**
     * Reads the boolean under the key in helper, passing false as the default.
     */
    fun getValue(thisRef: PreferenceOwner, property: PropertyReference): Boolean? {
        return (target as KeyValueStorage).getBoolean(helper as String, false)
    }

    /**
     * Each kind fills one screen type; the instance must match the kind or the first cast in its
     * branch throws.
     */
    override fun inject(instance: Any?) {
        when (kind) {
            // Kind 20 has no secondary constructor here, so the primary constructor must put an
            // AppComponent in target and a MainScreenModule in helper.
            20 -> {
                val dialog = instance as AccountDeletionDialog
                val module = helper as MainScreenModule
                dialog.router = module.router()
                dialog.tracker = (target as AppComponent).trackerProvider.get() as Tracker
                dialog.accountActions = module.accountActions()
            }

            21 -> {
                val fragment = instance as ActivationConfirmFragment
                fragment.router = (target as WelneLiaComponent).router()
                fragment.formatter = Formatter(29)
                // The factory holds a single mapping, from ActivationConfirmViewModel to the
                // providers built in the kind 21 constructor.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.single(helper as ActivationProviders, ActivationConfirmViewModel::class.java)
                )
            }

            22 -> {
                val sheet = instance as EvriRixConfirmationBottomSheet
                val component = target as LeverageComponent
                sheet.router = component.router()
                // withDefaults takes the component's flow, toast and error providers plus two
                // view-model classes, each followed by its provider: the component's for
                // LeverageViewModel and helper's for LeverageConfirmationViewModel.
                sheet.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.withDefaults(
                        component.flowProvider as CompositeProvider,
                        component.toastProvider as ToastBehavior,
                        component.errorProvider as IndexedProvider,
                        LeverageViewModel::class.java,
                        component.leverageFactory as IndexedFactory,
                        LeverageConfirmationViewModel::class.java,
                        helper as CompositeProvider
                    )
                )
            }

            23 -> {
                val fragment = instance as CurrenciesFragment
                val component = target as CurrenciesComponent
                fragment.router = component.router()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.withDefaults(
                        component.flowProvider as CompositeProvider,
                        component.toastProvider as ToastBehavior,
                        component.errorProvider as IndexedProvider,
                        CurrencySelectionViewModel::class.java,
                        component.currencyProviders as CurrencyProviders,
                        CurrenciesViewModel::class.java,
                        helper as IndexedFactory
                    )
                )
            }

            // Kind 24 also relies on the primary constructor, with an OrderComponent in target and
            // OrderDependencies in helper; the component builds the factory itself.
            24 -> {
                val fragment = instance as DownloadApkAlertFragment
                fragment.apkRouter = (helper as OrderDependencies).router()
                fragment.viewModelFactory = OrderComponent.viewModelFactory(target as OrderComponent)
            }

            25 -> {
                val fragment = instance as InformationExecutionModeFragment
                val component = target as ExecutionModeComponent
                fragment.router = component.router()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.withDefaults(
                        component.flowProvider as CompositeProvider,
                        component.toastProvider as ToastBehavior,
                        component.errorProvider as IndexedProvider,
                        ChangeFlowViewModel::class.java,
                        component.modeProvider as FlowProvider,
                        ModeInformationViewModel::class.java,
                        helper as IndexedSource
                    )
                )
                val flowFragment = component.changeFlowFragment as ChangeAccountExecutionModeFlowFragment
                // The navigator comes from the change-flow fragment held by the component, so this
                // screen gets that flow's navigator.
                val navigator = flowFragment.flowNavigator()
                android.support.v4.media.session.a_2.x(navigator)
                fragment.flowNavigator = navigator
            }

            26 -> {
                val fragment = instance as SelectExecutionModeFragment
                val component = target as ExecutionModeComponent
                // Uses selectRouter rather than router, as kind 27 does.
                fragment.router = component.selectRouter()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.withDefaults(
                        component.flowProvider as CompositeProvider,
                        component.toastProvider as ToastBehavior,
                        component.errorProvider as IndexedProvider,
                        SelectFlowViewModel::class.java,
                        component.selectionProvider as FlowProvider,
                        ModeSelectViewModel::class.java,
                        helper as SelectProvider
                    )
                )
            }

            27 -> {
                val fragment = instance as MT4AlertInformationExecutionModeFragment
                val component = target as ExecutionModeComponent
                fragment.router = component.selectRouter()
                val flowFragment = component.selectFlowFragment as SelectExecutionModeFlowFragment
                // Here the navigator comes from the select-flow fragment, unlike kind 25, which
                // takes it from the change-flow fragment.
                val navigator = flowFragment.flowNavigator()
                android.support.v4.media.session.a_2.x(navigator)
                fragment.flowNavigator = navigator
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.withDefaults(
                        component.flowProvider as CompositeProvider,
                        component.toastProvider as ToastBehavior,
                        component.errorProvider as IndexedProvider,
                        SelectFlowViewModel::class.java,
                        component.selectionProvider as FlowProvider,
                        Mt4AlertViewModel::class.java,
                        helper as AlertProvider
                    )
                )
            }

            28 -> {
                val fragment = instance as EmailSignInFragment
                val component = target as SignInComponent
                fragment.router = component.router()
                // Only two mappings are given here, with no default providers, unlike the other
                // fragment kinds.
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.pair(
                        SignInFlowViewModel::class.java,
                        component.flowProvider as SignInProvider,
                        EmailSignInViewModel::class.java,
                        helper as EmailSignInProviders
                    )
                )
            }

            else -> {
                // Any kind not listed above lands here, so this branch only works for instances
                // built by the kind 29 constructor.
                val fragment = instance as ExdAllocatedAccountsFragment
                val component = target as ExdComponent
                fragment.router = component.router()
                fragment.viewModelFactory = ViewModelFactory(
                    ViewModelMaps.withDefaults(
                        component.flowProvider as CompositeProvider,
                        component.toastProvider as ToastBehavior,
                        component.errorProvider as IndexedProvider,
                        ExdFlowViewModel::class.java,
                        component.exdProvider as ExdProvider,
                        AllocatedAccountsViewModel::class.java,
                        helper as IndexedProvider
                    )
                )
            }
        }
    }

    /**
     * Every annotation loader goes through this, so helper must be the deserializer from the kind
     * 17 constructor.
     */
    fun toAnnotation(proto: AnnotationProto, nameResolver: NameResolver): AnnotationModel {
        return (helper as AnnotationDeserializer).deserializeAnnotation(proto, nameResolver)
    }

    /**
     * Navigates the host's router with a one-element set holding SWAP_FREE and a SwapAction
     * carrying enabled.
     */
    fun setSwapFree(enabled: Boolean) {
        (target as SwapFreeHost).router().navigate(SingleSets.of("SWAP_FREE"), SwapAction(4, enabled))
    }

    /**
     * Reads the current pair from the state in target, adds one to its counter and writes the new
     * pair; at Int.MAX_VALUE the addition wraps to Int.MIN_VALUE.
     */
    fun publish(data: Any) {
        val state = target as MutableState
        // The counter makes every publication a new value, even for equal data.
        val pair = Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, data)
        state.updateState(null, pair)
    }

    /**
     * Counterpart of getValue: writes value under the same key in helper.
     */
    fun setValue(thisRef: PreferenceOwner, property: PropertyReference, value: Boolean) {
        (target as KeyValueStorage).putBoolean(helper as String, value)
    }
}
