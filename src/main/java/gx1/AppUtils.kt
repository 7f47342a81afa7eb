/*
 * Holds an abstract class that steps between boundary positions, plus a companion of unrelated
 * static helpers: localization parsing, navigation to program screens and popups, a Sentry start
 * check, store wiring, Compose UI functions and Kotlin-reflection descriptor factories. The class
 * builds four lookups from two abstract ones, and both of those report "none" as -1. Each
 * composable helper casts the composer to h1.t_2 and folds the caller's changed mask into its own
 * bits. It then runs or skips its body, and stores an object built from its arguments in the d
 * field of the scope returned by composerImpl.s. The descriptor factories check their nullable
 * arguments first and send every failure through reportNull, whose index picks the message. The
 * volatile sharedInstance is the only mutable state here, and nothing in this file assigns it.
 */
package gx1

import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.LayoutWeightElement
import balance.Balance
import banner.BannerStyle
import com.miralio.android.pa.R
import com.google.android.gms.common.api.Status
import components.DesignSystem
import dialogs.PopupDialogFactory
import effects.EffectDispatchJob
import java.lang.reflect.AccessibleObject
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClassifier
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import localization.LocalizationBundle
import localization.LocalizationEntry
import localization.LocalizationValue
import logging.Logger
import loyalty.LoyaltyStatusScreenFactory
import navigation.Navigator
import onboarding.OnboardingScreenFactory
import options.SelectableOption
import programnavigation.OpenOptions
import programnavigation.ProgramLinkFactory
import programnavigation.ProgramScreenFactory
import programs.ExternalProgramPage
import programs.InternalProgramPage
import app.popup.model.LoyaltyStatusPopup
import app.popup.model.OnboardingPopup
import programs.Popup
import programs.PopupOrigin
import programs.ProgramPage
import reducing.ReducerAction
import restarts.ComposableRestarter
import selection.SelectionState
import splitrow.SplitRowSpec
import startup.StartableTask
import store.Store
import store.StoreReducer
import store.StoreState
import storejobs.StoreJob
import ui.switches.SwitchColors
import tabbar.TabBarSlots
import tabbar.TabLabelContent
import tabscreen.TabBarRestarter
import theme.AppTheme
import typography.AppTypography

/**
 * Subclasses supply only primaryBoundary and secondaryBoundary, using -1 for "no boundary". e and
 * f accept a step only when a second step from its result also exists, while h and i pass the raw
 * lookup through unchanged.
 */
public abstract class AppUtils : f3.d_2 {

    /**
     * Takes one primaryBoundary step and keeps that position only if another primaryBoundary step
     * from it succeeds. Example: if primaryBoundary(10) = 6 and primaryBoundary(6) = 2, the result
     * is 6. If primaryBoundary(6) were -1, the result would be -1 even though 6 exists.
     */
    public open override fun e(i: Int): Int {
        val below: Int = this.primaryBoundary(i)
        if (below == -1) {
            return -1
        }
        // The second lookup's value is thrown away. Only its -1 sentinel matters, and it rejects a
        // position that has nothing beyond it.
        if (this.primaryBoundary(below) == -1) {
            return -1
        }
        return below
    }

    /**
     * Same two-step test as e, but it walks with secondaryBoundary. A position is returned only
     * when secondaryBoundary from it is also not -1.
     */
    public open override fun f(i: Int): Int {
        val above: Int = this.secondaryBoundary(i)
        if (above == -1) {
            return -1
        }
        if (this.secondaryBoundary(above) == -1) {
            return -1
        }
        return above
    }

    /**
     * Plain pass-through, so a -1 from secondaryBoundary reaches the caller as is.
     */
    public open override fun h(i: Int): Int {
        return this.secondaryBoundary(i)
    }

    /**
     * Plain pass-through of primaryBoundary, with no second-step check, unlike e.
     */
    public open override fun i(i: Int): Int {
        return this.primaryBoundary(i)
    }

    /**
     * Implementations must return -1 when there is no boundary, because e and f compare against
     * exactly that value. Any other negative number would be treated as a real position.
     */
    public abstract fun primaryBoundary(i: Int): Int
    public abstract fun secondaryBoundary(i: Int): Int

    public companion object {
        @JvmField
        @Volatile
        public var sharedInstance: c1.h_2? = null

        @JvmStatic
        public fun parseDefaults(json: String): LinkedHashMap<Any?, String?> {
            val bundle = ww1.n_2().d(LocalizationBundle::class.java, json) as LocalizationBundle
            val entries: Map<*, *> = bundle.entries
            val result: LinkedHashMap<Any?, String?> = LinkedHashMap<Any?, String?>(kotlin.collections.v0_2.a(entries.size))

            for (entry in entries.entries) {
                val key: Any? = entry.key
                val translations = (entry.value as LocalizationEntry).translations
                // The lookup tries the literal "default" key first, then the key produced by
                // kotlin.text.w_2.g("default"). A missing translations map, a missing value under
                // both keys, or a value whose text is null all end with text still null.
                var text: String? = if (translations != null) {
                    val value = (translations["default"] ?: translations[kotlin.text.w_2.g("default")]) as LocalizationValue?
                    value?.text
                } else null
                // In any of those cases the entry's fallback text is used instead, so every key is
                // always put into the result.
                if (text == null) {
                    text = (entry.value as LocalizationEntry).fallback.text
                }
                result.put(key, text)
            }

            return result
        }

        /** Main-axis part of the packed viewport size: height when vertical, width otherwise. */
        @JvmStatic
        public fun mainAxisSize(layoutInfo: l0.s_2): Int {
            // Here g() packs two 32-bit numbers into one Long, and the mask and shift split it.
            // Example: a packed value of 0x0000019000000320 gives 800 (0x320) in the Vertical case
            // and 400 (0x190) otherwise.
            return (if (layoutInfo.e == c0.e1_2.Vertical) layoutInfo.g() and 0xffffffffL else layoutInfo.g() shr 32).toInt()
        }

        @JvmStatic
        public fun instanceDescription(obj: Any): String {
            // Joins the value of t42.a_2.a for the object's runtime class with "@" and hashCode().
            // String concatenation writes the hash in decimal, not in the hex that Object.toString
            // uses.
            return t42.a_2.a(obj::class).toString() + "@" + obj.hashCode()
        }

        @JvmStatic
        public fun reportException(th: Throwable, context: CoroutineContext) {
            if (th is CancellationException) {
                return
            }
            try {
                du1.b_2.T(th)
            } catch (th2: Throwable) {
                vy1.f_2.a(th, th2)
                g22.e0_2.v(th, context)
            }
        }

        @JvmStatic
        public fun isPropertyAccessible(property: rz1.q1_2): Boolean {
            if (property is KMutableProperty<*>) {
                val field: AccessibleObject? = k2.c_2.E(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = k2.c_2.F(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
                val setter: AccessibleObject? = k2.c_2.F((property as KMutableProperty<*>).setter)
                if (setter != null && !setter.isAccessible) {
                    return false
                }
            } else {
                val field: AccessibleObject? = k2.c_2.E(property)
                if (field != null && !field.isAccessible) {
                    return false
                }
                val getter: AccessibleObject? = k2.c_2.F(property.getter)
                if (getter != null && !getter.isAccessible) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        public fun isSynthesizedEnumMember(member: xz1.u_2): Boolean {
            if (member.d() == xz1.c_2.SYNTHESIZED) {
                if (d12.d_2.m(member.l_4(), xz1.g_2.ENUM_CLASS)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun startIfNeeded(task: StartableTask) {
            if (!task.isStarted()) {
                task.start()
            }
        }

        @JvmStatic
        public fun multiplyAlpha(fraction: Float, color: Long): Long {
            if (!fraction.isNaN() && !(fraction >= 1.0f)) {
                return a2.x_2.b(a2.x_2.d(color) * fraction, color)
            }
            return color
        }

        @JvmStatic
        public fun walkParentsForHint(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection == null || info.hintText != null) {
                return
            }
            var parent: ViewParent? = view.parent
            while (parent is View) {
                parent = parent.parent
            }
        }

        /** [defaultsMask] marks which trailing arguments fall back to their defaults. */
        @JvmStatic
        public fun openProgram(navigator: Navigator, page: ProgramPage, keepStack: Boolean, defaultsMask: Int) {
            var openOptions: OpenOptions = OpenOptions.INTERNAL
            val asRootRoute = (defaultsMask and 4) != 0
            if ((defaultsMask and 8) != 0) {
                openOptions = OpenOptions.FLOW
            }
            if (page is InternalProgramPage) {
                val programId = page.programId
                val first = programId ?: ""
                val stepId = page.stepId
                // The route is built by a0.p_2.s from "PROGRAM_", the program id, "_" and the step
                // id. A null id becomes the empty string, so a missing step id still gives a route
                // instead of a failure.
                var route: String = a0.p_2.s("PROGRAM_", first, "_", stepId ?: "")
                if (asRootRoute) {
                    route = rz1.k2_2.t(route)
                }
                // The option's ordinal picks the mode (0 or 1) passed to ProgramScreenFactory,
                // along with the page and keepStack. Any other ordinal throws vy1.p_2.
                when (openOptions.ordinal) {
                    0 ->
                        navigator.openScreen(route, ProgramScreenFactory(page, keepStack, 0))
                    1 ->
                        navigator.openScreen(route, ProgramScreenFactory(page, keepStack, 1))
                    else -> throw vy1.p_2(0)
                }
                return
            }
            // A ProgramPage that is neither internal nor external throws vy1.p_2. Otherwise the
            // external page opens through openRoute, with a route from "PROGRAM_" and its program
            // id.
            if (page !is ExternalProgramPage) {
                throw vy1.p_2(0)
            }
            navigator.openRoute(com.appsflyer.internal.m_2.n("PROGRAM_", page.programId), ProgramLinkFactory(page, 0))
        }

        @JvmStatic
        public fun showPopup(navigator: Navigator, popup: Popup, origin: PopupOrigin, cancelable: Boolean) {
            if (popup is LoyaltyStatusPopup) {
                navigator.openSheet("LOYALTY_STATUS", LoyaltyStatusScreenFactory(10, popup))
            } else if (popup is OnboardingPopup) {
                navigator.openScreen(rz1.k2_2.t("ONBOARDING"), OnboardingScreenFactory(5, popup, origin))
            } else {
                val route: String = rz1.k2_2.u("EXD_DIALOG")
                navigator.openDialog(route, PopupDialogFactory(cancelable, popup, origin))
            }
        }

        @JvmStatic
        public fun closeGroupsUntil(writer: h1.l2_2, applier: h1.c_2, index: Int) {
            while (true) {
                if ((index > writer.v) && (index < writer.u)) {
                    return
                }
                if ((writer.v == 0) && (index == 0)) {
                    return
                }
                writer.L()
                // writer.x is tested after writer.L and before writer.j. That way applier.j runs
                // for the group at the current position only when the check on writer.v passes.
                if (writer.x(writer.v)) {
                    applier.j()
                }
                writer.j()
            }
        }

        @JvmStatic
        public fun recordClassLookup(tracker: f02.b_2, from: f02.a_2, scopeOwner: xz1.f_2, name: a12.e_2) {
            if (tracker == f02.b_2.a) {
                return
            }
        }

        @JvmStatic
        public fun recordPackageLookup(tracker: f02.b_2, from: f02.a_2, scopeOwner: xz1.e0_2, name: a12.e_2) {
            // The cast to a02.j0_2 happens before the tracker check. A scope owner of any other
            // type throws ClassCastException even when the tracker is f02.b_2.a.
            val packageFqName = (scopeOwner as a02.j0_2).h.a.a
            val nameString = name.b()
            if (tracker == f02.b_2.a) {
                return
            }
        }

        @JvmStatic
        public fun completeTask(status: Status, result: Any?, completion: is1.h_2<Any?>) {
            if (status.statusCode <= 0) {
                completion.b(result)
                return
            }
            // Any positive code fails the completion through a. The exception is built by zq1.j
            // when the status carries a resolution, and by zq1.d_2 otherwise.
            completion.a(if (status.hasResolution()) zq1.j(status) else zq1.d_2(status))
        }

        @JvmStatic
        public fun shouldInitSentry(previousOptions: io.sentry.q5_2?, options: io.sentry.q5_2, onlyIfNotInitialized: Boolean): Boolean {
            val isAndroid = io.sentry.util.g_2.a
            if (!isAndroid && options.getVersionDetector() is io.sentry.w2_2) {
                options.setVersionDetector(os.a_2(options))
            }
            if (options.getVersionDetector().a()) {
                options.getLogger().q(io.sentry.u4_2.ERROR, "Not initializing Sentry because mixed SDK versions have been detected.")
                // The link chosen depends on the same platform check, so the message points
                // Android and plain Java users to different pages.
                val docsUrl = if (isAndroid) "https://docs.sentry.io/platforms/android/troubleshooting/mixed-versions"
                else "https://docs.sentry.io/platforms/java/troubleshooting/mixed-versions"
                throw IllegalStateException(fe.b_2.p("Sentry SDK has detected a mix of versions. This is not supported and likely leads to crashes. Please always use the same version of all SDK modules (dependencies). See ",
                    docsUrl, " for more details."))
            }
            // Returns true when the only-if-not-initialized mode is off, when there were no
            // previous options, or when forceInit is set. Otherwise it compares init priorities.
            // Example: previous ordinal 1 and new ordinal 1 gives true, because equal priority may
            // re-initialize. Previous 2 against new 1 gives false.
            return !onlyIfNotInitialized || previousOptions == null || options.isForceInit()
                || previousOptions.getInitPriority().ordinal <= options.getInitPriority().ordinal
        }

        @JvmStatic
        public fun createStore(logger: Logger, initial: StoreState, reducer: StoreReducer, effectHandlers: List<*>,
                               coroutineScope: g22.b0_2, coroutineContext: CoroutineContext): Store {
            val handleAction = ReducerAction(reducer, null, 3)
            val store = Store(logger, initial, handleAction)
            val actions = g22.e0_2.b()
            g22.e0_2.C(coroutineScope, coroutineContext, null, EffectDispatchJob(store, actions, effectHandlers, null, 6), 2)
            g22.e0_2.C(coroutineScope, coroutineContext, null, StoreJob(effectHandlers, null, 17), 2)
            g22.e0_2.C(coroutineScope, coroutineContext, null, StoreJob(actions, store, null, 18), 2)
            return store
        }

        /** Throws the not-null contract violation for the checked argument or result [index]. */
        @JvmStatic
        public fun reportNull(index: Int) {
            // Indices 12, 23 and 25 report a null return value. They use the two-placeholder
            // format and IllegalStateException. Every other index reports a null argument with
            // three placeholders.
            val isResult = index == 12 || index == 23 || index == 25
            val format = if (!isResult) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (!isResult) 3 else 2)
            args[0] = when (index) {
                1, 4, 8, 14, 16, 18, 31, 33, 35 -> "annotations"
                2, 5, 9 -> "parameterAnnotations"
                6, 11, 19 -> "sourceElement"
                10 -> "visibility"
                12, 23, 25 -> "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory"
                20 -> "containingClass"
                21 -> "source"
                22, 24, 26 -> "enumClass"
                27, 28, 29 -> "descriptor"
                30, 32, 34 -> "owner"
                else -> "propertyDescriptor"
            }
            args[1] = when (index) {
                12 -> "createSetter"
                23 -> "createEnumValuesMethod"
                25 -> "createEnumValueOfMethod"
                else -> "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory"
            }
            // The result indices leave args[2] untouched, because their array holds only two slots
            // and writing a third would throw. Any index not listed, such as 0, names
            // createDefaultSetter.
            when (index) {
                3, 4, 5, 6, 7, 8, 9, 10, 11 -> args[2] = "createSetter"
                12, 23, 25 -> {}
                13, 14 -> args[2] = "createDefaultGetter"
                15, 16, 17, 18, 19 -> args[2] = "createGetter"
                20, 21 -> args[2] = "createPrimaryConstructorForObject"
                22 -> args[2] = "createEnumValuesMethod"
                24 -> args[2] = "createEnumValueOfMethod"
                26 -> args[2] = "createEnumEntriesProperty"
                27 -> args[2] = "isEnumValuesMethod"
                28 -> args[2] = "isEnumValueOfMethod"
                29 -> args[2] = "isEnumSpecialMethod"
                30, 31 -> args[2] = "createExtensionReceiverParameterForCallable"
                32, 33 -> args[2] = "createContextReceiverParameterForCallable"
                34, 35 -> args[2] = "createContextReceiverParameterForClass"
                else -> args[2] = "createDefaultSetter"
            }
            val message = String.format(format, *args)
            throw if (!isResult) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        public fun BalanceText(balance: Balance, modifier: t1.r_2, composer: h1.o_2, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(-1011593194)
            val dirty = (if (composerImpl.g(balance)) 4 else 2) or changed
            if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
                val builder = d3.d_2()
                val primaryStyle: d3.u0_2 = AppTypography.primary
                // The index returned by builder.g is handed back to builder.e in a finally block.
                // That call runs even if appending throws, so the next style section starts from a
                // balanced builder.
                val primaryIndex = builder.g(primaryStyle.a)
                try {
                    builder.c(balance.wholePart)
                } finally {
                    builder.e(primaryIndex)
                }
                val secondaryIndex = builder.g(AppTypography.secondary.a)
                try {
                    builder.c(balance.separator)
                    builder.c(balance.fraction)
                } finally {
                    builder.e(secondaryIndex)
                }
                DesignSystem.text(builder.h(), modifier, AppTheme.colors(composerImpl).content.main, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, null, primaryStyle, composerImpl, 48, 0, 131064)
            } else {
                // This branch runs when composerImpl.O returns false, and the text is not rebuilt
                // or drawn in this pass.
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = a1.z0_2(balance, modifier, changed, 18)
            }
        }

        @JvmStatic
        public fun ScrollableLazyList(modifier: t1.r_2, state: j0.a0_2, listConfig: j0.c_2, contentPadding: g0.p0_2,
                                      flingBehavior: c0.m0_2, userScrollEnabled: Boolean, overscrollEffect: a0.x1_2,
                                      verticalArrangement: g0.h_2, horizontalAlignment: g0.f_2, content: Function1<*, *>,
                                      composer: h1.o_2, changed: Int, changed1: Int) {
            // Builds a vertical lazy list out of remembered parts: an item provider, a semantics
            // state, a coroutine scope, a measure policy and, when scrolling is on, a
            // beyond-bounds modifier. Each part is read with composerImpl.L and reused unless its
            // inputs changed or the slot holds the h1.n_2.a marker. In that case a new part is
            // built and stored with composerImpl.i0, and the reads must stay in this order between
            // compositions.
            val composerImpl = composer as h1.t_2
            composerImpl.Z(708740370)
            // Collect which arguments changed since the last composition.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            // Each argument is compared only when the caller left its bits in changed at zero.
            // Otherwise the caller's bits are kept. A changed argument adds the higher of its two
            // values (for example 32 over 16).
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.g(listConfig) else composerImpl.i(listConfig)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The fixed false and true arguments still take bit slots of their own. Later
                // checks against those slots use composerImpl.h with the same constants.
                dirty = dirty or (if (composerImpl.h(false)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.h(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.g(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.h(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.g(overscrollEffect)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composerImpl.g(verticalArrangement)) 536870912 else 268435456)
            }
            // The second mask, dirty1, covers horizontalAlignment and content, the arguments that
            // did not fit into the first mask's slots.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composerImpl.g(horizontalAlignment)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composerImpl.i(content)) 32 else 16)
            }
            if (composerImpl.O(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                composerImpl.T()
                if ((changed and 1) != 0 && !composerImpl.y()) {
                    com.miralio.android.pa.R()
                }
                composerImpl.r()
                val shifted = dirty shr 3
                val stateBits = shifted and 0xe
                val providerBits = stateBits or (dirty1 and 0x70)
                // h1.b_2.z is called with content on every composition, so the lambda built below,
                // which holds latestContent instead of content, keeps reaching the latest content
                // even when the provider is reused.
                val latestContent = h1.b_2.z(content, composerImpl)
                val providerChanged = ((providerBits and 0xe) xor 6) > 4 && composerImpl.g(state) || (providerBits and 6) == 4
                var providerValue = composerImpl.L()
                val empty = h1.n_2.a
                // The provider is rebuilt only when state's bits report a change or the slot is
                // empty. Two values made with the h1.w0_2.g policy are chained: the interval
                // content from the latest content lambda, then the provider state from it and
                // state.
                if (providerChanged || providerValue === empty) {
                    h1.b_2.x()
                    val policy = h1.w0_2.g
                    val intervalContent = h1.b_2.q(policy, d1.a5_2(latestContent, 3))
                    h1.b_2.x()
                    val providerState = h1.b_2.q(policy, iu.c_2(1, intervalContent, state))
                    providerValue = i0.n_2(0, providerState, h1.v2::class.java, "value", "getValue()Ljava/lang/Object;", 1)
                    composerImpl.i0(providerValue)
                }
                val itemProvider = providerValue as oz1.t_2
                val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
                val semanticsChanged = (((semanticsBits and 0xe) xor 6) > 4 && composerImpl.g(state) || (semanticsBits and 6) == 4) or
                    (((semanticsBits and 0x70) xor 0x30) > 32 && composerImpl.h(false) || (semanticsBits and 0x30) == 32)
                var semanticsValue = composerImpl.L()
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = j0.c0_2(state)
                    composerImpl.i0(semanticsValue)
                }
                val semanticState = semanticsValue as j0.c0_2
                var scopeValue = composerImpl.L()
                if (scopeValue === empty) {
                    // The coroutine scope is created once and kept for as long as this slot lives.
                    // It is never tied to argument changes.
                    scopeValue = h1.b_2.o(kotlin.coroutines.g_2.d, composerImpl)
                    composerImpl.i0(scopeValue)
                }
                val coroutineScope = scopeValue as g22.b0_2
                val graphicsContext = composerImpl.k(t2.q1_2.g) as a2.c0_2
                // When the composition local t2.q1_2.v is false, the prefetch value is k0.i1_2.a.
                // When it is true, null is passed, and the policy gets no prefetch value.
                val prefetch: k0.h1_2? = if (!(composerImpl.k(t2.q1_2.v) as Boolean)) k0.i1_2.a else null
                // Gathers the bits of state, listConfig, contentPadding, both constants,
                // horizontalAlignment and verticalArrangement into one mask. That way each
                // comparison below reads its own three-bit slot.
                val measureBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
                val stateChanged = ((measureBits and 0x70) xor 0x30) > 32 && composerImpl.g(state) || (measureBits and 0x30) == 32
                val layoutChanged = (((measureBits and 0x380) xor 0x180) > 256 && composerImpl.g(listConfig) || (measureBits and 0x180) == 256) or stateChanged or
                    (((measureBits and 0x1c00) xor 0xc00) > 2048 && composerImpl.g(contentPadding) || (measureBits and 0xc00) == 2048) or
                    (((measureBits and 0xe000) xor 0x6000) > 16384 && composerImpl.h(false) || (measureBits and 0x6000) == 16384) or
                    (((measureBits and 0x70000) xor 0x30000) > 131072 && composerImpl.h(true) || (measureBits and 0x30000) == 131072) or
                    (((measureBits and 0x380000) xor 0x180000) > 1048576 && composerImpl.g(horizontalAlignment) || (measureBits and 0x180000) == 1048576)
                // The measure policy is rebuilt when any layout input changed or when the graphics
                // context differs. Otherwise the cached policy from the slot is reused.
                val measureChanged = (((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.g(verticalArrangement) || (measureBits and 0xc00000) == 8388608) or
                    layoutChanged or composerImpl.g(graphicsContext)
                val cachedPolicy = composerImpl.L()
                val policyValue: Any?
                if (!measureChanged && cachedPolicy !== empty) {
                    policyValue = cachedPolicy
                } else {
                    policyValue = j0.n_2(state, contentPadding, itemProvider, listConfig, verticalArrangement, horizontalAlignment,
                        coroutineScope, graphicsContext, prefetch)
                    composerImpl.i0(policyValue)
                }
                val measurePolicy = policyValue as k0.f0_2
                val orientation = c0.e1_2.Vertical
                val beyondBoundsModifier: t1.r_2
                // The two branches pass distinct key values to composerImpl.X and each ends with
                // composerImpl.q(false). With scrolling off, the plain t1.o_2.d value takes the
                // place of the beyond-bounds modifier.
                if (userScrollEnabled) {
                    composerImpl.X(27343139)
                    val beyondBoundsChanged = (stateBits xor 6) > 4 && composerImpl.g(state) || (shifted and 6) == 4
                    var beyondBoundsValue = composerImpl.L()
                    if (beyondBoundsChanged || beyondBoundsValue === empty) {
                        beyondBoundsValue = j0.d_2(state)
                        composerImpl.i0(beyondBoundsValue)
                    }
                    beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsValue as j0.d_2, state.n, orientation)
                    composerImpl.q(false)
                } else {
                    composerImpl.X(27639344)
                    composerImpl.q(false)
                    beyondBoundsModifier = t1.o_2.d
                }
                // The modifier chain adds state.k and state.l, then the semantics, the
                // beyond-bounds and state.m.k parts, then the scroll handling with flingBehavior
                // and overscrollEffect. It is applied in this order before the list is laid out
                // with the provider and the measure policy.
                k0.z_2.a(itemProvider,
                    androidx.compose.foundation.a_2.d(androidx.compose.foundation.lazy.layout.a_2.b(modifier.F0(state.k)
                        .F0(state.l), itemProvider, semanticState, orientation, userScrollEnabled).F0(beyondBoundsModifier).F0(state.m.k),
                        state, orientation, userScrollEnabled, flingBehavior, state.f, false, overscrollEffect, null),
                    state.o, measurePolicy, composerImpl, 0)
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = j0.k_2(modifier, state, listConfig, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect,
                    verticalArrangement, horizontalAlignment, content, changed, changed1)
            }
        }

        @JvmStatic
        public fun SplitRow(spec: SplitRowSpec, onAction: Function1<*, *>, composer: h1.o_2, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(898483599)
            // Compares spec and onAction. The body lays out one row: the start content is weighted
            // and the end content follows it.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(spec)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onAction)) 32 else 16)
            }
            if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
                val companion = t1.o_2.d
                val rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(companion, 1.0f),
                    spec.padding)
                val measurePolicy = g0.w0_2.a(g0.i_2.a, t1.c_2.m, composerImpl, 0)
                val keyHash = composerImpl.T
                // Folds the 64-bit key into an Int by xoring its two halves. Example:
                // 0x0000000100000002 becomes 1 xor 2 = 3.
                val compoundKey = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composerImpl.m()
                val materialized = t1.a_2.c(composerImpl, rowModifier)
                val constructor = s2.k_2.b
                composerImpl.b0()
                // When composerImpl.S is true, a new node is made with the constructor, and
                // otherwise the existing one is reused. The measure policy, locals and modifier
                // are then written onto it. The compound key is written only on insert or when the
                // stored value differs from compoundKey.
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.l0()
                }
                h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
                h1.b_2.A(composerImpl, locals, s2.k_2.e)
                val setCompoundKey = s2.k_2.g
                if (composerImpl.S || composerImpl.L() != compoundKey) {
                    u3.a_2.A(compoundKey, composerImpl, compoundKey, setCompoundKey)
                }
                h1.b_2.A(composerImpl, materialized, s2.k_2.d)
                val start = spec.start
                if (!(1.0f > 0.0)) {
                    h0.a_2.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) is given to the start content only, so it fills
                // whatever width the end content leaves. The end content gets a modifier from
                // t1.o_2.d with 8.0f as its first value.
                val element = LayoutWeightElement(1.0f, true)
                val contentBits = (dirty shr 3) and 0xe
                start.Content(contentBits, composerImpl, onAction, element)
                spec.end.Content(contentBits or 0x30, composerImpl, onAction,
                    androidx.compose.foundation.layout.a_2.n(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14))
                composerImpl.q(true)
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = a0.h0_2(spec, onAction, changed, 6)
            }
        }

        @JvmStatic
        public fun AllaTorWarning(modifier: t1.r_2, composer: h1.o_2, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(-2062548654)
            // Only the modifier is compared. When the body runs, it shows the
            // end_sessions_warning_text string in a default BannerStyle.
            if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
                io.sentry.config.a_2.b(rz1.f2_2.W(composerImpl, R.string.end_sessions_warning_text), BannerStyle(), modifier, null, null,
                    false, composerImpl, 384, 120)
            } else {
                com.miralio.android.pa.R()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = ComposableRestarter(modifier, changed, 12)
            }
        }

        @JvmStatic
        public fun ThemedSwitch(checked: Boolean, modifier: t1.r_2, onCheckedChange: Function1<*, *>, composer: h1.o_2, changed: Int) {
            val composerImpl = composer as h1.t_2
            composerImpl.Z(1006414651)
            // Compares checked, modifier, the fixed true value and onCheckedChange. The body is
            // skipped only when the mask matches and composerImpl.A reports true.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(true)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.i(onCheckedChange)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composerImpl.A()) {
                com.miralio.android.pa.R()
            } else {
                composerImpl.X(-926846026)
                val colors = AppTheme.colors(composerImpl)
                val keyColors = AppTheme.colors(composerImpl)
                composerImpl.X(1672383929)
                // The SwitchColors are rebuilt only when the theme colors read here changed or the
                // slot is empty. Twelve values are passed in constructor order, and a2.x_2.f fills
                // four of them.
                val colorsChanged = composerImpl.g(keyColors)
                var cached = composerImpl.L()
                if (colorsChanged || cached === h1.n_2.a) {
                    val controls = colors.controls
                    val checkedColor = controls.checked
                    val track = controls.track
                    val transparent = a2.x_2.f
                    val surfaceMuted = colors.surface.muted
                    val contentMuted = colors.content.muted
                    val accent = colors.accent.main
                    val switchColors = SwitchColors(checkedColor, track, transparent, track, transparent, surfaceMuted, contentMuted,
                        accent, transparent, contentMuted, accent, transparent)
                    composerImpl.i0(switchColors)
                    cached = switchColors
                }
                val switchColors = cached as SwitchColors
                composerImpl.q(false)
                composerImpl.q(false)
                val shifted = dirty shl 3
                // Moves bits into toggle's parameter order. checked stays in its slot.
                // onCheckedChange's 0xc00 bits shift right by 6 into 0x30. modifier's 0x30 bits
                // shift left by 3 into 0x180. The fixed true value's 0x180 bits shift left by 3
                // into 0x1c00, the fourth slot.
                DesignSystem.toggle(checked, onCheckedChange, modifier, switchColors, null, composerImpl,
                    (dirty and 0xe) or ((dirty shr 6) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = a1.r1_2(checked, modifier, onCheckedChange, changed, 3)
            }
        }

        @JvmStatic
        public fun TabBar(selectedIndex: Int, modifier: t1.r_2, containerColor: Long, tabs: p1.b_2, composer: h1.o_2, changed: Int) {
            var color = containerColor
            val composerImpl = composer as h1.t_2
            composerImpl.Z(876227671)
            // Only selectedIndex is compared. The other slots get fixed bits set unconditionally,
            // so the skip test depends on selectedIndex and on composerImpl.A.
            val dirty = changed or (if (composerImpl.e(selectedIndex)) 4 else 2) or 0x1b0
            val restartModifier: t1.r_2
            if ((dirty and 0x493) == 1170 && composerImpl.A()) {
                com.miralio.android.pa.R()
                restartModifier = modifier
            } else {
                // Rendering uses a2.x_2.f as the container color and does not read modifier or
                // containerColor. When the body runs, the object stored for restart receives
                // t1.o_2.d and that color instead of the caller's values.
                color = a2.x_2.f
                d1.g_2.i(selectedIndex, color, a2.x_2.g, p1.g_2.d(-1878734353, TabLabelContent(selectedIndex), composerImpl),
                    TabBarSlots.indicator, tabs, composerImpl, (dirty and 0xe) or 0x1b6db0)
                restartModifier = t1.o_2.d
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = TabBarRestarter(selectedIndex, restartModifier, color, tabs, changed)
            }
        }

        @JvmStatic
        public fun submitInBackground(task: c32.z_2): Any? {
            return try {
                np1.x_2.a.submit(io.sentry.android.core.z0_2(14, task))
                Unit
            } catch (th: Throwable) {
                s12.a_2.o(th)
            }
        }

        @JvmStatic
        public fun resolveSelectionState(selected: SelectableOption?, other: SelectableOption?, fallback: SelectionState?): SelectionState? {
            if (selected == null) {
                return fallback
            }
            if (other != null && selected.id == other.id) {
                return SelectionState.ERROR_SAME_SELECTED
            }
            return SelectionState.DEFAULT
        }

        @JvmStatic
        public fun emptyRangeMessage(from: Comparable<*>, until: Comparable<*>): String {
            // Uses half-open notation, start included and end excluded. Example: from 5 and until
            // 5 give "Random range is empty: [5, 5).".
            return "Random range is empty: [" + from + ", " + until + ")."
        }

        @JvmStatic
        public fun checkScrollableConstraints(constraints: Long, orientation: c0.e1_2) {
            if (orientation == c0.e1_2.Vertical) {
                if (p3.a_2.h(constraints) == Integer.MAX_VALUE) {
                    f0.a_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (p3.a_2.i(constraints) == Integer.MAX_VALUE) {
                f0.a_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        @JvmStatic
        public fun createIntersectionScope(message: String, types: Collection<*>): k12.o_2 {
            val memberScopes = ArrayList<Any?>(kotlin.collections.e0_2.q(types, 10))
            for (type in types) {
                memberScopes.add((type as r12.z_2).W())
            }
            val scopes = unnamed.v_2.C(memberScopes)
            val scope: k12.o_2 = when (scopes.d) {
                0 -> k12.n_2.b
                1 -> scopes.get(0) as k12.o_2
                else -> k12.a_2(message, scopes.toArray(arrayOfNulls<k12.o_2>(0)) as Array<k12.o_2>)
            }
            // Only the case built from several scopes is wrapped in k12.k_2. The empty and single
            // cases are returned as they are.
            if (scopes.d <= 1) {
                return scope
            }
            return k12.k_2(scope)
        }

        @JvmStatic
        public fun createContextReceiverParameterForCallable(owner: xz1.b_2?, type: r12.z_2?, name: a12.e_2,
                                                             annotations: yz1.h_2?, index: Int): a02.a0_2? {
            if (owner == null) {
                reportNull(32)
                throw NullPointerException()
            }
            if (annotations == null) {
                reportNull(33)
                throw NullPointerException()
            }
            return type?.let { a02.a0_2(owner, l12.a_2(owner, type, name), annotations, a12.f_2.a(index)) }
        }

        @JvmStatic
        public fun createDefaultGetter(property: xz1.l0_2?, annotations: yz1.h_2?): a02.q0_2 {
            if (property == null) {
                reportNull(13)
                throw NullPointerException()
            }
            return createGetter(property, annotations, true, property.e())
        }

        @JvmStatic
        public fun createDefaultSetter(property: xz1.l0_2?, annotations: yz1.h_2?): a02.r0_2 {
            if (property == null) {
                reportNull(0)
                throw NullPointerException()
            }
            val source: xz1.n0_2? = property.e()
            if (source == null) {
                reportNull(6)
                throw NullPointerException()
            }
            val visibility = property.visibility
            return createSetter(property, annotations, yz1.g_2.a, true, visibility, source)
        }

        @JvmStatic
        public fun createEnumEntriesProperty(enumClass: a02.c_2?): a02.p0_2? {
            if (enumClass == null) {
                reportNull(26)
                throw NullPointerException()
            }
            val module = d12.d_2.d(enumClass)
            val capability = module.S(d12.o_2.a) as d12.n_2?
            val entriesClass = s22.e_2.p(module, a12.h_2.A) ?: return null
            val modality = xz1.y_2.FINAL
            val visibility = xz1.p_2.e
            val entriesName = uz1.o_2.b
            val source = enumClass.e()
            val kind = xz1.c_2.SYNTHESIZED
            val property = a02.p0_2.r1(enumClass, modality, visibility, false, entriesName, kind, source)
            val getterSource = enumClass.e()
            val getter = a02.q0_2(property, yz1.g_2.a, modality, visibility, false, false, false, kind, null, getterSource)
            // The getter is attached before the property type is set. Its own return type is set
            // last because it reads property.returnType, which is only filled by x1.
            property.u1(getter, null, null, null)
            val attributes = r12.l0_2.f
            val typeConstructor = entriesClass.u()
            val enumType = enumClass.o()
            val arguments = Collections.singletonList(r12.i0_2(enumType))
            property.x1(r12.c_2.v(arguments, attributes, typeConstructor, false), Collections.emptyList(), null, null,
                Collections.emptyList())
            getter.t1(property.returnType)
            return property
        }

        @JvmStatic
        public fun createEnumValueOfMethod(enumClass: a02.c_2?): a02.s0_2 {
            if (enumClass == null) {
                reportNull(24)
                throw NullPointerException()
            }
            val function = a02.s0_2.B1(enumClass, uz1.o_2.c, xz1.c_2.SYNTHESIZED, enumClass.e())
            val valueName = a12.e_2.e("value")
            val stringType = h12.e_2.e(enumClass).u()
            val source = enumClass.e()
            val parameter = a02.y0_2(function, null, 0, yz1.g_2.a, valueName, stringType, false, false, false, null, source)
            return function.D1(null, null, Collections.emptyList(), Collections.emptyList(), Collections.singletonList(parameter),
                enumClass.o(), xz1.y_2.FINAL, xz1.p_2.e)
        }

        @JvmStatic
        public fun createEnumValuesMethod(enumClass: a02.c_2?): a02.s0_2 {
            if (enumClass == null) {
                reportNull(22)
                throw NullPointerException()
            }
            val function = a02.s0_2.B1(enumClass, uz1.o_2.a, xz1.c_2.SYNTHESIZED, enumClass.e())
            val builtIns = h12.e_2.e(enumClass)
            return function.D1(null, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                builtIns.h(enumClass.o()), xz1.y_2.FINAL, xz1.p_2.e)
        }

        @JvmStatic
        public fun createExtensionReceiverParameterForCallable(owner: xz1.b_2, type: r12.z_2?, annotations: yz1.h_2): a02.a0_2? {
            return type?.let { a02.a0_2(owner, l12.b_2(owner, type), annotations) }
        }

        @JvmStatic
        public fun createGetter(property: xz1.l0_2?, annotations: yz1.h_2?, isDefault: Boolean, source: xz1.n0_2?): a02.q0_2 {
            if (property == null) {
                reportNull(17)
                throw NullPointerException()
            }
            if (annotations == null) {
                reportNull(18)
                throw NullPointerException()
            }
            if (source == null) {
                reportNull(19)
                throw NullPointerException()
            }
            return a02.q0_2(property, annotations, property.f(), property.visibility, isDefault, false, false,
                xz1.c_2.DECLARATION, null, source)
        }

        @JvmStatic
        public fun createSetter(property: xz1.l0_2?, annotations: yz1.h_2?, parameterAnnotations: yz1.h_2?, isDefault: Boolean,
                                visibility: k02.p_2?, source: xz1.n0_2?): a02.r0_2 {
            // Five null checks run in order, so only the first missing argument is reported
            // (indices 7 to 11). The value parameter is built after construction from
            // property.type and parameterAnnotations and stored in setter.p.
            if (property == null) {
                reportNull(7)
                throw NullPointerException()
            }
            if (annotations == null) {
                reportNull(8)
                throw NullPointerException()
            }
            if (parameterAnnotations == null) {
                reportNull(9)
                throw NullPointerException()
            }
            if (visibility == null) {
                reportNull(10)
                throw NullPointerException()
            }
            if (source == null) {
                reportNull(11)
                throw NullPointerException()
            }
            val setter = a02.r0_2(property, annotations, property.f(), visibility, isDefault, false, false,
                xz1.c_2.DECLARATION, null, source)
            setter.p = a02.r0_2.s1(setter, property.type, parameterAnnotations)

            return setter
        }

        @JvmStatic
        public fun createType(classifier: KClassifier, arguments: List<KTypeProjection>, nullable: Boolean, annotations: List<*>): rz1.y1_2 {
            val classifierImpl: rz1.e0_2? = if (classifier is rz1.e0_2) classifier else null
            if (classifierImpl != null) {
                val descriptor = classifierImpl.a()
                if (descriptor != null) {
                    val typeConstructor = descriptor.u()
                    val parameters = typeConstructor.parameters
                    // The argument count must match the type parameter count. Example: a class
                    // with 2 parameters given 1 argument throws "Class declares 2 type parameters,
                    // but 1 were provided."
                    if (parameters.size != arguments.size) {
                        val str = "Class declares " + parameters.size + " type parameters, but " + arguments.size + " were provided."
                        throw IllegalArgumentException(str)
                    }
                    val attributes: r12.l0_2
                    if (annotations.isEmpty()) {
                        attributes = r12.l0_2.f
                    } else {
                        attributes = r12.l0_2.f
                    }
                    val typeParameters = typeConstructor.parameters
                    val projections = ArrayList<r12.i0_2>(kotlin.collections.e0_2.q(arguments, 10))

                    var index = 0
                    for (projection in arguments) {
                        val next = index + 1
                        if (index < 0) {
                            kotlin.collections.d0_2.p()
                            throw NullPointerException()
                        }
                        val projectionType = projection.type as rz1.y1_2?
                        val type: r12.z_2? = projectionType?.d

                        // A null variance, as KTypeProjection.STAR has, builds the projection from
                        // the type parameter at the same index. Every other variance requires a
                        // type, and a null type there throws from !!.
                        val argument: r12.i0_2 = when (projection.variance) {
                            null -> r12.i0_2(typeParameters.get(index) as xz1.r0_2)
                            KVariance.INVARIANT -> r12.i0_2(type!!, r12.d1_2.INVARIANT)
                            KVariance.IN -> r12.i0_2(type!!, r12.d1_2.IN_VARIANCE)
                            KVariance.OUT -> r12.i0_2(type!!, r12.d1_2.OUT_VARIANCE)
                        }
                        projections.add(argument)
                        index = next
                    }
                    // The projections keep the argument order and are combined with the type
                    // constructor and the nullable flag before being wrapped in rz1.y1_2.
                    return rz1.y1_2(r12.c_2.v(projections, attributes, typeConstructor, nullable), null)
                }
            }
            throw g22.d0_2("Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.javaClass + ")")
        }
    }
}
