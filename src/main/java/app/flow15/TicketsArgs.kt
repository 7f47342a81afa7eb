/*
 * Wraps a ticket list as an argument holder whose equality, hash and text all come from that list
 * alone.
 */
package app.flow15

class TicketsArgs(
    val tickets: List<Any>
) {
    
    override fun equals(other: Any?): Boolean {
        
        if (this === other) {
            return true
        }
        
        if (other !is TicketsArgs) {
            return false
        }
        
        // List equality compares elements in order, so two holders with equal tickets match even
        // as different instances.
        if (this.tickets != other.tickets) return false
        
        return true
    }

    
    override fun hashCode(): Int {
        return tickets.hashCode()
    }

    
    override fun toString(): String {
        return "Args(tickets=" + this.tickets + ")"
    }
}
