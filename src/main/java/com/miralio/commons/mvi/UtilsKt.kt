/*
 * Extension and plain functions that build a Return pairing a state with a list of effects, or
 * append effects to an existing Return. Each variant ends in withEffects(List) or
 * addEffects(List), and every call yields a new Return rather than changing the receiver. The
 * NotNull variants drop nulls first, so withEffectsNotNull(a, null, b) gives effects [a, b], and
 * all nulls give an empty list.
 */
package com.miralio.commons.mvi

public fun <S,E> S.withEffect(effect: E): Return<S, E> = withEffects(listOf(effect))
public fun <S,E> S.withEffects(vararg effects: E): Return<S, E> = withEffects(effects.toList())
public fun <S,E> S.withEffectsNotNull(vararg effects: E?): Return<S, E> = withEffects(effects.filterNotNull())
public fun <S,E> S.withEffectsNotNull(effects: List<E?>): Return<S, E> = withEffects(effects.filterNotNull())
public fun <S,E> S.withoutEffects(): Return<S, E> = withEffects(emptyList())
public fun <S,E> S.withEffects(effects: List<E>): Return<S, E> = Return(
    state = this,
    effects = effects
)
/**
 * JvmName gives these plain functions separate JVM names, because withEffect(state, effect) would
 * otherwise compile to the same signature as the extension withEffect on S.
 */
@JvmName("withEffectOf") public fun <S,E> withEffect(state: S, effect: E): Return<S, E> = state.withEffect(effect)
@JvmName("withEffectsOf") public fun <S,E> withEffects(state: S, vararg effects: E): Return<S, E> = state.withEffects(effects.toList())
@JvmName("withEffectListOf") public fun <S,E> withEffects(state: S, effects: List<E>): Return<S, E> = state.withEffects(effects)
@JvmName("withEffectsNotNullOf") public fun <S,E> withEffectsNotNull(state: S, vararg effects: E?): Return<S, E> = state.withEffectsNotNull(effects.toList())
@JvmName("withoutEffectsOf") public fun <S> withoutEffects(state: S): Return<S, Nothing> = state.withoutEffects()
/**
 * The vararg array is appended after the existing effects, so order is kept: [x] plus (y, z) gives
 * [x, y, z].
 */
public fun <S,E> Return<S, E>.addEffects(vararg effects: E): Return<S, E> = Return(
    state = state,
    effects = this.effects + effects,
)
public fun <S,E> Return<S, E>.addEffectsNotNull(vararg effects: E?): Return<S, E> = addEffects(effects.filterNotNull())
public fun <S,E> Return<S, E>.addEffectsNotNull(effects: List<E?>): Return<S, E> = addEffects(effects.filterNotNull())
public fun <S,E> Return<S, E>.addEffects(effects: List<E>): Return<S, E> = Return(
    state = state,
    effects = this.effects + effects,
)
@JvmName("addEffectsTo") public fun <S,E> addEffects(result: Return<S, E>, effects: List<E>): Return<S, E> = result.addEffects(effects)
