/*
 * Wraps one LoginRepository so it can be handed around as a single object.
 */
package app.pin

import app.callbacks.LoginRepository

class LoginRepositoryHolder(
    val loginRepository: LoginRepository,
)
