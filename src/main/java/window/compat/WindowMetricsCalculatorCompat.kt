/*
 * Exposes WindowMetricsCalculator through static JVM methods, each forwarding to the matching
 * library call. The decorator override and reset are marked experimental and restricted to tests.
 */
package window.compat

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.WindowMetricsCalculatorDecorator

object WindowMetricsCalculatorCompat {
    @JvmStatic
    fun getMetricsCalculator(): WindowMetricsCalculator {
        return WindowMetricsCalculator.getOrCreate()
    }

    @JvmStatic
    @ExperimentalWindowApi
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun overrideDecorator(decorator: WindowMetricsCalculatorDecorator) {
        // Calculators requested later through getMetricsCalculator use this decorator until reset
        // is called, so tests should reset afterwards.
        WindowMetricsCalculator.overrideDecorator(decorator)
    }

    @JvmStatic
    @ExperimentalWindowApi
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun reset() {
        WindowMetricsCalculator.reset()
    }
}
