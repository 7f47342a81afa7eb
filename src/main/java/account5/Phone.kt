/*
 * Serializable phone number paired with a status from the imported profile status type.
 */
package account5

import com.miralio.android.pa.domain.model.Profile.Status as PhoneStatus
import java.io.Serializable

data class Phone(
    val value: String,
    val status: PhoneStatus
) : Serializable {
    companion object {
        /**
         * Default phone: an empty value with REJECTED status.
         */
        val EMPTY = Phone("", PhoneStatus.REJECTED)
    }
}
