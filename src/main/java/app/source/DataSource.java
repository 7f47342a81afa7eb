package app.source;

import app.async.Flow2;

/**
 * Returns the flow this source supplies; callers get a Flow2 and no other type.
 */
public interface DataSource {
   Flow2 getSource();
}
