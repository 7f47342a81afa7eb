/*
 * Suspend callback for the account-name field, used as two collectors chosen by index: 0 turns a
 * Labeled value into the field's hint, and any other index writes a String into the field as text.
 */
package accountname

import app.theme5.Labeled
import com.miralio.account.changename.impl.presetation.change.view.ChangeAccountNameFragment

class ChangeAccountNameSuspendLambda(
    val fragment: ChangeAccountNameFragment,
    val index: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Index 0 needs a Labeled value; any other type fails the cast.
                val label = value as Labeled
                val viewBinding = fragment.requireBinding()
                viewBinding.changeAccountName.hint = label.getLabel(fragment.requireContext())
            }
            else -> {
                val accountName = value as String
                val viewBinding = fragment.requireBinding()
                viewBinding.changeAccountName.setText(accountName)
            }
        }
    }
}
