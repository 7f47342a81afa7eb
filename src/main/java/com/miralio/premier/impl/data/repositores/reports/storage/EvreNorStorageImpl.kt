/*
 * Stores report links in per-user key-value storage, one entry for each report type.
 */
package com.miralio.premier.impl.data.repositores.reports.storage

import com.miralio.persistance.keyvalue.KeyValueStorage
import com.miralio.persistance.keyvalue.qualifiers.PerUserStorage
import javax.inject.Inject

class EvreNorStorageImpl @Inject constructor(
    @PerUserStorage private val keyValueStorage: KeyValueStorage
) : EvreNorStorage {

    companion object {
        private const val KEY_PREFIX = "PREMIER_REPORT_"
    }

    /**
     * The prefix sets these entries apart from other keys in the same storage: type "x" is stored
     * under "PREMIER_REPORT_x".
     */
    private fun reportKey(reportType: String) = KEY_PREFIX + reportType

    override suspend fun getReportLink(reportType: String): String? {
        // Both a missing entry and a null from storage come back as "", so this method does not
        // return null.
        return keyValueStorage.getString(reportKey(reportType), "") ?: ""
    }

    override suspend fun saveReportLink(reportType: String, link: String) {
        keyValueStorage.putString(reportKey(reportType), link)
    }
}
