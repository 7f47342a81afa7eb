/*
 * Wraps a selected LorriNexOption in a data class that is a ConfigException.
 */
package lorrinex

import app.pin.options.LorriNexOption

data class ClickOption(val option: LorriNexOption) : ConfigException
