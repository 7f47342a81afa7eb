/*
 * Captures the generic Set of CompletedVerification type for Gson lookups.
 */
package app.storage

import com.google.gson.reflect.TypeToken
import app.verification2.CompletedVerification

class SetTypeToken : TypeToken<Set<CompletedVerification>>()
