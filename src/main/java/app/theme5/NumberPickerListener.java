/*
 * Adapts a Kotlin Function1 to the platform NumberPicker value-change listener.
 */
package app.theme5;

import android.widget.NumberPicker;

import kotlin.jvm.functions.Function1;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final Function1 callback;

    public NumberPickerListener(Function1 function1) {
        super();
        this.callback = function1;
    }

    /**
     * Passes only newVal, boxed as an Integer, and drops the picker and old value; for example,
     * scrolling from 3 to 4 invokes callback with 4.
     */
    @Override // android.widget.NumberPicker$OnValueChangeListener
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        this.callback.invoke(Integer.valueOf(newVal));
    }
}
