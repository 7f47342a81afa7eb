package app.ui.chip;

/**
 * IconSpacing.LEAD and IconSpacing.TAIL implement this. The text styles take them as their
 * SizeProvider.
 */
public interface SizeProvider {
  int getTierCount();

  int selectNextTier(ChipIcon item);

  int selectTier(ChipIcon item);
}
