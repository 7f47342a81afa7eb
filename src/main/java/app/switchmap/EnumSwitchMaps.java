package app.switchmap;

/**
 * Switch tables that map enum ordinals to the case labels used by switch statements.
 */
public abstract class EnumSwitchMaps {
  /**
   * Case labels for {@link com.miralio.terminal.connection.model.CloseReason}, indexed by ordinal.
   */
  public static final int[] instrumentCloseReasonOrdinals;

  /**
   * Case labels for {@link com.miralio.storage.entity.OrderEntity.CloseReason}, indexed by ordinal.
   */
  public static final int[] entityCloseReasonOrdinals;

  static {
    instrumentCloseReasonOrdinals = new int[com.miralio.terminal.connection.model.CloseReason.values().length];

    try {
      instrumentCloseReasonOrdinals[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      instrumentCloseReasonOrdinals[2] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      instrumentCloseReasonOrdinals[1] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      instrumentCloseReasonOrdinals[3] = 4;
    } catch (NoSuchFieldError ignored) {
    }

    entityCloseReasonOrdinals = new int[com.miralio.storage.entity.OrderEntity.CloseReason.values().length];

    try {
      entityCloseReasonOrdinals[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      entityCloseReasonOrdinals[2] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      entityCloseReasonOrdinals[1] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      entityCloseReasonOrdinals[3] = 4;
    } catch (NoSuchFieldError ignored) {
    }

  }
}
