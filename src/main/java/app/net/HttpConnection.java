/*
 * Performs one HTTP or HTTPS request described by a RequestParams2 and keeps the UTF-8 body of a
 * 200 response for getResponse. connect builds the URL, installs an SSL socket factory from
 * TlsContextFactory for https, copies the method and headers, and writes the body for POST. It
 * then maps the outcome to an int code. Exceptions are caught and logged rather than thrown, so
 * callers check the return code and only then read getResponse.
 */
package app.net;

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

import app.pay2.LogUtil;

public final class HttpConnection {

    private HttpURLConnection connection = null;
    private byte[] rawBytes = null;
    private String response = null;
    private InputStream inputStream = null;
    private RequestParams2 params = null;
    private Context context;


    public HttpConnection(RequestParams2 params, Context context) {
        this.params = params;
        this.context = context;
    }

    final public String getResponse() {
        return response;
    }

    /**
     * Result codes: 0 success, 1 failure, 4 TLS handshake failed, 8 HTTP 401.
     */
    public final int connect() {
        // Default 1 covers every outcome not set below: null params, statuses other than 200 and
        // 401, I/O failures and any other exception.
        int retV = 1;
        LogUtil.logDebug("uppay", "HttpConn.connect() +++");
        if (params == null) {
            LogUtil.logError("uppay", "params==null!!!");
            return 1;
        }
        try {
            // buildUrl returns null for a malformed URL; getProtocol then throws
            // NullPointerException, which the last catch turns into result 1.
            URL url = params.buildUrl();

            HttpURLConnection connection;
            if (url.getProtocol().toLowerCase().equals("https")) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) url.openConnection();

                // A new TlsContextFactory is built on each call, and its socket factory applies to
                // this connection only.
                httpsConnection.setSSLSocketFactory(new TlsContextFactory(context).getSslContext().getSocketFactory());
                connection = httpsConnection;
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }

            connection.setRequestMethod(params.getMethod());

            // Timeouts are in milliseconds: 60 s to read and 30 s to connect.
            connection.setReadTimeout(60 * 1000);
            connection.setConnectTimeout(30 * 1000);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);

            HashMap<String, String> headres = params.getHeaders();
            if (headres != null) {
                Iterator<String> it = headres.keySet().iterator();
                while (it.hasNext()) {
                    String key = it.next();
                    connection.setRequestProperty(key, headres.get(key));
                }
            }

            switch (params.getMethod()) {
                case "GET":
                    break;
                case "POST":
                    OutputStreamWriter writer = null;
                    connection.setDoOutput(true);
                    // The body is written before connect(); getOutputStream already opens the
                    // connection, so the later connect() call has no further effect.
                    writer = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    writer.write(params.getBody());
                    writer.flush();
                    writer.close();
                    break;
                default:
                    break;
            }

            connection.connect();

            // Only 200 counts as success; other 2xx codes fall into the log branch and return 1.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = connection.getInputStream();
                if (inputStream != null) {
                    response = StreamUtils.readStream(inputStream, "UTF-8");
                    retV = 0;
                }
            } else if (connection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                retV = 8;
            } else {
                LogUtil.logError("uppay", "http status code:" + connection.getResponseCode());
            }
        } catch (SSLHandshakeException sslEx) {
            // SSLHandshakeException is caught before IOException, its superclass, so handshake
            // failures get code 4.
            retV = 4;
            sslEx.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException ie) {
            ie.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.logDebug("uppay", "HttpConn.connect() ---");
        return retV;
    }
}
