/*
 * Suspending contract the use case calls to rename an account by number.
 */
package com.miralio.account.changename.impl.domain.repository

internal interface ChangeAccountNameRepository {

    suspend fun editAccountName(accountNumber: String, newName: String)
}
