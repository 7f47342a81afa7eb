package accountui

import androidx.lifecycle.viewModelScope
import com.google.android.recaptcha.internal.i8_2
import account.create.CreateAccountViewModel
import createaccountflows.CreateAccountBlock
import java.util.Calendar
import java.util.Timer
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.dispatchers.ThreadPoolDispatchers
import app.time.UtcZone

/**
 * Callable reference whose behavior depends on mode. 0 starts account creation, and every other
 * value starts a repeating UTC timer.
 */
class AccountTabFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {

    private var timer: Timer? = null

    override fun invoke() {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless the receiver is a
                // CreateAccountViewModel.
                val viewModel = receiver as CreateAccountViewModel
                viewModel.viewModelScope.launch(
                    (viewModel.dispatchers as ThreadPoolDispatchers).io(),
                    block = CreateAccountBlock(viewModel, null, 7),
                )
            }
            else -> {
                receiver as UtcZone
                // The calendar is held in a Ref so the scheduled task reads and can replace the
                // same instance. Timer(true) runs it on a daemon thread and replaces any earlier timer.
                val calendar = Ref.ObjectRef<Calendar>()
                calendar.element = Calendar.getInstance(UtcZone.utc)
                // Runs the task every second, starting immediately
                timer?.cancel()
                timer = Timer(true).also { it.schedule(i8_2(3, calendar), 0L, 1000L) }
            }
        }
    }
}
