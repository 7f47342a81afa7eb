/*
 * Serializable email value with a review status and a hash; the shared NONE instance has REJECTED
 * status.
 */
package account5

import com.miralio.android.pa.domain.model.Profile.Status as PhoneStatus
import java.io.Serializable

data class Email(val value: String, val status: PhoneStatus, val hash: String) : Serializable {
    companion object {
        val NONE = Email("", PhoneStatus.REJECTED, "")
    }
}
