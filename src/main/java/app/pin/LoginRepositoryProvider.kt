/*
 * Holds one LoginRepository through a read-only property.
 */
package app.pin

import app.callbacks.LoginRepository

class LoginRepositoryProvider(
    val loginRepository: LoginRepository,
)
