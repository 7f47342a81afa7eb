/*
 * Request data for account creation; name, balance, note and settings have defaults, while the
 * remaining fields must be supplied.
 */
package analytics2

import account4.AccountTypeDetails
import com.miralio.android.pa.api.model.AccountExecutionMode

/**
 * Plain holder with no checks, so an empty name passes through unchanged.
 */
class AccountCreationRequest(
    val name: String = "",
    val slug: String,
    val password: String,
    val invPassword: String,
    val leverage: Long,
    val currency: String,
    val balance: Double = 0.0,
    val note: String? = null,
    val settings: AccountExecutionMode? = null,
    val accountType: AccountTypeDetails
)
