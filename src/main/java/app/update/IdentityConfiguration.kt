/*
 * Holds the settings for one identity instance: name, storage provider, directory, file name and
 * optional logger, plus two computed keys. Equality, hashCode and toString cover all seven
 * properties, including the computed ones.
 */
package app.update

import app.details.DetailsHelpers
import app.logging.Logger2
import java.io.File

class IdentityConfiguration(
    val instanceName: String,
    val identityStorageProvider: DetailsHelpers,
    val storageDirectory: File,
    val fileName: String,
    val logger: Logger2?
) {
    /**
     * A getter returning the same constant for every instance, so it never makes two
     * configurations unequal.
     */
    val apiKey: String
        get() = "YOUR_API_KEY"

    /**
     * Always null here, so the experiment key adds 0 to every hash.
     */
    val experimentApiKey: String?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityConfiguration) return false

        if (instanceName != other.instanceName) return false
        if (apiKey != other.apiKey) return false
        if (experimentApiKey != other.experimentApiKey) return false
        if (identityStorageProvider != other.identityStorageProvider) return false
        if (storageDirectory != other.storageDirectory) return false
        if (fileName != other.fileName) return false
        if (logger != other.logger) return false

        return true
    }

    /**
     * A 31-multiplier hash over the same properties as equals. The nullable logger contributes 0
     * when absent, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = instanceName.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + (experimentApiKey?.hashCode() ?: 0)
        result = 31 * result + identityStorageProvider.hashCode()
        result = 31 * result + storageDirectory.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + (logger?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "IdentityConfiguration(instanceName=$instanceName, apiKey=$apiKey, " +
            "experimentApiKey=$experimentApiKey, identityStorageProvider=$identityStorageProvider, " +
            "storageDirectory=$storageDirectory, fileName=$fileName, logger=$logger)"
}
