/*
 * Returns the value from ServicesModule.provider when moduleType is 0 and from configProvider for
 * any other value; the invoke arguments go unused.
 */
package app.di.modules

class ConfigFactory(
    private val modulesToSpawn: ServicesModule,
    private val moduleType: Int,
) : Function2<r42.a_2, o42.a_2, Any?> {
    override fun invoke(self: r42.a_2, toSpawn: o42.a_2): Any? {
        return when (moduleType) {
            0 -> {
                modulesToSpawn.provider.get()
            }
            else -> {
                modulesToSpawn.configProvider.get()
            }
        }
    }
}
