package app.experiment4

import app.json.TypeReference2

/**
 * The subclass records List<String> as its generic supertype, which erasure would otherwise lose.
 */
class StringListToken : TypeReference2<List<String>>()
