/*
 * Wraps a ThemeOption as a BenefitBinder, printed as Value(value=...).
 */
package settings

internal data class ValueTheme(val value: ThemeOption) : BenefitBinder {

    override fun toString(): String = "Value(value=$value)"
}
