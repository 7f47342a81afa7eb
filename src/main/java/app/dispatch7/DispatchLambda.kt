/*
 * Runs one of fourteen numbered actions, or a fallback, as a single no-argument function object,
 * so a caller can hold an action as a kind code plus two untyped references and run it later. Each
 * call switches on kind, casts source and payload to the types that branch expects, and either
 * performs a side effect and returns Unit or returns a value it builds. The branches share no
 * state with one another; all they touch comes from the two references, so pairing a kind with the
 * wrong argument types shows up only as a cast failure when invoke runs.
 */
package app.dispatch7

import android.view.KeyEvent
import androidx.collection.l0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle
import app.accessibility.NodeEntry
import app.syneRen.AnchorArea
import app.balance2.LifecycleDispatcher
import app.bits.IndexMath
import app.consumers.StateConsumer
import app.core2.CipherFailure
import app.core2.CipherSuccess
import app.core2.CollectorComponents
import app.core2.CollectorModules
import app.core2.ConfigBinding
import app.core2.ConfigReader
import app.core2.ContentResolverDataSource
import app.core2.DeviceInfoCollector
import app.core2.DigestAlgorithm
import app.core2.FileCache
import app.core2.IdentifierSpec
import app.core2.StoreBinding
import app.core2.UserSource
import app.db.sqlite.CompilableQuery
import app.defaults.Defaults
import app.credentials.ContextHolder
import app.events.Event
import app.events.EventHost
import app.files.FileUtils
import app.layout.LayoutDelegate
import app.layout.LayoutHandle
import app.layout.LayoutPhase
import app.layout.LayoutUsage
import app.layout.MeasureOwner
import app.layout.TreeNode
import app.measurement.AccountData
import app.modules.IndexedCombiner
import app.modules.SensorSource
import app.modules.StorageModule
import app.platform.AccessibilityTracker
import app.platform.AttachListener
import app.platform.HostView
import app.platform.ScrollObservation
import app.providers.TypedProvider
import app.requests.RequestFactory
import app.suppliers.IndexedSupplier
import androidx.compose.runtime.MutableState
import app.tracking.ChangeFlag
import app.ui.common.UiUtils
import app.values.StateValue
import app.wrappers.IndexedWrapper
import io.sentry.android.sqlite.d_2
import io.sentry.v5_2
import kotlin.collections.CollectionsKt
import kotlin.collections.c0_2
import java.io.File
import java.io.FileNotFoundException
import java.security.MessageDigest
import kotlin.jvm.functions.Function0
import kotlin.text.Charsets

/**
 * kind selects the branch; source and payload are the operands of that branch, and their required
 * types differ per kind, so all three must be chosen together.
 */
class DispatchLambda(
    val kind: Int,
    val source: Any?,
    val payload: Any?
) : () -> Any? {
    /**
     * Kinds 0 to 13 have their own branch; any other value, negative ones included, falls through
     * to the else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Submits the task with the fixed arguments 10000L and false and discards any result
            // so the call yields Unit.
            0 -> {
                (source as TaskRunner).submit(payload as PendingTask, 10000L, false)
                Unit
            }
            // Flips the boolean state and then sets the change flag; the result is the value of
            // that final assignment, so this branch also yields Unit.
            1 -> {
                val state = source as MutableState<Boolean>
                state.value = !state.value
                (payload as ChangeFlag).changed = true
            }
            // Unlike kind 3, this branch drops the call's result and yields Unit.
            2 -> {
                (source as d_2).d.t(payload as String)
                Unit
            }
            // Returns whatever the call produces for the query, without wrapping it.
            3 -> (source as d_2).d.D(payload as CompilableQuery)
            4 -> {
                (source as StateConsumer).accept(payload as StateValue)
                Unit
            }
            // Maps a string deterministically to one value inside a non-empty range by hashing it,
            // summing the digest bytes and reducing that sum into the range.
            5 -> {
                val range = source as IntRange
                // An empty range would give a length of zero and make the modulo below divide by
                // zero, so it is rejected first.
                if (range.isEmpty()) throw IllegalArgumentException("Failed requirement.")
                val md = MessageDigest.getInstance(DigestAlgorithm.DEFAULT.algorithm())
                val withType = payload as String
                val hashedTrackingId = md.digest(withType.toByteArray(Charsets.UTF_8))

                // Bytes are signed, so this sum can be negative, which is why the index needs the
                // floor correction below.
                val checksum = hashedTrackingId

                        .sum()
                // get the length of range, then use it to divide the checksum
                // to get an index in the range
                val length = if (range.isEmpty()) 0 else range.last - range.first + 1
                // Kotlin's % keeps the sign of the dividend; for range 1..10 and checksum -13 this
                // gives -3.
                val encodedId = checksum % length
                // floor modulo, so the index is never negative
                val computedId =
                    if (encodedId != 0 && (checksum xor length shr
                                Integer.SIZE - 1 or
                                1) <= 0
                    ) encodedId + length else encodedId

                // Worked case for 1..10: checksum -13 gives -3, the sign test sees a negative xor,
                // adds 10 to get 7, and the result is 8; checksum 23 gives 3 and the result 4.
                range.first + computedId
            }
            // Builds a full component graph from the account data and returns it as one
            // CollectorComponents value; nothing in it is cached, so each call creates fresh
            // instances.
            6 -> {
                val holder = source as ContextHolder
                val data = payload as AccountData
                // The name and the aliases are merged into one list by the calls in the second
                // argument before the collector is built.
                val collector =
                    DeviceInfoCollector(
                        holder.context,
                        CollectionsKt.d0(c0_2.c(data.name as String), data.aliases as List<*>),
                        data.label as String,
                        data.extras as List<*>,
                        data.options
                    )
                val config = collector.config
                // The same config object is passed as both of the first two arguments.
                val configBinding = ConfigBinding(config, config, true)
                val store = collector.store
                val storeBinding = StoreBinding(store, configBinding)
                // The integer arguments given to the providers, suppliers and wrappers in this
                // branch are fixed constants passed as they stand.
                val storeProvider = TypedProvider(10, storeBinding)
                val items = collector.items
                val label = collector.label
                val version = collector.version
                val title = collector.title
                val extras = collector.extras
                val request = RequestFactory(storeProvider, items, label, version, title, extras, 20)
                val supplier = IndexedSupplier(17)
                val wrapper = IndexedWrapper(7, supplier)
                val contentResolver = collector.contentResolver
                val resolverProvider = TypedProvider(8, contentResolver)
                val defaults = Defaults()
                val resolverSource = ContentResolverDataSource(contentResolver)
                val packageProvider = TypedProvider(9, collector.packageManager)
                val policy = collector.policy
                val sensorSource = SensorSource(collector.sensorManager, policy)
                val userSource = UserSource(collector.userManager)
                // Many of these arguments are built just above; the rest are read straight from
                // the collector, and this argument order must match the constructor.
                val modules = CollectorModules(
                    packageProvider, sensorSource, userSource, title, collector.environment,
                    collector.connectivity, wrapper, resolverProvider, defaults, resolverSource, policy,
                    collector.runtime, collector.screen, collector.timing, collector.hardware,
                    collector.platform, collector.account, collector.tracker, collector.auxTracker,
                    collector.build, collector.memory, collector.processor, collector.input,
                    collector.audio, collector.display
                )
                // The store is bound a second time here with no config binding, for the combiner
                // only; the request uses the config-bound binding from above.
                val detachedBinding = StoreBinding(store, null)
                val identifierSpec = IdentifierSpec(collector.key, label, version, collector.range, 0)
                val combiner = IndexedCombiner(24, detachedBinding, identifierSpec)
                val configReader = ConfigReader(config)
                val configTracker = v5_2(15, configReader)
                val storage = StorageModule(
                    combiner,
                    collector.fileCache,
                    configTracker,
                    collector.policy,
                    collector.settings,
                    21
                )
                // The store and the auxiliary tracker are passed straight from the collector, next
                // to the three built groups.
                CollectorComponents(request, modules, storage, collector.store, collector.auxTracker)
            }
            // Reads the named file from the cache directory and wraps the bytes in CipherSuccess,
            // or a FileNotFoundException in CipherFailure when the file does not exist.
            7 -> {
                val cache = source as FileCache
                // The non-null assertion throws when the cache has no directory, before any file
                // check.
                val filePath = cache.directory!!
                // The cast binds tighter than +, so only payload is cast; a payload of "a.bin"
                // with directory "/d" gives "/d/a.bin".
                val path = filePath + "/" + payload as String
                val file = File(path)
                if (file.exists())
                    CipherSuccess(FileUtils.readBytes(file))
                else CipherFailure(FileNotFoundException())

            }
            // Runs a placement pass over the children of this delegate and marks as detached any
            // child that was placed before the pass but not during it.
            8 -> {
                val delegate: LayoutDelegate = source as LayoutDelegate
                val density: MeasureOwner = payload as MeasureOwner
                val pass = delegate.measurePass

                // The counter is reset before any child is visited in this pass.
                pass.counter = 0

                val tree = pass.node.childVector()
                run {
                    var j = 0
                    while (j < tree.count) {
                        val node: LayoutDelegate = (tree.items[j] as TreeNode).delegates().layoutDelegate!!

                        // Each child's last order is saved and its current order set to the
                        // Int.MAX_VALUE sentinel, so after placement a child that still holds the
                        // sentinel was not placed in this pass.
                        node.previousOrder = node.placeOrder
                        node.placeOrder = Int.MAX_VALUE
                        // Only the InLayoutBlock usage is reset here; other usages keep their
                        // value.
                        if (node.usage == LayoutUsage.InLayoutBlock) {
                            node.usage = LayoutUsage.NotUsed
                        }

                        ++j
                    }
                }

                // Phase ENTER is set before placement and EXIT after the detach check, bracketing
                // the whole pass.
                delegate.markPhase(LayoutPhase.ENTER)

                // When a lookahead node exists, its active flag is copied onto each child's
                // innermost lookahead layer just for the placer run.
                val rel = delegate.innerNode().lookahead
                if (rel != null) {
                    val n = rel.active
                    var j = 0

                    val array = pass.node.children()

                    val count: Int = array.size
                    while (j < count) {
                        val element = (array as l0_2<*>).get(j)
                        val layer = (element as TreeNode).chain.innermost.lookaheadLayer()
                        if (layer != null) {
                            layer.active = n
                        }

                        j++
                    }
                }

                // Placement runs only after the sentinel reset and the flag copy, since the checks
                // below depend on both.
                density.placer().execute()


                // The copied flags are cleared again after placement, so no child layer keeps the
                // value past this pass.
                if (delegate.innerNode().lookahead != null) {
                    var j = 0
                    val children =
                        pass.node.children()

                    val count: Int = children.size
                    while (j < count) {
                        val element = (children as l0_2<*>).get(j)
                        val layer = (element as TreeNode).chain.innermost.lookaheadLayer()
                        if (layer != null) {
                            layer.active = false
                        }
                        ++j
                    }

                }

                val finalTree = pass.node.childVector()
                run {
                    var j = 0
                    while (j < finalTree.count) {
                        val node: LayoutDelegate = (finalTree.items[j] as TreeNode).delegates().layoutDelegate!!
                        var i = node.previousOrder
                        var curHeight = node.placeOrder
                        // Example: previous order 3 and current order still Int.MAX_VALUE means
                        // the child was dropped, so it is marked detached; a child that held the
                        // sentinel both before and after is left alone.
                        if (i != curHeight && curHeight == Int.MAX_VALUE) {
                            node.markDetached(true)
                        }
                        j++
                    }
                }
                delegate.markPhase(LayoutPhase.EXIT)
                Unit
            }
            // Returns the result of the call with the view and key event unchanged.
            9 -> AndroidComposeView.c(source as AndroidComposeView, payload as KeyEvent)

            // Compares each axis's current scroll value with the one last recorded; if either
            // changed, it refreshes the two target bounds, redraws the view and records the ranges
            // for the observed node.
            10 ->  {
                val holder = source as ScrollObservation
                val detector = payload as AccessibilityTracker
                val yScale = holder.yRange
                val xScale = holder.xRange
                val pointerIndex = holder.yValue
                val pointerIndex1 = holder.xValue

                // A missing range or missing last value counts as no change; for example, a last
                // value of 100 and a current value of 140 give a change of 40.
                val yChange = (if (yScale != null && pointerIndex != null) {
                    (yScale.value.invoke() as Number).toFloat() - pointerIndex
                } else 0f)
                val xChange =  (if (xScale != null && pointerIndex1 != null) {
                    (xScale.value.invoke() as Number).toFloat() - pointerIndex1
                } else 0f)

                if (yChange != 0f || xChange != 0f) {
                    val pointerId = detector.semanticsIdOf(holder.id)
                    val pointerState = detector.nodes().get(detector.firstTargetId) as NodeEntry?
                    if (pointerState != null) {
                        // A failure to compute or apply bounds is swallowed, so the rest of the
                        // update still runs.
                        try {
                            detector.firstTarget?.update(detector.boundsOf(pointerState))
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }

                    val horizontalPointerState =  detector.nodes().get(detector.secondTargetId) as NodeEntry?
                    if (horizontalPointerState != null) {
                        try {
                            detector.secondTarget?.update(detector.boundsOf(horizontalPointerState))
                        }
                        catch (e: IllegalStateException) {
                            // ignored
                        }
                    }

                    // The view is invalidated after both target bounds are refreshed and before
                    // the per-node ranges are stored.
                    detector.view.invalidate()

                    // Ranges are stored and a change is reported only when the node is still found
                    // through its entry and reference.
                    val entry =  detector.nodes().get(pointerId) as NodeEntry?
                    if (entry != null) {
                        val ref = entry.ref
                        if (ref != null) {
                            val node = ref.node
                            if (node != null) {
                                val lm = detector.yRanges
                                if (yScale != null) {
                                    lm.put(pointerId, yScale)
                                }
                                if (xScale != null) {
                                    detector.xRanges.put(pointerId, xScale)
                                }
                                detector.notifyChanged(node)
                            }
                        }
                    }
                }

                // The last values are saved whether or not anything changed, so the first call
                // with a null last value only records a baseline for the next one.
                if (yScale != null) {
                    holder.yValue = yScale.value.invoke() as Float
                }
                if (xScale != null) {
                    holder.xValue = xScale.value.invoke() as Float
                }
                Unit
            }

            // Kinds 11 and 12 detach the given listener or observer from its host.
            11 -> (source as HostView).removeOnAttachStateChangeListener(payload as AttachListener)
            12 -> (source as Lifecycle).removeObserver(payload as LifecycleDispatcher)
            13 -> {
                (source as EventHost).onEvent.invoke(payload as Event)
                Unit
            }
            else -> {
                // Prefers the area produced by the optional source function; only when that is
                // absent or null does it fall back to the handle, whose size is used only if its
                // tail is attached, and the result is otherwise null.
                val invoker = source as Function0<*>?
                (invoker?.invoke() as AnchorArea?)
                    ?: (payload as LayoutHandle).let { handle -> if (handle.tail().isAttached) handle else null }
                        ?.let { IndexMath.create(0L, UiUtils.toPackedSize(it.size)) }

            }
        }
    }
}
