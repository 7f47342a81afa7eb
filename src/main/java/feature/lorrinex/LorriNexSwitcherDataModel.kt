/*
 * Holds the currently selected LorriNexOption for the switcher, or null when none is selected.
 */
package feature.lorrinex

import app.pin.options.LorriNexOption

internal data class LorriNexSwitcherDataModel(val currentOption: LorriNexOption?)
