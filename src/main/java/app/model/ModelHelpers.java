/*
 * Declares an empty final class that no outside code can instantiate.
 */
package app.model;

public final class ModelHelpers {

  private ModelHelpers() {}

}
