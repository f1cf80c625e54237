/*
 * Declares an empty final class whose private constructor blocks any instantiation.
 */
package app.common;

public final class CommonHelpers {

  private CommonHelpers() {}

}
