/*
 * Contract giving an int count and two int selections for a ChipIcon.
 */
package app.ui.chip;

import com.miralio.android.uikit.widgets.chip.ChipIcon;

public interface SizeProvider {
  int getTierCount();

  int selectNextTier(ChipIcon item);

  int selectTier(ChipIcon item);
}
