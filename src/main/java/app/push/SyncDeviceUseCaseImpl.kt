/*
 * Keeps the backend's push registration for the signed-in user in step with local state. invoke
 * runs performSync, which needs a user id, a stored push token and a provider. With no user it
 * wipes the push keys and the stored sync values. Otherwise syncDeviceKeys, under a mutex, does
 * one of three things: registers the device, sends only the token, language or notification state
 * that changed, or logs out when the keystore public key no longer matches the one saved at
 * registration. The values stored under the companion keys record what the backend last accepted,
 * so each run sends only the differences.
 */
package app.push

import androidx.core.app.NotificationManagerCompat
import app.logging.Logger2
import app.auth3.TaggedHolder
import app.bridge3.MultiRoleDelegate
import app.flow14.PushSignatureSigner
import app.device2.DeviceService
import app.flow13.RetryWithBackoff
import app.adapter3.ServiceAdapter
import app.observer.SettingsFetcher
import app.session4.SessionManager2
import app.support2.Wrapper
import analytics.AnalyticsHolder
import analytics4.Event
import analytics4.UserProperty
import device.Device
import device.DeviceResult
import device.DeviceSuccess
import device.Error
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.ixrino.NetworkProviderFactory
import security.keystore.AndroidKeyStoreKeyGenerator
import storage.settings.SettingsStorageWrapper
import app.device.util.WrappedDelegate
import app.lifecycle5.ProgramDelegate
import pushtoken.KeyValueStore
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Between calls it keeps no state besides the mutex and the settings storage. The mutex only
 * serialises syncs that go through the same instance.
 */
class SyncDeviceUseCaseImpl(
    private val keysRepository: TaggedHolder,
    private val settingsRepository: Wrapper,
    private val deviceRepository: DeviceService,
    private val getDeviceModelNameUseCase: WrappedDelegate,
    private val areOsPushesEnabledUseCase: NetworkProviderFactory,
    private val generateSignatureUseCase: ServiceAdapter<PushSignatureSigner>,
    private val getLanguageUseCase: MultiRoleDelegate,
    private val getUserIdUseCase: SettingsFetcher,
    private val getPushTokenUseCase: KeyValueStore,
    private val getProviderUseCase: SettingsStorageWrapper,
    private val logoutUseCase: ServiceAdapter<SessionManager2>,
    private val analytics: AnalyticsHolder,
    private val sentry: ProgramDelegate,
) {

    /**
     * Used only by registerDevice, which retries registration for any error except cancellation.
     */
    private val retryPolicy = RetryWithBackoff(100.milliseconds, 5.seconds)
    private val logger = Logger2("SyncDeviceUseCaseImpl")
    /**
     * Held for the whole of syncDeviceKeys, so two overlapping syncs cannot both register or both
     * compare keys at the same moment.
     */
    private val mutex = Mutex()

    suspend operator fun invoke() {
        // Failures other than cancellation are logged and not rethrown, so a caller never sees a sync error.
        runCatching { performSync() }
            .onSuccess { logger.logVerbose("Device synced") }
            .onFailure {
                // Cancellation is rethrown so the caller's scope is still cancelled instead of the
                // cancellation being logged as a failed sync.
                if (it is CancellationException) throw it
                logger.logError("Cannot sync device", it)
            }
    }

    /**
     * Synchronizes push keys with backend:
     * 1. Generate/Load keys.
     * 2. Load 'push_device_id' and 'commons.push.public_key' from storage.
     * 3. Register/Update backend
     */
    private suspend fun performSync() {
        // With no profile id, clearPushKeys drops both the keystore entries and the stored sync
        // values, so the next signed-in user starts with a fresh registration.
        val userId = getUserIdUseCase.getSync()?.id
        if (userId == null) {
            logger.logInfo("Skip syncing because profile is absent")
            clearPushKeys()
            return
        }

        val token = getPushTokenUseCase.preferences.getString("push_token", null)
        val provider = getProviderUseCase.preferences.getString("push_provider", null)

        // Either value missing stops the sync without clearing anything, so an existing
        // registration stays as it is until both are present. When both are null, the message
        // names only the token.
        if (token == null || provider == null) {
            logger.logInfo("Skip syncing because: ${if (token == null) "token" else "provider"} is not set")
            return
        }

        syncDeviceKeys(
            alias = userId,
            token = token,
            provider = provider
        )
    }

    /**
     * 2. Load data from storage
     * 3. Compare storage data and calculated data:
     *      If they are the same, check that the device token and os pushes state are the same
     *      and call `syncDeviceToken` as required (that is, synchronize the token if necessary).
     *      Else - we lost the keys and do not have a way to decrypt the OTP, because of this -
     *      we need to log out
     */
    private suspend fun syncDeviceKeys(alias: String, token: String, provider: String) =
        this.mutex.withLock {
            sentry.recordSyncBreadcrumb("Start syncing device")
            val deviceId = settingsRepository.storage.getString(DEVICE_ID, null)
            val publicKey = settingsRepository.storage.getString(PUBLIC_KEY, null)

            // No stored device id or public key means the device was never registered or was
            // cleared by clearPushKeys, so a full registration follows.
            if (deviceId == null || publicKey == null) {
                registerDevice(alias, token, provider)
            } else {
                // getOrCreateKeyPair creates a new pair if the alias has none. A lost keystore
                // entry therefore yields a key that differs from the stored one and leads to
                // onOtpKeysChanged.
                val currentPublicKey = computePublicKey(alias)
                if (currentPublicKey == publicKey) {
                    syncDeviceToken(alias, deviceId, token, provider)
                } else {
                    onOtpKeysChanged(publicKey, currentPublicKey)
                }
            }
        }

    private suspend fun registerDevice(alias: String, token: String, provider: String) {
        sentry.recordSyncBreadcrumb("Register device")
        val device = buildDeviceInfo(alias, token, provider)
        // This suspends until a registration succeeds or is cancelled. Nothing is written to
        // storage before success, so after a failure the next run takes the registration path
        // again.
        val deviceId = retryPolicy.retryWithBackoff(
            { deviceRepository.registerDevice(device) },
            { error -> error !is CancellationException }
        )

        with(settingsRepository) {
            // Every value that was sent is stored as the baseline that syncPushToken and
            // syncOsPushesEnabled later compare against.
            storage.putString(PUSH_TOKEN_SYNCHRONIZED, device.token)
            storage.putString(DEVICE_ID, deviceId)
            storage.putBoolean(PUSHES_ENABLED, device.areOsPushesEnabled)
            storage.putString(LANG, device.language)
            storage.putString(PUBLIC_KEY, device.publicKey)

            analyticsStorage.onEvent(
                UserProperty(
                    key = "push_public_key",
                    value = device.publicKey.toString()
                )
            )
        }

        with(analytics.analytics) {
            onEvent(UserProperty(key = "push_provider", value = device.provider))
            onEvent(UserProperty(key = "push_device_id", value = deviceId))
        }
    }

    private suspend fun syncDeviceToken(
        alias: String,
        deviceId: String,
        token: String,
        provider: String
    ) {
        coroutineScope {
            // Both updates run concurrently. coroutineScope does not return until both finish,
            // even when the first result already triggers registration.
            val tokenDeviceMissing = async { syncPushToken(deviceId, token) }
            val osPushesDeviceMissing = async { syncOsPushesEnabled(deviceId) }
            // A 404 answer on either update means the device has to be registered again
            if (tokenDeviceMissing.await() || osPushesDeviceMissing.await()) {
                registerDevice(alias, token, provider)
            }
        }
    }

    /**
     * Returns true only when the backend answers 404. Other errors return false and leave the
     * stored values unchanged, so the next run tries again.
     */
    private suspend fun syncOsPushesEnabled(deviceId: String): Boolean {
        val areOsPushesEnabledPreviously = if (settingsRepository.storage.contains(PUSHES_ENABLED)) {
            settingsRepository.storage.getBoolean(PUSHES_ENABLED, false)
        } else null

        val areOsPushEnabledNow =
            NotificationManagerCompat.from(areOsPushesEnabledUseCase.context).areNotificationsEnabled()

        // If no value is stored, the previous state is null and null != true gives true. If true
        // is stored and notifications are still enabled, equals gives true, so no sync is needed.
        val needToSync = areOsPushesEnabledPreviously?.equals(areOsPushEnabledNow) != true

        val languagePreviously = settingsRepository.storage.getString(LANG, null)
        val languageNow = getLanguageUseCase.languageRepository.resolveLanguage()

        // A change in either the language or the notification state triggers a single update that
        // carries both current values.
        val doSync = languagePreviously != languageNow || needToSync

        if (!doSync) return false

        sentry.recordSyncBreadcrumb("Update device")
        return when (val result = deviceRepository.updateDevice(
            deviceId,
            languageNow,
            areOsPushEnabledNow
        )) {
            is DeviceSuccess -> {
                // Both values are saved only after success, which keeps the stored baseline equal
                // to what the backend holds.
                settingsRepository.storage.putString(LANG, languageNow)
                settingsRepository.storage.putBoolean(PUSHES_ENABLED, areOsPushEnabledNow)
                false
            }
            is Error -> result.code == 404
        }
    }

    private suspend fun syncPushToken(deviceId: String, token: String): Boolean {
        val tokenPreviously =
            settingsRepository.storage.getString(PUSH_TOKEN_SYNCHRONIZED, null)

        // The token is compared with the last one the backend accepted. If they are equal, no call
        // is made and false is returned.
        return if (token != tokenPreviously) {
            when (val result = updateDeviceToken(deviceId, token)) {
                is DeviceSuccess -> {
                    settingsRepository.storage.putString(PUSH_TOKEN_SYNCHRONIZED, token)
                    false
                }
                is Error -> result.code == 404
            }
        } else false
    }

    /**
     * The same alias yields the same string for as long as its key pair exists in the keystore.
     * The result is compared with the value stored under PUBLIC_KEY.
     */
    private fun computePublicKey(alias: String): String {
        val keyPair = keysRepository.key.getOrCreateKeyPair(alias)
        val publicKeyBytes = keyPair.public.encoded
        return keysRepository.encoder.encodePublicKey(publicKeyBytes)
    }

    private suspend fun buildDeviceInfo(
        alias: String,
        token: String,
        provider: String
    ): Device {
        val publicKey = computePublicKey(alias)
        val languageName = getLanguageUseCase.languageRepository.resolveLanguage()
        val areOsPushesEnabled =
            NotificationManagerCompat.from(areOsPushesEnabledUseCase.context).areNotificationsEnabled()
        // The model name is computed once and then cached in storage
        val deviceModel = with(getDeviceModelNameUseCase) {
            // The first read takes no lock. The second read, inside synchronized on
            // getDeviceModelNameUseCase, stops two threads from both reading the model and writing
            // it.
            storage.getString(MODEL_NAME, null) ?: synchronized(this) {
                storage.getString(MODEL_NAME, null)
                    ?: WrappedDelegate.readModelName().also { storage.putString(MODEL_NAME, it) }
            }
        }

        return Device(token, provider, languageName, deviceModel, publicKey, areOsPushesEnabled)
    }

    private suspend fun updateDeviceToken(deviceId: String, token: String): DeviceResult {
        sentry.recordSyncBreadcrumb("Update device token")
        // The token is signed and the signature is sent together with it in the update.
        val signature = generateSignatureUseCase.delegate.signData(token)
        return deviceRepository.updateToken(deviceId, token, signature)
    }

    private suspend fun clearPushKeys() {
        // Every keystore alias starting with the prefix is deleted, and the keystore is loaded
        // again for each deletion.
        AndroidKeyStoreKeyGenerator.loadKeyStore().aliases().toList()
            .filter { it.startsWith(PUSH_KEYS_ALIAS_PREFIX) }
            .forEach { AndroidKeyStoreKeyGenerator.loadKeyStore().deleteEntry(it) }

        // Removing DEVICE_ID and PUBLIC_KEY sends the next signed-in sync down the registration
        // path in syncDeviceKeys.
        with(settingsRepository.storage) {
            remove(DEVICE_ID)
            remove(PUSH_TOKEN_SYNCHRONIZED)
            remove(PUBLIC_KEY)
            remove(PUSHES_ENABLED)
            remove(LANG)
        }
    }

    private suspend fun onOtpKeysChanged(oldPublicKey: String?, newPublicKey: String?) {
        // Logout happens before reporting. The stored device id and public key are not cleared
        // here.
        logoutUseCase.delegate.logout()

        analytics.analytics.onParams(Event("push_otp_key_pair_changed"))
        sentry.delegate.newEvent().apply {
            transaction("SyncPushData")
            message("WelneLiaKeysLost")
            // Only hash codes of the public keys are reported, with 0 when a key is null.
            tags(
                mapOf(
                    "old_public_key_hash" to (oldPublicKey?.hashCode() ?: 0).toString(),
                    "new_public_key_hash" to (newPublicKey?.hashCode() ?: 0).toString()
                )
            )
            send()
        }
    }

    private companion object {
        /**
         * Together with PUBLIC_KEY, this value decides in syncDeviceKeys whether to register the
         * device or only update it.
         */
        const val DEVICE_ID = "push_device_id"
        const val PUSH_TOKEN_SYNCHRONIZED = "push_token_synchronized"
        const val PUBLIC_KEY = "commons.push.public_key"
        const val PUSHES_ENABLED = "commons.push.are_os_pushes_enabled"
        const val LANG = "push_language"
        const val MODEL_NAME = "commons.push.model_name"
        const val PUSH_KEYS_ALIAS_PREFIX = "commons.push.keys"
    }
}
