/*
 * Exposes WindowInfoTracker through static JVM methods, each forwarding to the matching library
 * call. Java sees the getter as getOrCreate.
 */
package window.compat

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

object WindowInfoTrackerCompat {
    @JvmStatic
    @JvmName("getOrCreate")
    fun getInfoTracker(context: Context): WindowInfoTracker {
        return WindowInfoTracker.getOrCreate(context)
    }

    /**
     * A decorator installed here wraps trackers requested later, until reset removes it.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun overrideDecorator(decorator: WindowInfoTrackerDecorator) {
        WindowInfoTracker.overrideDecorator(decorator)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun reset() {
        WindowInfoTracker.reset()
    }
}
