package app.storage

import app.reflect.TypeReference2
import app.verification2.CompletedVerification

/**
 * Its type is the Set<CompletedVerification> key that SetCache reads from storage.
 */
class SetTypeToken : TypeReference2<Set<CompletedVerification>>()
