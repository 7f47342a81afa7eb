package exd.status

import app.model.value.QualifiedType
import app.model.value.Status2

/**
 * As a data class, equality and hashing use both fields, so it works as a map key.
 */
data class Key(val status: Status2, val qualifiedType: QualifiedType)
