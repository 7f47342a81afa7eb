/*
 * Performs one account storage action on the component's stores, chosen by caseIndex, and casts
 * its single untyped argument to whatever that branch needs. The branches sync stored accounts
 * against a given list by deleting the missing ones, bulk insert, replace one account, or build a
 * mapped flow of one profile's accounts. Each database write opens a Sentry child span when a span
 * is active, and closes both the write and the span in finally blocks.
 */
package account.repository2

import account.query.AccountLoader
import account5.Profile
import app.di.screens.ValueMapper
import app.entity.AccountEntity
import app.util.ComposeHelpers
import io.sentry.Sentry
import io.sentry.SpanStatus

class AccountDaoAction(
    val component: Component,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                component.accountSettingsStorage.stateFlow.l(Unit)
                return Unit
            }
            1 -> {
                component.accountDao.replaceCandles(obj as AccountEntity)
                return Unit
            }
            2 -> {
                // The list is nullable here, but it is dereferenced with !! for each stored
                // account, so null input throws only when the table has rows.
                val accounts = obj as List<AccountEntity>?
                val accountDao = component.accountDao
                val query = p8.w_2.a(0, "SELECT * FROM accounts")
                val accountsFlowable = p8.w_2.c(accountDao.database, arrayOf("accounts"), AccountLoader(accountDao, query, 0))

                // Blocks until the query emits its first result
                val subscriber = my1.c_2(1)
                accountsFlowable.d(subscriber)
                // Waiting is skipped once the subscriber's count is already zero.
                if (subscriber.count != 0L) {
                    try {
                        subscriber.await()
                    } catch (interrupted: InterruptedException) {
                        // On interrupt, the subscriber is marked CANCELLED before the previous
                        // upstream is cancelled, and the interrupt is then rethrown wrapped.
                        val upstream = subscriber.f
                        subscriber.f = ny1.g_2.CANCELLED
                        upstream?.cancel()
                        throw oy1.c_2.c(interrupted)
                    }
                }
                val error = subscriber.e
                if (error != null) {
                    throw oy1.c_2.c(error)
                }
                // When no stored result arrives, the action ends with NoSuchElementException
                // before any delete.
                val storedAccounts = subscriber.d ?: throw NoSuchElementException()

                // Deletes stored accounts that are missing from the given list
                for (storedAccount in storedAccounts as Iterable<AccountEntity>) {
                    // Matching is by number only: if stored numbers are 101 and 102 and the given
                    // list holds 102, only 101 is deleted, and an empty list deletes every stored
                    // account.
                    val match = accounts!!.firstOrNull { it.number == storedAccount.number }
                    if (match == null) {
                        val number = storedAccount.number
                        val deleteStatement = accountDao.deleteAccountStatement
                        val database = accountDao.database
                        // This is null when Sentry has no active span, and every later span call
                        // is null-safe.
                        val span = Sentry.getSpan()?.startChild(
                            "db.sql.room",
                            "com.miralio.commons.persistence.database.dao.AccountDao"
                        )
                        database.b()
                        val statement = deleteStatement.a()
                        statement.i(1, number)
                        try {
                            database.c()
                            try {
                                statement.y()
                                // This is reached only if the delete statement ran without
                                // throwing, so the span gets OK status only on success.
                                database.n()
                                span?.setStatus(SpanStatus.OK)
                            } finally {
                                database.j()
                                span?.finish()
                            }
                        } finally {
                            // The statement is passed back to deleteStatement even when the delete
                            // throws.
                            deleteStatement.m(statement)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val accounts = obj as List<AccountEntity>
                val accountDao = component.accountDao
                val database = accountDao.database
                val span = Sentry.getSpan()?.startChild(
                    "db.sql.room",
                    "com.miralio.commons.persistence.database.dao.AccountDao"
                )
                database.b()
                database.c()
                try {
                    // The whole list goes through the insertion adapter in one call, so any throw
                    // skips both the n call and the OK status.
                    accountDao.accountInsertionAdapter.q(accounts)
                    database.n()
                    span?.setStatus(SpanStatus.OK)
                } finally {
                    database.j()
                    span?.finish()
                }
                return Unit
            }
            4 -> {
                val account = obj as AccountEntity
                component.accountDao.replaceCandles(account)
                // The account is written first, and its ComposeHelpers.toOrderModel form is what
                // gets returned.
                return ComposeHelpers.toOrderModel(account)
            }
            else -> {
                val profile = obj as Profile
                val accountDao = component.accountDao
                val profileId = profile.id
                val query = p8.w_2.a(1, "SELECT * FROM accounts where profileId = ?")
                // Binds profile.id to the single placeholder, so only that profile's accounts are
                // read.
                query.i(1, profileId)
                val accountsFlowable = p8.w_2.c(accountDao.database, arrayOf("accounts"), AccountLoader(accountDao, query, 3))
                val valueMapper = ValueMapper(component)
                val fragmentCallback = FragmentCallback(0, valueMapper)
                // Each emission of the query is mapped through a FragmentCallback that wraps a
                // ValueMapper built on the same component.
                val mapped = fy1.z_2(accountsFlowable, fragmentCallback, 1)
                return ey1.i_2(6, mapped)
            }
        }
    }
}
