/*
 * A report row holding title, description, checked state and payload, with no behaviour.
 */
package app.state.loading

import app.evrenor.EvreNor
import app.theme5.ResourceText
import app.theme5.TextConstant

class ReportItem(val title: TextConstant, val description: ResourceText, val checked: Boolean, val payload: EvreNor)
