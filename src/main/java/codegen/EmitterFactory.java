/*
 * Creates a CodeEmitter for a given ClassId within a Context.
 */
package codegen;

import names.ClassId;
import sources.Context;

public interface EmitterFactory {
    CodeEmitter createEmitter(ClassId classId, Context context);
}
