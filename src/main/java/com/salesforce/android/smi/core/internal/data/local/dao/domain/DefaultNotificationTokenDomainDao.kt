/*
 * Keeps this device's push notification token in the local database, holds an in-memory copy of it
 * and turns it into device registration requests. Reads go through getTokenForStatus, which uses
 * the cached copy first and reads the database only when nothing is cached. Saves skip the write
 * when the stored row already has the same device token and device id. Status updates write to the
 * database first, then reload the row, which also refreshes the cache.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.install.Device
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToNetworkDevice
import com.salesforce.android.smi.network.internal.api.rest.NotificationTokenDomainDao
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

internal class DefaultNotificationTokenDomainDao private constructor(
    context: Context,
    private val database: CoreDatabase,
    private val device: Device
) : NotificationTokenDomainDao {
    /**
     * The getter asks the database for the DAO again on every access.
     */
    private val dao: NotificationTokenDao
        get() = database.notificationTokenDao()

    /**
     * Only ever set to non-null tokens, by loadStoredToken or after a successful save. Nothing
     * here clears it.
     */
    private var cachedToken: DatabaseNotificationToken? = null

    companion object : SingletonHolder<DefaultNotificationTokenDomainDao, Context>(
        {
            DefaultNotificationTokenDomainDao(
                it,
                CoreDatabase.getInstance(it.applicationContext),
                Device.getInstance(it)
            )
        })

    private suspend fun loadStoredToken(): DatabaseNotificationToken? {
        val storedToken = dao.read()
        if (storedToken != null) {
            cachedToken = storedToken
        }
        return storedToken
    }

    private suspend fun getTokenForStatus(status: DeviceRegistrationStatus? = null): DatabaseNotificationToken? {
        // Once a token is cached, the database is not read again here. Status changes become
        // visible only because the updateStatus methods reload the row into the cache.
        val token = cachedToken ?: loadStoredToken()

        // For example, asking for Unregistered while the token is Registered, or while no token
        // exists, gives null. With no status given, whatever token exists is returned.
        return if (status != null && (token == null || token.status != status)) {
            null
        } else {
            token
        }
    }

    /***
     * Save the token locally.  Tokens that match what is present in the database will be ignored.
     * Returns the saved notification token or throws an exception on error.
     */
    private suspend fun saveToken(databaseNotificationToken: DatabaseNotificationToken): String {
        // If the token we're trying to save already exists, don't bother attempting to save it again.
        val currentToken = loadStoredToken()
        if (currentToken?.deviceToken == databaseNotificationToken.deviceToken && currentToken?.deviceId == databaseNotificationToken.deviceId) {
            return databaseNotificationToken.deviceToken
        }

        val result = dao.save(databaseNotificationToken)
        // A save result of -1 is treated as a failure and thrown. The cache is updated only after
        // the save succeeds.
        if (result == -1L) {
            throw Exception("Unknown error occurred saving FCM token")
        } else {
            cachedToken = databaseNotificationToken
            return databaseNotificationToken.deviceToken
        }
    }

    override suspend fun readUnregistered(): RegisterDeviceRequest? {
        return getTokenForStatus(DeviceRegistrationStatus.Unregistered)
            ?.mapToNetworkDevice()
    }

    suspend fun saveUnregistered(token: String): String? = saveToken(
        DatabaseNotificationToken(
            device.deviceId,
            token
        )
    )

    override suspend fun updateStatusRegistered(): RegisterDeviceRequest? {
        dao.updateStatus(DeviceRegistrationStatus.Registered)
        return loadStoredToken()?.mapToNetworkDevice()
    }

    override suspend fun updateStatusUnregistered(): RegisterDeviceRequest? {
        dao.updateStatus(DeviceRegistrationStatus.Unregistered)
        return loadStoredToken()?.mapToNetworkDevice()
    }

    /**
     * Returns the current token whatever its status, without filtering on the given value.
     */
    override suspend fun read(id: String): RegisterDeviceRequest? {
        return getTokenForStatus()?.mapToNetworkDevice()
    }

    override suspend fun save(result: RegisterDeviceRequest): String {
        // Any exception from saveToken propagates. When the save is skipped as a duplicate, the
        // request's own device token is still returned.
        result.mapToDatabaseNotificationToken().also { saveToken(it) }
        return result.deviceToken
    }
}
