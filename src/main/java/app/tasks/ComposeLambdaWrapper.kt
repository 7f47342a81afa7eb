/*
 * Adapts three composable bodies to one three-argument function chosen by kind, with first and
 * second carrying the values each body captured. Kind 0 builds a modifier from an animatable that
 * follows a target state. Kind 1 fills a reused content scope and renders it for a b0.c_2 state.
 * Kind 2 wraps content in a layout node with animated scale and alpha and with semantics built
 * from a label. Every body repeats one slot pattern: read a slot with L, compare it by identity
 * with the h1.n_2.a marker, and rebuild and store it with i0 when it matches or a change check is
 * true, so objects last across recompositions and are recreated only when their inputs change.
 */
package app.tasks

import app.ui.compose.r3_2
import androidx.compose.runtime.State

@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper(
    @JvmField val kind: Int, // 0 -> animated position modifier, 1 -> scope content, 2 -> animated layout content
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : iz1.n_2 {

    /**
     * Fixes kind at 1 and takes the block before the state, storing them as second and first, so
     * callers of this form always get the scope-content body.
     */
    constructor(second: Function1<*, *>, first: b0.c_2) : this(1, first, second)

    /**
     * Kind 0 body. The target state is derived once from the provider in first, and the animatable
     * is seeded from that state's current value. An effect keyed on Unit is then launched with
     * both, and second receives a provider over the animatable's state and returns the final
     * modifier.
     */
    private fun invoke(modifier: t1.r_2, composer: h1.o_2, changed: Int): t1.r_2 {
        val composerImpl = composer as h1.t_2
        composerImpl.X(759876635)
        val targetProvider = first as Function0<*>
        var targetSlot = composerImpl.L()
        // This marker is what an unused slot holds; every slot check below compares against it by
        // identity.
        val empty = h1.n_2.a
        if (targetSlot === empty) {
            targetSlot = h1.b_2.r(targetProvider)
            composerImpl.i0(targetSlot)
        }
        val targetState = targetSlot as State<*>
        var animatableSlot = composerImpl.L()
        if (animatableSlot === empty) {
            // The animatable starts at the target's current value, so the first frame begins
            // already at the target.
            val initialValue = z1.a_2((targetState.value as z1.a_2).a)
            animatableSlot = y.b_2(initialValue, w0_2.b, z1.a_2(w0_2.c), 8)
            composerImpl.i0(animatableSlot)
        }
        val animatable = animatableSlot as y.b_2
        val animatableChanged = composerImpl.i(animatable)
        var effectSlot = composerImpl.L()
        // The effect object is rebuilt whenever i reports the animatable changed, so it always
        // refers to the animatable stored in the slot.
        if (animatableChanged || effectSlot === empty) {
            effectSlot = a0.h_2(targetState, animatable, null, 2)
            composerImpl.i0(effectSlot)
        }
        h1.b_2.f(composerImpl, Unit, effectSlot as Function2<Any?, Any?, Any?>)
        val animationState = animatable.c
        val modifierFactory = second as Function1<Any?, Any?>
        val stateChanged = composerImpl.g(animationState)
        var providerSlot = composerImpl.L()
        // A new provider is built only when g reports animationState changed, so otherwise second
        // keeps getting the same function object.
        if (stateChanged || providerSlot === empty) {
            providerSlot = s0_2(animationState, 0)
            composerImpl.i0(providerSlot)
        }
        val result = modifierFactory.invoke(providerSlot as Function0<*>) as t1.r_2
        // Closes the group opened by X at the start of this body; the single return path passes
        // through here.
        composerImpl.q(false)
        return result
    }

    /**
     * Kind 1 body. When O returns true, the cached b0.e_2 scope is cleared, refilled by the block
     * in second, then rendered with the state in first; otherwise R is called. For example,
     * changed = 16 gives (16 and 0x11) = 16, so O gets false as its second argument, while changed
     * = 17 gives 17 and true.
     */
    private fun invoke(scope: g0.s_2, composer: h1.o_2, changed: Int) {
        val composerImpl = composer as h1.t_2
        if (composerImpl.O(changed and 1, (changed and 0x11) != 16)) {
            var scopeSlot = composerImpl.L()
            if (scopeSlot === h1.n_2.a) {
                scopeSlot = b0.e_2()
                composerImpl.i0(scopeSlot)
            }
            val contentScope = scopeSlot as b0.e_2
            val content = second as Function1<Any?, Any?>
            val state = first as b0.c_2
            // Clearing before invoking the block keeps entries from an earlier composition from
            // piling up beside the new ones.
            contentScope.a.clear()
            content.invoke(contentScope)
            contentScope.a(state, composerImpl, 0)
        } else {
            composerImpl.R()
        }
    }

    /**
     * Kind 2 body: second is the label, first is the menu state, and content is emitted inside one
     * layout node.
     */
    private fun invoke(content: Function2<Any?, Any?, Any?>, composer: h1.o_2, changed: Int) {
        var dirty = changed
        val label = second as String
        val menuState = first as d1.s0_2
        // When bits 1 and 2 of changed are both clear, dirty gains 4 if i reports content changed,
        // else 2. For example, changed = 0 with new content gives dirty = 4; then (4 and 0x13) =
        // 0, which is not 18, so O receives true.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as h1.t_2).i(content)) 4 else 2
        }
        val composerImpl = composer as h1.t_2
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            val hidden = null == null
            val effectsSpec = d1.g_2.o(g1.j.FastEffects, composerImpl)
            // The dismiss callback is rebuilt when the menu state changes, and the alpha effect
            // below is keyed on it, so the effect always holds the current callback.
            val dismissChanged = composerImpl.g(null) or composerImpl.i(menuState)
            var dismissSlot = composerImpl.L()
            val empty = h1.n_2.a
            if (dismissChanged || dismissSlot === empty) {
                dismissSlot = d1.n1_2(1, menuState)
                composerImpl.i0(dismissSlot)
            }
            val onDismiss = dismissSlot as Function0<*>
            var alphaSlot = composerImpl.L()
            if (alphaSlot === empty) {
                // Alpha starts at 0 when hidden and at 1 otherwise; the effect built below then
                // drives it using effectsSpec.
                alphaSlot = y.c_2.a(if (!hidden) 1.0f else 0.0f)
                composerImpl.i0(alphaSlot)
            }
            val alphaAnimatable = alphaSlot as y.b_2
            val alphaChanged = composerImpl.i(alphaAnimatable) or composerImpl.h(hidden) or
                composerImpl.i(effectsSpec) or composerImpl.g(onDismiss)
            var alphaEffectSlot = composerImpl.L()
            if (alphaChanged || alphaEffectSlot === empty) {
                val alphaEffect = b21.b_2(alphaAnimatable, hidden, effectsSpec, onDismiss, null)
                composerImpl.i0(alphaEffect)
                alphaEffectSlot = alphaEffect
            }
            h1.b_2.f(composerImpl, hidden, alphaEffectSlot as Function2<Any?, Any?, Any?>)
            val alphaState = alphaAnimatable.c
            val spatialSpec = d1.g_2.o(g1.j.FastSpatial, composerImpl)
            var scaleSlot = composerImpl.L()
            if (scaleSlot === empty) {
                // Scale starts at 0.8 when hidden and at 1 otherwise, and its effect uses
                // spatialSpec rather than the effects spec.
                scaleSlot = y.c_2.a(if (!hidden) 1.0f else 0.8f)
                composerImpl.i0(scaleSlot)
            }
            val scaleAnimatable = scaleSlot as y.b_2
            val scaleChanged = composerImpl.i(scaleAnimatable) or composerImpl.h(hidden) or composerImpl.i(spatialSpec)
            var scaleEffectSlot = composerImpl.L()
            if (scaleChanged || scaleEffectSlot === empty) {
                scaleEffectSlot = cl1.e_2(1, scaleAnimatable, spatialSpec, null, hidden)
                composerImpl.i0(scaleEffectSlot)
            }
            h1.b_2.f(composerImpl, hidden, scaleEffectSlot as Function2<Any?, Any?, Any?>)
            val scaleState = scaleAnimatable.c
            // Both axes read the same animated value, so the scaling stays uniform.
            val scaleX = (scaleState.e.value as Number).toFloat()
            val scaleY = (scaleState.e.value as Number).toFloat()
            val alpha = (alphaState.e.value as Number).toFloat()
            val layerModifier = androidx.compose.ui.graphics.a_2.b(t1.o_2.d, scaleX, scaleY, alpha,
                0.0f, null, 131064)
            val semanticsChanged = composerImpl.h(hidden) or composerImpl.g(null) or composerImpl.g(label)
            var semanticsSlot = composerImpl.L()
            if (semanticsChanged || semanticsSlot === empty) {
                semanticsSlot = r3_2(hidden, label)
                composerImpl.i0(semanticsSlot)
            }
            // The semantics lambda from hidden and label is applied on top of the scaled and faded
            // layer modifier, so it belongs to the same node.
            val semanticsModifier = a3.o_2.a(layerModifier, false, semanticsSlot as Function1<Any?, Any?>)
            val measurePolicy = g0.l_2.d(t1.c_2.d, false)
            val compositeKeyHash = h1.b_2.s(composerImpl)
            val localMap = composerImpl.m()
            val materialized = t1.a_2.c(composerImpl, semanticsModifier)
            val nodeConstructor = s2.k_2.b
            // Emit the layout node, then set its policy, locals, key hash and modifier.
            composerImpl.b0()
            // When S is set the node is created with nodeConstructor; otherwise l0 is called
            // before the properties below are applied.
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.l0()
            }
            h1.b_2.A(composerImpl, measurePolicy, s2.k_2.f)
            h1.b_2.A(composerImpl, localMap, s2.k_2.e)
            val setKeyHash = s2.k_2.g
            // The key hash is written only when S is set or the stored value differs from
            // compositeKeyHash.
            if (composerImpl.S || composerImpl.L() != compositeKeyHash) {
                u3.a_2.A(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            h1.b_2.A(composerImpl, materialized, s2.k_2.d)
            // Content gets only bits 1 to 3 of dirty (mask 0xe). For example, dirty = 5 passes 4,
            // dropping bit 0.
            content.invoke(composerImpl, dirty and 0xe)
            composerImpl.q(true)
        } else {
            composerImpl.R()
        }
    }

    /**
     * Dispatches on kind, and any value other than 0 or 1 takes the kind 2 path. Arguments of the
     * wrong type fail with ClassCastException at these casts, and p3 may be any Number because it
     * is narrowed with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> invoke(p1.let { it as t1.r_2 }, p2.let { it as h1.o_2 }, p3.let { (it as Number).toInt() })
        1 -> invoke(p1.let { it as g0.s_2 }, p2.let { it as h1.o_2 }, p3.let { (it as Number).toInt() })
        else -> invoke(p1.let { it as Function2<Any?, Any?, Any?> }, p2.let { it as h1.o_2 }, p3.let { (it as Number).toInt() })
    }
}
