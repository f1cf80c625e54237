/*
 * Holds one int constant in a nested holder class that cannot be instantiated.
 */
package app.res2;

public final class AppResources {

  private AppResources() {}

  public static final class SingleIdHolder {

    public static final int resourceId = 0x7f0700c7;

    private SingleIdHolder() {}
  }

}
