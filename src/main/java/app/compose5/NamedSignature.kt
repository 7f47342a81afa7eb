/*
 * Wraps a metadata signature, reading its name once at construction.
 */
package app.compose5

import signatures.MetadataSignature

class NamedSignature(
    val signature: MetadataSignature,
) : SignatureBase() {
    override val name: String = signature.name()
}
