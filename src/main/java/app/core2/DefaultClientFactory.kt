/*
 * Creates a ClientHolder that receives one InformationDialogs instance in both of its first two
 * arguments.
 */
package app.core2

import app.crypto.InformationDialogs

object DefaultClientFactory : () -> Any {
    override fun invoke(): Any {
        val dialogs = InformationDialogs(18)
        return ClientHolder(dialogs,dialogs,false)
    }
}
