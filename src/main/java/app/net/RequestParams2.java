/*
 * Holds the parts of one request that HttpConnection reads: a base URL plus an optional query,
 * headers, a method and a body. buildQuery composes the query from a transaction string, the
 * channel code and the pay data, and buildUrl joins it to the base URL.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;

import app.pay2.PayUtils;

public final class RequestParams2 {
    private String baseUrl;
    private String query;
    private HashMap<String, String> headers;
    /**
     * 1 maps to POST in getMethod; no member here changes it, so getMethod returns POST.
     */
    private int method = 1;
    private String body;
    private byte[] bodyBytes;

    public RequestParams2(String baseUrl) {
        this.baseUrl = baseUrl;
        headers = null;
        bodyBytes = null;
    }

    public RequestParams2(String baseUrl, byte[] bodyBytes) {
        this.baseUrl = baseUrl;
        headers = null;
        this.bodyBytes = bodyBytes;
    }

    public final URL buildUrl() {
        URL url = null;
        try {
            // The query is appended directly, so it must carry its own leading "?", which
            // buildQuery supplies.
            if (TextUtils.isEmpty(query))
                url = new URL(baseUrl);
            else
                url = new URL(baseUrl + query);
        } catch (Exception ex) {
            // an invalid URL yields null
        }
        return url;
    }

    public final void buildQuery(Context context, String tn, String payData) {
        StringBuilder sb = new StringBuilder();
        String channelPart = "&0," + PayUtils.getChannelCode(context);
        // Produces one string of the form ?<xorEncode of tn>&0,<channel code>&<crc64Hex of
        // payData>.
        sb.append("?").append(PayUtils.xorEncode(tn)).append(channelPart).
                append("&").append(PayUtils.crc64Hex(payData));
        query = sb.toString();
    }


    public final void setBody(String newBody) {
        // A null argument is ignored so the earlier body stays; otherwise body and bodyBytes are
        // replaced together.
        if (newBody == null) return;
        this.body = newBody;
        this.bodyBytes = newBody.getBytes();
    }

    public final void setHeaders(HashMap<String, String> newHeader) {
        this.headers = newHeader;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getMethod() {
        String mtd;
        if (this.method == 1) mtd = "POST";
        else mtd = "GET";
        return mtd;
    }

    public final HashMap<String, String> getHeaders() {
        return this.headers;
    }
}
