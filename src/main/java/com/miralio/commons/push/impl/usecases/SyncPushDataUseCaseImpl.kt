/*
 * Sends this device's push registration to PushDeviceRepository and mirrors the outcome in
 * PushSettingsRepository. A sync needs a profile, a token and a provider; if any is missing it
 * logs and stops. With no saved device id it registers a full device and saves the returned id.
 * With diffOnly set it sends only the OS notification flag, and only when that flag differs from
 * the saved one; otherwise it resends the full device. The model name and public key are built
 * once and then reused from settings.
 */
package com.miralio.commons.push.impl.usecases

import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.language.api.repositories.LanguageRepository
import com.miralio.commons.logger.Logger
import com.miralio.commons.push.api.repositories.PushKeysRepository
import com.miralio.commons.push.api.repositories.PushSettingsRepository
import com.miralio.commons.push.api.usecases.AreOsPushesEnabledUseCase
import com.miralio.commons.push.api.usecases.GetDeviceModelNameUseCase
import com.miralio.commons.push.api.usecases.SyncPushDataUseCase
import com.miralio.commons.push.impl.coders.PublicKeyCoder
import com.miralio.commons.push.impl.models.PushDevice
import com.miralio.commons.push.impl.repositories.PushDeviceRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class SyncPushDataUseCaseImpl @Inject constructor(
    private val pushSettingsRepository: PushSettingsRepository,
    private val pushDeviceRepository: PushDeviceRepository,
    private val pushKeysRepository: PushKeysRepository,
    private val languageRepository: LanguageRepository,
    private val getDeviceModelNameUseCase: GetDeviceModelNameUseCase,
    private val areOsPushesEnabledUseCase: AreOsPushesEnabledUseCase,
    private val profileManager: ProfileManager,
    private val publicKeyCoder: PublicKeyCoder,
) : SyncPushDataUseCase {

    private val logger = Logger.get(this)

    override suspend fun execute(diffOnly: Boolean) {
        if (!profileManager.hasProfile()) {
            logger.warn("Skip syncing because profile is absent")
            return
        }
        val token = pushSettingsRepository.getToken()
        val provider = pushSettingsRepository.getProvider()
        // When both are missing, the log names only the token.
        if (token == null || provider == null) {
            val reason = when {
                token == null -> "token"
                else -> "provider"
            }
            logger.warn("Skip syncing because: $reason is not set")
            return
        }
        val deviceId = pushSettingsRepository.getDeviceId()
        // Exceptions other than cancellation are caught and logged, so the steps after a failing call, such as saving the
        // id or flag, do not run.
        runCatching {
            when {
                // Registration happens whatever diffOnly is, and the returned id's value is saved
                // so that later runs take the update branches.
                deviceId == null -> createPushDevice(token, provider).let { device ->
                    val id = pushDeviceRepository.registerDevice(device)
                    pushSettingsRepository.setDeviceId(id.value)
                }
                diffOnly -> when (isOsPushesStateChanged) {
                    false -> Unit
                    // The OS flag is read again here, and this fresh value is both sent and saved.
                    true -> areOsPushesEnabledUseCase.execute().also { enabled ->
                        pushDeviceRepository.updateDevice(PushDevice.Id(deviceId), enabled)
                        pushSettingsRepository.setAreOsPushesEnabled(enabled)
                    }
                }
                else -> {
                    val device = createPushDevice(token, provider)
                    pushDeviceRepository.updateDevice(PushDevice.Id(deviceId), createPushDevice(token, provider))
                    // Saving the sent flag stops the next diffOnly run from resending an unchanged
                    // state.
                    pushSettingsRepository.setAreOsPushesEnabled(device.areOsPushesEnabled)
                }
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            logger.warn("Push data sync failed: ${error.message}")
        }
    }

    /**
     * The language and the OS flag are read live on each call, while the model name and public key
     * come from settings once they have been saved.
     */
    private fun createPushDevice(token: String, provider: String) = PushDevice(
        token = token,
        provider = provider,
        language = languageRepository.language,
        modelName = deviceModelName,
        publicKey = publicKey,
        areOsPushesEnabled = areOsPushesEnabledUseCase.execute()
    )

    private val deviceModelName: String
        get() = pushSettingsRepository.getModelName().orCreate {
            getDeviceModelNameUseCase.execute().also(pushSettingsRepository::setModelName)
        }

    /**
     * On first use a key pair is created, the encoded bytes of its second element go through
     * PublicKeyCoder, and the result is saved, so the same key is sent on each later sync until it
     * is cleared.
     */
    private val publicKey: String
        get() = pushSettingsRepository.getPublicKey().orCreate {
            pushKeysRepository.createKeys().second
                .encoded
                .let(publicKeyCoder::encode)
                .also(pushSettingsRepository::setPublicKey)
        }

    private val isOsPushesStateChanged: Boolean
        get() = when {
            // Compares the saved flag with the OS's current answer; for example, a saved true
            // while notifications are now off gives true and triggers an update.
            pushSettingsRepository.areOsPushesEnabled() != areOsPushesEnabledUseCase.execute() -> true
            else -> false
        }

    /**
     * The block runs only when the receiver is null, so values are generated and saved only when
     * they are missing.
     */
    private inline fun <T> T?.orCreate(block: () -> T): T = this ?: block()

}
