package fragment.args

import android.os.Build
import com.miralio.terminal.connection.model.Order
import casemanagement.CaseManagementPage
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.features.terminal.impl.presentation.order.closed.details.views.ClosedOrderDialog
import transactions.ClosedOrderDetailsType

object FragmentArguments {

  @JvmStatic
  fun getClosedOrderArgument(dialog: ClosedOrderDialog): Order {
    val bundle = dialog.requireArguments()
    // The typed getSerializable overload exists from API 33; older releases need the untyped call
    // plus a cast.
    val order = if (Build.VERSION.SDK_INT >= 33) {
      bundle.getSerializable("order", Order::class.java)
    } else {
      // as? turns a value of the wrong type into null, so the !! below reports it like a missing
      // one.
      bundle.getSerializable("order") as? Order
    }
    // A missing or mistyped argument throws here; requireArguments already throws when no bundle
    // was set.
    return order!!
  }

  @JvmStatic
  fun getCaseManagementPageArgument(fragment: CaseManagementFlowFragment): CaseManagementPage {
    val bundle = fragment.requireArguments()
    val page = if (Build.VERSION.SDK_INT >= 33) {
      bundle.getSerializable("page", CaseManagementPage::class.java)
    } else {
      bundle.getSerializable("page") as? CaseManagementPage
    }
    return page!!
  }

  @JvmStatic
  fun getExdTransactionTypeArgument(dialog: ExdTransactionsFragment): ClosedOrderDetailsType {
    val bundle = dialog.requireArguments()
    val type = if (Build.VERSION.SDK_INT >= 33) {
      bundle.getSerializable("type", ClosedOrderDetailsType::class.java)
    } else {
      bundle.getSerializable("type") as? ClosedOrderDetailsType
    }
    return type!!
  }
}
