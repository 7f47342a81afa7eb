/*
 * Serializable pair of nullable trader and partner identifiers.
 */
package account5

import java.io.Serializable

data class LegalEntity(
    val trader: String?,
    val partner: String?
) : Serializable {
    /**
     * True only when trader equals this exact UUID string; a null trader gives false.
     */
    val isPlaceholderUid: Boolean
        get() = trader == "c00f0f2d-485f-4c75-9169-c7737ddcd120"
}
