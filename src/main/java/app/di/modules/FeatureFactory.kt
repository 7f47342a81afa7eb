/*
 * Maps moduleType 0 to 3 onto LanguageModule's four providers in declaration order and returns
 * what that provider's get() yields. Any value above 2, or below 0, falls to the last branch.
 */
package app.di.modules

class FeatureFactory(
    private val modulesToSpawn: LanguageModule,
    private val moduleType: Int,
) : Function2<r42.a_2, o42.a_2, Any?> {
    override fun invoke(self: r42.a_2, toSpawn: o42.a_2): Any? {
        return when (moduleType) {
            0 -> {
                modulesToSpawn.languageRepositoryProvider.get()
            }
            1 -> {
                modulesToSpawn.languageApiProvider.get()
            }
            2 -> {
                modulesToSpawn.saveAppLanguageRemotelyAsyncUseCaseProvider.get()
            }
            else -> {
                modulesToSpawn.saveAppLanguageRemotelyUseCaseProvider.get()
            }
        }
    }
}
