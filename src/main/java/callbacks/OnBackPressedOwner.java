/*
 * Lifecycle owner that also exposes the dispatcher through which back presses are routed.
 */
package callbacks;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner
{
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
