/*
 * Sends one HTTP request described by a RequestParams2 and keeps the text of a 200 response.
 * connect() builds the connection from the params' URL, method, headers and post data, and gives
 * https connections a socket factory made by SslContextFactory. It then maps the outcome to a
 * small integer code. Only a successful connect() sets the body that getResponseBody() returns;
 * otherwise the earlier value stays, which is null on a fresh instance.
 */
package httpconn;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

import app.devinfo.PackageUtil;
import app.devinfo.UpLog;

public final class HttpConnection
{
  private HttpURLConnection connection = null;
  private byte[] data = null;
  private String responseBody;
  private InputStream inputStream;
  private RequestParams2 params;
  private Context context;
  
  /**
   * A null params is accepted here; connect() then returns 1 without touching the network.
   */
  public HttpConnection(RequestParams2 params, Context context)
  {
    this.responseBody = null;
    this.inputStream = null;
    this.params = null;
    this.params = params;
    this.context = context;
  }
  
  // returns 0 on success, 4 on a failed TLS handshake, 8 on HTTP 401 and 1 otherwise
  public final int connect()
  {
    UpLog.logDebug("uppay", "HttpConn.connect() +++");
    int result = 1;
    if (params == null)
    {
      UpLog.logError("uppay", "params==null!!!");
      return 1;
    }
    try
    {
      // getUrl() yields null for a malformed address, so getProtocol() throws and the generic
      // catch below leaves the result at 1.
      URL url = params.getUrl();
      HttpURLConnection urlConnection;
      if ("https".equals(url.getProtocol().toLowerCase()))
      {
        HttpsURLConnection httpsConnection = (HttpsURLConnection)url.openConnection();
        urlConnection = httpsConnection;
        httpsConnection.setSSLSocketFactory(new SslContextFactory(context).createSslContext().getSocketFactory());
      }
      else
      {
        urlConnection = (HttpURLConnection)url.openConnection();
      }
      urlConnection.setRequestMethod(params.getMethod());
      // The read timeout is 60 s and the connect timeout is 30 s; either one expiring raises an
      // IOException and gives result 1.
      urlConnection.setReadTimeout(60000);
      urlConnection.setConnectTimeout(30000);
      urlConnection.setInstanceFollowRedirects(true);
      urlConnection.setUseCaches(false);
      HashMap headers = params.getHeaders();
      if (headers != null)
      {
        Iterator headerNames = headers.keySet().iterator();
        while (headerNames.hasNext())
        {
          String headerName = (String)headerNames.next();
          urlConnection.setRequestProperty(headerName, (String)params.getHeaders().get(headerName));
        }
      }
      // Only POST writes a body. getOutputStream() already opens the connection, so the connect()
      // call below has no further effect for POST. A null postData makes write() throw, which ends
      // in result 1.
      switch (params.getMethod())
      {
      case "GET": 
        break;
      case "POST": 
        urlConnection.setDoOutput(true);
        OutputStreamWriter writer = new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8");
        writer.write(params.getPostData());
        writer.flush();
        writer.close();
        break;
      }
      urlConnection.connect();
      // Only exactly 200 counts as success, so other 2xx codes are logged and give 1; the
      // connection caches the status, so the repeated getResponseCode() calls do not resend the
      // request.
      if (urlConnection.getResponseCode() == 200)
      {
        this.inputStream = urlConnection.getInputStream();
        if (this.inputStream != null)
        {
          this.responseBody = PackageUtil.readStream(this.inputStream, "UTF-8");
          result = 0;
        }
      }
      else if (urlConnection.getResponseCode() == 401)
      {
        result = 8;
      }
      else
      {
        UpLog.logError("uppay", "http status code:" + urlConnection.getResponseCode());
      }
    }
    catch (SSLHandshakeException sslHandshakeException)
    {
      sslHandshakeException.printStackTrace();
      result = 4;
    }
    catch (IOException ioException)
    {
      ioException.printStackTrace();
    }
    catch (IllegalStateException illegalStateException)
    {
      illegalStateException.printStackTrace();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    UpLog.logDebug("uppay", "HttpConn.connect() ---");
    return result;
  }
  
  public final String getResponseBody()
  {
    return this.responseBody;
  }
}
