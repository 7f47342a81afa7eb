package callbacks;

import androidx.lifecycle.LifecycleOwner;

/**
 * Combines lifecycle ownership with access to the object returned by getOnBackPressedDispatcher.
 */
public interface OnBackPressedOwner extends LifecycleOwner
{
    PortfolioRepository getOnBackPressedDispatcher();
}
