package app.alnotro.model

data class DisabledState(val remainedTime: String) : FlowEmitter {
    /**
     * Prints as Disabled(...) rather than the data-class default DisabledState(...).
     */
    override fun toString(): String = "Disabled(remainedTime=$remainedTime)"
}
