/*
 * Contract for a disk cache keyed by DigestVisitor: it writes an entry through a dispatcher and
 * resolves the file for a key.
 */
package app.image.core;

import java.io.File;

import app.di8.TypedDispatcher;
import app.image.key.DigestVisitor;

public interface DiskCache {

   void write(DigestVisitor key, TypedDispatcher writer);

   File fileFor(DigestVisitor key);
}
