/*
 * Implements a one-argument function whose behaviour is picked by the integer kind given at
 * construction. The values receiver and extra hold what the chosen behaviour works on, and the
 * call argument supplies the rest. Each branch casts receiver, extra and often the argument to the
 * types it expects, so a kind paired with values of other types fails with a ClassCastException
 * when called. Branches that only cause side effects return Unit, while the others return the
 * object, list, string or file they build. Any kind other than 0 to 28 falls to the last branch,
 * which runs a placement block over the captured list.
 */
package app.ui.compat

import accountconfig.AccountsConfiguration
import accountprovider.AccountProvider
import accountrequest.OpenAccountRequest
import accounts.Account
import accountsapi.AccountsApi
import accountsearch.AccountSearch
import accountsettings.AccountSettingsFactory
import actions.ActionHandler
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.collection.t0_2
import androidx.collection.z_2
import androidx.lifecycle.LifecycleObserver
import autoclear.AutoClearedValue
import callbacks.RowCallback
import checkbox.CheckedState
import cleanup.CleanupRegistry
import com.miralio.features.kyc.impl.presentation.wizard.views.KycWizardFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.OrderInfoFragment
import com.miralio.features.terminal.impl.presentation.order.create.views.ShortNewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.HeaderFragment
import com.google.android.gms.internal.measurement.i3_2
import com.google.firebase.messaging.x_2
import composable.ComposableLambdaImpl
import contentlambdas.ContentLambda
import dimension.Dimensions
import dispatch.DispatchLambda
import download.FileDownloader
import font.AndroidTypefaceHolder
import font.DefaultFontFamily
import font.FontFamilyResolver
import font.GenericFontFamily
import font.LoadedFontFamily
import font.PlatformTypefaces
import font.TypefaceRequest
import font.TypefaceResult
import geometry.Offset
import handler.HandlerDispatcher
import header.PictureEntity
import headerui.PictureItem
import http.HttpResponse
import app.collect.Strings
import ids.IdProvider
import com.miralio.terminal.connection.model.Instrument
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import ui.layout.Placeable
import layout.PlacementScope
import lazygrid.GridItemSpan
import lazygrid.LineProvider
import lazygrid.MeasuredItemProvider
import lazygrid.MeasuredLineProvider
import lazylist.LazyListScope
import lazylistext.LazyListItems
import listitems.ListItems
import logging.Logger
import optionlist.OptionsListState
import options.OptionItem
import options.OptionsState
import ordermodel.OrderSettings
import placement.PlacementLambda
import account5.Profile
import restore.RestoreParent
import restore.RestoreRegistry
import resume.ResumeTask
import runtime.CompositionImpl
import runtime.ControlledComposition
import runtime.MutableStateImpl
import runtime.Recomposer
import runtime.RecomposerState
import selection.GroupItem
import selection.IndexRange
import selection.ItemsState
import selection.SectionItem
import skiprulemodel.SkipRule
import skiprules.SkipRuleClick
import skiprules.SkipRulesViewModel
import skiprulesstate.SkipRulesState
import statehold.LazyStateHolder
import suspenddispatch.SuspendDispatchLambda
import switcher.SwitcherViewFactory
import switcherview.SwitcherView
import terminal.TerminalLauncher
import terminalconfig.TerminalConfig
import textinput.CommitTextCommand
import textinput.DeleteAllCommand
import textinput.DeleteSurroundingTextCommand
import textinput.DeleteSurroundingTextInCodePointsCommand
import textinput.EditCommand
import textinput.FinishComposingTextCommand
import textinput.SetComposingRegionCommand
import textinput.SetComposingTextCommand
import textinput.SetSelectionCommand
import tracing.FileStreams
import unit.Constraints
import unit.IntOffset
import util.IterableUtil
import app.compat.ViewCompat
import app.compat.ViewCompatTags
import welcome.CreateAccountsUseCase

/**
 * Single-argument function whose body is chosen by [kind]; [receiver] and [extra]
 * are the values captured by the selected body.
 */
class DispatchingFunction(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each branch reads receiver and extra as its own types, and many also cast p1, so the three
     * values must fit the kind this instance was built with.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as OffsetNode
                val placeable = extra as Placeable
                val placementScope = p1 as PlacementScope
                // The offset is packed as x in the high and y in the low 32 bits.
                val offset = (scope.offset.invoke(placementScope) as IntOffset).packedValue
                if (scope.rtlAware) {
                    // The shift by 32 gives x and the low mask gives y. For example,
                    // 0x0000000A00000014 yields x=10 and y=20. The relative variant is chosen only
                    // when rtlAware is set, and the non-relative call below splits the value the
                    // same way.
                    PlacementScope.placeRelativeWithLayer(placementScope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    PlacementScope.placeWithLayer(placementScope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }
            1 -> {
                // This makes the same relative-or-plain choice as kind 0, but x and y are separate
                // dimension values, each turned into whole pixels by roundToPx using the placement
                // scope.
                val scope = receiver as DpOffsetNode
                val placeable = extra as Placeable
                val placementScope = p1 as PlacementScope
                if (scope.rtlAware) {
                    val x = scope.x
                    PlacementScope.placeRelative(
                        placementScope,
                        placeable,
                        Dimensions.roundToPx(x, placementScope),
                        Dimensions.roundToPx(scope.y, placementScope),
                    )
                } else {
                    val x = scope.x
                    placementScope.place(
                        placeable,
                        Dimensions.roundToPx(x, placementScope),
                        Dimensions.roundToPx(scope.y, placementScope),
                        0.0f,
                    )
                }
                return Unit
            }
            2 -> {
                val scope = receiver as WindowInsetsHolder
                val view = extra as View
                val r = scope.insetsListener
                // Listeners are registered only on the first access, while accessCount is still
                // zero. Later calls only raise the count and reuse the listener already installed
                // on the view.
                if (scope.accessCount == 0) {
                    val r2 = ViewCompatTags.viewMap
                    ViewCompat.setOnApplyWindowInsetsListener(view, r)
                    // requestApplyInsets is issued only for a view that is already attached to a
                    // window. The attach-state listener is added in every first-access case,
                    // attached or not.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(r)
                    ViewCompatTags.setWindowInsetsAnimationCallback(view, r)
                }
                // The count rises on every call, including the first, so after three calls
                // accessCount is 3.
                scope.accessCount = scope.accessCount + 1
                // Returns a BaseTask of kind 0 over the same holder and view, so the caller
                // receives an object tied to this registration.
                return BaseTask(
                    0,
                    scope,
                    view,
                )
            }
            3 -> {
                val interactor = receiver as (Any?) -> Any?
                val computer = extra as OptionsState
                val position = p1 as Int
                // p1 is an index into the section's options, and an index outside that list
                // throws. The callback receives the chosen option's value, not the OptionItem
                // itself.
                val symbol = (computer.content.section.options[position] as OptionItem).value
                interactor.invoke(symbol)
                return Unit
            }
            4 -> {
                val context = receiver as Context
                val factory = extra as SwitcherViewFactory
                // A fresh SwitcherView is built on each call and gets the captured factory before
                // it is returned.
                val result = SwitcherView(context)
                result.setFactory(factory)
                return result
            }
            5 -> {
                val useCase = receiver as CreateAccountsUseCase
                val configuration = extra as AccountsConfiguration
                val user = p1 as Profile
                val repository = useCase.accountsRepository
                // runBlocking holds the calling thread until the repository lambda yields the
                // current account list.
                val accountsList = runBlocking(
                    EmptyCoroutineContext,
                    SuspendDispatchLambda(repository, null, 25) as suspend CoroutineScope.() -> List<Account>,
                )
                val realParams = configuration.realParams
                val demoParams = configuration.demoParams
                val realPlatform = realParams.platform
                // A real account is looked up by the real platform and opened only when none is
                // found. It is never opened for a restricted legal entity, which leaves
                // realAccount null.
                var realAccount: Account? = AccountSearch.findAccount(accountsList, realPlatform)
                if (realAccount == null) {
                    if (user.legalEntity.isRestricted()) {
                        realAccount = null
                    } else {
                        val creator = useCase.realAccountCreator
                        val settings = (creator.settingsFactory as AccountSettingsFactory).create(true, realPlatform, configuration)
                        val accountsApi = creator.accountsApi as AccountsApi
                        // blockingGet makes the thread wait for the API, and a failure surfaces as
                        // an exception from here. This request carries an initial amount of 0.0,
                        // while the demo request below uses 10000.0.
                        realAccount = accountsApi.openAccount(
                            OpenAccountRequest(
                                null,
                                settings.label,
                                realParams.type,
                                (creator.idProvider as IdProvider).get(),
                                realParams.leverage,
                                "USD",
                                0.0,
                                configuration.code,
                                null,
                                settings,
                                321,
                            ),
                        ).blockingGet() as Account
                    }
                }
                val demoPlatform = demoParams.platform
                // The demo lookup compares platforms by reference and needs an account that is not
                // real, unlike the real lookup, which goes through findAccount.
                var demoAccount: Account? = accountsList.firstOrNull { it.platform === demoPlatform && !it.isReal }
                if (demoAccount == null) {
                    val creator = useCase.demoAccountCreator
                    val settings = (creator.settingsFactory as AccountSettingsFactory).create(false, demoParams.platform, configuration)
                    val accountsApi = creator.accountsApi as AccountsApi
                    demoAccount = accountsApi.openAccount(
                        OpenAccountRequest(
                            null,
                            settings.label,
                            demoParams.type,
                            (creator.idProvider as IdProvider).get(),
                            demoParams.leverage,
                            "USD",
                            10000.0,
                            configuration.code,
                            null,
                            settings,
                            257,
                        ),
                    ).blockingGet() as Account
                }
                // listOfNotNull drops a missing real account, so the list has one or two entries.
                // The demo account is always included, because it is either found or opened and
                // cast to a non-null Account.
                return listOfNotNull(realAccount, demoAccount)
            }
            6 -> {
                val parentFragmentManager = receiver as ActionHandler
                val result = extra as MutableStateImpl<Any?>
                // The state becomes true before perform(0) runs, so anything reading it during the
                // action already sees true.
                result.value = true
                parentFragmentManager.perform(0)
                return Unit
            }
            7 -> {
                val changeUser = receiver as RowCallback
                val result = extra as String
                // Only the y component of the offset is used, truncated toward zero to an Int, and
                // it is passed with the captured string. For example, y=12.7f gives 12.
                val fraction = p1 as Offset
                // The y coordinate is stored as float bits in the low 32 bits.
                changeUser.invoke(result, Float.fromBits((fraction.packedValue and 0xffffffffL).toInt()).toInt())
                return Unit
            }
            8 -> {
                val state = receiver as ItemsState
                val result = extra as MutableStateImpl<Any?>
                val range = p1 as IndexRange?
                var updatedRange: IndexRange? = null
                if (range != null) {
                    val centerIndex = range.end
                    val items = state.items
                    val itemCount = items.size
                    val topIndex = range.start

                    // end is treated as a one-based position, so end 3 looks at items[2]. An end
                    // of 0 or past the size gives no item, and the range is then rejected.
                    val item = if (centerIndex in 1..itemCount) items[centerIndex - 1] else null
                    val isItemVisible = item is SectionItem || item is GroupItem
                    // The range passes when start is before the last index or end does not exceed
                    // start. For example, with 5 items, start 4 and end 5 fail both tests, since 4
                    // < 4 and 5 <= 4 are false.
                    val isRangeValid = topIndex < items.lastIndex || centerIndex <= topIndex
                    if (isItemVisible && isRangeValid) {
                        updatedRange = range
                    }
                }
                // The state is written on every call, so a null argument or a rejected range sets
                // it to null.
                result.value = updatedRange
                return Unit
            }
            9 -> {
                // p1 is first recorded as read by the composition and then passed to extra's d. A
                // null extra only skips the second step.
                val list = receiver as ControlledComposition
                val result = extra as t0_2<Any?>?
                (list as CompositionImpl).recordReadOf(p1)
                result?.d(p1)
                return Unit
            }
            10 -> {
                val channel = receiver as Recomposer
                val job = extra as Throwable?
                val cause = p1 as Throwable?
                synchronized(channel.lock) {
                    if (job != null && cause != null) {
                        // A CancellationException cause is not attached, and any other cause is
                        // added to job as suppressed. A null job means nothing is attached and
                        // closeCause becomes null.
                        val suppressed = if (cause is CancellationException) null else cause
                        if (suppressed != null) {
                            job.addSuppressed(suppressed)
                        }
                    }
                    channel.closeCause = job
                    channel.state.value = RecomposerState.ShutDown
                }
                return Unit
            }
            11 -> {
                val executor = receiver as HandlerDispatcher
                val r = extra as ResumeTask
                // Only posts of this exact ResumeTask are removed from the dispatcher's handler.
                executor.handler.removeCallbacks(r)
                return Unit
            }
            12 -> {
                val resolver = receiver as FontFamilyResolver
                val font = extra as TypefaceRequest
                val async = font.fontFamily
                val platformResolveInterceptor = resolver.platformAdapter.platformTypefaces as PlatformTypefaces
                val style = font.fontStyle
                val weight = font.fontWeight
                // A null or default family maps to the platform default typeface, and a generic
                // family to a named platform typeface. A loaded family unwraps its stored native
                // typeface, and any other family yields null.
                val platformFont: TypefaceResult? = if (async == null || async is DefaultFontFamily) {
                    TypefaceResult(platformResolveInterceptor.createDefault(weight, style))
                } else if (async is GenericFontFamily) {
                    TypefaceResult(platformResolveInterceptor.createNamed(async, weight, style))
                } else if (async is LoadedFontFamily) {
                    TypefaceResult((async.typeface as AndroidTypefaceHolder).nativeTypeface as Typeface)
                } else {
                    null
                }
                // A family type not handled above ends in this exception instead of returning a
                // null result.
                if (platformFont != null) {
                    return platformFont
                } else {
                    throw IllegalStateException("Could not load font")
                }
            }
            13 -> {
                val binder = receiver as i3_2
                val any = extra as TypefaceRequest
                val result = p1 as TypefaceResult
                // While synchronized on binder.e, a cacheable result is put under its request, and
                // a non-cacheable one removes any earlier entry for that request. As a result,
                // binder.f holds no result that is marked non-cacheable.
                synchronized(binder.e) {
                    if (result.cacheable) {
                        (binder.f as z_2<TypefaceRequest, TypefaceResult>).put(any, result)
                    } else {
                        (binder.f as z_2<TypefaceRequest, TypefaceResult>).remove(any)
                    }
                }
                return Unit
            }
            14,
            -> {
                val fragment = receiver as HeaderFragment
                val result = extra as List<PictureEntity>
                val view = p1 as View
                // Each entity becomes a PictureItem holding the entity, its resource id and its
                // content description, in input order.
                val picturesUrls = result.map { urlEntity ->
                    PictureItem(
                        urlEntity,
                        urlEntity.pictureResId,
                        urlEntity.pictureContentDesc,
                    )
                }
                // The view passed as p1 is captured in a DispatchLambda of kind 19, given as the
                // last argument to showPictures.
                IterableUtil.showPictures(
                    fragment,
                    null,
                    picturesUrls,
                    null,
                    DispatchLambda(19, view),
                )
                return Unit
            }
            15,
            -> {
                val jobFinished = receiver as Ref.BooleanRef
                val callback = extra as CleanupRegistry
                // Nothing happens unless the flag is set. Each flagged call lowers activeCount by
                // one, and cleanups run only when it reaches exactly zero. For example, with
                // activeCount 2, the second flagged call runs them.
                if (jobFinished.element) {
                    callback.activeCount = callback.activeCount - 1
                    if (callback.activeCount == 0) {
                        for (job in callback.cleanups) {
                            // A failing cleanup must not stop the remaining ones.
                            try {
                                job.run()
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }
                return Unit
            }
            16,
            -> {
                val builder = receiver as EditCommand?
                val command = p1 as EditCommand

                // The command that is the same instance as receiver gets " > ", and the others get
                // three spaces, so lines printed for a list of commands stay aligned.
                val prefix = if (builder === command) " > " else "   "
                // Commands that carry text print only its length and the cursor position, never
                // the text. The other known commands use their own toString or a fixed name, and
                // unknown ones print the class's simple name or a placeholder for anonymous
                // classes.
                return "$prefix${when (command) {
                    is CommitTextCommand -> {
                        "CommitTextCommand(" +
                            "text.length=${command.annotatedString.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"
                    }

                    is SetComposingTextCommand -> {
                        "SetComposingTextCommand(" +
                            "text.length=${command.annotatedString.text.length}, " +
                            "newCursorPosition=${command.newCursorPosition})"
                    }

                    is SetComposingRegionCommand -> {
                        command.toString()
                    }

                    is DeleteSurroundingTextCommand -> {
                        command.toString()
                    }

                    is DeleteSurroundingTextInCodePointsCommand -> {
                        command.toString()
                    }

                    is SetSelectionCommand -> {
                        command.toString()
                    }

                    is FinishComposingTextCommand -> {
                        "FinishComposingTextCommand()"
                    }

                    is DeleteAllCommand -> {
                        "DeleteAllCommand()"
                    }

                    else -> {
                        "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
                }}"
            }
            17,
            -> {
                val on = receiver as AutoClearedValue
                val factory = extra as OrderInfoFragment
                val result = p1 as LifecycleObserver
                // The auto-cleared value is emptied first, then the observer passed as p1 is
                // removed from the fragment's lifecycle.
                on.value = null
                factory.lifecycle.removeObserver(result)
                return Unit
            }
            18,
            -> {
                val text = receiver as OptionsListState
                val function1 = extra as (Any?) -> Any?
                val result = p1 as LazyListScope
                // The value named itemIndex is the number of items, passed as the count, so the
                // list gets one entry per element of the state's items.
                val itemIndex = text.content.items.size
                // Keys come from a DispatchLambda of kind 28 and content from a ContentLambda of
                // kind 1, both built over the same state. The content also captures the callback
                // from extra.
                val itemKey = DispatchLambda(28, text)
                val itemContent = ContentLambda(
                    1,
                    text,
                    function1,
                )
                LazyListItems.items(
                    result,
                    itemIndex,
                    itemKey,
                    ComposableLambdaImpl(
                        -1_254_402_126,
                        itemContent,
                        true,
                    ),
                    4,
                )
                return Unit
            }
            19,
            -> {
                val items = receiver as LineProvider
                val result = extra as MeasuredLineProvider
                val position = p1 as Int
                // The line's items start at firstItemIndex and run consecutively, one item per
                // span.
                val batchMap = items.getLineConfiguration(position)
                var currentItemIndex = batchMap.firstItemIndex
                val batchList = batchMap.spans
                // Pairs every item of the line with the constraints of its slots.
                val allItemsToRender = ArrayList<Pair<Int, Constraints>>(batchList.size)
                var startSlot = 0
                for (i in 0 until batchList.size) {
                    // Each span's packed value is its slot count, and slots accumulate so each
                    // item's constraints begin where the previous item's ended. For example, spans
                    // 1, 2, 1 starting at item 7 give items 7, 8, 9 at slots 0, 1 and 3.
                    val batchItemCount = (batchList[i] as GridItemSpan).packedValue.toInt()
                    val constraints = Constraints(result.childConstraints(startSlot, batchItemCount))
                    allItemsToRender.add(Pair(currentItemIndex, constraints))
                    currentItemIndex++
                    startSlot += batchItemCount
                }
                return allItemsToRender
            }
            20,
            -> {
                val items = receiver as MeasuredLineProvider
                val result = extra as MeasuredItemProvider
                val position = p1 as Int
                val positionStartIndex =
                    items.lineProvider
                val slotsPerLine = positionStartIndex.slotsPerLine
                // spanOf gives the item's span, and the item is measured with constraints for that
                // many slots starting at slot 0.
                val batchIndexInPartition = positionStartIndex.spanOf(position)
                return result.getAndMeasure(
                    position,
                    items.childConstraints(0, batchIndexInPartition),
                    0,
                    batchIndexInPartition,
                    result.measureParams,
                )
            }
            21,
            -> {
                val proxy = receiver as ReplyProxy
                val result = extra as x_2
                val text = p1 as String?
                val message = text.toString()
                // The message is posted and logged only when the web view supports the
                // message-listener feature. Otherwise UnsupportedOperationException is thrown and
                // nothing is posted or logged.
                if (WebViewFeatures.webMessageListener.isSupportedByWebView()) {
                    proxy.boundaryInterface.postMessage(message)
                    (result.g as Logger).log("replyProxy.postMessage: $text")
                    return Unit
                } else {
                    throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
                }
            }
            22,
            -> {
                val webView = receiver as WebView
                val fragment = extra as KycWizardFragment
                // Back navigation stays inside the web view while it has history. Only when it
                // cannot go back does the fragment's router handle the back press.
                if (webView.canGoBack()) {
                    webView.goBack()
                    return Unit
                } else {
                    fragment.viewModel.router.onBackPressed()
                    return Unit
                }
            }
            23,
            -> {
                val vm = receiver as SkipRulesViewModel
                val item = extra as SkipRulesState
                val duration = p1 as Duration
                val skipRuleItem = SkipRule(duration)
                // The test tag combines the duration in whole minutes, truncated by toLong, with
                // the captured prefix and the "m" suffix.
                val itemTextTestTag = Strings.concat(
                    duration.toLong(DurationUnit.MINUTES),
                    "item.skip_for_",
                    "m",
                )
                // The checkbox is checked when the selected rule equals the rule built for this
                // duration, and its click action carries that same rule.
                return ListItems.checkboxItem(
                    itemTextTestTag,
                    vm.titleProvider.titleFor(skipRuleItem),
                    null,
                    null,
                    CheckedState(
                        item.selected == skipRuleItem,
                    ),
                    SkipRuleClick(skipRuleItem),
                )
            }
            24,
            -> {
                val holder = receiver as LazyStateHolder
                val state = extra
                // The key is marked active in the holder's composed keys, and a BaseTask of kind 1
                // is returned over the same holder and key.
                holder.composedKeys.markActive(state)
                return BaseTask(
                    1,
                    holder,
                    state,
                )
            }
            25,
            -> {
                val interactor = receiver as RestoreRegistry
                val labels = extra as RestoreParent
                val permissions = p1 as Map<*, *>
                // A new holder is built on every call from the registry, the map in p1 and the
                // parent, and nothing is reused between calls.
                return LazyStateHolder(interactor, permissions, labels)
            }
            26,
            -> {
                val fragment = receiver as ShortNewOrderButtonsFragment
                val symbol = extra as OrderSettings
                val result = p1 as Double?
                val withdrawalMethod = fragment.viewModel
                // A null volume falls back to the settings' default volume. For example, null with
                // a default of 0.01 sets 0.01.
                val quickBuyVolume = result ?: symbol.limits.defaultVolume
                val quoteCachesLiveData = withdrawalMethod.volume
                quoteCachesLiveData.value = quickBuyVolume
                // The view model's volume is updated in every case, but it is saved per symbol
                // only when an instrument is selected and has a symbol.
                val position = (withdrawalMethod.instrumentSource.state as MutableStateFlow<*>).value as Instrument?
                if (position != null) {
                    val indexedValue = position.symbol
                    if (indexedValue != null) {
                        withdrawalMethod.volumeStore.save(
                            indexedValue,
                            quickBuyVolume,
                        )
                    }
                }

                return Unit
            }
            27,
            -> {
                val useCase = receiver as AccountProvider
                val interactor = extra as TerminalLauncher
                val result = p1 as TerminalConfig
                val userAccount = useCase.current()
                // Without a current account, the config is ignored and no terminal is opened.
                if (userAccount != null) {
                    interactor.openTerminalForAccount(
                        userAccount,
                        result,
                    )
                    return Unit
                } else {
                    return Unit
                }
            }
            28,
            -> {
                val interactor = receiver as FileDownloader
                val fileUrl = extra as String
                val response = p1 as HttpResponse
                val externalFilesDir = interactor.downloadDir()
                // The file name is guessed from the URL alone, with no content disposition or MIME
                // type. The file goes into the downloader's directory, and FileOutputStream
                // overwrites any file of that name.
                val fileName = URLUtil.guessFileName(
                    fileUrl,
                    null,
                    null,
                )
                val file = File(externalFilesDir, fileName)
                val fileOutputStream = FileStreams.wrap(
                    FileOutputStream(file),
                    file,
                )
                // use closes the wrapped stream even when the copy throws. The response body
                // stream is opened inside that block.
                fileOutputStream.use {
                    val source = response.body().byteStream()
                    IterableUtil.copy(source, it)
                }
                return file
            }
            else -> {
                val scope = receiver as MutableStateImpl<Any?>
                val result = extra as ArrayList<*>
                val placementScope = p1 as PlacementScope
                // The placement flag is set only while the PlacementLambda of kind 3 runs over the
                // captured list, and it is cleared afterwards.
                val placement = PlacementLambda(result, 3)
                placementScope.isPlacing = true
                placement.invoke(placementScope)
                placementScope.isPlacing = false
                scope.value
                return Unit
            }
        }
    }
}
