package app.signing

import reflection.TypeReference

/**
 * Type token for a set of strings.
 */
class StringSetToken : TypeReference<Set<String>>()
