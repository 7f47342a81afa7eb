package app.ui.actions2

import android.content.Context
import android.view.MenuItem
import android.view.textclassifier.TextClassification
import app.pricealert.model2.TypeModel
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import app.text.menu.d_2

/**
 * actionType decides the casts. 0 expects d_2 with MenuPopulator, 1 expects Context with
 * TextClassification, and others expect the dialog with TypeModel. A mismatch throws
 * ClassCastException.
 */
class MenuItemClick(
    val actionType:Int,
    val target: Any,
    val payload: Any?,
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (actionType) {
            0 -> clickTextContextMenuItem()
            1-> clickProcessTextMenuItem()
            else-> clickPricealertMenuItem()
        }
        // The click always counts as handled, whichever branch ran.
        return true
    }

    private fun clickTextContextMenuItem(){
        val menuItem = target as d_2
        val menuPopulator = payload as MenuPopulator
        menuItem.d.invoke(menuPopulator.stateHolder)
    }
    private fun clickProcessTextMenuItem(){
        val processTextItem = target as Context
        val textClassification = payload as TextClassification
        y5.c_2.g(processTextItem, textClassification)
    }
    private fun clickPricealertMenuItem(){
        val dialog = target as NewPriceAlertDialog
        val pricealertTypeModel= payload as TypeModel
        dialog.viewModel.alertType.m(null, pricealertTypeModel.type)
    }
}
