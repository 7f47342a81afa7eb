/*
 * Type 0 yields the object from SecurityModule.provider; every other type builds a fresh
 * DetailsHelpers on each call instead of going through a provider.
 */
package app.di.modules

import app.details.DetailsHelpers

class EntryFactory(
    private val modulesToSpawn: SecurityModule,
    private val moduleType: Int,
) : Function2<r42.a_2, o42.a_2, Any?> {
    override fun invoke(self: r42.a_2, toSpawn: o42.a_2): Any? {
        return when (moduleType) {
            0 -> {
                modulesToSpawn.provider.get()
            }
            else -> {
                DetailsHelpers()
            }
        }
    }
}
