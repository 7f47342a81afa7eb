/*
 * Exposes the setting that controls hiding screen content, for reading and writing.
 */
package com.miralio.main.api.data.storage

public interface SettingsStorage {
    public var isHideScreenContentEnabled: Boolean
}
