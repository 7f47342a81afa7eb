/*
 * Holds one BridgeAdapter in a public property and adds no behaviour.
 */
package themesettings

import app.webmessage.BridgeAdapter

class ThemeRepositoryHolder(val repository: BridgeAdapter)
