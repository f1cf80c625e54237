/*
 * Declares a single accessor that returns a non-null DataSource.
 */
package app.transform;

import androidx.annotation.NonNull;

public interface LiveDataProvider {
    @NonNull
    DataSource getSource();
}
