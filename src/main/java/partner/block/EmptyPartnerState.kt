/*
 * Partner state that holds only the shared data, with a compact toString.
 */
package partner.block

data class EmptyPartnerState(
    override val data: PartnerDataModel,
) : PartnerState {

    override fun toString(): String = "Empty(data=$data)"
}
