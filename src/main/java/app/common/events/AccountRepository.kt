/*
 * Sends balance updates for an account to the backend and keeps the app's private files directory
 * available, as the payment repository needs. Each method works on its own, and no state is shared
 * between calls.
 */
package app.common.events

import android.content.Context
import api.DynamicUrlService
import app.equity.BackendApi
import io.reactivex.rxjava3.core.Completable
import payments.PaymentRepository
import java.io.File

internal class AccountRepository(
    private val context: Context,
    private val backendApi: BackendApi,
    private val otherApi: DynamicUrlService,
) : PaymentRepository {

    override fun updateBalance(accountNumber: String, amount: Double): Completable {
        return backendApi.updateAccountBalance(
            accountNumber = accountNumber,
            update = BackendApi.BalanceUpdate(amount = amount)
        )
            .ignoreElement()
    }

    override fun ensureFilesDir(): File {
        val filesDir = context.filesDir
        // A missing directory is created on demand, and the call fails with an exception if it
        // cannot be created.
        check(filesDir.exists() || filesDir.mkdirs()) { "Files' dir does not exist" }
        return filesDir
    }
}
