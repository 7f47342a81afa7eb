/*
 * Reads a required `Serializable` argument from a fragment's arguments bundle under a fixed key:
 * "order", "page" or "type". On API 33 (TIRAMISU) and above it uses the typed `getSerializable`
 * overload; below that it uses the untyped overload with a safe cast. Each getter throws
 * `NullPointerException` through `!!` when the key is absent. Below API 33 it also throws when the
 * stored value has another type. `requireArguments()` throws `IllegalStateException` when the
 * fragment has no arguments bundle at all.
 */
package fragment.args

import android.os.Build
import com.miralio.terminal.connection.model.Order
import com.miralio.features.casemanagement.impl.presentation.model.StartPage
import com.miralio.features.casemanagement.impl.presentation.views.CaseManagementFlowFragment
import com.miralio.features.exd.impl.presentation.transactions.views.fragments.ExdTransactionsFragment
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType

object FragmentArguments {

  @JvmStatic
  fun getClosedOrderArgument(dialog: ClosedOrderDialog): Order {
    val bundle = dialog.requireArguments()
    // The overload that takes a `Class` exists only from API 33, so older devices must take the
    // untyped path.
    val order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      bundle.getSerializable("order", Order::class.java)
    } else {
      bundle.getSerializable("order") as? Order
    }
    return order!!
  }

  @JvmStatic
  fun getCaseManagementPageArgument(fragment: CaseManagementFlowFragment): StartPage {
    val bundle = fragment.requireArguments()
    val page = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      bundle.getSerializable("page", StartPage::class.java)
    } else {
      bundle.getSerializable("page") as? StartPage
    }
    return page!!
  }

  @JvmStatic
  fun getExdTransactionTypeArgument(dialog: ExdTransactionsFragment): TransactionType {
    val bundle = dialog.requireArguments()
    val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      bundle.getSerializable("type", TransactionType::class.java)
    } else {
      bundle.getSerializable("type") as? TransactionType
    }
    return type!!
  }
}
