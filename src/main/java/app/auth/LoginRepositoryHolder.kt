/*
 * Holds a LoginRepository as loginRepository and declares nothing else.
 */
package app.auth

import app.callbacks.LoginRepository

internal class LoginRepositoryHolder(val loginRepository: LoginRepository)
