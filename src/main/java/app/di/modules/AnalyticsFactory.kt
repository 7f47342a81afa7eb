/*
 * Returns the object from one of three AnalyticsModule providers, chosen by the moduleType fixed
 * at construction; any value other than 0 or 1 takes the initializer, and invoke's arguments are
 * not read.
 */
package app.di.modules

class AnalyticsFactory(
    private val modulesToSpawn: AnalyticsModule,
    private val moduleType: Int,
) : Function2<r42.a_2, o42.a_2, Any?> {
    override fun invoke(self: r42.a_2, toSpawn: o42.a_2): Any? {
        return when (moduleType) {
            0 -> {
                modulesToSpawn.appAnalyticsProvider.get()
            }
            1 -> {
                modulesToSpawn.analyticsEventFactoryProvider.get()
            }
            else -> {
                modulesToSpawn.analyticsInitializerProvider.get()
            }
        }
    }
}
