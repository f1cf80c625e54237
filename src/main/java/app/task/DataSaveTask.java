/*
 * Runnable that sends a named string over the network: run() wraps the file name and the content
 * bytes in a RequestParams2 and connects an HttpConnection with the stored context.
 */
package app.task;

import android.content.Context;

import app.net.RequestParams2;
import app.net.HttpConnection;

public final class DataSaveTask implements Runnable {
    public final String fileName;
    public final String content;
    public final Context context;

    public DataSaveTask(String fileName, String content, Context context) {
        this.fileName = fileName;
        this.content = content;
        this.context = context;
    }

    @Override
    public final void run() {
        // String.getBytes() with no argument uses the platform default charset, so the bytes sent
        // depend on the device's default encoding.
        RequestParams2 params = new RequestParams2(this.fileName, this.content.getBytes());
        new HttpConnection(params, this.context).connect();
    }
}
