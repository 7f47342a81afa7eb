package com.miralio.evririx.impl.presentation.custom.view.formater

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

public class CustomLeverageTextWatcher(
    private val editText: EditText,
    private val onTextChanged: (String) -> Unit,
    private val leverageInputFormatter: LeverageInputFormatter
) : TextWatcher {

    private var previousText = ""

    /**
     * Saved so onTextChanged can count the digits that sat right of the edit before formatting.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    // Counts digits
    private fun countDigits(text: String): Int {
        var count = 0
        for (ch in text) {
            if (ch.isDigit()) {
                count++
            }
        }
        return count
    }

    // Deletes a leading zero ("012" -> "12")
    override fun afterTextChanged(s: Editable) {
        removeLeadingZero(s)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val inputtedLeverage = s ?: return

        // Calculate right symbol count, because formatting will add/remove spaces and symbols
        val deletedText = previousText.substring(start + before, previousText.length)
        val numbersToTheRightOfCursor = countDigits(deletedText)

        // Format text
        val formatted = leverageInputFormatter.format(inputtedLeverage.toString())

        // Disable listener to stop recursive call
        editText.removeTextChangedListener(this)

        // Update the input
        editText.setText(formatted)

        // Calculate new cursor pos
        editText.setSelection(
            findCursorPosition(
                numbersToTheRightOfCursor,
                formatted
            )
        )

        // Enable listener for next input
        editText.addTextChangedListener(this)

        // Listeners get the formatted value with spaces removed.
        onTextChanged(formatted.replace(" ", ""))
    }

    /**
     * Puts the cursor where the same number of digits stays to its right. "12 000" with 3 digits
     * gives 6 - 3 = 3, just after "12". Zero digits gives the end.
     */
    private fun findCursorPosition(digitCountToRightOfCursor: Int, numberString: String): Int {
        var rightDigitsLeft = digitCountToRightOfCursor
        var newCursorPos = 0

        // Iterate over numberString from the end until we find the desired number of digits to the right of the cursor
        val reversedString = numberString.reversed()

        for (ch in reversedString) {
            // The check comes before counting, so the cursor lands right before the last counted
            // digit, not before a space.
            if (rightDigitsLeft == 0) break
            if (ch.isDigit()) {
                rightDigitsLeft--
            }
            newCursorPos++
        }

        // Calculate the final cursor position, which is the length of the numberString minus the current position
        val finalCursorPos = numberString.length - newCursorPos
        return finalCursorPos
    }


    /**
     * Only the first character is removed, so "007" becomes "07" in one call.
     */
    private fun removeLeadingZero(s: Editable) {
        val text = s.toString()
        if (text.isNotEmpty() && text[0] == '0') { // Check if the first character is '0'
            s.replace(0, 1, "") // Remove the first character
        }
    }
}
