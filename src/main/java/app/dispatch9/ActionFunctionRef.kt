/*
 * Wraps about thirty unrelated one-argument operations in a single function object, picking one by
 * the integer kind fixed at construction. Each branch of invoke casts the bound receiver and the
 * argument to the types it expects, then forwards to that receiver: UI actions, list taps, key
 * editing, event-store row removal, deep-link handling and type lookups. The short constructor
 * takes reflective metadata (owner class, name, JVM signature) from the companion lookups, and the
 * long one passes everything to FunctionReferenceImpl. Most kinds return Unit; kind 2 returns
 * whether a key event was consumed, kind 20 returns a membership Boolean, and kinds 3, 4, 10, 11
 * and 16 return the receiver's result. A receiver or argument of the wrong type makes the cast
 * throw ClassCastException.
 */
package app.dispatch9

import accounts.AccountProviderImpl
import app.account4.AccountSettingsViewModel
import app.push.payload.RawAction
import analyticsitems.AnalyticsItem
import android.database.Cursor
import android.net.Uri
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.deeplink2.AttributionModule
import banners.BannerViewModel
import branches.UnexpectedBranchException
import buttons.BannerButton
import buttons.HistoryButton
import buttons.TradeButton
import collectors.Collector
import com.appsflyer.deeplink.DeepLinkResult
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.features.entry.impl.presentation.EntryFragment
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
import coroutinesupport.CoroutineLauncher
import coroutinesupport.HandlerKey
import descriptors.DescriptorHolder
import descriptors.DescriptorSource
import app.items.DispatchLambda
import dispatchers.DispatcherProvider
import entries.Entry
import app.lifecycle5.ProgramDelegate
import entrytasks.EntryTask
import com.miralio.android.pa.presentation.entry.EntryViewModel
import errorreporting.ErrorReporter
import errors.ErrorHandler
import analytics4.Event
import eventstore.EventStore
import filters.FilterState
import app.crypto2.FragmentUtils
import geometry.PointerOffset
import handlers.ActionHandlerViewModel
import keyevents.KeyCode
import keyevents.KeyEvents
import keyevents.WrappedKeyEvent
import keyinput.EditCommand
import keyinput.KeyCodes
import keyinput.KeyInputHandler
import keyinput.KeyMappings
import keys.FeatureKey
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import launching.GuardedLauncher
import linksources.LinkSource
import listactions.ActionListViewModel
import listactions.ItemTask
import listevents.ListAction
import background.list.ListItem
import listviewmodels.ListViewModel
import locals.LocalValues
import menudisplay.Menus
import menuentries.MenuEntry
import menuhost.MenuHost
import menuhost.MenuLocals
import menunode.MenuNode
import menunode.MenuRequest
import app.di.modules.DispatchingFunction
import menutasks.MenuTask
import models.Action
import modifiers.ModifierCheck
import names.PropertyName
import navigation.UiHelpers
import navigationhelpers.Navigation
import navigators.HistoryNavigator
import navlambdas.NavLambda
import account5.NewsItem
import news.list.NewsViewModel
import app.news.nav.NewsNavigator
import operations.OperationItem
import payloads.UriPayload
import popupactions.CloseAction
import popupactions.ExecuteAction
import popupactions.RetryAction
import popups.PopupViewModel
import properties.UserProperty
import providers.ProviderPresenter
import registries.Registry
import rows.CursorRowsSource
import screenargs.OpenMode
import screenargs.OpenRequest
import screens.ScreenOpener
import selection.SelectionViewModel
import settingslambdas.SettingsLambda
import tasks3.VellaToOrderTask
import tabs.ForcedTab
import tabs.TabRequest
import targets.ExecutionRequest
import tasks.SuspendTask
import textfield.CommitText
import textfield.FieldValue
import app.dispatch5.TextRangeData
import textselection.PreparedSelection
import textselection.SelectionLambda
import tracking.Analytics
import app.flow21.AnalyticsListViewModel
import typeids.TypeId
import types.TypeEntry
import types.TypeResolver
import com.miralio.android.pa.domain.model.Platform
import watchlist.BackAction
import watchlist.SettingsAction
import watchlist.ToggleFilter
import watchlist.WatchlistAction
import watchlist.WatchlistViewModel

/**
 * Implements (Any?) -> Any?, so an instance can be passed wherever a one-argument lambda is
 * expected, while FunctionReferenceImpl keeps the receiver and the descriptive metadata for
 * reflection.
 */
class ActionFunctionRef : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own branch, and every other value,
     * negative ones included, falls into the else branch for ActionListViewModel.
     */
    @JvmField
    val kind: Int

    /**
     * Arity is fixed at 1 and flags at 0. For example, kind 24 gives owner MenuNode, name
     * "tryShowContextMenu" and that method's signature. Kinds without a companion entry, such as 0
     * or 28, get the DescriptorSource defaults whatever their receiver is.
     */
    constructor(kind: Int, boundReceiver: Any?) : this(
        1, boundReceiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0, kind,
    )

    /**
     * Full constructor. All metadata goes unchanged to FunctionReferenceImpl, and only kind is
     * kept locally.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * receiver is the bound receiver given at construction. No branch checks types before casting,
     * so the caller must pair each kind with the matching receiver and argument type.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 ->
        {
            // A null id is not filtered here and reaches select as null.
            val arguments = value as Long?
            (receiver as SelectionViewModel).select(arguments)
            Unit
        }

        1 ->
        {
            val itemId = value as Long?
            val source = receiver as SelectionViewModel
            // The task is only launched on the view model's scope and dispatcher, so this returns
            // before the task runs.
            CoroutineLauncher.launch(source.viewModelScope, source.dispatcher, null, VellaToOrderTask(source, itemId, null, 11), 2)
            Unit
        }

        2 ->
        {
            // Returns true only when the event was consumed. A printable key-down commits text
            // first; anything else is tried against the layered command tables below.
            val event = (value as WrappedKeyEvent).nativeEvent
            val source = receiver as KeyInputHandler
            val selectionCache = source.selectionCache
            val editable = source.editable
            val commit: CommitText?
            if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                val deadKeys = source.deadKeys
                val unicodeChar = event.unicodeChar
                val codePoint: Int?
                // A dead key is remembered and combined with the next typed character
                if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // The masked value, without the COMBINING_ACCENT flag bit, is what getDeadChar
                    // expects later. Nothing is committed for this event.
                    deadKeys.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    codePoint = null
                } else {
                    // The pending accent is consumed exactly once, whether or not it combines. If
                    // getDeadChar finds no combination it returns 0, and only the plain character
                    // is committed, so the accent is dropped.
                    val pending = deadKeys.pendingDeadChar
                    if (pending != null) {
                        deadKeys.pendingDeadChar = null
                        val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                        codePoint = if (deadChar != 0) deadChar else unicodeChar
                    } else {
                        codePoint = unicodeChar
                    }
                }
                commit = if (codePoint != null) {
                    // appendCodePoint writes supplementary code points as two UTF-16 chars, so the
                    // committed string may have length 2.
                    CommitText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                commit = null
            }
            val handled: Boolean
            if (commit != null) {
                // On a read-only field a printable character is reported unhandled instead of
                // being applied.
                if (editable) {
                    source.applyCommands(listOf(commit))
                    // Dropped after the text changes. The same cache object is handed to
                    // PreparedSelection when commands run.
                    selectionCache.cached = null
                    handled = true
                } else {
                    handled = false
                }
            } else if (KeyEvents.eventType(event) == 2) {
                // Shift+Alt is tested before Alt alone, so Shift+Alt+Left selects to the line's
                // left edge rather than just moving there. Keys outside the four arrows leave
                // command null and fall through to the next tier.
                var command: EditCommand? = if (event.isShiftPressed && event.isAltPressed) {
                    val key = io.sentry.config.a_2.i(event.keyCode)
                    when {
                        KeyCode.same(key, KeyCodes.left) -> EditCommand.SELECT_LINE_LEFT
                        KeyCode.same(key, KeyCodes.right) -> EditCommand.SELECT_LINE_RIGHT
                        KeyCode.same(key, KeyCodes.up) -> EditCommand.SELECT_HOME
                        KeyCode.same(key, KeyCodes.down) -> EditCommand.SELECT_END
                        else -> null
                    }
                } else if (event.isAltPressed) {
                    val key = io.sentry.config.a_2.i(event.keyCode)
                    when {
                        KeyCode.same(key, KeyCodes.left) -> EditCommand.LINE_LEFT
                        KeyCode.same(key, KeyCodes.right) -> EditCommand.LINE_RIGHT
                        KeyCode.same(key, KeyCodes.up) -> EditCommand.HOME
                        KeyCode.same(key, KeyCodes.down) -> EditCommand.END
                        else -> null
                    }
                } else {
                    null
                }
                // Second tier. Shift+Ctrl is tested before Ctrl, and Alt-only keys not matched
                // above, such as Alt+Backspace, are handled here. When Ctrl is held together with
                // Shift or Alt, the Ctrl branches win.
                if (command == null) {
                    val mapping = KeyMappings.common
                    command = if (event.isShiftPressed && event.isCtrlPressed) {
                        val key = io.sentry.config.a_2.i(event.keyCode)
                        when {
                            KeyCode.same(key, KeyCodes.left) -> EditCommand.SELECT_LEFT_WORD
                            KeyCode.same(key, KeyCodes.right) -> EditCommand.SELECT_RIGHT_WORD
                            KeyCode.same(key, KeyCodes.up) -> EditCommand.SELECT_PREV_PARAGRAPH
                            KeyCode.same(key, KeyCodes.down) -> EditCommand.SELECT_NEXT_PARAGRAPH
                            else -> null
                        }
                    } else if (event.isCtrlPressed) {
                        val key = io.sentry.config.a_2.i(event.keyCode)
                        when {
                            KeyCode.same(key, KeyCodes.left) -> EditCommand.LEFT_WORD
                            KeyCode.same(key, KeyCodes.right) -> EditCommand.RIGHT_WORD
                            KeyCode.same(key, KeyCodes.up) -> EditCommand.PREV_PARAGRAPH
                            KeyCode.same(key, KeyCodes.down) -> EditCommand.NEXT_PARAGRAPH
                            KeyCode.same(key, KeyCodes.deleteCharLetter) -> EditCommand.DELETE_PREV_CHAR
                            KeyCode.same(key, KeyCodes.delete) -> EditCommand.DELETE_NEXT_WORD
                            KeyCode.same(key, KeyCodes.backspace) -> EditCommand.DELETE_PREV_WORD
                            KeyCode.same(key, KeyCodes.deselectKey) -> EditCommand.DESELECT
                            else -> null
                        }
                    } else if (event.isShiftPressed) {
                        val key = io.sentry.config.a_2.i(event.keyCode)
                        when {
                            KeyCode.same(key, KeyCodes.home) -> EditCommand.SELECT_LINE_START
                            KeyCode.same(key, KeyCodes.end) -> EditCommand.SELECT_LINE_END
                            else -> null
                        }
                    } else if (event.isAltPressed) {
                        val key = io.sentry.config.a_2.i(event.keyCode)
                        when {
                            KeyCode.same(key, KeyCodes.backspace) -> EditCommand.DELETE_FROM_LINE_START
                            KeyCode.same(key, KeyCodes.delete) -> EditCommand.DELETE_TO_LINE_END
                            else -> null
                        }
                    } else {
                        null
                    }
                    if (command == null) {
                        // Third tier. The shortcut test comes from the common mapping's
                        // ModifierCheck, and the cast throws if the mapping holds any other kind
                        // of predicate.
                        @Suppress("UNCHECKED_CAST")
                        val isShortcut = (mapping.shortcut as ModifierCheck).predicate as (Any?) -> Any?
                        var fallback: EditCommand? = null
                        // With shortcut plus Shift, only the undo letter maps, to REDO. Because
                        // the next branch is an else-if, shortcut+Shift+copy letter yields no
                        // command at all.
                        if (isShortcut(WrappedKeyEvent(event)) as Boolean && event.isShiftPressed) {
                            val key = io.sentry.config.a_2.i(event.keyCode)
                            if (KeyCode.same(key, KeyCodes.undoLetter)) {
                                fallback = EditCommand.REDO
                            }
                        } else if (isShortcut(WrappedKeyEvent(event)) as Boolean) {
                            // Letter shortcuts look the key up with KeyEvents.key, not with the
                            // keyCode conversion the other tables use.
                            val key = KeyEvents.key(event)
                            fallback = when {
                                KeyCode.same(key, KeyCodes.copyLetter) || KeyCode.same(key, KeyCodes.insert) -> EditCommand.COPY
                                KeyCode.same(key, KeyCodes.pasteLetter) -> EditCommand.PASTE
                                KeyCode.same(key, KeyCodes.cutLetter) -> EditCommand.CUT
                                KeyCode.same(key, KeyCodes.selectAllLetter) -> EditCommand.SELECT_ALL
                                KeyCode.same(key, KeyCodes.redoLetter) -> EditCommand.REDO
                                KeyCode.same(key, KeyCodes.undoLetter) -> EditCommand.UNDO
                                else -> null
                            }
                        } else if (!event.isCtrlPressed) {
                            if (event.isShiftPressed) {
                                val key = io.sentry.config.a_2.i(event.keyCode)
                                fallback = when {
                                    KeyCode.same(key, KeyCodes.left) -> EditCommand.SELECT_LEFT_CHAR
                                    KeyCode.same(key, KeyCodes.right) -> EditCommand.SELECT_RIGHT_CHAR
                                    KeyCode.same(key, KeyCodes.up) -> EditCommand.SELECT_UP
                                    KeyCode.same(key, KeyCodes.down) -> EditCommand.SELECT_DOWN
                                    KeyCode.same(key, KeyCodes.pageUp) -> EditCommand.SELECT_PAGE_UP
                                    KeyCode.same(key, KeyCodes.pageDown) -> EditCommand.SELECT_PAGE_DOWN
                                    KeyCode.same(key, KeyCodes.home) -> EditCommand.SELECT_LINE_START
                                    KeyCode.same(key, KeyCodes.end) -> EditCommand.SELECT_LINE_END
                                    // Shift+Insert pastes, in addition to the shortcut-letter
                                    // paste.
                                    KeyCode.same(key, KeyCodes.insert) -> EditCommand.PASTE
                                    else -> null
                                }
                            } else {
                                val key = io.sentry.config.a_2.i(event.keyCode)
                                fallback = when {
                                    KeyCode.same(key, KeyCodes.left) -> EditCommand.LEFT_CHAR
                                    KeyCode.same(key, KeyCodes.right) -> EditCommand.RIGHT_CHAR
                                    KeyCode.same(key, KeyCodes.up) -> EditCommand.UP
                                    KeyCode.same(key, KeyCodes.down) -> EditCommand.DOWN
                                    KeyCode.same(key, KeyCodes.center) -> EditCommand.CENTER
                                    KeyCode.same(key, KeyCodes.pageUp) -> EditCommand.PAGE_UP
                                    KeyCode.same(key, KeyCodes.pageDown) -> EditCommand.PAGE_DOWN
                                    KeyCode.same(key, KeyCodes.home) -> EditCommand.LINE_START
                                    KeyCode.same(key, KeyCodes.end) -> EditCommand.LINE_END
                                    // Both the main Enter and the numeric-keypad Enter insert a
                                    // new line.
                                    KeyCode.same(key, KeyCodes.enter) || KeyCode.same(key, KeyCodes.numPadEnter) -> EditCommand.NEW_LINE
                                    KeyCode.same(key, KeyCodes.backspace) -> EditCommand.DELETE_PREV_CHAR
                                    KeyCode.same(key, KeyCodes.delete) -> EditCommand.DELETE_NEXT_CHAR
                                    KeyCode.same(key, KeyCodes.pasteKey) -> EditCommand.PASTE
                                    KeyCode.same(key, KeyCodes.cutKey) -> EditCommand.CUT
                                    KeyCode.same(key, KeyCodes.copyKey) -> EditCommand.COPY
                                    KeyCode.same(key, KeyCodes.tab) -> EditCommand.TAB
                                    else -> null
                                }
                            }
                        }
                        // May still be null, in which case the event is reported unhandled below.
                        command = fallback
                    }
                }
                // Commands that change the text only run while the field is editable
                if (command != null && (!command.modifiesText || editable)) {
                    // Starts at true and is passed into the lambda so the command can mark itself
                    // unhandled. Its final value becomes the return value.
                    val handledRef = Ref.BooleanRef()
                    handledRef.element = true
                    val action = SelectionLambda(command, source, handledRef, 21)
                    val current = source.value
                    val offsetMapping = source.offsetMapping
                    val layout = source.state.layout()
                    // The command mutates this working copy built from the current value, offset
                    // mapping, layout and shared cache. The field value itself is untouched until
                    // onValueChange.
                    val selection = PreparedSelection(current, offsetMapping, layout, selectionCache)
                    action.invoke(selection)
                    // The callback fires only on a real change. When a command leaves both
                    // selection and text equal to the current value, no new value is emitted.
                    if (!TextRangeData.same(selection.selection, current.selection) || selection.text != current.text) {
                        source.onValueChange.invoke(FieldValue.copyWith(current, selection.text, selection.selection, 4))
                    }
                    val undoHistory = source.undoHistory
                    if (undoHistory != null) {
                        // Set for every executed command, including ones that changed nothing.
                        undoHistory.forceSnapshot = true
                    }
                    handled = handledRef.element
                } else {
                    handled = false
                }
            } else {
                handled = false
            }
            handled
        }

        3 ->
        {
            val payload = value as PropertyName
            val screen = receiver as DescriptorSource
            // Returns the receiver's result directly rather than Unit.
            screen.getValueClassPropertyType(payload)
        }

        4 ->
        {
            val entry = value as TypeEntry
            val screen = receiver as DescriptorSource
            // Returns a new holder pairing the receiver with the entry.
            DescriptorHolder(screen, entry)
        }

        5 ->
        {
            val news = value as NewsItem
            val screen = receiver as NewsFragment
            // The analytics event is logged before any navigation. A null symbol stays null in the
            // parameter map instead of being lowercased.
            val observedState = screen.viewModel.value as NewsViewModel
            val originParams = screen.currentOrigin()
            val ledgerRef = observedState.analytics
            val symbolOrNull = news.symbol
            val item = symbolOrNull?.lowercase()
            ledgerRef.logEvent(Event(
                "log_news_click",
                mapOf("norm_symbol" to item, "origin" to originParams.value),
                4,
            ))
            val controller = screen.router
            screen.featureFlag.value as Boolean
            val entryFlowParams = screen.currentOrigin()
            // Detail navigation needs a current session that is not restricted. With no session or
            // a restricted one, the entry flow opens with the same origin.
            val sessionLease = (controller.accountProvider as AccountProviderImpl).current()
            if (sessionLease != null && !sessionLease.isRestricted()) {
                val newsNavigator = controller.newsNavigator as NewsNavigator
                newsNavigator.navController.navigate(
                    UiHelpers.screenKey("NEWS_DETAILS"),
                    NavLambda(newsNavigator, news, entryFlowParams, 21),
                )
            } else {
                (controller.screenOpener as ScreenOpener).open(OpenRequest(entryFlowParams, OpenMode.DEFAULT, Platform.Unknown))
            }
            Unit
        }

        6 ->
        {
            // Converting through Number accepts an Int or a Long argument. Locking on the store
            // serializes the removal with other code that synchronizes on it.
            val longValue = (value as Number).toLong()
            val source = receiver as EventStore
            synchronized(source) { source.removeRows("events", longValue) }
            Unit
        }

        7 ->
        {
            val longValue = (value as Number).toLong()
            val arguments = receiver as EventStore
            synchronized(arguments) { arguments.removeRows("identifys", longValue) }
            Unit
        }

        8 ->
        {
            val longValue = (value as Number).toLong()
            val arguments = receiver as EventStore
            // On a store whose dbVersion is below 4, this kind does nothing and raises no error.
            synchronized(arguments) { if (arguments.dbVersion >= 4) arguments.removeRows("identify_interceptor", longValue) }
            Unit
        }

        9 ->
        {
            val settings = value as Action
            val screen = receiver as AccountSettingsViewModel
            screen.onAction(settings)
            Unit
        }

        10 ->
        {
            val cursor = value as Cursor
            val reader = receiver as CursorRowsSource
            // Returns the list the receiver builds from the cursor. Kind 11 behaves identically.
            reader.convertRows(cursor)
        }

        11 ->
        {
            val searchCursor = value as Cursor
            val reader = receiver as CursorRowsSource
            reader.convertRows(searchCursor)
        }

        12 ->
        {
            val destination = value as Action
            val screen = receiver as EntryFragment
            // ProgramDelegate actions never reach the view model. They launch an EntryTask on the
            // fragment's lifecycle scope with an ErrorHandler, and all other actions go to
            // EntryViewModel.onAction.
            if (destination is ProgramDelegate) {
                val handler = ErrorHandler(HandlerKey.INSTANCE, 1)
                CoroutineLauncher.launch(FragmentUtils.lifecycleScope(screen), handler, null, EntryTask(screen, null, 6), 2)
            } else {
                (screen.viewModel.value as EntryViewModel).onAction(destination)
            }
            Unit
        }

        13 ->
        {
            val cards = value as List<*>
            val screen = receiver as MiniAccountCardFragment
            // Each element must be an OperationItem or the cast throws. Titles are resolved from
            // string resources, and an empty list still shows an empty menu.
            val uiItems = cards.map { item ->
                val card = item as OperationItem
                val cardTitle = screen.getString(card.titleRes)
                MenuEntry(card, cardTitle, null)
            }
            Menus.showMenu(screen, null, uiItems, null, DispatchingFunction(9, screen))
            Unit
        }

        14 ->
        {
            val result = value as DeepLinkResult
            val module = receiver as AttributionModule
            // NOT_FOUND and ERROR are ignored. On FOUND, the "af_dp" value is parsed as a URI, and
            // only a URI with an "action" query parameter is handled. For example, action=trade
            // becomes RawAction("trade", payload of the whole URI) with source ATTRIBUTION.
            when (result.status) {
                DeepLinkResult.Status.NOT_FOUND, DeepLinkResult.Status.ERROR -> Unit
                DeepLinkResult.Status.FOUND -> {
                    val stringValue = result.deepLink.getStringValue("af_dp")
                    if (stringValue != null) {
                        val handler = module.deeplinkHandler
                        val uri = Uri.parse(stringValue)
                        val actionType = uri.getQueryParameter("action")
                        val target = if (actionType != null) {
                            RawAction(actionType, UriPayload(uri.toString()))
                        } else {
                            null
                        }
                        if (target != null) {
                            handler.handle(target, LinkSource.ATTRIBUTION)
                        }
                    }
                }

                else -> throw UnexpectedBranchException(0)
            }
            Unit
        }

        15 ->
        {
            val arguments = value as Entry
            val source = receiver as Collector
            source.items.add(arguments)
            Unit
        }

        16 ->
        {
            val payload = value as TypeId
            val screen = receiver as TypeResolver
            screen.resolve(payload)
        }

        17 ->
        {
            val featureId = value as String?
            val source = receiver as ProviderPresenter
            // A null id is ignored, and any other string is selected as given.
            when (featureId) {
                null -> Unit
                else -> source.providers.select(featureId)
            }
            Unit
        }

        18 ->
        {
            val bannerEvent = value as BannerButton
            val store = receiver as BannerViewModel
            val source = store.router
            // TradeButton opens the entry screen with the store's origin, and HistoryButton opens
            // history with the ARCHIVED tab forced. Any other button type does nothing.
            when (bannerEvent) {
                is TradeButton ->
                {
                    val action = store.origin
                    (source.screenOpener as ScreenOpener).open(OpenRequest(action, OpenMode.DEFAULT, Platform.Unknown))
                }

                is HistoryButton ->
                {
                    val screenSource = store.origin
                    Navigation.open(
                        source.historyNavigator as HistoryNavigator,
                        screenSource,
                        TabRequest(ForcedTab.ARCHIVED, Platform.Unknown),
                        null,
                        null,
                        12,
                    )
                }

                else -> Unit
            }
            Unit
        }

        19 ->
        {
            val action = value as Action
            val source = receiver as PopupViewModel
            val store = source.controller
            // Close and retry go to the controller. Execute without a delegate runs the
            // controller's pending target on its host, and does nothing when there is none.
            if (action is CloseAction) {
                store.host().close()
            } else if (action is RetryAction) {
                store.retry()
            } else if (action is ExecuteAction) {
                val delegate = source.delegate
                if (delegate == null) {
                    val executionMode = action.executionMode
                    val current = store.pendingTarget
                    if (current != null) {
                        store.host().execute(current, ExecutionRequest(executionMode))
                    }
                } else {
                    val executionMode = action.executionMode
                    // The started flag is set before launching, so repeated execute actions launch
                    // the task only once. Nothing here resets it.
                    if (!delegate.started) {
                        delegate.started = true
                        GuardedLauncher.launchGuarded(
                            delegate.viewModelScope,
                            (delegate.dispatchers as DispatcherProvider).io(),
                            DispatchLambda(19, delegate),
                            SuspendTask(delegate, executionMode, null, 11),
                        )
                    }
                }
            }
            Unit
        }

        20 ->
        {
            val key = value as FeatureKey
            val arguments = receiver as HashSet<*>
            // Returns the Boolean membership result.
            arguments.contains(key)
        }

        21 ->
        {
            val action = value as Action
            val source = receiver as WatchlistViewModel
            // Actions that are not WatchlistAction are ignored. Back is matched by equality with
            // the singleton instance.
            if (action is WatchlistAction) {
                val router = source.router
                if (action == BackAction.INSTANCE) {
                    router.backNavigator.back()
                } else if (action is ToggleFilter) {
                    val filter = action.filter
                    val state = source.state
                    val current = state.value as? FilterState
                    // If the state value is not a FilterState, the toggle is dropped silently.
                    if (current != null) {
                        val enabled = current.enabledFilters
                        // Toggling flips membership. For example, enabled {news} with news toggled
                        // gives an empty set, enabledAfterToggle false, and user property
                        // news_enabled = "false".
                        val updatedSettings = if (enabled.contains(filter)) {
                            FilterState.withFilters(current, enabled - filter)
                        } else {
                            FilterState.withFilters(current, enabled + filter)
                        }
                        val enabledAfterToggle = updatedSettings.isEnabled(filter)
                        val tracker = source.tracker
                        // Only filter ordinals 0 to 2 set a user property. The new filter state is
                        // still written for any ordinal.
                        when (filter.ordinal) {
                            0 -> (tracker.analytics as Analytics).setUserProperty(
                                UserProperty("signals_enabled", enabledAfterToggle.toString().lowercase())
                            )

                            1 -> (tracker.analytics as Analytics).setUserProperty(
                                UserProperty("news_enabled", enabledAfterToggle.toString().lowercase())
                            )

                            2 -> (tracker.analytics as Analytics).setUserProperty(
                                UserProperty("calendar_enabled", enabledAfterToggle.toString().lowercase())
                            )
                        }
                        state.m(null, updatedSettings)
                    }
                } else {
                    // Any WatchlistAction other than Back, ToggleFilter or SettingsAction throws
                    // here.
                    if (action !is SettingsAction) {
                        throw UnexpectedBranchException(0)
                    }
                    router.settingsNavigator.navController.navigate(
                        UiHelpers.screenKey("WATCHLIST_SETTINGS"),
                        SettingsLambda(13),
                    )
                }
            }
            Unit
        }

        22 ->
        {
            val arguments = value as AnalyticsItem
            val source = receiver as TradingAnalyticsListFragment
            val observedState = source.viewModel.value as AnalyticsListViewModel
            val overview = source.currentOrigin()
            val articleLedgerRef = observedState.analytics
            // The click is logged under the item's own event name before details open.
            // requireActivity throws if the fragment is not attached.
            articleLedgerRef.logEvent(Event(arguments.eventName, overview, 6))
            val controller = source.router
            val screen = source.requireActivity()
            controller.openDetails(screen, arguments.id, source.currentOrigin())
            Unit
        }

        23 ->
        {
            val settings = value as Action
            val source = receiver as ActionHandlerViewModel
            // Forwards the action unchanged.
            source.onAction(settings)
            Unit
        }

        24 ->
        {
            val position = (value as PointerOffset).packed
            val source = receiver as MenuNode
            // The host is read from the node's local values. Without a host no menu task is
            // launched, and the position is discarded.
            val host = LocalValues.read(source, MenuLocals.LOCAL) as MenuHost?
            if (host != null) {
                val request = MenuRequest(source, position)
                CoroutineLauncher.launch(source.scope(), null, null, MenuTask(source, host, request, null, 6), 3)
            }
            Unit
        }

        25 ->
        {
            val handler = value as Function1<*, *>?
            val bounds = receiver as Registry
            // The handler is registered as given, null included.
            bounds.listeners.register(handler)
            Unit
        }

        26 ->
        {
            val error = value as Throwable?
            val source = receiver as ErrorReporter
            // Kinds 26 and 27 behave identically and pass a possibly null throwable straight to
            // report.
            source.report(error)
            Unit
        }

        27 ->
        {
            val result = value as Throwable?
            val dispatcher = receiver as ErrorReporter
            dispatcher.report(result)
            Unit
        }

        28 ->
        {
            val event = value as ListItem
            val store = receiver as ListViewModel
            // Only launches the item task. Kind 28 and the else branch differ in receiver type and
            // in the last ItemTask argument.
            CoroutineLauncher.launch(store.viewModelScope, store.dispatcher, null, ItemTask(event, store, null, 9), 2)
            Unit
        }

        else ->
        {
            val event = value as ListAction
            val store = receiver as ActionListViewModel
            // Catches every kind not listed above, so an out-of-range kind is treated as a list
            // action rather than failing early.
            CoroutineLauncher.launch(store.viewModelScope, store.dispatcher, null, ItemTask(event, store, null, 0), 2)
            Unit
        }
    }

    // Owner, name and JVM signature of the referenced function for each kind
    private companion object {
        /**
         * Kinds with no entry here default to DescriptorSource.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            9 -> AccountSettingsViewModel::class.java
            10 -> CursorRowsSource::class.java
            12 -> EntryFragment::class.java
            13 -> MiniAccountCardFragment::class.java
            14 -> AttributionModule::class.java
            19 -> PopupViewModel::class.java
            23 -> ActionHandlerViewModel::class.java
            24 -> MenuNode::class.java
            else -> DescriptorSource::class.java
        }

        /**
         * Kinds 9, 12, 19 and 23 share the name onAction, and unlisted kinds default to
         * getValueClassPropertyType.
         */
        fun nameOf(kind: Int): String = when (kind) {
            9, 12, 19, 23 -> "onAction"
            10 -> "convertRows"
            13 -> "showOperationsMenu"
            14 -> "handleDeeplinkResult"
            24 -> "tryShowContextMenu"
            else -> "getValueClassPropertyType"
        }

        /**
         * Covers the same kinds as nameOf, each paired with that method's JVM descriptor.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            9, 12, 19, 23 -> "onAction(Lcom/miralio/commons/ui/uikit/compose/models/Action;)V"
            10 -> "convertRows(Landroid/database/Cursor;)Ljava/util/List;"
            13 -> "showOperationsMenu(Ljava/util/List;)V"
            14 -> "handleDeeplinkResult(Lcom/appsflyer/deeplink/DeepLinkResult;)V"
            24 -> "tryShowContextMenu-k-4lQ0M(J)V"
            else -> "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;"
        }
    }
}
