/*
 * Wraps an AccountInfoLoader, exposed as leverageRepository, and adds no behaviour.
 */
package leverage

import app.suspend2.AccountInfoLoader

class LeverageGateway(
  val leverageRepository: AccountInfoLoader
)
