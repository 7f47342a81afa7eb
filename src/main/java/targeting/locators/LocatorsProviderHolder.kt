/*
 * Returns the single shared LocatorsProvider as a function object, and is itself held as one
 * shared instance.
 */
package targeting.locators

internal class LocatorsProviderHolder : () -> LocatorsProvider {
    override fun invoke(): LocatorsProvider = LocatorsProvider.instance

    internal companion object {
        val instance: LocatorsProviderHolder = LocatorsProviderHolder()
    }
}
