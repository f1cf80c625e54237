/*
 * Receives the reply text for one message sent over the bridge.
 */
package webbridge;

public abstract interface ResponseCallback
{
  public abstract void onResult(String result);
}
