/*
 * Lazily created singleton behind ReportService. It converts model requests with ReportConverter
 * and forwards them to a shared ReportRpcService. getInstance builds the RPC client and the facade
 * together on the first call with a non-null Context, so the s passed then fixes the client for
 * the rest of the process.
 */
package app.report.facade;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import app.report.model.ReportConverter;
import app.report.model.ReportRequest;
import app.report.model.ReportResponse;

import app.report.rpc.ReportClientFactory;
import app.report.rpc.ReportRpcService;

import org.json.JSONException;

public class ReportFacadeImpl
    implements ReportService
{

    public static ReportService getInstance(Context context, String s)
    {
        if(context == null)
            return null;
        // A null Context returns null without creating anything; after creation, later values of s
        // are ignored.
        if(instance == null)
        {
            rpcService = ReportClientFactory.getClient(context, s);
            instance = new ReportFacadeImpl();
        }
        return instance;
    }

    @Override
    public ReportResponse uploadReport(ReportRequest reportrequest)
        throws InterruptedException
    {
        DataReportRequest datareportrequest = ReportConverter.toRequest(reportrequest);
        return ReportConverter.toResponse(rpcService.uploadData(datareportrequest));
    }

    @Override
    public boolean logCollect(String s)
        throws JSONException
    {
        return rpcService.logCollect(s);
    }

    public static ReportRpcService rpcService = null;
    public static ReportService instance = null;

}
