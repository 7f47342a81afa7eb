/*
 * Holds a StartupInitializer, exposed as the read-only profileComponentHolder.
 */
package app.module.config

import app.startup3.StartupInitializer

class ProfileComponentWrapper(val profileComponentHolder: StartupInitializer)
