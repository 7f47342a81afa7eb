/*
 * Bundles eight final settings, three of them nested Options; the mask constructor derives all
 * eight from one int plus one nested value.
 */
package codegen;

public final class Options {
  /**
   * Inner mask 2047 sets bits 1, 2, 0x20, 0x200 and 0x400: the first two flags are true, nothing
   * is nested, and the last two are false. Outer mask 2012 clears bits 1, 2 and 0x20 but sets
   * 0x200 and 0x400, so DEFAULT has both first flags false, keeps the inner Options in all three
   * nested fields, and has its last two flags false.
   */
  public static final Options DEFAULT = new Options(new Options(null, 2047), 2012);
  public final boolean optimizing;
  public final boolean debugInfo;
  public final Options allowInlining;
  public final boolean allowOptimizations;
  public final Options allowTailCall;
  public final Options returnMethodBytecode;
  public final boolean allowDeadCodeEliminationOfData;
  public final boolean dwarfEcho;

  public Options(boolean optimizing, boolean debugInfo, Options allowInlining,
      boolean allowOptimizations, Options allowTailCall, Options returnMethodBytecode,
      boolean allowDeadCodeEliminationOfData, boolean dwarfEcho) {
    this.optimizing = optimizing;
    this.debugInfo = debugInfo;
    this.allowInlining = allowInlining;
    this.allowOptimizations = allowOptimizations;
    this.allowTailCall = allowTailCall;
    this.returnMethodBytecode = returnMethodBytecode;
    this.allowDeadCodeEliminationOfData = allowDeadCodeEliminationOfData;
    this.dwarfEcho = dwarfEcho;
  }

  // Bits of flags choose the values passed to the full constructor; bit 0x20 drops the nested options.
  public Options(Options nested, int flags) {
    // allowOptimizations is true on every call through this path, and bits 0x200 and 0x400 work
    // inverted: a set bit turns its flag off.
    this((flags & 1) != 0, (flags & 2) != 0, (flags & 0x20) != 0 ? null : nested, true,
        (flags & 0x20) != 0 ? null : nested, (flags & 0x20) != 0 ? null : nested,
        (flags & 0x200) == 0, (flags & 0x400) == 0);
  }
}
