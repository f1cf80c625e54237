/*
 * Success or failure notice with no payload; implementers learn only which outcome occurred.
 */
package tsm.client;

public interface ResultListener {

  public void onFailure();

  public void onSuccess();
}
