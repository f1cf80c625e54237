/*
 * Forwards a start-activity request to the ActivityStarter that TsmClient keeps for request type
 * 1000 under the client's own package name, then removes that entry, so each stored starter serves
 * one call.
 */
package tsm.client;

import android.os.Bundle;

public final class ActivityStarter2 extends ActivityCallbackBase {
  private int requestType;

  public final TsmClient manager;

  public ActivityStarter2(TsmClient client) {
    manager = client;
    requestType = 1000;
  }

  @Override
  public final void startActivity(String s, String s1, int i, Bundle bundle) {
    TsmClient.dispatchStartActivity((ActivityStarter) TsmClient.getKeyboardConnections(manager, requestType)
            .get(TsmClient.getPackageName(manager)), s, s1, i, bundle);
    TsmClient.getKeyboardConnections(manager, requestType).remove(TsmClient.getPackageName(manager));
  }

}
