/*
 * Wraps one StartupInitializer; ComponentProviderFactory id 1 creates it from its source.
 */
package app.di.factories

import app.startup3.StartupInitializer

class ProfileComponentHolder(val profileComponentHolder: StartupInitializer) {
}
