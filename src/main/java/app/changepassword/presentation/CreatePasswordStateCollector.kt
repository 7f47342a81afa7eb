/*
 * Applies values collected from the view model to the create-password screen, with the index fixed
 * at construction deciding what each value means. Indices 0 to 3 treat the value as a
 * ValidationIndicator and animate one requirement row, its icon and its text, through the
 * fragment's animateRequirement. Any other index treats the value as a ButtonState and updates the
 * continue button. frag.binding is cast to FragmentCreatePasswordBinding on every access, so a
 * value or binding of the wrong type fails with ClassCastException.
 */
package app.changepassword.presentation

import app.alnotro.model.ButtonLabel
import app.alnotro.model.ButtonState
import app.alnotro.model.DisabledState
import app.alnotro.model.LoadingState
import app.alnotro.model.ValidationIndicator
import app.ui.binding4.FragmentCreatePasswordBinding
import com.miralio.account.changetradingpassword.impl.presentation.create.view.CreateNewPasswordFragment
import com.miralio.android.pa.R

class CreatePasswordStateCollector(
    private val frag: CreateNewPasswordFragment,
    private val index: Int,
) {

    suspend fun animateRequirement(value: Any?) {
        when (index) {
            0 -> {
                // Row order by index: 0 is minimum characters, 1 is upper and lower case, 2 is
                // letters with numbers, and 3 is one special character.
                frag.animateRequirement(value as ValidationIndicator, (frag.binding as FragmentCreatePasswordBinding).charactersFieldIcon, (frag.binding as FragmentCreatePasswordBinding).charactersFieldText)
            }
            1 -> {
                frag.animateRequirement(
                    value as ValidationIndicator,
                    (frag.binding as FragmentCreatePasswordBinding).upperAndLowerCaseCharactersFieldIcon,
                    (frag.binding as FragmentCreatePasswordBinding).upperAndLowerCaseCharactersFieldText
                )
            }
            2 -> {
                frag.animateRequirement(
                    value as ValidationIndicator,
                    (frag.binding as FragmentCreatePasswordBinding).combinationLettersAndNumbersFieldIcon,
                    (frag.binding as FragmentCreatePasswordBinding).combinationLettersAndNumbersFieldText
                )
            }
            3 -> {
                frag.animateRequirement(
                    value as ValidationIndicator,
                    (frag.binding as FragmentCreatePasswordBinding).oneSpecialCharacterFieldIcon,
                    (frag.binding as FragmentCreatePasswordBinding).oneSpecialCharacterFieldText
                )
            }
            else -> {
                // LoadingState keeps the button enabled but not clickable, with its loader shown.
                // ButtonLabel makes it clickable, hides the loader and takes its text from
                // labelResId. DisabledState disables it and formats remainedTime into the
                // availability title. Any other subtype throws NoWhenBranchMatchedException.
                when (val state = value as ButtonState) {
                    is LoadingState -> {
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isEnabled = true
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isLoaderVisible = true
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isClickable = false
                    }
                    is ButtonLabel -> {
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isEnabled = true
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isLoaderVisible = false
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isClickable = true
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.text = frag.getString(state.labelResId)
                    }
                    is DisabledState -> {
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isEnabled = false
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isLoaderVisible = false
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.isClickable = false
                        (frag.binding as FragmentCreatePasswordBinding).continueButton.text = frag.getString(R.string.change_trading_password_available_in_title, state.remainedTime)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
