package util;

/**
 * Holds only static members; the private constructor blocks instantiation.
 */
public final class Utils {
  /**
   * Forbid to create an instance of {@link Utils}.
   */
  private Utils() {
    // do nothing
  }
}
