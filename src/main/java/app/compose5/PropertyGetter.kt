/*
 * Pairs a module with the DelegatedProperty it belongs to, exposed through the overridden
 * property.
 */
package app.compose5

public class PropertyGetter(
    override val property: DelegatedProperty
) : Module()
