/*
 * Bundles many unrelated roles into one object. The kind field records which constructor built it,
 * and that constructor fills the three untyped slots primary, secondary and tertiary. Every method
 * casts those slots to the types its own constructor stored there, so calling it on a holder built
 * by another constructor fails at the cast. The roles include an endpoint description
 * (url/transport/headers), a tree applier walking LayoutTreeNode children with a stack, image
 * header and bitmap reading through a rewindable stream, a per-thread value cell, format extractor
 * selection, and field injection for a dialog or fragment. Further roles are a session source
 * choosing local or remote data, a user-id updater and a channel delivery task.
 */
package app.di8

import accounts.AccountsProvider
import com.miralio.features.actions.api.ActionRouter
import app.pricealert.ui2.PriceAlertDetailsViewModel
import alertfactory.PriceAlertViewModelProvider
import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import balances.BalanceProvider
import buffers.BufferSlot
import capture.ContentCaptureTracker
import channel.ChannelListener
import channel.ChannelTask
import channel.StreamChannel
import checks.StateChecks
import collect.CollectionUtils
import collect.ImmutableDict
import collect.ImmutableSeq
import collect.ListBuilder
import collect.SeqImpl
import collect.SeqIterator
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.terminal.connection.connectors.retail.experiment.GetTerminalPerformanceExperiment
import datasource.ByteReader
import dates.DateRepository
import decorations.DecorationFactory
import descriptors.ClassifierDescriptor
import detailsfactory.PriceAlertDetailsViewModelProvider
import endpoint.ClientAgent
import endpoint.ClientParameter
import endpoint.EndpointSource
import endpoint.EndpointSpec
import endpoint.PortRanges
import endpoint.RequestContext
import endpoint.Transport
import errors.Failures
import events.EventsProvider
import experiment.GenerationMode
import experiment.PerformanceExperiment
import extract.FormatExtractor
import extract.FormatExtractorFactory
import extract.StreamInput
import factories.CachedProvider
import factories.InstanceProvider
import factories.ProviderHandle
import formatting.ValueFormatter
import functions.IndexedFunction
import headers.HeaderParsers
import home.TabHomeViewModel
import home.TabHomeViewModelProvider
import identity.UserIdentity
import imaging.BufferedImageStream
import imaging.ImageDataReader
import imaging.ImageTransformation
import dagger.android.AndroidInjector
import app.pricealert.ui3.InsetsHandler
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicReference
import lambdas.CapturingLambda
import layout.LayoutTreeNode
import layout.ModifierChain
import local.LocalDataSource
import log.Logger
import logging.Reporters
import main.MainProvider
import media.InputFormatException
import modifier.ModifierElementNode
import app.push3.ModuleProvider
import navigation.Navigator
import network.ConnectivityCallback
import pipeline.ExtractorSink
import pipeline.OfferDepositEventsExecutable
import platform.CaptureCallbacks
import platform.PdfFragmentFactory
import pool.BytePool
import pricealert.PriceAlertArgumentProvider
import pricealert.PriceAlertRepositoryProvider
import pricealert.PriceAlertViewModel
import prefs.PreferencesProvider
import quotes.QuotesProvider
import remote.RemoteDataSource
import reporting.ErrorReporter
import requests.SessionRequest
import results.Values
import rewind.StreamRewinder
import com.miralio.navigation.api.Router
import semantics.NodeIds
import semantics.SemanticsKeys
import session.SessionSource
import settings.SettingsProvider
import shared.SharedViewModel
import shared.SharedViewModelProvider
import snapshot.MainThread
import snapshot.ThreadIds
import snapshot.ThreadValueMap
import state.StateHolder
import subcompose.SubcompositionState
import tabs.TabHomeComponent
import text.TextJoiner
import time.DateProvider
import tracking.TrackingConfig
import transfer.TransferContext
import tree.TreeApplier
import util.Checks
import util.Producers
import viewmodel.InjectingViewModelFactory
import wallets.WalletProvider
import widgets.WidgetFactory

// One object serving several roles; kind tells which constructor created it and which members apply.
public open class MultiTypeHolder(public val kind: Int) : AndroidInjector<Any>, EndpointSource, TreeApplier, ImageDataReader, SessionSource, ChannelTask {
    /**
     * First slot. By kind it holds, for example, the root LayoutTreeNode (9), the StreamRewinder
     * (14), the AtomicReference of per-thread values (5), the extractor factory (6) or the built
     * URL string (2).
     */
    public var primary: Any? = null

    /**
     * Second slot. By kind it holds, for example, the node stack (9), the BytePool (14), the lock
     * object (5), or the chosen FormatExtractor (6), which stays null until initialize picks one.
     */
    public var secondary: Any? = null

    /**
     * Third slot. By kind it holds, for example, the current node (9), the parser list (14), the
     * main-thread value (5) or the latest StreamInput (6).
     */
    public var tertiary: Any? = null

    /**
     * Kind 2 stores the result of kotlin.collections.w0_2.d() here in its constructor.
     */
    public override fun headers(): Map<*, *> {
        return this.tertiary as Map<*, *>
    }
    /**
     * Kind 2 stores Transport.DEFAULT in secondary.
     */
    public override fun transport(): android.support.v4.media.session.a_2 {
        return this.secondary as Transport
    }
    /**
     * Kind 2 returns the URL string built in the EndpointSpec constructor, query parameter
     * included.
     */
    public override fun url(): String {
        return this.primary as String
    }
    /**
     * tertiary is whichever node down/up last made current, so the child lands under the node the
     * walk is at, not necessarily the root.
     */
    public override fun insertTopDown(index: Int, instance: Any?) {
        val child: LayoutTreeNode = instance as LayoutTreeNode
        (this.tertiary as LayoutTreeNode).insertChild(index, child)
    }
    /**
     * Pushes the current node before replacing it; up pops it back, so every down must be paired
     * with exactly one up.
     */
    public override fun down(node: Any?) {
        val stack: ArrayList<Any?> = this.secondary as ArrayList<Any?>
        stack.add(this.tertiary)
        this.tertiary = node
    }
    /**
     * Prepares the current node for reuse. It requires the node to be attached, restores or resets
     * its view holder and resets its subcomposition. It then either clears the deactivated flag or
     * runs the modifier passes. Finally it assigns a new id, re-registers the node with its owner,
     * refreshes the chain and updates content-capture tracking.
     */
    public override fun reuse() {
        val node: LayoutTreeNode = this.tertiary as LayoutTreeNode
        val chain: ModifierChain = node.chain
        // A detached node is reported through Failures.illegalState before any node state is
        // changed.
        if (!node.isAttached()) {
            Failures.illegalState("onReuse is only expected on attached node")
        }
        val holder: ViewHolderLayout? = node.viewHolder
        if (holder != null) {
            val view: View = holder.view
            // When the view sits under another parent or none, it is re-added to the holder; when
            // the holder already parents it, only onReset runs.
            if (view.getParent() !== holder) {
                holder.addView(view)
            } else {
                holder.onReset.invoke()
            }
        }
        val compositionState: SubcompositionState? = node.compositionState
        compositionState?.reset(false)
        node.placed = false
        // A deactivated node only has its flag cleared. An active node goes through the three
        // modifier passes below.
        if (node.deactivated) {
            node.deactivated = false
        } else {
            // Three full walks along child links each finish before the next starts: every
            // attached element is reset, then all get afterReset, then all are marked detached.
            // afterReset therefore always sees the whole chain already reset.
            val head: ModifierElementNode? = node.chain.head
            var current: ModifierElementNode? = head
            while (current != null) {
                if (current.attached) {
                    current.reset()
                }
                current = current.child
            }
            current = head
            while (current != null) {
                if (current.attached) {
                    current.afterReset()
                }
                current = current.child
            }
            current = head
            while (current != null) {
                if (current.attached) {
                    current.markDetached()
                }
                current = current.child
            }
        }

        // The reused node gets a fresh id; the owner's registry is re-keyed accordingly.
        val oldId: Int = node.nodeId
        // The shared counter increments before reading, so if it last stood at 41, this node
        // becomes 42.
        node.nodeId = NodeIds.COUNTER.addAndGet(1)
        val owner: Owner? = node.owner
        if (owner != null) {
            val view: AndroidComposeView = owner as AndroidComposeView
            view.getLayoutNodes_2().g(oldId)
            view.getLayoutNodes_2().h(node.nodeId, node)
        }
        // Walks upward from chain.tail through parent links, syncing each element's coordinator
        // before the chain is refreshed.
        var tailNode: ModifierElementNode? = chain.tail
        while (tailNode != null) {
            tailNode.syncCoordinator()
            tailNode = tailNode.parent
        }
        chain.refresh()
        if (chain.has(8)) {
            node.invalidateSemantics()
        }
        LayoutTreeNode.markForRelayout(node)

        val currentOwner: Owner? = node.owner
        if (currentOwner != null) {
            val view: AndroidComposeView = currentOwner as AndroidComposeView
            // Capture bookkeeping runs only when AndroidComposeView.e() is true and the view has a
            // tracker in I. A tracked old id is reported with false. The new id is added and
            // reported with true only if the node's semantics contain SemanticsKeys.TRACKED.
            if (AndroidComposeView.e()) {
                val tracker: ContentCaptureTracker? = view.I
                if (tracker != null) {
                    val trackerView: AndroidComposeView = tracker.view
                    val callbacks: CaptureCallbacks = tracker.callbacks
                    val trackedIds: androidx.collection.f0_2 = tracker.trackedIds
                    if (trackedIds.e(oldId)) {
                        callbacks.notifyChanged(trackerView, oldId, false)
                    }
                    val configuration: SemanticsConfiguration? = node.semanticsConfiguration()
                    if (configuration != null && configuration.d.a(SemanticsKeys.TRACKED)) {
                        trackedIds.b(node.nodeId)
                        callbacks.notifyChanged(trackerView, node.nodeId, true)
                    }
                }
            }
            // Runs for any owned node, whether or not capture bookkeeping happened.
            view.getRectManager().g(node, true)
        }
    }

    /**
     * Acts on the current node's children, like insertTopDown.
     */
    public override fun move(from: Int, to: Int, count: Int) {
        (this.tertiary as LayoutTreeNode).moveChildren(from, to, count)
    }

    /**
     * Removes count children starting at index from the current node, not from the root.
     */
    public override fun remove(index: Int, count: Int) {
        val node: LayoutTreeNode = this.tertiary as LayoutTreeNode
        node.removeChildren(index, count)
    }

    @Throws(IOException::class)
    public override fun imageOrientation(): Int {
        val parsers: List<*>? = this.tertiary as List<*>?
        val stream: BufferedImageStream = (this.primary as StreamRewinder).stream as BufferedImageStream
        stream.reset()
        return HeaderParsers.orientation(parsers, stream, this.secondary as BytePool?)
    }

    /**
     * Restores the node that the matching down pushed. With an empty stack, removeAt(-1) throws
     * IndexOutOfBoundsException.
     */
    public override fun up() {
        val stack: ArrayList<Any?> = this.secondary as ArrayList<Any?>
        this.tertiary = stack.removeAt(stack.size - 1)
    }
    /**
     * Rewinds first so decoding starts where header parsing did; BitmapFactory returns null when
     * it cannot decode the data.
     */
    public override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream: BufferedImageStream = (this.primary as StreamRewinder).stream as BufferedImageStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }
    /**
     * Applies the block to the current node, with the node as first argument and value as second.
     */
    public override fun applyBlock(value: Any?, block: Function2<Any?, Any?, Unit>) {
        block.invoke(this.tertiary, value)
    }
    public override fun insertBottomUp(index: Int, instance: Any?) {
        // Children are inserted top-down only.
    }
    /**
     * With no owner on the root, finishing changes does nothing; otherwise the owner view's w() is
     * called.
     */
    public override fun onEndChanges() {
        val owner: Owner? = (this.primary as LayoutTreeNode).owner
        if (owner != null) {
            (owner as AndroidComposeView).w()
        }
    }
    /**
     * Under the stream's monitor, sets markLimit to the current buffer length; e.g. a 65536-byte
     * buffer gives a limit of 65536.
     */
    public override fun stopGrowingBuffers() {
        val stream: BufferedImageStream = (this.primary as StreamRewinder).stream as BufferedImageStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    @Throws(IOException::class)
    public override fun imageType(): ImageType {
        val parsers: List<*>? = this.tertiary as List<*>?
        val stream: BufferedImageStream = (this.primary as StreamRewinder).stream as BufferedImageStream
        stream.reset()
        return HeaderParsers.imageType(parsers, stream, this.secondary as BytePool?)
    }

    /**
     * Returns the applier to its starting state: empty stack, root current again, and all of the
     * root's children removed.
     */
    public fun clear() {
        (this.secondary as ArrayList<*>).clear()
        this.tertiary = this.primary
        (this.primary as LayoutTreeNode).removeAllChildren()
    }

    /**
     * Kind 5. The main thread reads tertiary directly without locking. Other threads look
     * themselves up in the map snapshot held by the AtomicReference; a thread that never stored a
     * value gets null.
     */
    public fun currentValue(): Any? {
        val threadId: Long = ThreadIds.currentThreadId()
        if (threadId == MainThread.ID) {
            return this.tertiary
        }
        // This read takes no lock. setCurrentValue either overwrites a slot in the current map or
        // swaps in a new map, so a reader sees one snapshot or the other.
        val values: ThreadValueMap = (this.primary as AtomicReference<*>).get() as ThreadValueMap
        val index: Int = values.indexOf(threadId)
        if (index >= 0) {
            return values.slots[index]
        }
        return null
    }

    /**
     * Kind 17. Delivery happens only when the channel status moves from 5 to 4 atomically, so
     * among racing callers only the one whose compareAndSet succeeds delivers; any other status
     * skips delivery silently.
     */
    @Throws(IOException::class)
    public override fun run() {
        val context: TransferContext = this.tertiary as TransferContext
        if ((context.channel as StreamChannel).status.compareAndSet(5, 4)) {
            (context.listener as ChannelListener).deliver(
                context.channel as StreamChannel,
                this.primary as BufferSlot?,
                this.secondary as ByteBuffer?
            )
        }
    }

    /**
     * Kind 6. Gives the position of the input made by the latest initialize, or -1 before
     * initialize has run.
     */
    public fun currentPosition(): Long {
        val input: StreamInput? = this.tertiary as StreamInput?
        if (input != null) {
            return input.position
        }
        return -1
    }
    /**
     * Kind 6. Each call wraps the reader in a new StreamInput kept in tertiary. An extractor is
     * chosen only when none is stored yet; later calls reuse it without preparing it again.
     */
    public fun initialize(
        dataReader: ByteReader,
        uri: Uri,
        responseHeaders: MutableMap<String?, MutableList<String?>?>,
        position: Long,
        length: Long,
        output: ExtractorSink
    ) {
        val input: StreamInput = StreamInput(dataReader, position, length)
        this.tertiary = input
        if (this.secondary != null) {
            return
        }
        // Extractors are created from the URI and response headers; an empty array skips the loop
        // and ends in the exception below.
        val extractors: Array<FormatExtractor> = (this.primary as FormatExtractorFactory).createExtractors(uri, responseHeaders)
        val emptyIterator: SeqIterator = ImmutableSeq.EMPTY_ITERATOR
        CollectionUtils.requireNonNegative(extractors.size, "expectedSize")
        val sniffFailures: ListBuilder = ListBuilder(extractors.size)
        // A lone extractor is accepted without sniffing. With several, they are sniffed in array
        // order and the first that accepts wins.
        if (extractors.size == 1) {
            this.secondary = extractors[0]
        } else {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        this.secondary = extractor
                        break
                    }
                    // Each extractor that declines contributes its failure details; one that hits
                    // end of input contributes none.
                    sniffFailures.add(extractor.sniffFailureDetails())
                } catch (e: EOFException) {
                    // The input ended while sniffing; move on to the next extractor.
                } finally {
                    // After each attempt, unless an extractor was chosen, sniffing must not have
                    // moved the read position away from the start. The peek position is zeroed so
                    // the next extractor sniffs the same bytes.
                    StateChecks.require(this.secondary != null || input.position == position)
                    input.peekPosition = 0
                }
            }
            // When nothing accepted, the message lists every extractor mapped through
            // IndexedFunction(9), separated by ", ".
            if (this.secondary == null) {
                val joiner: TextJoiner = TextJoiner(", ", 2)
                val names: Iterator<*> = CollectionUtils.mapView(ImmutableSeq.ofArray(extractors), IndexedFunction(9)).iterator()
                val builder: StringBuilder = StringBuilder()
                joiner.appendTo(builder, names)
                val message: String = "None of the available extractors (" + builder.toString() + ") could read the stream."
                val failures: SeqImpl = sniffFailures.build()
                val exception: InputFormatException = InputFormatException(message, null, false, 1)
                ImmutableSeq.copyOf(failures)
                throw exception
            }
        }
        (this.secondary as FormatExtractor).prepare(output)
    }

    /**
     * Kind 15. Fetches the experiment with fetch(true); a null result or any mode other than
     * CLIENT_SIDE_GENERATION gives false.
     */
    public suspend fun isClientSideGeneration(): Boolean {
        val experiment: GetTerminalPerformanceExperiment = this.tertiary as GetTerminalPerformanceExperiment
        val result: PerformanceExperiment? = experiment.fetch(true) as PerformanceExperiment?
        return (if (result != null) result.mode else null) == GenerationMode.CLIENT_SIDE_GENERATION
    }

    /**
     * Kind 0 injects a PriceAlertDetailsDialog; every other kind is treated as a TabHomeFragment.
     * The view model factory maps each view model class to a provider from the component plus the
     * provider prebuilt by the constructor in tertiary.
     */
    public override fun inject(target: Any?) {
        when (this.kind) {
            0 -> {
                val dialog: PriceAlertDetailsDialog = target as PriceAlertDetailsDialog
                val component: PriceAlertComponent = this.secondary as PriceAlertComponent
                dialog.androidInjector = component.androidInjector()
                dialog.viewModelFactory = InjectingViewModelFactory(
                    ImmutableDict.ofProviders(
                        component.mainProvider as MainProvider,
                        component.moduleProvider as ModuleProvider,
                        component.settingsProvider as SettingsProvider,
                        PriceAlertViewModel::class.java,
                        component.priceAlertViewModelProvider as PriceAlertViewModelProvider,
                        PriceAlertDetailsViewModel::class.java,
                        this.tertiary as PriceAlertDetailsViewModelProvider
                    )
                )
                // The navigator is fetched from the app provider on every inject call.
                val app: AppComponent = this.primary as AppComponent
                dialog.navigator = app.navigatorProvider.get() as Navigator
                dialog.formatter = AppComponent.formatter(app)
            }

            else -> {
                val fragment: TabHomeFragment = target as TabHomeFragment
                val component: TabHomeComponent = this.secondary as TabHomeComponent
                fragment.androidInjector = component.androidInjector()
                fragment.viewModelFactory = InjectingViewModelFactory(
                    ImmutableDict.ofProviders(
                        component.mainProvider as MainProvider,
                        component.moduleProvider as ModuleProvider,
                        component.settingsProvider as SettingsProvider,
                        SharedViewModel::class.java,
                        component.sharedViewModelProvider as SharedViewModelProvider,
                        TabHomeViewModel::class.java,
                        this.tertiary as TabHomeViewModelProvider
                    )
                )
                // The tracker comes from the activity component kept in primary. The remaining
                // fields get new instances on every inject.
                fragment.analyticsTracker = (this.primary as ActivityComponent).analyticsTrackerProvider.get() as AnalyticsTracker
                fragment.widgetFactory = WidgetFactory(29)
                fragment.imageTransformation = ImageTransformation()
                fragment.valueFormatter = ValueFormatter()
                fragment.insetsHandler = InsetsHandler()
                fragment.decorationFactory = DecorationFactory(14)
            }
        }
    }

    /**
     * Kind 5. The main thread writes tertiary without locking. Other threads lock on the object in
     * secondary. An existing slot for the thread is overwritten in place; otherwise values.with
     * builds a new map that replaces the reference, e.g. a map for threads 7 and 9 grows to three
     * entries when thread 12 first writes.
     */
    public fun setCurrentValue(value: Any?) {
        val threadId: Long = ThreadIds.currentThreadId()
        if (threadId == MainThread.ID) {
            this.tertiary = value
            return
        }
        // The kind 5 constructor puts a plain Any here solely to serve as this lock.
        synchronized(this.secondary!!) {
            val reference: AtomicReference<ThreadValueMap> = this.primary as AtomicReference<ThreadValueMap>
            val values: ThreadValueMap = reference.get()
            val index: Int = values.indexOf(threadId)
            if (index >= 0) {
                values.slots[index] = value
                return
            }
            reference.set(values.with(threadId, value))
        }
    }

    /**
     * Kind 4. Nothing happens without consent. Any failure from setUserId is wrapped in a
     * RuntimeException and passed to the reporter in tertiary instead of propagating.
     */
    public suspend fun updateUserId(userId: String?) {
        val config: TrackingConfig = this.secondary as TrackingConfig
        if (config.consent.isGranted() as Boolean) {
            try {
                UserIdentity.setUserId(this.primary as Context, userId)
            } catch (e: Throwable) {
                (this.tertiary as ErrorReporter).report(RuntimeException("Could not set user id", e))
            }
        }
    }

    public fun registerNetworkCallback() {
        // The context in primary supplies the manager through the "connectivity" system service
        // name.
        val manager: ConnectivityManager = (this.primary as Context).getSystemService("connectivity") as ConnectivityManager
        // 12 requests networks with internet capability.
        val networkRequest: NetworkRequest = NetworkRequest.Builder().addCapability(
            12
        ).build()
        // The callback receives this holder along with 1.
        manager.registerNetworkCallback(
            networkRequest,
            ConnectivityCallback(1, this)
        )
    }

    /**
     * Kind 2. Picks an index from Values.firstOr over a producer built on the range and name,
     * falling back to range.first. It fills urlTemplate with index then name and appends the
     * client parameter as agent plus "/" plus version. For example, with range 1..5 and no
     * produced value the index is 1, and version "2" gives the value ending in "/2".
     */
    public constructor(spec: EndpointSpec) : this(2) {
        val range: IntRange = spec.range as IntRange
        val name: String = spec.name as String
        val index: Int = (Values.firstOr(
            Producers.of(
                CapturingLambda(5, range, name)
            ),
            range.first
        ) as Number).toInt()
        val uri: Uri = Uri.parse(String.format(spec.urlTemplate as String, index, name))
        val builder: Uri.Builder = uri.buildUpon()
        val parameterName: String = ClientParameter.KEY.asString()
        val defaultRange: IntRange = PortRanges.DEFAULT
        val version: String = spec.version as String
        builder.appendQueryParameter(parameterName, ClientAgent.DEFAULT.asString() + "/" + version)
        this.primary = builder.build().toString()
        this.secondary = Transport.DEFAULT
        this.tertiary = kotlin.collections.w0_2.d()
    }

    /**
     * Ignores the context and returns kotlin.collections.w0_2.d() for every request.
     */
    public override fun headersFor(context: RequestContext): Map<*, *> {
        return kotlin.collections.w0_2.d()
    }

    /**
     * Kind 15. The experiment is re-checked on every load. The chosen source's get() result
     * receives the key and request unchanged.
     */
    public override suspend fun load(key: String?, request: SessionRequest?): Any? {
        val source: SessionSource
        if (this.isClientSideGeneration()) {
            source = (this.primary as LocalDataSource).get() as SessionSource
        } else {
            source = (this.secondary as RemoteDataSource).get() as SessionSource
        }
        return source.load(key, request)
    }

    /**
     * Kind 8 stores the executable, repository and provider in the three slots, in that order.
     */
    public constructor(offerDepositEventsExecutable: OfferDepositEventsExecutable, dateRepository: DateRepository, dateProvider: DateProvider) : this(8) {
        this.primary = offerDepositEventsExecutable
        this.secondary = dateRepository
        this.tertiary = dateProvider
    }

    /**
     * Kind 4. The reporter is obtained from Reporters.forOwner with this holder as owner.
     */
    public constructor(context: Context, config: TrackingConfig) : this(4) {
        this.primary = context
        this.secondary = config
        val reporterTags: Set<*> = ErrorReporter.DEFAULT_TAGS
        this.tertiary = Reporters.forOwner(this)
    }

    /**
     * Kind 15. The local source goes in primary and the remote in secondary, matching the branches
     * in load.
     */
    public constructor(localDataSource: LocalDataSource, remoteDataSource: RemoteDataSource, getTerminalPerformanceExperiment: GetTerminalPerformanceExperiment) : this(15) {
        this.primary = localDataSource
        this.secondary = remoteDataSource
        this.tertiary = getTerminalPerformanceExperiment
    }

    /**
     * Kind 3 stores the router, action router and PDF fragment factory in slot order.
     */
    public constructor(router: Router, actionRouter: ActionRouter, pdfFragmentFactory: PdfFragmentFactory) : this(3) {
        this.primary = router
        this.secondary = actionRouter
        this.tertiary = pdfFragmentFactory
    }

    /**
     * Kind 11 leaves tertiary null.
     */
    public constructor(context: Context, logger: Logger) : this(11) {
        this.primary = context
        this.secondary = logger
    }

    /**
     * Kind 5. Starts from the shared ThreadIds.EMPTY_VALUES snapshot plus a fresh lock object; the
     * main-thread value in tertiary starts null.
     */
    public constructor() : this(5) {
        this.primary = AtomicReference(ThreadIds.EMPTY_VALUES)
        this.secondary = Any()
    }

    /**
     * Kind 0. Builds the details view model provider once: argument providers 1 and 2 over the
     * dialog instance, a quotes provider from preferences and dispatcher, the repository, user and
     * the activity's market providers. Only app and component are kept for inject; activity is not
     * stored.
     */
    public constructor(app: AppComponent, activity: ActivityComponent, component: PriceAlertComponent, hints: io.sentry.hints.i_2, dialog: PriceAlertDetailsDialog) : this(0) {
        this.primary = app
        this.secondary = component
        val dialogInstance: InstanceProvider = InstanceProvider.of(dialog)
        val firstArgument: PriceAlertArgumentProvider = PriceAlertArgumentProvider(hints, dialogInstance, 1)
        val secondArgument: PriceAlertArgumentProvider = PriceAlertArgumentProvider(hints, dialogInstance, 2)
        val preferences: PreferencesProvider = app.preferencesProvider
        val dispatcher: ProviderHandle = app.dispatcherProvider
        val quotes: QuotesProvider = QuotesProvider(preferences, dispatcher, 24)
        val repository: PriceAlertRepositoryProvider = component.repositoryProvider as PriceAlertRepositoryProvider
        val user: CachedProvider = app.userProvider
        this.tertiary = PriceAlertDetailsViewModelProvider(
            firstArgument,
            secondArgument,
            repository,
            user,
            quotes,
            activity.symbolsProvider,
            dispatcher,
            activity.marketDataProvider,
            activity.marketProvider
        )
    }

    /**
     * Kind 1. Keeps activity for the analytics tracker and prebuilds the TabHomeViewModelProvider
     * from app and activity providers for inject.
     */
    public constructor(app: AppComponent, activity: ActivityComponent, component: TabHomeComponent) : this(1) {

        this.primary = activity
        this.secondary = component
        tertiary = TabHomeViewModelProvider(
            EventsProvider(
                app.accountsModule,
                24
            ),
            app.userProvider,
            activity.instrumentsProvider,
            app.dispatcherProvider,
            activity.notificationsProvider,
            BalanceProvider(
                app.balanceSourceProvider,
                22
            ),
            app.schedulerProvider,
            AccountsProvider(
                app.accountSourceProvider,
                11
            ),
            WalletProvider(
                app.accountSourceProvider,
                19
            ),
            app.featureFlagsProvider,
            app.accountSourceProvider,
            app.configModule
        )
    }

    /**
     * Kind 14. Pool and parsers are checked before being stored. The stream is wrapped in a
     * StreamRewinder using the same pool that header parsing later receives.
     */
    public constructor(stream: InputStream, parsers: ArrayList<*>, arrayPool: BytePool) : this(14) {
        Checks.requireNotNull(arrayPool, "Argument must not be null")
        this.secondary = arrayPool
        Checks.requireNotNull(parsers, "Argument must not be null")
        this.tertiary = parsers
        this.primary = StreamRewinder(stream, arrayPool)
    }

    /**
     * Kind 6. secondary and tertiary stay null until initialize runs.
     */
    public constructor(extractorFactory: FormatExtractorFactory) : this(6) {
        this.primary = extractorFactory
    }

    /**
     * Kind 16. outerType can be another holder of this kind, which forms a chain, or null.
     */
    public constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, outerType: MultiTypeHolder?) : this(16) {
        this.primary = classifierDescriptor
        this.secondary = arguments
        this.tertiary = outerType
    }

    /**
     * Kind 10 holds only the state holder, in tertiary.
     */
    public constructor(stateHolder: StateHolder) : this(10) {
        this.tertiary = stateHolder
    }

    /**
     * Kind 9. The root is both the fixed reference that clear returns to and the first current
     * node; the stack starts empty.
     */
    public constructor(root: LayoutTreeNode) : this(9) {
        this.primary = root
        this.secondary = ArrayList<Any?>()
        this.tertiary = root
    }

    /**
     * Kind 17. Holds the context, slot and buffer that run delivers to the channel listener.
     */
    public constructor(transferContext: TransferContext, slot: BufferSlot, buffer: ByteBuffer) : this(17) {
        this.tertiary = transferContext
        this.primary = slot
        this.secondary = buffer
    }
}
