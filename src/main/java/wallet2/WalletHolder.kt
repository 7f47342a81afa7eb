/*
 * Holds the crypto wallet repository holder on a LifecycleDisposables base.
 */
package wallet2

import app.base3.LifecycleDisposables
import app.repository.holder.RepositoryHolder

class WalletHolder(
    val getCachedCryptoWallet: RepositoryHolder
) : LifecycleDisposables()
