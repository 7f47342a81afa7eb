package app.model2

data class TransferData(
    val limits: LimitRange,
    val isKYCPassed: Boolean
) {

    /**
     * Log label reads ExdDetailsTransferData, not the class name.
     */
    override fun toString(): String = "ExdDetailsTransferData(limits=$limits, isKYCPassed=$isKYCPassed)"

}
