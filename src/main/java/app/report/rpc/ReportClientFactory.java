/*
 * Static accessors that return null for a null Context and otherwise return the shared RPC client
 * or the shared facade; getDefaultKey always returns null.
 */
package app.report.rpc;

import android.content.Context;

import app.report.facade.ReportFacadeImpl;
import app.report.facade.ReportService;

public class ReportClientFactory
{

    public static String getDefaultKey()
    {
        return null;
    }

    public static ReportRpcService getClient(Context context, String s)
    {
        if(context == null)
            return null;
        else
            return RpcReportClient.getInstance(context, s);
    }

    /**
     * Goes through ReportFacadeImpl.getInstance, which itself calls getClient the first time it
     * creates the facade.
     */
    public static ReportService getFacade(Context context, String s)
    {
        if(context == null)
            return null;
        else
            return ReportFacadeImpl.getInstance(context, s);
    }

    public ReportClientFactory()
    {
    }
}
