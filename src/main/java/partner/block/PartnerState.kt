package partner.block

sealed interface PartnerState {
    val data: PartnerDataModel
}
