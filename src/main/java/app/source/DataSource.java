package app.source;

import kotlinx.coroutines.flow.Flow;

/**
 * Returns the flow this source supplies; callers get a Flow and no other type.
 */
public interface DataSource {
   Flow getSource();
}
