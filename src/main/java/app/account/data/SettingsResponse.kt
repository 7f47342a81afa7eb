/*
 * Wraps the AccountSettings found under the JSON key settings.
 */
package app.account.data

import com.google.gson.annotations.SerializedName

class SettingsResponse(

    @SerializedName("settings")
    val settings: AccountSettings

)
