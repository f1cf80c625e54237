/*
 * Holds the URL string, post body and headers of one request, which HttpConnection reads when it
 * connects.
 */
package httpconn;

import java.net.URL;
import java.util.HashMap;

import app.devinfo.UpLog;

public final class RequestParams2
{
  private String postData;
  private int method = 1;
  private String url;
  private HashMap headers;
  private byte[] postBytes;
  
  public RequestParams2(String url)
  {
    this.url = url;
    headers = null;
    postBytes = null;
  }
  
  /**
   * Parses the stored string on every call and returns null on any failure, including a null or
   * malformed address.
   */
  public final URL getUrl()
  {
    try
    {
      URL parsedUrl = new URL(url);
      return parsedUrl;
    }
    catch (Exception exception) {}
    return null;
  }
  
  public final void setPostData(String data)
  {
    UpLog.logError("uppay", "encrypt postData length: " + (data == null ? 0 : data.length()));
    // A null argument is ignored, so an earlier body stays in place.
    if (data != null)
    {
      postBytes = data.getBytes();
      postData = data;
    }
  }
  
  /**
   * Only method 1 maps to POST; every other value maps to GET.
   */
  public final String getMethod()
  {
    if (method == 1) {
      return "POST";
    }
    return "GET";
  }
  
  public final String getPostData()
  {
    return postData;
  }
  
  public final HashMap getHeaders()
  {
    return headers;
  }
}
