/*
 * Exposes a mutable property whose setter object wraps this instance and is built on first access
 * to setter, not at construction.
 */
package app.compose5

import app.reflect.MutableProperty
import app.reflect.PropertySetter

public class DelegatedProperty(
    container: DeclarationContainer,
    descriptor: xz1.l0_2
) : FlowSession(container, descriptor), MutableProperty {

    private val setterValue = lazy(LazyThreadSafetyMode.PUBLICATION) {
        PropertyGetter(this)
    }

    override val setter: PropertySetter
        get() = setterValue.value
}
