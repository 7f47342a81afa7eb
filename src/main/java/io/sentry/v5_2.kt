/*
 * Wraps one target object and runs whichever operation fits it, so each instance serves only the
 * role its constructor chose. The kind field picks the branch in inject, and every other method
 * casts target to the single type it needs, so calling a method on an instance built around
 * another type fails with ClassCastException. The operations cover RecyclerView position
 * bookkeeping, pointer change tracking, structured log capture with attributes and stack frames,
 * stored settings and entry lists, account and trade mapping, and completion or cancellation
 * callbacks that resume coroutine tasks. Pointer tracking keeps per-id history inside target from
 * one call to the next, and the entry methods are synchronized so that a read and the write that
 * follows it happen under one lock.
 */
package io.sentry

import accessibility.ViewCommand
import accountmodel.Account
import com.miralio.android.pa.api.model.AccountStatus
import accountsdata.AccountsRepository
import accountsource.AccountDataSource
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bounds.BoundsErrors
import com.miralio.android.pa.R
import com.miralio.features.personaldetails.impl.personaldetails.views.AccountPersonalDetailsFlowFragment
import com.miralio.features.cymenex.presentation.summary.chart.views.fragments.VellaToChartFragment
import com.miralio.features.terminal.impl.presentation.chart.layers.settings.views.ParabolicSarFragment
import coroutines.CancellableTask
import dateformat.DateFormatterBuilder
import app.ui.compose2.PersonalDetailsComponentImpl
import app.ui.compose2.CymeNexChartComponentImpl
import disposal.Cancellation
import emitters.ValueEmitter
import emoji.EmojiLoader
import emojistate.FixedBooleanState
import emojistate.LoadedStateCallback
import errors.CallException
import events.KindedHolder
import factories.InstanceFactory
import handlers.KindedHandler
import injection.AndroidInjector
import instrumentflags.InstrumentFlagStateFactory
import com.miralio.terminal.connection.model.Instrument
import instruments.TradeType
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.j
import io.sentry.util.Platform
import java.util.Collections
import java.util.Locale
import json.JsonNode
import jsonext.JsonReads
import menu.MenuCallback
import menu.MenuHolder
import modes.Mode
import navigation.RouterBinding
import orders.OrderRecord
import pageraccessibility.PagerAccessibilityDelegate
import personaldetails.PersonalDetailsNavigator
import plot.AxisLayer
import plot.PlotArea
import plotargs.PlotAreaArgs
import plotoptions.PlotOptions
import pointerinput.PointerChange
import pointerinput.PointerSample
import pointerinput.PreviousPointer
import premier.PremierStringsProvider
import ralsarex.RalsaRexFragmentHost
import reactive.CompletionListener
import reactive.CompletionObserver
import recycler.ChildLayoutParams
import recycler.UpdateOp
import recycler.ViewHolderRecord
import com.miralio.navigation.api.Router
import rxawait.RxAwait
import sarsettings.ParabolicSarComponent
import serialization.JsonConverter
import settings.AutoEnabledKey
import settings.CachingEnabledKey
import settings.Config
import settings.ConfigSectionKey
import settings.ConfigValues
import settings.CooldownKey
import settings.DynamicMode
import settings.Entry
import settings.EntryStore
import settings.Failure
import settings.FixedMode
import settings.FixedModeValue
import settings.LoggingEnabledKey
import settings.ManualEnabledKey
import settings.MaxAttemptsKey
import settings.ModeKey
import settings.Outcome
import settings.PayloadDecoder
import settings.PrimaryCountKey
import settings.PrimaryDurationKey
import settings.PrimaryEnabledKey
import settings.PrimaryLimitKey
import settings.ReadFailure
import settings.SecondaryCountKey
import settings.SecondaryDurationKey
import settings.SecondaryEnabledKey
import settings.SecondaryLimitKey
import settings.Success
import sheet.SheetDialog
import sheet.SheetInsetsCallback
import sources.CompositeSource
import state.States
import state.ValueState
import statuses.NextStatusesPagesUiFactory
import storage.KeyValueStorage
import style.ColorStyle
import subscription.SubscribeAction
import system.CurrentAndroidVersion
import tabs.DefaultTopLevelTabFactory
import tabs.TopLevelTab
import com.miralio.tabs.impl.presentation.viewmodel.factories.tab.TopLevelTabFactory
import tasks.ValueCall
import trades.TradeItem
import app.theme5.ResourceText
import uitext.UiText
import app.compat.InsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

/**
 * Multipurpose callback holder: [kind] tells which role the wrapped [target] plays.
 */
class v5_2(@JvmField val kind: Int, @JvmField var target: Any?) :
    io.sentry.logger.a_2,
    SubscribeAction,
    CompletionObserver,
    AndroidInjector,
    ViewCommand,
    MenuCallback,
    CompletionListener,
    InstanceFactory,
    OnApplyWindowInsetsListener {

    /**
     * Each single-argument constructor pairs its dependency with a fixed kind; only inject reads
     * kind, so for the other methods these numbers matter only as the type that target will be
     * cast to.
     */
    constructor(gson: JsonConverter) : this(2, gson)
    constructor(storage: KeyValueStorage) : this(4, storage)
    constructor(topLevelTabFactory: TopLevelTabFactory) : this(7, topLevelTabFactory)
    constructor(premierStringsProvider: PremierStringsProvider) : this(20, premierStringsProvider)
    constructor(accountsRepository: AccountsRepository) : this(22, accountsRepository)
    constructor(instrumentFlagStateFactory: InstrumentFlagStateFactory) : this(24, instrumentFlagStateFactory)

    /**
     * Builds its own target from kind alone, with no dependency passed in by the caller.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            // Kind 5 holds a formatter for the "d" pattern, built with the default locale as it is
            // when the constructor runs.
            5 -> {
                val locale = Locale.getDefault()
                val builder = DateFormatterBuilder()
                builder.appendPattern("d")
                target = builder.toFormatter(locale)
            }
            // Kind 8 starts from an x_2 built with null, which mergeSemanticsNodes later reads and
            // updates per pointer id.
            8 -> target = androidx.collection.x_2<Any?>(null)
            else -> target = SparseArray<Any?>()
        }
    }

    /**
     * Stores kind 27 with a list built from ls, or with a list of initial size 16 when ls is null.
     */
    constructor(ls: LongArray?) : this(27, null) {
        val list: androidx.collection.s_2
        if (ls != null) {
            // The input is copied first, so later changes to the caller's array do not reach the
            // stored list.
            val elements = ls.copyOf()
            list = androidx.collection.g0_2(elements.size)
            val index = list.b
            // The insert index is taken from b, the list's current count, so the elements are
            // appended at the end; both bound checks throw through BoundsErrors.
            if (index < 0) {
                BoundsErrors.throwIndexOutOfBounds("")
            }
            val size = list.b
            if (index > size) {
                BoundsErrors.throwIndexOutOfBounds("")
            }
            // An empty array skips growth and copying, which leaves the new list with no elements.
            if (elements.isNotEmpty()) {
                val required = size + elements.size
                val content = list.a
                // Grows the backing array to at least the needed size, or to 1.5 times its length
                // if that is larger; for example 10 slots needing 12 become 15.
                if (content.size < required) {
                    list.a = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val array = list.a
                val currentSize = list.b
                // Moves any elements at or after the index to make room; when appending at the
                // end, index equals the count and nothing moves.
                if (index != currentSize) {
                    array.copyInto(array, elements.size + index, index, currentSize)
                }
                elements.copyInto(array, index, 0, elements.size)
                // Updating the count last means it only covers elements already copied into the
                // array.
                list.b += elements.size
            }
        } else {
            list = androidx.collection.g0_2(16)
        }
        target = list
    }

    constructor(ralsaRexFragmentHost: RalsaRexFragmentHost) : this(29, ralsaRexFragmentHost)
    constructor(nextStatusesPagesUiFactory: NextStatusesPagesUiFactory) : this(28, nextStatusesPagesUiFactory)
    constructor(currentAndroidVersion: CurrentAndroidVersion) : this(11, currentAndroidVersion)
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /** Shifts the positions of attached and cached holders for a move from [from] to [to]. */
    fun onItemsMoved(from: Int, to: Int) {
        // Assumes target is a RecyclerView; scans every attached child, hidden ones included,
        // before the cached views.
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.i.unfilteredChildCount()
        var first: Int
        var last: Int
        var op: Int
        // Only positions between the two ends are affected. The moved holder jumps by to minus
        // from and the ones in between slide one step back; from 2 to 5, the holder at 2 becomes 5
        // and those at 3, 4 and 5 become 2, 3 and 4.
        if (from < to) {
            first = from
            last = to
            op = -1
        } else {
            last = from
            first = to
            op = 1
        }
        // Holders without a view holder record are skipped; each shifted attached holder marks the
        // structure as changed.
        for (i in 0 until childCount) {
            val viewHolder = RecyclerView.N(recyclerView.i.unfilteredChildAt(i))
            if (viewHolder != null) {
                val position = viewHolder.position
                if (position >= first && position <= last) {
                    if (RecyclerView.m1) {
                        viewHolder.toString()
                    }
                    if (viewHolder.position == from) {
                        viewHolder.offsetPosition(to - from, false)
                    } else {
                        viewHolder.offsetPosition(op, false)
                    }
                    recyclerView.S0.structureChanged = true
                }
            }
        }
        // The cached views get the same shift so their positions stay in line with the attached
        // ones; the range and direction are worked out again here.
        val cachedViews = recyclerView.f.cachedViews
        op = -1
        if (from < to) {
            first = from
            last = to
        } else {
            last = from
            first = to
            op = 1
        }
        // Unlike the attached pass, this loop does not set the structure flag.
        val cachedViewSize = cachedViews.size
        for (i in 0 until cachedViewSize) {
            val viewHolder = cachedViews[i] as ViewHolderRecord?
            if (viewHolder != null) {
                val position = viewHolder.position
                if (position >= first && position <= last) {
                    if (position == from) {
                        viewHolder.offsetPosition(to - from, false)
                    } else {
                        viewHolder.offsetPosition(op, false)
                    }
                    if (RecyclerView.m1) {
                        viewHolder.toString()
                    }
                }
            }
        }
        // Asks for a new layout once every position has been adjusted.
        recyclerView.requestLayout()
        recyclerView.V0 = true
    }

    /**
     * Although it is named for semantics, this builds one PointerChange per pointer sample in
     * node, pairing each sample with the previous state stored under its id in target.
     */
    fun mergeSemanticsNodes(node: CompositeSource, androidComposeView: AndroidComposeView): KindedHolder {
        val unmergeConfig = target as androidx.collection.x_2<Any?>
        val newGeometryMap = androidx.collection.x_2<Any?>((node.items as List<*>).size)
        val pointers = node.items as List<*>
        val size = pointers.size
        for (i in 0 until size) {
            val currNode = pointers[i] as PointerSample
            val id = currNode.id
            // Reads the previous record for this id from target, which is the x_2 created by the
            // kind 8 constructor; a cast failure here means the instance was built with some other
            // kind.
            val mergeNode = unmergeConfig.e(id) as PreviousPointer?
            val oldX: Long
            val oldY: Long
            val isMergingSemanticsOfDescendants: Boolean
            // A pointer with no stored record uses its own uptime and position as the previous
            // values and reports the previous down state as false. Despite their names, oldX holds
            // an uptime and oldY a position.
            if (mergeNode == null) {
                oldX = currNode.uptime
                oldY = currNode.position
                isMergingSemanticsOfDescendants = false
            } else {
                // The previous position is stored in screen coordinates.
                oldX = mergeNode.uptime
                isMergingSemanticsOfDescendants = mergeNode.down
                oldY = androidComposeView.F(mergeNode.positionOnScreen)
            }
            // Builds the change from the current sample plus the previous uptime, position and
            // down state, keyed by pointer id in a fresh map sized to the sample count.
            newGeometryMap.j(
                currNode.id,
                PointerChange(
                    currNode.id,
                    currNode.uptime,
                    currNode.position,
                    currNode.down,
                    currNode.pressure,
                    oldX,
                    oldY,
                    isMergingSemanticsOfDescendants,
                    currNode.type,
                    currNode.historical,
                    currNode.scrollDelta,
                    currNode.originalPosition
                )
            )
            // Only pointers still down keep a record for the next call, stored with the screen
            // position. A released pointer's record is dropped with k, so if it touches down again
            // it starts with no previous state.
            val down = currNode.down
            if (down) {
                unmergeConfig.j(id, PreviousPointer(currNode.uptime, currNode.positionOnScreen, down))
            } else {
                unmergeConfig.k(id)
            }
        }
        // The result holds the new per-id changes together with the original node.
        return KindedHolder(10, newGeometryMap, node)
    }

    /**
     * Writes to the same "selected_account" key that getSelectedAccount reads.
     */
    fun saveSelectedAccount(accountNumber: String) {
        (target as KeyValueStorage).put(accountNumber, "selected_account")
    }

    /**
     * Delivers the call's value as success; only CallException is turned into onError, and any
     * other exception propagates out of subscribe.
     */
    override fun subscribe(cc: ValueEmitter) {
        try {
            cc.onSuccess((target as ValueCall).call())
        } catch (e: CallException) {
            cc.onError(e)
        }
    }

    /**
     * When the task is cancelled, the registered handler receives this subscription's
     * Cancellation.
     */
    override fun onSubscribe(cc: Cancellation) {
        (target as CancellableTask<*>).invokeOnCancellation(KindedHandler(26, cc))
    }

    /**
     * Uses the current page of the view that was passed in, but scrolls the delegate's own pager
     * to the next page, with smooth scroll, and only when that pager's u is true.
     */
    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val lm = target as PagerAccessibilityDelegate
        val currentPage = pager.currentItem
        val nextPage = currentPage + 1
        val viewPager = lm.viewPager as ViewPager2
        // The action returns true even when u is false and no scroll happens.
        if (viewPager.u) {
            viewPager.d(nextPage, true)
        }
        return true
    }

    /**
     * Captures one structured log event through the hub held in target, after checking that the
     * instance and logs are enabled; each disabled case logs a warning and returns.
     */
    override fun d(level: SentryLogLevel, origin: LogParameters, template: String?, vararg params: Any?) {
        val hub = target as t3_2
        val options = hub.j()
        val scopes = hub.e
        try {
            // Any Throwable from these steps is caught at the bottom and logged as an error, so a
            // failed capture never reaches the caller.
            if (!hub.isEnabled()) {
                options.getLogger().q(SentryLevel.WARNING, "Instance is disabled and this 'logger' call is a no-op.")
                return
            }
            if (!options.getLogs().a) {
                options.getLogger().q(SentryLevel.WARNING, "Sentry Log is disabled and this 'logger' call is a no-op.")
                return
            }
            // A null template produces no event at all.
            if (template != null) {
                val timestamp = options.getDateProvider().a()
                var format: String = template
                // Formatting happens only when there are parameters; if String.format throws, the
                // error is logged and the raw template is used as the message.
                if (params.isNotEmpty()) {
                    try {
                        format = String.format(template, *params)
                    } catch (e: Throwable) {
                        hub.j().getLogger().k(SentryLevel.ERROR, "Error while running log through String.format", e)
                    }
                }
                val tuple = scopes.getPropagationContext()
                val activeSpan = scopes.getSpan()
                // When no span is active, withPropagationContext is called with a fresh e_2 before
                // the ids are read; the values used below are still taken from the context object
                // read above.
                if (activeSpan == null) {
                    scopes.withPropagationContext(io.sentry.instrumentation.file.e_2(3, scopes, options))
                }
                // With an active span, both trace id and parent span id come from the span;
                // otherwise both come from the propagation context.
                val traceId = if (activeSpan == null) tuple.traceId as SentryId? else activeSpan.w().d
                val parentSpanId = if (activeSpan == null) tuple.spanId as SpanId? else activeSpan.w().e
                // Nanoseconds to seconds.
                val time_t = timestamp.d() / 1.0E9
                // The event carries the formatted message, while the attributes keep the raw
                // template and each parameter separately.
                val logEvent = SentryLogEvent(traceId, time_t, format, level)
                logEvent.i = createLogAttributes(origin, template, parentSpanId, *params)
                logEvent.h = level.getSeverityNumber()
                scopes.getClient().captureLog(logEvent, scopes)
            }
        } catch (e: Throwable) {
            options.getLogger().k(SentryLevel.ERROR, "Error while capturing log event", e)
        }
    }

    /**
     * Builds a PlotArea from the seven fields of the PlotAreaArgs held in target, each cast to its
     * expected type.
     */
    override fun create(): Any {
        val colors = target as PlotAreaArgs
        return PlotArea(
            colors.fillColor as ColorStyle,
            colors.strokeColor as ColorStyle,
            colors.textColor as ColorStyle,
            colors.gridColor as ColorStyle,
            colors.xAxis as AxisLayer,
            colors.yAxis as AxisLayer,
            colors.options as PlotOptions
        )
    }

    override fun onMenuItemSelected(popupMenu: MenuHolder, menuItem: MenuItem): Boolean {
        target as EntryStore
        return false
    }

    /**
     * Synchronized on this instance, like addEntry, so reads and appends do not interleave.
     */
    @Synchronized
    fun readEntries(): Outcome {
        // A successful read is returned as is, while any failed read is replaced by
        // Failure(ReadFailure), so callers lose the original cause.
        val result = (target as EntryStore).read()
        when (result) {
            is Success -> return result
            is Failure -> return Failure(ReadFailure)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Decodes [input] and overlays the values present in its JSON onto [default]. */
    fun parseConfig(input: ByteArray, default: ConfigValues): Outcome {
        // A decode error becomes a Failure carrying that throwable, and the branch below returns
        // it unchanged.
        val result: Outcome = try {
            val output = (target as PayloadDecoder).decode(input)
            Success(output)
        } catch (th: Throwable) {
            Failure(th)
        }
        // The decoded value is expected to be a ByteArray; it is read as UTF-8 JSON, and any error
        // while parsing, including a failed cast, is returned as a Failure instead of being
        // thrown.
        when (result) {
            is Success -> {
                val firstMapValue = result.value as ByteArray
                try {
                    val json = String(firstMapValue, Charsets.UTF_8)
                    val obj = JsonNode(json)
                    // The mode is fixed only when the string matches FixedModeValue.key()
                    // regardless of case, using the root locale; a missing or different value
                    // gives a new DynamicMode.
                    val borderValue: String? = JsonReads.optString(obj, ModeKey.key())
                    val borderModeValue: Mode =
                        if (borderValue?.lowercase(Locale.ROOT) == FixedModeValue.key()) FixedMode else DynamicMode()
                    // With no section object, every field below is null and all values come from
                    // default.
                    val section = obj.optObject(ConfigSectionKey.key())
                    val newOptimalSnapZone = if (section != null) JsonReads.optBoolean(section, PrimaryEnabledKey.key()) else null
                    val primaryDuration = if (section != null) JsonReads.optLong(section, PrimaryDurationKey.key()) else null
                    val newOptimalInflectionPoints = if (section != null) JsonReads.optInt(section, PrimaryCountKey.key()) else null
                    val newDirectionThresholds = if (section != null) JsonReads.optInt(section, PrimaryLimitKey.key()) else null
                    val newOptimalSnapZoneOut = if (section != null) JsonReads.optBoolean(section, SecondaryEnabledKey.key()) else null
                    val secondaryDuration = if (section != null) JsonReads.optLong(section, SecondaryDurationKey.key()) else null
                    val newOptimalInflectionPointsOut = if (section != null) JsonReads.optInt(section, SecondaryCountKey.key()) else null
                    val newDirectionThresholdsOut = if (section != null) JsonReads.optInt(section, SecondaryLimitKey.key()) else null
                    val autoEnabled = if (section != null) JsonReads.optBoolean(section, AutoEnabledKey.key()) else null
                    val manualEnabled = if (section != null) JsonReads.optBoolean(section, ManualEnabledKey.key()) else null
                    val cooldown = if (section != null) JsonReads.optLong(section, CooldownKey.key()) else null
                    val newDirectionThresholdsTime = if (section != null) JsonReads.optInt(section, MaxAttemptsKey.key()) else null
                    val loggingEnabled = if (section != null) JsonReads.optBoolean(section, LoggingEnabledKey.key()) else null
                    val cachingEnabled = if (section != null) JsonReads.optBoolean(section, CachingEnabledKey.key()) else null

                    // Each value present in the JSON replaces the matching default, and each
                    // missing key keeps it; for example, JSON with only the cooldown key changes
                    // the cooldown and keeps the other thirteen defaults.
                    val newAppearance = Config(
                        ConfigValues(
                            newOptimalSnapZone ?: default.primaryEnabled,
                            primaryDuration ?: default.primaryDuration,
                            newOptimalInflectionPoints ?: default.primaryCount,
                            newDirectionThresholds ?: default.primaryLimit,
                            newOptimalSnapZoneOut ?: default.secondaryEnabled,
                            secondaryDuration ?: default.secondaryDuration,
                            newOptimalInflectionPointsOut ?: default.secondaryCount,
                            newDirectionThresholdsOut ?: default.secondaryLimit,
                            autoEnabled ?: default.autoEnabled,
                            manualEnabled ?: default.manualEnabled,
                            cooldown ?: default.cooldown,
                            newDirectionThresholdsTime ?: default.maxAttempts,
                            loggingEnabled ?: default.loggingEnabled,
                            cachingEnabled ?: default.cachingEnabled
                        ),
                        borderModeValue
                    )
                    // The result holds the merged values and the chosen mode.
                    return Success(newAppearance)
                } catch (th: Throwable) {
                    return Failure(th)
                }
            }
            is Failure -> {
                return result
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Both this method and readEntries lock the same monitor; the JVM lock is reentrant, so the
     * nested call does not block, and the read and write happen under one hold.
     */
    @Synchronized
    fun addEntry(preferences: Entry) {
        // Appends the new entry after the stored ones; a read failure is passed on instead.
        val appearance2 = when (val result = readEntries()) {
            is Success -> Success((result.value as List<*>) + listOf(preferences))
            is Failure -> result
            else -> throw NoWhenBranchMatchedException()
        }
        // On failure nothing is written and the method returns normally, so the caller is not told
        // that the entry was dropped.
        when (appearance2) {
            is Success -> {
                val prefs2 = appearance2.value as List<*>
                (target as EntryStore).write(prefs2)
            }
            is Failure -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Relies on the factory being a DefaultTopLevelTabFactory, since any other implementation
     * throws ClassCastException; the tabs come in this fixed order, with the profile tab built
     * with false.
     */
    fun createTopLevelTabs(): List<TopLevelTab> {
        val factory = target as TopLevelTabFactory
        return listOf(
            (factory as DefaultTopLevelTabFactory).accountsTab(),
            (factory as DefaultTopLevelTabFactory).tradeTab(),
            (factory as DefaultTopLevelTabFactory).marketsTab(),
            (factory as DefaultTopLevelTabFactory).performanceTab(),
            (factory as DefaultTopLevelTabFactory).profileTab(false)
        )
    }

    /**
     * Builds the attribute map that is attached to each log event, using options and scope data
     * from the hub held in target.
     */
    fun createLogAttributes(
        origin: LogParameters,
        template: String?,
        activeSpan: SpanId?,
        vararg params: Any?
    ): HashMap<String, j> {
        val hub = target as t3_2
        val attributes = HashMap<String, j>()
        attributes["sentry.origin"] = j(SentryAttributeType.STRING, origin.origin as Any?)
        var i = 0
        // Parameters are stored under keys numbered from 0 in call order; for example, two
        // parameters give sentry.message.parameter.0 and sentry.message.parameter.1.
        for (param in params) {
            // Int maps to integer, while Long, Float and other Number types map to double; null
            // and all other values are typed as string.
            val typeT = when (param) {
                is Boolean -> SentryAttributeType.BOOLEAN
                is Int -> SentryAttributeType.INTEGER
                is Number -> SentryAttributeType.DOUBLE
                else -> SentryAttributeType.STRING
            }
            val key = "sentry.message.parameter.$i"
            attributes[key] = j(typeT, param)
            i++
        }
        // The template is recorded only when there was at least one parameter, so a plain message
        // carries no template attribute.
        if (i > 0 && attributes["sentry.message.template"] == null) {
            attributes["sentry.message.template"] = j(SentryAttributeType.STRING, template as Any?)
        }
        // The SDK name and version, environment and release are added only when the options
        // provide them.
        val sdkVersion = hub.j().getSdkVersion()
        if (sdkVersion != null) {
            val stringType = SentryAttributeType.STRING
            attributes["sentry.sdk.name"] = j(stringType, sdkVersion.d as Any?)
            attributes["sentry.sdk.version"] = j(sdkVersion.e, stringType.apiName())
        }
        val environment = hub.j().getEnvironment()
        if (environment != null) {
            attributes["sentry.environment"] = j(SentryAttributeType.STRING, environment as Any?)
        }
        val release = hub.j().getRelease()
        if (release != null) {
            attributes["sentry.release"] = j(SentryAttributeType.STRING, release as Any?)
        }
        val stringType = SentryAttributeType.STRING
        // The parent span id is always set, even when it is null.
        attributes["sentry.trace.parent_span_id"] = j(stringType, activeSpan)

        // Server address attributes are added only when Platform.a is false. An explicit server
        // name wins; otherwise, if attaching the server name is enabled, the cached host name is
        // used.
        if (!Platform.a) {
            val options = hub.j()
            val serverName = options.getServerName()
            if (serverName != null) {
                attributes["server.address"] = j(serverName, stringType.apiName())
            } else if (options.isAttachServerName()) {
                val hostname = HostnameCache.a()
                // Refresh the cached host name once it has expired.
                if (hostname.c < System.currentTimeMillis() && hostname.d.compareAndSet(false, true)) {
                    // The compareAndSet from false to true lets only the caller that wins the flag
                    // call b(); the others read whatever name is cached at that moment, which may
                    // be null.
                    hostname.b()
                }
                val cachedHostname = hostname.b
                if (cachedHostname != null) {
                    attributes["server.address"] = j(cachedHostname, stringType.apiName())
                }
            }
        }

        // User id, name and email are each added only when set on the current user.
        val user = hub.e.getUser()
        if (user != null) {
            val id = user.e
            if (id != null) {
                attributes["user.id"] = j(id, stringType.apiName())
            }
            val name = user.f
            if (name != null) {
                attributes["user.name"] = j(name, stringType.apiName())
            }
            val email = user.d
            if (email != null) {
                attributes["user.email"] = j(email, stringType.apiName())
            }
        }
        return attributes
    }

    /**
     * Forwards an update op to the matching handler on q by its command value; any other value is
     * ignored.
     */
    fun dispatchResult(result: UpdateOp) {
        val recyclerView = this.target as RecyclerView
        when (result.cmd) {
            1 -> recyclerView.q.onItemsAdded(result.positionStart, result.itemCount)
            2 -> recyclerView.q.onItemsRemoved(result.positionStart, result.itemCount)
            4 -> recyclerView.q.onItemsUpdated(result.positionStart, result.itemCount)
            8 -> recyclerView.q.onItemsMoved(result.positionStart, result.itemCount)
        }
    }

    /**
     * An archived and archivable account is handed to the repository; any other account has its
     * archived flag set to false. Either way the data source is refreshed afterwards.
     */
    suspend fun archiveSuspending(flow: Account) {
        val repository = target as AccountsRepository
        if (flow.status == AccountStatus.Archived && flow.archivable) {
            repository.handleArchived(flow)
        } else {
            RxAwait.await((repository.dataSource as AccountDataSource).setArchived(flow.accountNumber, false))
        }
        // The refresh runs only after the first step finishes, and an error in either step
        // propagates to the caller.
        RxAwait.awaitCompletion((repository.dataSource as AccountDataSource).refresh(null))
    }

    override fun onMenuModeChange(popupMenu: MenuHolder) {}

    /**
     * Looks only at attached children, hidden ones included, and ignores holders marked as
     * removed.
     */
    fun findViewHolderForPosition(position: Int): ViewHolderRecord? {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.i.unfilteredChildCount()
        var found: ViewHolderRecord? = null
        // A match whose view is not hidden is returned at once. A hidden match is remembered while
        // the scan goes on, so a later visible match for the same position still wins.
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(recyclerView.i.unfilteredChildAt(i))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                val childHelper = recyclerView.i
                if (!(childHelper.hiddenViews as ArrayList<*>).contains(holder.itemView)) {
                    found = holder
                    break
                }
                // Reached only for a match whose view is hidden.
                found = holder
            }
        }
        // If the only match was hidden, the check below turns it into null; for example, a single
        // hidden holder at position 3 gives null for position 3.
        if (found == null) {
            return null
        }
        // A holder whose view is hidden does not count as found.
        if ((recyclerView.i.hiddenViews as ArrayList<*>).contains(found.itemView)) {
            return null
        }
        return found
    }

    /**
     * Removes the earlier insets callback from the sheet's behavior before adding a new one, so
     * only the latest insets drive the sheet and callbacks do not pile up.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val dialog = target as SheetDialog
        val current = dialog.insetsCallback
        if (current != null) {
            dialog.behavior.callbacks.remove(current)
        }
        val callback = SheetInsetsCallback(dialog.sheetContainer, insets)
        dialog.insetsCallback = callback
        callback.setWindow(dialog.window)
        dialog.behavior.addCallback(callback)
        // The insets are returned unchanged, so nothing is consumed here.
        return insets
    }

    /**
     * Resumes the waiting task with success when the source completes, and onError below resumes
     * it with the failure.
     */
    override fun onComplete() {
        (target as CancellableTask<Unit>).resumeWith(Result.success(Unit))
    }

    override fun onError(error: Throwable) {
        (target as CancellableTask<Unit>).resumeWith(Result.failure(error))
    }

    /**
     * If the loader already reports state 1, a fixed true state is returned; otherwise a state
     * starting at false is returned, and LoadedStateCallback receives it along with this instance.
     */
    fun getLoadedState(): ValueState<Boolean> {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return FixedBooleanState(true)
        }
        val state = States.mutableStateOf(false)
        loader.registerInitCallback(LoadedStateCallback(state, this))
        return state
    }

    /** Frames of the current call stack, preferring in-app frames and otherwise skipping platform ones. */
    fun getInAppStackFrames(): List<SentryStackFrame> {
        // Captures the stack at this call and leaves out the SDK's own frames; with no frames the
        // result is an empty list.
        val list = getStackFrames(Exception().stackTrace, false) ?: return Collections.emptyList()
        val filteredList = ArrayList<SentryStackFrame>(list.size)
        for (frame in list) {
            if (true == frame.n) {
                filteredList.add(frame)
            }
        }
        // When any frame is marked in-app, only those frames are returned.
        if (filteredList.isNotEmpty()) {
            return filteredList
        }
        // Otherwise every frame is kept except those whose class is in the sun, java, android or
        // com.android packages; frames with a null class name are kept.
        val result = ArrayList<SentryStackFrame>(list.size)
        for (frame in list) {
            val fullyQualifiedClazz = frame.i
            if (
                fullyQualifiedClazz != null &&
                (fullyQualifiedClazz.startsWith("sun.") ||
                    fullyQualifiedClazz.startsWith("java.") ||
                    fullyQualifiedClazz.startsWith("android.") ||
                    fullyQualifiedClazz.startsWith("com.android."))
            ) {
                continue
            }
            result.add(frame)
        }
        return result
    }

    fun getStatusUntilDate(formatedDate: String): ResourceText {
        return UiText.fromStrings(arrayOf(formatedDate), R.string.premier_status_until_date)
    }

    fun getStatusLabel(phaseState: ResourceText): ResourceText {
        return UiText.fromTexts(R.string.premier_view_label, arrayOf<UiText>(phaseState))
    }

    fun getSelectedAccount(): String? {
        return (target as KeyValueStorage).get(String::class.java, "selected_account") as String?
    }

    /** Converts up to 100 stack elements into frames, skipping the SDK's own frames unless asked to keep them. */
    fun getStackFrames(elements: Array<StackTraceElement?>?, includeSentryFrames: Boolean): ArrayList<SentryStackFrame>? {
        // Null or empty input gives null rather than an empty list.
        if (elements != null && elements.size > 0) {
            val list = ArrayList<SentryStackFrame>()
            for (element in elements) {
                if (element != null) {
                    val className = element.className
                    // The SDK's own classes are skipped unless asked for, but its samples and
                    // mobile packages always count.
                    if (includeSentryFrames || !className.startsWith("io.sentry.") ||
                        className.startsWith("io.sentry.samples.") ||
                        className.startsWith("io.sentry.mobile.")
                    ) {
                        val frame = SentryStackFrame()
                        frame.n = isInApp(className)
                        frame.i = className
                        frame.h = element.methodName
                        frame.g = element.fileName
                        // A negative line number is not stored, so the frame keeps its default.
                        if (element.lineNumber >= 0) {
                            frame.j = element.lineNumber
                        }
                        frame.p = element.isNativeMethod
                        list.add(frame)
                        // The limit counts only frames that were kept, so the innermost 100
                        // eligible frames stay; 150 eligible elements leave the first 100.
                        if (list.size >= 100) {
                            break
                        }
                    }
                }
            }
            // A stack trace lists the innermost call first, so reversing puts the outermost call
            // first.
            Collections.reverse(list)
            return list
        }
        return null
    }

    /**
     * Kind alone picks the fragment and component type; both casts fail if the instance was built
     * for another pairing.
     */
    override fun inject(surfaceInstrument: Any?) {
        // Kind 12 fills the personal details fragment and kind 13 the SAR settings fragment; every
        // other kind is treated as the chart fragment.
        when (kind) {
            12 -> {
                val fragment = surfaceInstrument as AccountPersonalDetailsFlowFragment
                val component = target as PersonalDetailsComponentImpl
                fragment.viewModelFactory = component.viewModelFactory()
                val appComponent = component.appComponent
                // The fragment's binding and its navigator each get a new RouterBinding, both
                // built from the router provider with 2.
                fragment.routerBinding = RouterBinding(appComponent.routerProvider.get() as Router, 2)
                fragment.navigator = PersonalDetailsNavigator(
                    RouterBinding(appComponent.routerProvider.get() as Router, 2),
                    appComponent.personalDetailsInteractor()
                )
            }
            13 -> {
                val fragment = surfaceInstrument as ParabolicSarFragment
                val component = target as ParabolicSarComponent
                fragment.viewModelFactory = component.viewModelFactory()
                fragment.settingsFactory = ParabolicSarComponent.settingsFactory(component)
            }
            else -> {
                // This default branch also runs for kinds that were not built for injection, and
                // those fail the casts below.
                val fragment = surfaceInstrument as VellaToChartFragment
                val component = target as CymeNexChartComponentImpl
                fragment.viewModelFactory = component.viewModelFactory()
                fragment.chartFactory = component.chartFactory()
            }
        }
    }

    /** Returns true or false when [qualifiedType] matches an in-app include or exclude, null when neither. */
    fun isInApp(qualifiedType: String?): Boolean? {
        // Assumes target is SentryOptions; the prefixes are matched with startsWith, so "com.foo"
        // also matches "com.foobar.X".
        val options = target as SentryOptions
        // Null or empty names are treated as in-app.
        if (qualifiedType != null && qualifiedType.isNotEmpty()) {
            // Includes are checked before excludes, so a name matching both counts as in-app; for
            // example, include "com.foo" and exclude "com." both match "com.foo.Bar", and the
            // result is true.
            for (include in options.getInAppIncludes()) {
                if (qualifiedType.startsWith(include)) {
                    return true
                }
            }
            for (exclude in options.getInAppExcludes()) {
                if (qualifiedType.startsWith(exclude)) {
                    return false
                }
            }
            return null
        }
        // Null here means no rule matched, which getInAppStackFrames treats as not in-app.
        return true
    }

    /**
     * The instrument must be found for the order's symbol, or the cast throws; the trade combines
     * order fields, instrument details and the account's currency.
     */
    suspend fun mapToTrade(systemTransaction: OrderRecord, connectionState: Account, accounts: CompositeSource): TradeItem {
        val instrument = accounts.findInstrument(systemTransaction.symbol) as Instrument
        val flagState = InstrumentFlagStateFactory.create(instrument)
        val id = systemTransaction.id
        val openPrice = systemTransaction.openPrice
        val profit = systemTransaction.profit
        val symbol = systemTransaction.symbol
        val displayName = instrument.name
        val currency = connectionState.currency
        val closePrice = systemTransaction.closePrice
        val volume = systemTransaction.volume
        val digits = instrument.digits
        // The type is matched regardless of case, so "buy" gives BUY; anything other than buy or
        // sell gives Unknown.
        val type = systemTransaction.type.uppercase(Locale.ROOT)
        val tradeType = if (type == "BUY") {
            TradeType.BUY
        } else if (type == "SELL") {
            TradeType.SELL
        } else {
            TradeType.Unknown
        }
        // A stop loss or take profit counts as set only when it is greater than zero.
        val hasStopLoss = systemTransaction.stopLoss > 0.0
        val hasTakeProfit = systemTransaction.takeProfit > 0.0
        return TradeItem(
            systemTransaction,
            id,
            displayName,
            digits,
            flagState,
            currency,
            tradeType,
            closePrice,
            volume,
            openPrice,
            symbol,
            hasStopLoss,
            hasTakeProfit,
            profit
        )
    }

    /**
     * Marks holders in the half-open range from start up to start plus count as changed; for
     * example, start 4 with count 3 covers positions 4, 5 and 6.
     */
    fun markItemsChanged(start: Int, count: Int, payload: Any?) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.i.unfilteredChildCount()
        // Ignored holders are skipped in the attached pass.
        val end = count + start
        for (i in 0 until childCount) {
            val view = recyclerView.i.unfilteredChildAt(i)
            val holder = RecyclerView.N(view)
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.position
                if (position >= start && position < end) {
                    holder.addFlags(2)
                    // Every holder in range gets flag 2. A null payload also adds 1024, and once
                    // 1024 is set, later payloads are no longer stored for that holder.
                    if (payload == null) {
                        holder.addFlags(1024)
                    } else if ((0x400 and holder.flags) == 0) {
                        // The payload list is created on first use, together with an unmodifiable
                        // view of that same list.
                        if (holder.payloads == null) {
                            val payloads = ArrayList<Any?>()
                            holder.payloads = payloads
                            holder.unmodifiablePayloads = Collections.unmodifiableList(payloads)
                        }
                        holder.payloads.add(payload)
                    }
                    (view.layoutParams as ChildLayoutParams).insetsDirty = true
                }
            }
        }
        val recycler = recyclerView.f
        val cachedViews = recycler.cachedViews
        // Walks the cache from the end, so if recycleCachedViewAt removes entry i, the entries
        // still to visit keep their indexes.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as ViewHolderRecord?
            if (holder != null) {
                val position = holder.position
                if (position >= start && position < end) {
                    holder.addFlags(2)
                    recycler.recycleCachedViewAt(i)
                }
            }
        }
        // W0 is set after both passes, once all matching holders have been marked.
        recyclerView.W0 = true
    }

    /**
     * Shifts every holder at or after start up by count; for start 3 and count 2, positions 3 and
     * 7 become 5 and 9, while 2 stays.
     */
    fun offsetPositionsForInsert(start: Int, count: Int) {
        val recyclerView = target as RecyclerView
        val childCount = recyclerView.i.unfilteredChildCount()
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(recyclerView.i.unfilteredChildAt(i))
            // The attached pass skips ignored holders and marks the structure as changed for each
            // one it moves.
            if (holder != null && !holder.shouldIgnore() && holder.position >= start) {
                if (RecyclerView.m1) {
                    holder.toString()
                }
                holder.offsetPosition(count, false)
                recyclerView.S0.structureChanged = true
            }
        }
        val cachedViews = recyclerView.f.cachedViews
        val size = cachedViews.size
        // The cached pass applies the same shift without checking whether a holder is ignored and
        // without setting the structure flag.
        for (i in 0 until size) {
            val holder = cachedViews[i] as ViewHolderRecord?
            if (holder != null && holder.position >= start) {
                if (RecyclerView.m1) {
                    holder.toString()
                }
                holder.offsetPosition(count, false)
            }
        }
        // Asks for a new layout once every position has been shifted, then sets V0, as
        // onItemsMoved does.
        recyclerView.requestLayout()
        recyclerView.V0 = true
    }
}
