package webbridge;

/**
 * A handler the web page calls through the bridge by name. It gets the message data the page sent
 * and, when the page asked for a reply, a callback that sends the reply back to the page (null when
 * the page wants none).
 */
public interface BridgeHandler
{
  public abstract void handle(String data, ResponseCallback callback);
}
