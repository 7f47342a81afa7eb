/*
 * Sends one two-argument call to one of thirty bodies: switchId 0 through 28 each have their own
 * body, and every other value runs the last one. Each body casts its two captured values and its
 * two call arguments to the types it expects. Most bodies treat parameter1 as a composer, and they
 * either pass their captures straight to one component or first run a guard on the low bits of the
 * Int argument. Guarded bodies may build and store event lambdas, collect flows into state or
 * provide locals before rendering. Bodies 1, 16, 22 and 25 take no composer: they build a text
 * menu, measure content, update an offset and sort a slot value by type.
 */
package app.tasks

import android.content.Context
import android.os.Build
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.events.BenefitsSectionUiState
import app.account.events.BenefitsUiState
import app.account.events.TierUiModel
import app.activation.ActivationFlowViewModel
import app.activation.ui.ActivationActionLambda
import app.chart.ItemUiState
import app.chart.SectionUiState
import app.compose.lambdas2.BenefitsScreenKt
import app.compose.util.AppHelpers
import app.compose.util.HeaderMenuComposables
import app.compose2.ComposeViews
import app.config5.UiSupport
import app.dragdrop.DragAndDropResult
import app.dragdrop.HeaderMenuUiItemsState
import app.dragdrop.Item
import app.exd.details.ProfileContent
import app.tasks.ComposeStateHolder
import app.exd.program.ProgramComposables
import app.exd.state.ExdBalanceUiModel
import app.exd.state.Tooltip
import app.exd.tiers.ScreenLambda
import app.factory5.StoreHolder
import app.flow4.ScreenViewModel
import app.lambda.LambdaDispatcher
import app.loyalty.tiers.AldaRioContent
import app.navigation.commands.MainTabsScreenModel
import partner.block.PartnerState
import app.partner.ui.PartnerComposables
import app.profile.details.ProfileDetailsSection
import app.profile.ui.TabProfileScreen
import app.reflect.AppUtils
import app.swapfree.ui.SwapFreeChipUiModel
import app.tradebutton.OpenReason
import app.reflect.AppUiUtils
import app.ui.container.ContainerComposables
import app.flow.coroutines.SensitiveText
import ui.topbar.TopBarContentScreen
import app.ui.util2.ComposeHelpers
import com.miralio.features.exd.impl.presentation.details.views.fragments.ExdDetailsFragment
import com.miralio.features.exd.impl.presentation.tiers.views.fragments.SeldeRioTiersFragment
import com.miralio.features.welnelia.activation.impl.presentation.activation.views.ActivationScreenFragment

// Shared lambda class: [switchId] selects which captured composable body runs.
class ScreenContentLambda(
    @JvmField val switchId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The captures come first and switchId last here. Both captures keep their positions when
     * forwarded, so capturedFirst and capturedSecond mean the same as in the primary constructor.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, flags: Int, switchId: Int) :
        this(switchId, capturedFirst, capturedSecond)

    /**
     * The arguments swap here: modifier becomes capturedFirst and the first argument becomes
     * capturedSecond. This matches branches 4, 17, 18 and 20, which read the modifier from
     * capturedFirst and their model from capturedSecond.
     */
    constructor(capturedSecond: Any?, modifier: t1.r_2, flags: Int, switchId: Int) :
        this(switchId, modifier, capturedSecond)

    /**
     * A switchId paired with captures or arguments of the wrong types throws ClassCastException at
     * the first cast, before anything renders. Every branch returns Unit except 16, which returns
     * what measurePolicy.b returns.
     */
    override fun invoke(parameter1: Any?, parameter2: Any?): Any? {
        // Read once per call. Branches 8, 12 and 15 and the default branch use it as their base
        // modifier.
        val localModifierCompanion = t1.o_2.d
        // Branches 6, 12 and 28 compare values read back by L against this to decide whether to
        // build a new lambda.
        val localComposerEmpty = h1.n_2.a
        when (switchId) {
            0 -> {
                return run {
                    val modifier = capturedFirst as t1.r_2
                    val content = capturedSecond as p1.b_2
                    val composer = parameter1 as h1.o_2
                    // The Int is only cast, so a non-Int throws. Whatever value arrived, the last
                    // argument passed on is always h1.b_2.E(49).
                    parameter2 as Int
                    ContainerComposables.Container(modifier, content, composer, h1.b_2.E(49))
                    Unit
                }
            }

            1 -> {
                return run {
                    // Here parameter1 is a menu scope and parameter2 a Context, so this branch
                    // never touches a composer.
                    val manager = capturedFirst as a1.q1_2
                    val coroutineScope = capturedSecond as g22.b0_2
                    val menuScope = parameter1 as r0.a_2
                    val context = parameter2 as Context

                    // Both enabled and the annotated text come from manager's l: the first from
                    // its value, the second from calling it. text stays null when that call
                    // returns null.
                    val enabled = manager.l.value as Boolean
                    val annotatedText = manager.l()
                    val text = annotatedText?.e
                    val selection = manager.v
                    var transformedSelection: d3.t0_2? = null
                    // Without a selection, transformedSelection stays null, and both textToolbar.b
                    // and q0.b_2.a are skipped.
                    if (selection != null) {
                        // selection.a packs two Ints into one Long, and each half goes through
                        // offsetMapping.v. For packedRange = (5L shl 32) or 9L, the values 5 and 9
                        // are mapped.
                        val packedRange = selection.a
                        val offsetMapping = manager.b
                        transformedSelection = d3.t0_2(
                            d3.r_2.b(
                                offsetMapping.v((packedRange shr 32).toInt()),
                                offsetMapping.v((packedRange and 0xffffffffL).toInt()),
                            ),
                        )
                    }
                    val textToolbar = manager.i
                    // Built before the branch so both paths share it. The toolbar path hands it to
                    // textToolbar.b, and the other path invokes it directly on menuScope.
                    val menuItems = a1.h0_2(manager, coroutineScope, context, 1)
                    val toolbarLocal = a1.y_2.a
                    // The toolbar path needs all of these: API level 28 or higher, a non-null
                    // text, a mapped selection and a toolbar that is an a1.w_2 (the is check also
                    // fails for null). Below API level 28 the else path always runs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && text != null && transformedSelection != null && textToolbar != null && textToolbar is a1.w_2) {
                        textToolbar.b(menuScope, text, transformedSelection.a, menuItems)
                        // Both paths give q0.b_2.a the same five values. The chosen path only
                        // decides whether menuItems goes to textToolbar.b or is invoked directly.
                        q0.b_2.a(menuScope, context, enabled, text, transformedSelection.a)
                    } else {
                        // menuItems always runs in this path. q0.b_2.a follows only when both text
                        // and a mapped selection exist.
                        menuItems.invoke(menuScope)
                        if (text != null && transformedSelection != null) {
                            q0.b_2.a(menuScope, context, enabled, text, transformedSelection.a)
                        }
                    }
                    Unit
                }
            }

            2 -> {
                return run {
                    val entry = capturedFirst as b0.e_2
                    val entryParameter = capturedSecond as b0.c_2
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    // The incoming Int is dropped, and h1.b_2.E(1) is passed in its place.
                    entry.a(entryParameter, composer, h1.b_2.E(1))
                    Unit
                }
            }

            3 -> {
                return run {
                    val fragmentHost = capturedFirst as androidx.fragment.app.k0_2
                    val content = capturedSecond as p1.b_2
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    // This is false only when the two low bits equal 2. For example, changed = 2
                    // or 6 gives false, while 0, 1 or 3 gives true. Branches 6, 8, 9, 12, 15, 27,
                    // 28 and the default run the same test.
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    // O gets the low bit of changed and shouldCompose. When it returns false, only
                    // R is called and content is never reached.
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        // fragmentHost goes through LocalFragmentHost's a, and the result is
                        // handed with content to h1.b_2.a.
                        h1.b_2.a(ComposeViews.LocalFragmentHost.a(fragmentHost), content, composerImpl, 8)
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }

            4 -> {
                return run {
                    val chipModel = capturedSecond as SwapFreeChipUiModel
                    val modifier = capturedFirst as t1.r_2
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    ProfileDetailsSection.SwapFreeChip(chipModel, modifier, composer, h1.b_2.E(49))
                    Unit
                }
            }

            5 -> {
                return run {
                    val itemState = capturedFirst as ItemUiState
                    val onClick = capturedSecond as Function0<*>
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    // This branch passes h1.b_2.E(7), while the other pass-through branches pass
                    // E(1) or E(49).
                    AppUiUtils.ItemRow(itemState, onClick, composer, h1.b_2.E(7))
                    Unit
                }
            }

            6 -> {
                return run {
                    val sectionState = capturedFirst as SectionUiState
                    val mutableState = capturedSecond as h1.b1_2<*>
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        // The list lambda is rebuilt and stored with i0 when g reports that
                        // sectionState changed, or when L returns localComposerEmpty. Otherwise
                        // the value read by L is used as is.
                        val sectionChanged = composerImpl.g(sectionState)
                        var listContent = composerImpl.L()
                        if (sectionChanged || listContent === localComposerEmpty) {
                            // The new lambda captures both sectionState and mutableState, using
                            // index 15 of a0.e0_2.
                            listContent = a0.e0_2(15, sectionState, mutableState)
                            composerImpl.i0(listContent)
                        }
                        // Only listContent is passed. Every other parameter is null or false, and
                        // the final Ints are fixed at 0 and 511.
                        unnamed.v_2.i(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            listContent as Function1<*, *>,
                            composerImpl,
                            0,
                            511,
                        )
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }

            7 -> {
                return run {
                    val title = capturedFirst as String
                    val content = capturedSecond as p1.b_2
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    AppUiUtils.TitledContent(title, content, composer, h1.b_2.E(49))
                    Unit
                }
            }

            8 -> {
                return run {
                    val tabProfileScreen = capturedFirst as TabProfileScreen
                    val onEvent = capturedSecond as Function1<*, *>
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        // Renders with 48, the composer, onEvent and the plain
                        // localModifierCompanion.
                        tabProfileScreen.content.render(48, composerImpl, onEvent, localModifierCompanion)
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }

            9 -> {
                return run {
                    val flagFlow = capturedFirst as j22.o2_2<*>
                    val fragment = capturedSecond as SeldeRioTiersFragment
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        // Collection happens inside the guard, so flagFlow is collected only on
                        // passes where O returned true.
                        val flagState = (flagFlow as j22.m2_2<*>).collectAsStateWithLifecycle(
                            null,
                            null,
                            null,
                            composerImpl,
                            0,
                            7,
                        )
                        val flagLocal = ComposeStateHolder.LocalFlag
                        val flagValue = flagState.value as Boolean
                        val providedFlag = flagLocal.a(flagValue)
                        val playerFactoryLocal = StoreHolder.LocalExoPlayerFactory
                        val exoPlayerFactory = fragment.exoPlayerFactory
                        // The flag and the fragment's exoPlayerFactory are provided in one array.
                        // The body built from ScreenLambda(14, fragment) is composed inside that
                        // array, wrapped by p1.g_2.d with key -827277333.
                        h1.b_2.b(
                            arrayOf(providedFlag, playerFactoryLocal.a(exoPlayerFactory)),
                            p1.g_2.d(-827277333, ScreenLambda(14, fragment), composerImpl),
                            composerImpl,
                            56,
                        )
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }

            10 -> {
                return run {
                    val modifier = capturedFirst as t1.r_2
                    val openReason = capturedSecond as OpenReason
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    ComposeHelpers.TradeButton(modifier, openReason, composer, h1.b_2.E(1))
                    Unit
                }
            }

            11 -> {
                return run {
                    val tierModel = capturedFirst as TierUiModel
                    val onEvent = capturedSecond as Function1<*, *>
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    // Like branches 13 and 14, this passes the captured model and onEvent on
                    // unchanged, with h1.b_2.E(1).
                    BenefitsScreenKt.TierCard(tierModel, onEvent, composer, h1.b_2.E(1))
                    Unit
                }
            }

            12 -> {
                return run {
                    val viewModel = capturedFirst as ScreenViewModel
                    val uiState = capturedSecond as h1.v2<*>
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        // The modifier combines localModifierCompanion, t2.c2_2.a and
                        // ProgramComposables(0), and measurePolicy comes from t1.c_2.d with false.
                        // Both are written further down.
                        val modifier = t1.a_2.a(
                            localModifierCompanion,
                            t2.c2_2.a,
                            ProgramComposables(0),
                        )
                        val measurePolicy = g0.l_2.d(t1.c_2.d, false)
                        val compoundKey = composerImpl.T
                        // Folds the 64-bit key into an Int by xoring its high half into its low
                        // half. For example, compoundKey = 0x1_0000_0002 gives 0x1_0000_0003,
                        // whose toInt is 3.
                        val compoundKeyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                        val localMap = composerImpl.m()
                        val materializedModifier = t1.a_2.c(composerImpl, modifier)
                        val nodeFactory = s2.k_2.b
                        // Everything from b0 down to q(true) forms one sequence. l receives
                        // nodeFactory when S is true, otherwise l0 is called. The writes and
                        // BenefitsScreen follow, and q(true) ends the sequence, so nothing here
                        // may move past it.
                        composerImpl.b0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.l0()
                        }
                        // Each h1.b_2.A call pairs a value with an s2.k_2 member: f goes with
                        // measurePolicy, e with localMap and d with materializedModifier.
                        h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
                        h1.b_2.A(composerImpl, localMap, s2.k_2.e)
                        val setCompoundKeyHash = s2.k_2.g
                        // The hash is written only when S is true or L returns a different value,
                        // so an equal stored hash skips u3.a_2.A.
                        if (composerImpl.S || composerImpl.L() != compoundKeyHash) {
                            u3.a_2.A(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
                        }
                        h1.b_2.A(composerImpl, materializedModifier, s2.k_2.d)
                        val benefitsState = uiState.value as BenefitsUiState
                        val viewModelChanged = composerImpl.i(viewModel)
                        var onEvent = composerImpl.L()
                        // This follows the same pattern as branch 6, keyed on viewModel.
                        // LambdaDispatcher(3, viewModel) is built and stored only when i reports a
                        // change or L returns localComposerEmpty.
                        if (viewModelChanged || onEvent === localComposerEmpty) {
                            onEvent = LambdaDispatcher(3, viewModel)
                            composerImpl.i0(onEvent)
                        }
                        BenefitsScreenKt.BenefitsScreen(
                            benefitsState,
                            onEvent as Function1<*, *>,
                            composerImpl,
                            0,
                        )
                        composerImpl.q(true)
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }

            13 -> {
                return run {
                    val sectionState = capturedFirst as BenefitsSectionUiState
                    val onEvent = capturedSecond as Function1<*, *>
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    BenefitsScreenKt.BenefitsSection(sectionState, onEvent, composer, h1.b_2.E(1))
                    Unit
                }
            }

            14 -> {
                return run {
                    val benefitsState = capturedFirst as BenefitsUiState
                    val onEvent = capturedSecond as Function1<*, *>
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    // This is the same call as inside branch 12, but the state and onEvent arrive
                    // ready-made, and the last argument is E(1) instead of 0.
                    BenefitsScreenKt.BenefitsScreen(benefitsState, onEvent, composer, h1.b_2.E(1))
                    Unit
                }
            }

            15 -> {
                return run {
                    val mainTabsScreenModel = capturedFirst as MainTabsScreenModel
                    val onEvent = capturedSecond as Function1<*, *>
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        // Uses the same render arguments as branch 8, except that the modifier is
                        // c_2.b applied to localModifierCompanion with 1.0f.
                        mainTabsScreenModel.content.render(
                            48,
                            composerImpl,
                            onEvent,
                            androidx.compose.foundation.layout.c_2.b(localModifierCompanion, 1.0f),
                        )
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }

            16 -> {
                return run {
                    // parameter1 is a measure scope and parameter2 a p3.a_2. The a field of
                    // parameter2 is passed to both g0.p_2 and measurePolicy.b.
                    val measurePolicy = capturedFirst as q2.s0_2
                    val content = capturedSecond as p1.b_2
                    val measureScope = parameter1 as q2.w1_2
                    val constraints = parameter2 as p3.a_2
                    // Subcomposes the content with a scope that knows the incoming constraints, then measures it.
                    val constraintsScope = g0.p_2(measureScope, constraints.a)
                    val unit = Unit
                    // d1.s_2 with index 6 joins content to constraintsScope. measureScope.e then
                    // takes it, keyed by Unit and wrapped in p1.b_2 with key -431986394.
                    val scopedContent = d1.s_2(6, content, constraintsScope)
                    // Its result is this branch's return value.
                    measurePolicy.b(
                        measureScope,
                        measureScope.e(unit, p1.b_2(-431986394, scopedContent, true)),
                        constraints.a,
                    )
                }
            }

            17 -> {
                return run {
                    val items = capturedSecond as List<*>
                    val modifier = capturedFirst as t1.r_2
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    UiSupport.ItemsList(items, modifier, composer, h1.b_2.E(1))
                    Unit
                }
            }

            18 -> {
                return run {
                    val balanceModel = capturedSecond as ExdBalanceUiModel
                    val modifier = capturedFirst as t1.r_2
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    AppUtils.ExdBalance(balanceModel, modifier, composer, h1.b_2.E(49))
                    Unit
                }
            }

            19 -> {
                return run {
                    val tooltip = capturedFirst as Tooltip
                    val onClick = capturedSecond as Function0<*>
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    AppUiUtils.TooltipButton(tooltip, onClick, composer, h1.b_2.E(1))
                    Unit
                }
            }

            20 -> {
                return run {
                    val pagerState = capturedSecond as l0.z_2
                    val modifier = capturedFirst as t1.r_2
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    // Like the other pass-through branches, this reads the model from
                    // capturedSecond and the modifier from capturedFirst, and sends E(1).
                    AldaRioContent.TiersPager(pagerState, modifier, composer, h1.b_2.E(1))
                    Unit
                }
            }

            21 -> {
                return run {
                    val dragState = capturedFirst as i0.b0_2
                    val dragAndDropResult = capturedSecond as DragAndDropResult
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    AppHelpers.DragAndDropContent(dragState, dragAndDropResult, composer, h1.b_2.E(1))
                    Unit
                }
            }

            22 -> {
                return run {
                    // parameter1 is an m2.v_2 change, and parameter2 is cast to z1.a_2 but not
                    // used.
                    val onOffsetChange = capturedFirst as Function1<Any?, Any?>
                    val offsetState = capturedSecond as h1.b1_2<Any?>
                    val change = parameter1 as m2.v_2
                    parameter2 as z1.a_2
                    // The new offset comes from z1.a_2.h applied to the stored offset and to the
                    // value m2.u_2.g takes from change with false.
                    val offset = z1.a_2.h((offsetState.value as z1.a_2).a, m2.u_2.g(change, false))
                    offsetState.value = z1.a_2(offset)
                    // The callback runs only after the write, and it gets the value read back from
                    // offsetState, wrapped in a new z1.a_2.
                    val currentOffset = (offsetState.value as z1.a_2).a
                    onOffsetChange.invoke(z1.a_2(currentOffset))
                    Unit
                }
            }

            23 -> {
                return run {
                    val modifier = capturedFirst as t1.r_2
                    val item = capturedSecond as Item
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    HeaderMenuComposables.MenuItem(modifier, item, composer, h1.b_2.E(1))
                    Unit
                }
            }

            24 -> {
                return run {
                    val headerMenuState = capturedFirst as HeaderMenuUiItemsState
                    val onItemEvent = capturedSecond as Function2<*, *, *>
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    HeaderMenuComposables.HeaderMenu(headerMenuState, onItemEvent, composer, h1.b_2.E(1))
                    Unit
                }
            }

            25 -> {
                return run {
                    // Here parameter1 is an Int slot index and parameter2 the slot value. The
                    // value is tested against three types in order, and a value of any other type
                    // is left alone.
                    val dispatcher = capturedFirst as cz0.i_2
                    val slots = capturedSecond as h1.l2_2
                    val slotIndex = parameter1 as Int
                    val slotValue = parameter2

                    // An h1.j value goes only to c on dispatcher.j cast to j1.b_2, and slots is
                    // not touched.
                    if (slotValue is h1.j) {
                        (dispatcher.j as j1.b_2).c(slotValue)
                    } else if (slotValue is h1.c2_2) {
                        // An h1.c2_2 whose a is an h1.q_2 is skipped. Otherwise h1.u_2.f runs on
                        // slots at slotIndex before dispatcher.h gets the value.
                        if (slotValue.a !is h1.q_2) {
                            h1.u_2.f(slots, slotIndex, slotValue)
                            dispatcher.h(slotValue)
                        }
                    } else if (slotValue is h1.v1_2) {
                        // An h1.v1_2 also goes through h1.u_2.f first, then its own d is called.
                        h1.u_2.f(slots, slotIndex, slotValue)
                        slotValue.d()
                    }
                    Unit
                }
            }

            26 -> {
                return run {
                    val partnerState = capturedFirst as PartnerState
                    val onClick = capturedSecond as Function0<*>
                    val composer = parameter1 as h1.o_2
                    parameter2 as Int
                    PartnerComposables.PartnerCard(partnerState, onClick, composer, h1.b_2.E(1))
                    Unit
                }
            }

            27 -> {
                return run {
                    val fragment = capturedFirst as ExdDetailsFragment
                    val flagFlow = capturedSecond as j22.o2_2<*>
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        val hideBalanceContext = fragment.hideBalanceContext
                        val hideBalanceFlow = hideBalanceContext.hideBalance
                        // hideBalanceFlow is wrapped by j22.x1_2 and collected with false as its
                        // first argument. The result is later read as a Boolean.
                        val hideBalanceState = (j22.x1_2(hideBalanceFlow) as j22.j<Any?>).collectAsStateWithLifecycle(
                            false,
                            null,
                            null,
                            null,
                            composerImpl,
                            48,
                            14,
                        )
                        val flagState = (flagFlow as j22.m2_2<*>).collectAsStateWithLifecycle(
                            null,
                            null,
                            null,
                            composerImpl,
                            0,
                            7,
                        )
                        // This branch provides three values: hide-balance, the flag and
                        // exoPlayerFactory. Branch 9 provides only the last two.
                        val hideBalanceLocal = SensitiveText.LocalHideBalance
                        val hideBalanceValue = hideBalanceState.value as Boolean
                        val providedHideBalance = hideBalanceLocal.a(hideBalanceValue)
                        val flagLocal = ComposeStateHolder.LocalFlag
                        val flagValue = flagState.value as Boolean
                        val providedFlag = flagLocal.a(flagValue)
                        val playerFactoryLocal = StoreHolder.LocalExoPlayerFactory
                        val exoPlayerFactory = fragment.exoPlayerFactory
                        // ProfileContent(fragment, 0, 0) is wrapped with key -1344735038 and
                        // composed with all three values provided.
                        h1.b_2.b(
                            arrayOf(providedHideBalance, providedFlag, playerFactoryLocal.a(exoPlayerFactory)),
                            p1.g_2.d(-1344735038, ProfileContent(fragment, 0, 0.toByte()), composerImpl),
                            composerImpl,
                            56,
                        )
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }

            28 -> {
                return run {
                    val fragment = capturedFirst as ActivationScreenFragment
                    val viewModel = capturedSecond as ActivationFlowViewModel
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        // screenState comes from the fragment, while all three actions are built
                        // from viewModel.
                        val screenState = fragment.screenState()
                        // Each of the three actions repeats this check on viewModel and L. A fresh
                        // ActivationActionLambda is stored with i0 when the check fails, using
                        // indexes 2, 3 and 4 in that fixed order.
                        val viewModelChanged = composerImpl.i(viewModel)
                        var firstAction = composerImpl.L()
                        if (viewModelChanged || firstAction === localComposerEmpty) {
                            firstAction = ActivationActionLambda(viewModel, 2)
                            composerImpl.i0(firstAction)
                        }
                        val onFirstAction = firstAction as Function0<*>
                        val viewModelChanged2 = composerImpl.i(viewModel)
                        var secondAction = composerImpl.L()
                        if (viewModelChanged2 || secondAction === localComposerEmpty) {
                            secondAction = ActivationActionLambda(viewModel, 3)
                            composerImpl.i0(secondAction)
                        }
                        val onSecondAction = secondAction as Function0<*>
                        val viewModelChanged3 = composerImpl.i(viewModel)
                        var thirdAction = composerImpl.L()
                        if (viewModelChanged3 || thirdAction === localComposerEmpty) {
                            thirdAction = ActivationActionLambda(viewModel, 4)
                            composerImpl.i0(thirdAction)
                        }
                        // The screen gets screenState, then null, then the actions built with 2, 3
                        // and 4. Swapping these arguments would swap which index each slot calls.
                        io.sentry.config.a_2.a(
                            screenState,
                            null,
                            onFirstAction,
                            onSecondAction,
                            thirdAction as Function0<*>,
                            composerImpl,
                            0,
                        )
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }

            else -> {
                return run {
                    // Every switchId outside 0 through 28 lands here, negatives included. It
                    // renders with 0 and g0.e_2.f applied to localModifierCompanion, where
                    // branches 8 and 15 use 48.
                    val topBarContentScreen = capturedFirst as TopBarContentScreen
                    val onEvent = capturedSecond as Function1<*, *>
                    val composer = parameter1 as h1.o_2
                    val changed = parameter2 as Int
                    val shouldCompose = (changed and 3) != 2
                    val composerImpl = composer as h1.t_2
                    if (composerImpl.O(changed and 1, shouldCompose)) {
                        topBarContentScreen.content.render(
                            0,
                            composerImpl,
                            onEvent,
                            g0.e_2.f(localModifierCompanion),
                        )
                    } else {
                        composerImpl.R()
                    }
                    Unit
                }
            }
        }
    }
}
