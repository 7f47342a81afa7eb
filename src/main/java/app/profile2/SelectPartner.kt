/*
 * UI action carrying the PartnerOption the user selected.
 */
package app.profile2

import app.action.UiAction
import partner.block.PartnerOption

data class SelectPartner(val option: PartnerOption) : UiAction
