package app.account.data

import app.json.JsonField

/**
 * Wraps the settings object found under the "settings" key.
 */
class SettingsResponse(

    @JsonField("settings")
    val settings: AccountSettings

)
