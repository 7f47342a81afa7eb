/*
 * Holds, as one immutable value, the settings screen's selections, visibility flags and
 * termination block, with DEFAULT giving a starting instance built from shared singletons.
 */
package settings

import app.pin.options.LorriNexOption
import app.ui.content.ComposableBlock
import app.ui.content.ComposableBlockDefaults

internal data class SettingsScreenDataModel(
    val theme: BenefitBinder,
    val securityType: CalendarViewModel,
    val lorriNexOption: LorriNexOption?,
    val biometrics: ConfigException,
    val isScreenContentHidingEnabled: Boolean,
    val isBalancesHidingEnabled: Boolean,
    val termination: ComposableBlock,
    val isBiometricsDialogVisible: Boolean,
    val isDebugMenuAvailable: Boolean = false,
) {

    companion object {

        /**
         * JvmField exposes DEFAULT to Java as a static field; it leaves isDebugMenuAvailable at
         * its false default and lorriNexOption null.
         */
        @JvmField
        val DEFAULT = SettingsScreenDataModel(
            theme = AppComponent2.kind,
            securityType = ShowAnimationEvent.instance,
            lorriNexOption = null,
            biometrics = MainLooperHelper.instance,
            isScreenContentHidingEnabled = false,
            isBalancesHidingEnabled = false,
            termination = ComposableBlockDefaults.DEFAULT,
            isBiometricsDialogVisible = false,
        )
    }
}
