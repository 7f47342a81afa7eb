/*
 * Remembers a saveable MotionState and settles it after a fling. settleAppBar first runs an
 * optional decay that pushes the height offset through AuditLambda, which writes the live velocity
 * back into a shared ref. It then optionally snaps a partly collapsed bar to whichever end is
 * nearer, and returns the velocity that is left over.
 */
package app.topbar

import elvivik.LambdaDispatcher
import app.animation.AnimateHelpers
import app.animation.AnimationSpecs
import app.animation.DecayConfig
import app.animation.FlingSpec
import app.savedstate.rememberSaveable2
import androidx.compose.runtime.Composer
import app.time.ServerTimeState
import app.ui.options.PackageInfoDescriptor
import account.query.ComposeUtils
import kotlin.jvm.internal.Ref

fun rememberDecayState(composer: Composer): MotionState {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(518460492)
    val inputs = arrayOf<Any?>()
    val saver = MotionState.spec
    composerImpl.startReplaceableGroup(-435219699)
    // The three keys are constants, so the factory is built when the slots are first written and
    // is reused on later compositions.
    val changed = composerImpl.changed(-Float.MAX_VALUE) or composerImpl.changed(0.0F) or composerImpl.changed(0.0F)
    var factory = composerImpl.rememberedValue()
    if (changed || factory == Composer.Empty) {
        factory = PackageInfoDescriptor(17)
        composerImpl.updateRememberedValue(factory)
    }
    composerImpl.endReplaceGroup()
    // MotionState.spec lets the state survive saved-state restoration.
    val state = rememberSaveable2(inputs, saver, factory as Function0<*>, composerImpl, 0, 4) as MotionState
    composerImpl.endReplaceGroup()
    return state
}

/**
 * Flings the bar with [coefficient] and then snaps it fully open or closed; returns the velocity
 * that the bar did not consume.
 */
suspend fun MotionState.settleAppBar(coefficient: Float, decaySpec: DecayConfig?, animationSpec: FlingSpec?): ServerTimeState {
    if (this.collapsedFraction() < 0.01f || this.collapsedFraction() == 1.0f) {
        return ServerTimeState(0L)
    }
    // This starts as the full velocity, so when no decay runs, the whole coefficient is returned
    // as unconsumed.
    val jFloatRef = Ref.FloatRef().also { it.element = coefficient }
    if (decaySpec != null && Math.abs(coefficient) > 1.0f) {
        val jFloatRef2 = Ref.FloatRef()
        val decaySpec2 = AnimationSpecs.decaySpec(0.0f, coefficient, 28)
        AnimateHelpers.animateDecay(decaySpec2, decaySpec, false, AuditLambda(jFloatRef2, this, jFloatRef))
    }
    if (animationSpec != null) {
        if (this.heightOffset.floatValue < 0.0f && this.heightOffset.floatValue > this.heightOffsetLimit.floatValue) {
            val decaySpec3 = AnimationSpecs.decaySpec(this.heightOffset.floatValue, 0.0f, 30)
            // For example, a fraction of 0.3 snaps the offset back to 0, and a fraction of 0.7
            // snaps it to heightOffsetLimit.
            val n = if (this.collapsedFraction() < 0.5f) 0.0f else this.heightOffsetLimit.floatValue
            AnimateHelpers.animateTo(decaySpec3, n, animationSpec, false, LambdaDispatcher(4, this))
        }
    }
    // The x half is zero and the y half is the last velocity the decay reported, or the input
    // coefficient if no decay ran.
    return ServerTimeState(ComposeUtils.packFloats(0f, jFloatRef.element))
}
