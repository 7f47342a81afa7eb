/*
 * Resolves one of ten push-related objects from PushFeatureModule by moduleType. Nine branches
 * call get() on a provider field, and type 2 constructs an InformationDialogs(0) directly.
 */
package app.di.modules

import app.crypto.InformationDialogs

class ScreenFactory(
    private val modulesToSpawn: PushFeatureModule,
    private val moduleType: Int,
) : Function2<r42.a_2, o42.a_2, Any?> {
    override fun invoke(self: r42.a_2, toSpawn: o42.a_2): Any? {
        return when (moduleType) {
            0 -> {
                modulesToSpawn.informationPushesHiddenExperiment.get()
            }
            1 -> {
                modulesToSpawn.keyStore.get()
            }
            2 -> {
                // Built anew on every invoke, so each type-2 call through this factory gets its
                // own instance.
                InformationDialogs(0)
            }
            3 -> {
                modulesToSpawn.pushKeysRepository.get()
            }
            4 -> {
                modulesToSpawn.pushSettingsRepository.get()
            }
            5 -> {
                modulesToSpawn.pushTaskRepository.get()
            }
            6 -> {
                modulesToSpawn.areOsPushesEnabledUseCase.get()
            }
            7 -> {
                modulesToSpawn.asyncSyncDeviceUseCase.get()
            }
            8 -> {
                modulesToSpawn.getDeviceModelNameUseCase.get()
            }
            else -> {
                // Any type from 9 upward, or any negative one, returns setPushTokenUseCase.
                modulesToSpawn.setPushTokenUseCase.get()
            }
        }
    }
}
