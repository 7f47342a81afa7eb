/*
 * Pairs a premier status with a qualified type, and equality and hashing use both.
 */
package exd.status

import com.miralio.android.pa.api.model.PremierStatus
import com.miralio.premier.api.domain.models.QualifiedType

data class Key(val status: PremierStatus, val qualifiedType: QualifiedType)
