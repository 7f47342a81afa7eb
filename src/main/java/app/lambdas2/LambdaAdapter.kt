/*
 * Implements a two-argument function whose behaviour is picked by the integer kind fixed at
 * construction, with target holding the object each branch casts and works on. invoke switches on
 * kind, and each branch casts target and both arguments to the types it expects, so pairing a kind
 * with the wrong target or arguments ends in a ClassCastException. Many branches read the second
 * argument as an Int of flags and either build content through the first argument or call its R
 * method. Others launch work in a view model's scope, store strings, return an injected object or
 * merge change sets. Any kind outside 0 to 28 falls to the last branch, which expects a
 * NewOrderFormDialog.
 */
package app.lambdas2

import android.os.Trace
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.miralio.calendar.presentation.country.CountryDialog
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.createnew.impl.presentation.settings.view.NewAccountSettingsFragment
import com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment
import com.miralio.features.account.executionmode.impl.presetation.select.fragments.SelectExecutionModeFragment
import com.miralio.features.entry.impl.presentation.EntryFragment
import com.miralio.features.exd.impl.presentation.popups.optin.views.ExdOptInPopupDialog
import com.miralio.features.tabs.profile.impl.resentation.documents.DocumentsFragment
import com.miralio.features.terminal.impl.presentation.order.modal.views.ModalOrderFragment
import com.miralio.features.terminal.impl.presentation.order.newOrder.views.NewOrderFormDialog
import com.miralio.premier.impl.presentation.market.views.PremierMarketReportFragment
import com.miralio.watchlist.presentation.list.views.WatchListFragment

// Two-argument function whose body is picked by kind; target is the captured receiver.
class LambdaAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Takes target first and discards the middle Int, so LambdaAdapter(t, 5, 3) behaves exactly
     * like LambdaAdapter(3, t).
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    /**
     * Every branch returns Unit except kinds 6 and 7, which return the object they fetch, and kind
     * 11, which can also throw.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Kinds 0, 2, 3, 5, 9, 21, 26 and 27 share this shape: they ignore the second argument
            // and forward target, the composer and h1.b_2.E(1) to one call.
            0 -> { val state = target as a1.q1_2; val composer = first as h1.o_2; p0_2.i(state, composer, h1.b_2.E(1)); return Unit }
            // Only the field a of the second argument reaches node.e, but the first argument is
            // still cast and must be an m2.v_2.
            1 -> { val node = target as b1_2; val coordinates = first as m2.v_2; val offset = second as z1.a_2; node.e(offset.a); return Unit }
            2 -> { val state = target as q1_2; val composer = first as h1.o_2; state.a(composer, h1.b_2.E(1)); return Unit }
            3 -> { val state = target as of0.a_2; val composer = first as h1.o_2; android.support.v4.media.session.a_2.i(state, composer, h1.b_2.E(1)); return Unit }
            // Here the first argument is the Boolean and the second the item, the reverse of kind
            // 28.
            4 -> { val fragment = target as WatchListFragment; val selected = first as Boolean; val item = second as no1.a_2
                if (selected) { val viewModel = fragment.viewModel; val symbol = xl1.h_2.a(item.e)
                    // Both paths launch the same block type in the view model's scope with
                    // viewModel.p; the block's last argument is 1 when selected and 0 otherwise,
                    // and only the unselected path first logs an analytics event tagged "list"
                    // with the same symbol.
                    g22.e0_2.C(viewModel.viewModelScope, viewModel.p, null, oo1.g_2(viewModel, symbol, item, null, 1), 2) }
                else { fragment.appAnalytics.d(gr.b_2("list", xl1.h_2.a(item.e), 11)); val viewModel = fragment.viewModel; val symbol = xl1.h_2.a(item.e)
                    g22.e0_2.C(viewModel.viewModelScope, viewModel.p, null, oo1.g_2(viewModel, symbol, item, null, 0), 2) }
                return Unit }
            5 -> { val state = target as mw0.h_2; val composer = first as h1.o_2; sx1.d_2.g(state, composer, h1.b_2.E(1)); return Unit }
            // Kinds 6 and 7 ignore both arguments and read module.b.get(), differing only in the
            // type the result is cast to.
            6 -> { val module = target as q81.e_2; return module.b.get() as ym.a_2 }
            7 -> { val module = target as q81.e_2; return module.b.get() as d91.b_2 }
            // From here on, flag-driven kinds take the composer as the first argument and the Int
            // flags as the second.
            8 -> { val dialog = target as ExdOptInPopupDialog; val changed = second as Int; val composer = first as h1.t_2
                // The first value passed is bit 0 of the flags, the second is whether the low two
                // bits differ from 2: flags 2 give (0, false), flags 3 give (1, true); when the
                // call returns false nothing is built and composer.R() runs instead.
                if (composer.O(changed and 1, (changed and 3) != 2)) { val content = dialog.viewModel.k
                    u31.y_2.n(false, p1.g_2.d(-1074400369, k0.e0_2(16, content, dialog), composer), composer, 48, 1) } else composer.R(); return Unit }
            9 -> { val state = target as ih.l_2; val composer = first as h1.o_2; qf0.b_2.a(state, composer, h1.b_2.E(1)); return Unit }
            10 -> { val fragment = target as NewAccountSettingsFragment; val changed = second as Int; val composer = first as h1.t_2
                if (composer.O(changed and 1, (changed and 3) != 2)) { val factory = fragment.viewModelFactory
                    // With no ViewModelStoreOwner in the composition this throws
                    // IllegalStateException; extras fall back to CreationExtras.Empty when the
                    // owner has no default factory.
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer, 6) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
                    // The view model comes from the fragment's own factory, so the factory decides
                    // how rx.g_2 is built.
                    val model = viewModel(rx.g_2::class, owner, null, factory, extras, composer, 4096, 0) as rx.g_2
                    // The state flow z is collected with lifecycle awareness and handed, together
                    // with the model, to the content block.
                    val uiState = model.z.collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                    u31.y_2.n(false, p1.g_2.d(-394444850, k0.e0_2(18, model, uiState), composer), composer, 48, 1)
                    // A new action wrapping the model is built and passed to composer.i0 only when
                    // composer.i(model) is true or composer.L() returns the h1.n_2.a marker;
                    // otherwise the value from L() is reused as is.
                    val modelChanged = composer.i(model); var action = composer.L(); if (modelChanged || action === h1.n_2.a) { action = qc0.a_2(3, model); composer.i0(action) }
                    yr.u_2.c(0, 1, composer, action as Function0<Unit>, false) } else composer.R(); return Unit }
            11 -> { val observer = target as r1.w_2; val changes = first as Set<*>; val snapshot = second as r1.f_2
                // Reads the pending value, merges the new changes into it and tries to store the
                // result; the outer loop re-reads and merges again whenever another writer
                // replaced the value first.
                val pending = observer.b; while (true) { val old = pending.get(); val updated: Collection<*> = when (old) {
                    // A null pending value simply becomes the incoming set, a stored Set is
                    // combined with it through d0_2.j, a stored List gets the result of
                    // c0_2.c(changes) appended, and any other type is reported as an unexpected
                    // notification and throws.
                    null -> changes
                    is Set<*> -> kotlin.collections.d0_2.j(arrayOf(old, changes))
                    is List<*> -> (old as Collection<Any?>).plus(kotlin.collections.c0_2.c(changes) as Iterable<Any?>)
                    else -> { h1.u_2.d("Unexpected notification"); throw vy1.i_2(0) } }
                    // Retry the swap while the stored value is still the one read above.
                    do { if (pending.compareAndSet(old, updated)) { if (observer.b()) observer.a.invoke(qc0.a_2(4, observer)); return Unit } } while (pending.get() === old) } }
            12 -> { val fragment = target as ModalOrderFragment; val changed = second as Int; val composer = first as h1.t_2
                // Drawing stops early, with Unit and no call to R, when the collected value is
                // null or its symbol field a is null.
                if (composer.O(changed and 1, (changed and 3) != 2)) { val state = h1.b_2.l(fragment.viewModel.n, null, null, composer, 48, 2)
                    val current = state.value as r31.f_2? ?: return Unit; val symbol = current.a ?: return Unit
                    // The id may be null; it is only used as a key and argument for the third
                    // action.
                    val id = (state.value as r31.f_2?)?.b
                    val details = state.value as r31.f_2? ?: return Unit
                    val empty = h1.n_2.a
                    // The first two actions are keyed on the fragment and symbol and differ only
                    // in the index 0 or 1 given to r31.a_2.
                    val firstChanged = composer.i(fragment) or composer.g(symbol); var firstAction = composer.L(); if (firstChanged || firstAction === empty) { firstAction = r31.a_2(fragment, symbol, 0); composer.i0(firstAction) }
                    val onFirst = firstAction as Function0<Unit>
                    val secondChanged = composer.i(fragment) or composer.g(symbol); var secondAction = composer.L(); if (secondChanged || secondAction === empty) { secondAction = r31.a_2(fragment, symbol, 1); composer.i0(secondAction) }
                    val onSecond = secondAction as Function0<Unit>
                    // The third action is also keyed on id, so a new id alone rebuilds it even
                    // when fragment and symbol are unchanged.
                    val thirdChanged = composer.i(fragment) or composer.g(symbol) or composer.g(id); var thirdAction = composer.L(); if (thirdChanged || thirdAction === empty) { thirdAction = androidx.lifecycle.compose.a_2(fragment, symbol, id, 17); composer.i0(thirdAction) }
                    val onThird = thirdAction as Function0<Unit>
                    su1.z0_2.z(details, onFirst, onSecond, onThird, composer, 0) } else composer.R(); return Unit }
            13 -> { val item = target as r31.d_2; val changed = second as Int; val composer = first as h1.t_2
                if (composer.O(changed and 1, (changed and 3) != 2)) { val text = item.a
                    val color: Long
                    // A value of zero takes the non-negative colour; a negative value, or NaN
                    // since the comparison then fails, takes the other.
                    if (item.b >= 0.0) { composer.X(-556881092); color = xh.a_2.b(composer).f.a }
                    else { composer.X(-556880356); color = xh.a_2.b(composer).h.a }
                    // Each colour path calls composer.X with its own key, and both are then
                    // followed by this single composer.q(false).
                    composer.q(false)
                    // The text is drawn with the colour chosen above and the t1.o_2.d modifier.
                    ou.v_2.a(text, ai.a_2.f, t1.o_2.d, color, 0, composer, 0, 16) } else composer.R(); return Unit }
            14 -> { val fragment = target as EntryFragment; val changed = second as Int; val composer = first as h1.t_2
                // The collected value is cast to ku.a_2 without a null check and is what draws the
                // screen, through its a method.
                if (composer.O(changed and 1, (changed and 3) != 2)) { val uiState = fragment.viewModel.y.collectAsStateWithLifecycle(null, null, null, composer, 0, 7).value as ku.a_2
                    val empty = h1.n_2.a
                    // Both callbacks are cached against the fragment only, so they are rebuilt
                    // just when composer.i(fragment) is true or no value is stored yet.
                    val fragmentChanged = composer.i(fragment); var onEvent = composer.L(); if (fragmentChanged || onEvent === empty) { onEvent = o60.a_2(12, fragment); composer.i0(onEvent) }
                    uiState.a(48, composer, onEvent as Function1<Any?, Unit>, t1.o_2.d)
                    val fragmentChangedAgain = composer.i(fragment); var onBack = composer.L(); if (fragmentChangedAgain || onBack === empty) { onBack = r90.a_2(fragment, 1); composer.i0(onBack) }
                    nu.c_2.b(onBack as Function0<Unit>, composer, 0) } else composer.R(); return Unit }
            15 -> { val fragment = target as MiniAccountCardFragment; val changed = second as Int; val composer = first as h1.t_2
                // A null card ends the branch early without drawing anything.
                if (composer.O(changed and 1, (changed and 3) != 2)) { val card = h1.b_2.m(fragment.viewModel.l, composer).value as ok.d_2? ?: return Unit
                    // The click handler is cached on the fragment in the same way as the callbacks
                    // of kind 14.
                    val fragmentChanged = composer.i(fragment); var onClick = composer.L(); if (fragmentChanged || onClick === h1.n_2.a) { onClick = o60.a_2(13, fragment); composer.i0(onClick) }
                    a.a_2.l(card, onClick as Function1<Any?, Unit>, composer, 0) } else composer.R(); return Unit }
            16 -> { val account = target as ok.b_2; val changed = second as Int; val composer = first as h1.t_2
                // account.c is drawn first; the optional block guarded by account.d adds
                // c_2.n(modifier, 4) and a.a_2.d.
                if (composer.O(changed and 1, (changed and 3) != 2)) { a.a_2.b(account.c, composer, 0); val showBadge = account.d; val modifier = t1.o_2.d
                    // Every optional block opens with its own composer.X key when shown and with
                    // the shared key -453375861 when skipped, and is closed by composer.q(false)
                    // either way.
                    if (showBadge) { composer.X(-448823666); g0.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 4)); a.a_2.d(composer, 0) } else composer.X(-453375861)
                    composer.q(false); g0.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 8))
                    val name = account.b; val color = xh.a_2.b(composer).e.a
                    // The name uses ai.a_2.l restyled through d3.u0_2.a with o3.i_2.c, in colour
                    // e.a of the xh.a_2 palette.
                    ou.v_2.a(name, d3.u0_2.a(ai.a_2.l, 0L, 0L, null, null, 0L, null, 0, 0L, o3.i_2.c, 0, 15728639), null, color, 0, composer, 0, 20)
                    // account.e adds the custom icon and account.f the alert icon below; each is
                    // preceded by c_2.n(modifier, 6) and sized with c_2.j(modifier, 16).
                    if (account.e) { composer.X(-448434709); g0.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6))
                        val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 16)
                        unnamed.v_2.f(com.miralio.android.pa.R.drawable.uikit_icon_custom_exd_alt, xh.a_2.b(composer).g.g, iconModifier, null, composer, 384, 8) } else composer.X(-453375861)
                    composer.q(false)
                    if (account.f) { composer.X(-448151989); g0.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 6))
                        val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 16)
                        unnamed.v_2.f(com.miralio.android.pa.R.drawable.uikit_icon_alert_octagon, xh.a_2.b(composer).h.g, iconModifier, null, composer, 384, 8) } else composer.X(-453375861)
                    // The row ends with c_2.n(modifier, 2) after both optional icons.
                    composer.q(false); g0.e_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 2)) } else composer.R(); return Unit }
            17 -> { val effect = target as rx1.v_2; val drawScope = first as c2.d_2; val layer = second as d2.b_2
                val node = effect.a
                // The render effect is rebuilt when none is stored yet or when node.t shares any
                // bit with the mask 0x5d6f3; otherwise the stored one is reused.
                if (effect.b == null || (node.t and 0x5d6f3) != 0) {
                    // A NaN blur radius is replaced by 0 before it goes into the parameters.
                    val alpha = rx1.i_2.a(node); var blurRadius = rx1.i_2.d(node); if (blurRadius.isNaN()) blurRadius = 0f
                    val noiseFactor = rx1.i_2.e(node); val tints = rx1.i_2.f(node)
                    // maskFlags is 3 when node.N is null and 0 otherwise, and is part of the cache
                    // key.
                    val size = node.A; val offset = node.C; val maskFlags = if (node.N == null) 3 else 0
                    unnamed.v_2.u("HazeEffectNode-getOrCreateRenderEffect")
                    var renderEffect: a2.p_2? = null
                    // The finally block ends the trace section even when building the parameters
                    // or the effect throws.
                    try { val params = rx1.w_2(blurRadius, noiseFactor, alpha, size, offset, tints, 1f, null, maskFlags)
                        val cache = rx1.i_2.a
                        // Cached effects are looked up with params as the key; a hit stamps the
                        // entry's field b with System.currentTimeMillis before its effect is used.
                        val cached = ((cache as vy1.m_2).value as rx1.j0_2).b.get(params) as rx1.c_2?
                        val cachedEffect = if (cached != null) { cached.b = System.currentTimeMillis(); cached.a } else null
                        renderEffect = cachedEffect as a2.p_2?
                        if (renderEffect == null) { renderEffect = rx1.x_2.b(node, params); if (renderEffect != null) ((cache as vy1.m_2).value as rx1.j0_2).a(params, renderEffect) }
                    } finally { Trace.endSection() }
                    // A null result is stored as well, so while effect.b stays null later draws
                    // keep taking the rebuild path.
                    effect.b = renderEffect }
                // The layer's effect is replaced only when it differs from the current one.
                val current = effect.b; val graphicsLayer = layer.a; if (graphicsLayer.e() != current) graphicsLayer.r(current)
                layer.f(node.I)
                h9.i_2.A(drawScope, layer); return Unit }
            18 -> { val fragment = target as SelectExecutionModeFragment
                val changed = second as Int; val composer = first as h1.t_2
                if (composer.O(changed and 1, (changed and 3) != 2)) { val factory = fragment.viewModelFactory
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer, 6) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
                    // Uses the same owner and extras lookup as kind 10, with the fragment's
                    // factory producing w10.a_2; unlike kind 10 it caches no action.
                    val model = viewModel(w10.a_2::class, owner, null, factory, extras, composer, 4096, 0) as w10.a_2
                    val uiState = model.j.collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                    u31.y_2.n(false, p1.g_2.d(288001824, k0.e0_2(23, model, uiState), composer), composer, 48, 1) } else composer.R(); return Unit }
            19 -> { val panel = target as u31.d1_2; val mode = second as j21.u_2
                // Kinds 19 and 20 ignore the first argument and store mode.a under "SL_MODE" or
                // "TP_MODE" respectively.
                panel.d.d.putString("SL_MODE", mode.a); return Unit }
            20 -> { val panel = target as u31.d1_2; val mode = second as j21.u_2
                panel.d.d.putString("TP_MODE", mode.a); return Unit }
            21 -> { val state = target as td1.b_2; val composer = first as h1.o_2; s42.a_2.s(state, composer, h1.b_2.E(1)); return Unit }
            22 -> { val fragment = target as PremierMarketReportFragment; val changed = second as Int; val composer = first as h1.t_2
                // Unlike kind 21, this passes 0 as the last argument instead of h1.b_2.E(1).
                if (composer.O(changed and 1, (changed and 3) != 2)) { s42.a_2.s(fragment.screenState, composer, 0) } else composer.R(); return Unit }
            23 -> { val fragment = target as DocumentsFragment
                val changed = second as Int; val composer = first as h1.t_2
                // The configuration is wrapped by du.h_2 on each run, and the screen title is read
                // straight from the fragment.
                if (composer.O(changed and 1, (changed and 3) != 2)) { val config = du.h_2(fragment.documentsConfig)
                    val title = fragment.screenTitle
                    val empty = h1.n_2.a
                    val fragmentChanged = composer.i(fragment); var onBack = composer.L(); if (fragmentChanged || onBack === empty) { onBack = uw0.a_2(fragment, 2); composer.i0(onBack) }
                    val onBackAction = onBack as Function0<Unit>
                    // Both callbacks are cached on the fragment alone; the second one receives an
                    // argument.
                    val fragmentChangedAgain = composer.i(fragment); var onOpen = composer.L(); if (fragmentChangedAgain || onOpen === empty) { onOpen = uf1.l_2(4, fragment); composer.i0(onOpen) }
                    val onOpenAction = onOpen as Function1<Any?, Unit>
                    s22.i_2.e(config, title, onBackAction, onOpenAction, composer, 0) } else composer.R(); return Unit }
            24 -> { val fragment = target as TypePickerFragment
                val changed = second as Int; val composer = first as h1.t_2
                if (composer.O(changed and 1, (changed and 3) != 2)) { val factory = fragment.viewModelFactory
                    val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer, 6) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
                    val model = viewModel(vx.e_2::class, owner, null, factory, extras, composer, 4096, 0) as vx.e_2
                    // The start action is cached on the model and handed to nu.c_2.b, the same
                    // call kind 14 uses for its back action.
                    val modelChanged = composer.i(model); var onStart = composer.L(); if (modelChanged || onStart === h1.n_2.a) { onStart = tg0.a_2(18, model); composer.i0(onStart) }
                    nu.c_2.b(onStart as Function0<Unit>, composer, 0)
                    // Both state flows are collected before the content block, which also captures
                    // the fragment and the model.
                    val types = model.u.collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                    val selection = model.v.collectAsStateWithLifecycle(null, null, null, composer, 0, 7)
                    u31.y_2.n(false, p1.g_2.d(-843243163, d1.f0_2(13, selection, fragment, model, types), composer), composer, 48, 1) } else composer.R(); return Unit }
            25 -> { val rowState = target as se0.i_2; val changed = second as Int; val composer = first as h1.t_2
                if (composer.O(changed and 1, (changed and 3) != 2)) { val modifier = t1.o_2.d; val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 16)
                    // The 64-bit key from composer.T is folded to an Int by xoring its two halves:
                    // T = 0x100000002 gives 0x100000003, which toInt cuts to 3.
                    val columnPolicy = g0.q_2.a(g0.i_2.g(4), t1.c_2.p, composer, 6); val columnKey = composer.T; val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composer.m(); val columnModifier = t1.a_2.c(composer, paddedModifier)
                    val nodeFactory = s2.k_2.b
                    // composer.l(nodeFactory) runs when composer.S is true, composer.l0()
                    // otherwise; the inner row below repeats this step.
                    composer.b0(); if (composer.S) composer.l(nodeFactory) else composer.l0()
                    val setPolicy = s2.k_2.f; h1.b_2.A(composer, columnPolicy, setPolicy)
                    val setLocals = s2.k_2.e; h1.b_2.A(composer, columnLocals, setLocals)
                    // u3.a_2.A receives the hash only when composer.S is true or composer.L()
                    // differs from it; the policy, locals and modifier are always passed through
                    // h1.b_2.A.
                    val setHash = s2.k_2.g; if (composer.S || composer.L() != columnHash) u3.a_2.A(columnHash, composer, columnHash, setHash)
                    val setModifier = s2.k_2.d; h1.b_2.A(composer, columnModifier, setModifier)
                    val fillModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1f)
                    // The inner row uses the same setters from s2.k_2 as the outer column, with a
                    // modifier from c_2.b(modifier, 1f).
                    val rowPolicy = g0.w0_2.a(g0.i_2.e, t1.c_2.m, composer, 6); val rowKey = composer.T; val rowHash = ((rowKey ushr 32) xor rowKey).toInt()
                    val rowLocals = composer.m(); val rowModifier = t1.a_2.c(composer, fillModifier)
                    composer.b0(); if (composer.S) composer.l(nodeFactory) else composer.l0()
                    h1.b_2.A(composer, rowPolicy, setPolicy); h1.b_2.A(composer, rowLocals, setLocals)
                    if (composer.S || composer.L() != rowHash) u3.a_2.A(rowHash, composer, rowHash, setHash)
                    h1.b_2.A(composer, rowModifier, setModifier)
                    val title = sx1.d_2.P(rowState.c, composer)
                    val titleStyle = ai.a_2.d
                    a.a_2.u(title, null, xh.a_2.b(composer).e.a, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
                    // The optional text rowState.e shares the title style; the first
                    // composer.q(true) after it closes the inner row.
                    if (rowState.e != null) { composer.X(-1176855321); a.a_2.u(rowState.e, null, xh.a_2.b(composer).e.a, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530) }
                    else composer.X(-1178882287); composer.q(false); composer.q(true)
                    val description = sx1.d_2.P(rowState.d, composer)
                    // The description sits under the row, and the last composer.q(true) closes the
                    // outer column opened with padding 16.
                    a.a_2.u(description, null, xh.a_2.b(composer).e.a, 0L, 0L, null, 0L, 0, false, 0, 0, ai.a_2.m, composer, 0, 0, 65530); composer.q(true) } else composer.R(); return Unit }
            26 -> { val state = target as sf0.t_2; val composer = first as h1.o_2; s22.j.b(state, composer, h1.b_2.E(1)); return Unit }
            27 -> { val state = target as uf0.a_2; val composer = first as h1.o_2; s22.j.d(state, composer, h1.b_2.E(1)); return Unit }
            28 -> { val dialog = target as CountryDialog; val country = first as sf.e_2; val selected = second as Boolean
                // The first argument is the country and the second the Boolean, both passed into
                // the block launched in the view model's scope with countryModel.k.
                val countryModel = dialog.viewModel; g22.e0_2.C(countryModel.viewModelScope, countryModel.k, null, cl1.e_2(9, countryModel, country, null, selected), 2); return Unit }
            else -> { val dialog = target as NewOrderFormDialog; val changed = second as Int; val composer = first as h1.t_2
                // This fallback runs for every kind not listed above, so any unexpected kind is
                // treated as a NewOrderFormDialog target.
                if (composer.O(changed and 1, (changed and 3) != 2)) { val formState = h1.b_2.m(dialog.viewModel.x, composer); val versionLocal = y01.j.a
                    val androidVersion = dialog.currentAndroidVersion
                    // The value from androidVersion.c(om.b_2.V15) is wrapped by versionLocal.a and
                    // provided around a content block built from the dialog and the collected form
                    // state.
                    h1.b_2.a(versionLocal.a(androidVersion.c(om.b_2.V15)), p1.g_2.d(-1930302210, ud1.a_2(6, dialog, formState), composer), composer, 56) } else composer.R(); return Unit }
        }
    }
}
