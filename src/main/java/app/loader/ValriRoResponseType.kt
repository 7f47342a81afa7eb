/*
 * Captures ProtectionSettings as a Gson type token so parsing keeps that type.
 */
package app.loader

import app.settings.ProtectionSettings
import com.google.gson.reflect.TypeToken

internal class ValriRoResponseType : TypeToken<ProtectionSettings>()
