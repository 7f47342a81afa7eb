/*
 * Runs one of two composable bodies chosen by kind, and always returns Unit. Kind 0 takes the
 * subject as a ConfigException, reads a label from collector and draws WeightedLabelButton, with
 * HyperRelationalFlux as the icon and AdaptiveSpacingPartition as the click action. Any other kind
 * takes the subject as a TooltipInfo and keeps a remembered TooltipAnimationSpec built from it,
 * the consumed density and both fields read as State, then hands that spec to collector. Both
 * paths first fold the subject's change state into the incoming flags, then either run their body
 * or skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import app.tasks.s0_2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import t2.q1_2
import ui.tooltip.TooltipAnimationSpec
import ui.tooltip.TooltipInfo

/**
 * Holds two content lambdas; [kind] selects which body [invoke] runs.
 */
class DeveloperMinimium(
    @JvmField val collector: (Any?, Any?) -> Any?,
    @JvmField val HyperRelationalFlux: Any?,
    @JvmField val AdaptiveSpacingPartition: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        subject: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val config = subject as ConfigException
                val composerState = composer as Composer
                var flags = (changed as Number).toInt()
                // Bits 1–3 hold the subject's change state; when the caller left them at 0, the
                // composer compares the subject itself and sets 4 for changed or 2 for unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerState as Composer).changed(config)) 4 else 2)
                }
                // The body is skipped only when flags and 0x13 equal 18, meaning unchanged bit 2
                // and bit 16 are set and force bit 1 is clear; flags 18 skips, while flags 20
                // masks to 16 and runs.
                val shouldRun = (flags and 0x13) != 18
                val force = flags and 1
                val composerImpl = composerState as Composer
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // collector is called with the composer and 0 and must return a String, or the
                    // cast throws ClassCastException.
                    val label = collector.invoke(composerImpl, 0) as String
                    if (label.isBlank()) {
                        f0.a_2.c("Label must not be blank")
                    }
                    // Shifting flags left by 6 moves the subject's bits 1–3 into bits 7–9, the
                    // slot WeightedLabelButton reads for config: 4 becomes 256 and 2 becomes 128.
                    @Suppress("UNCHECKED_CAST")
                    val icon = HyperRelationalFlux as Function3<Any?, Any?, Any?, Any?>?
                    val onClick = AdaptiveSpacingPartition as () -> Any?
                    WeightedLabelButton(label, config, t1.o_2.d, icon, onClick, composerImpl, (flags shl 6) and 0x380)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val screen = subject as TooltipInfo
                val composerState = composer as Composer
                var flags = (changed as Number).toInt()
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerState as Composer).changed(screen)) 4 else 2)
                }
                // This uses the same 0x13 == 18 test as kind 0, but A() must also hold before skipToGroupEnd()
                // runs.
                if ((flags and 0x13) == 18 && (composerState as Composer).A()) {
                    (composerState as Composer).skipToGroupEnd()
                } else {
                    val localDensity = q1_2.h
                    val composerImpl = composerState as Composer
                    val density = composerImpl.consume(localDensity) as p3.c_2
                    composerImpl.startReplaceGroup(1550748107)
                    // Rebuild the remembered spec when the screen or density changed.
                    val invalid = ((flags and 0xe) == 4) or composerImpl.changed(density)
                    val primaryState = HyperRelationalFlux as State<*>
                    val secondaryState = AdaptiveSpacingPartition as State<*>
                    var remembered = composerImpl.rememberedValue()
                    // The spec is rebuilt when invalid or when the remembered slot holds h1.n_2.a;
                    // otherwise the stored spec is reused across recompositions.
                    if (invalid || remembered === h1.n_2.a) {
                        val anchor = screen.ConcolicDependencyCache
                        val size = screen.PipelinedResourceVector
                        // d() goes into the high 32 bits and b() into the low 32, and both are
                        // split out again before density.H; with d()=100 and b()=40, H receives
                        // 100 and then 40.
                        val packedSize = (size.d().toLong() shl 32) or (size.b().toLong() and 0xffffffffL)
                        val dpSize = l42.c_2.b(
                            density.H((packedSize shr 32).toInt()),
                            density.H((packedSize and 0xffffffffL).toInt())
                        )
                        val onPrimary = s0_2(primaryState, 2)
                        val onSecondary = s0_2(secondaryState, 3)
                        val created = TooltipAnimationSpec(anchor, size, dpSize, onPrimary, onSecondary)
                        composerImpl.updateRememberedValue(created)
                        remembered = created
                    }
                    val spec = remembered as TooltipAnimationSpec
                    // Closes the group opened by startReplaceGroup(1550748107) on both paths through the if.
                    composerImpl.endReplaceGroup()
                    (collector as p1.b_2).invoke(spec, composerImpl, 0)
                }
                return Unit
            }
        }
    }
}
