/*
 * Holds one UserConfigProviderImpl as a read-only property, with no logic.
 */
package app.di.factories

import com.miralio.commons.config.user.impl.UserConfigProviderImpl

class UserConfigHolder(val userConfigProvider: UserConfigProviderImpl) {
}
