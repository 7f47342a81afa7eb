/*
 * Holds a balance repository reference and has no behavior of its own.
 */
package app.repository.holder

import balanceapi.BalanceRepositoryApi

class RepositoryHolder(val repository: BalanceRepositoryApi)
