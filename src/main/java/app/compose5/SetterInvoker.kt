/*
 * Setter function that passes each receiver on to the owning property's lazily built setter's
 * call.
 */
package app.compose5

import properties.SetterFunction

class SetterInvoker(
    override val property: MutableProperty,
) :
    PropertySetterBase(),
    SetterFunction {
    override fun invoke(receiver: Any?) {
        property.setterLazy.value.call(receiver)
    }
}
