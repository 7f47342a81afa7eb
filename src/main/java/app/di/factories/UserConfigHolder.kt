package app.di.factories

import app.signup.UserSessionProvider

/**
 * Built by ComponentProviderFactory for provider id 2; only holds its dependency.
 */
class UserConfigHolder(val userConfigProvider: UserSessionProvider) {
}
