/*
 * Groups a NowDateFactory and a LoginRepository as one pair of constructor values.
 */
package app.session5

import app.callbacks.LoginRepository
import com.miralio.commons.date.api.NowDateFactory

class SessionExpiryParams(
  val nowDateFactory: NowDateFactory,
  val loginRepository: LoginRepository
)
