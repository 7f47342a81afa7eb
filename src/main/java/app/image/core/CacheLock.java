/*
 * Holds a ReentrantLock together with a plain int reference counter.
 */
package app.image.core;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLock {

  public int refCount;

  public final ReentrantLock lock = new ReentrantLock();
    
}
