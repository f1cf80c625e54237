/*
 * Runnable executed on the worker thread that RpcReportClient.uploadData starts. It sends the
 * request through the client's report service and records the outcome with setLastResult, which
 * the blocked caller polls.
 */
package app.report.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.util3.StringUtils;

public class ReportUploadTask
    implements Runnable
{

    @Override
    public void run()
    {
        try
        {
            RpcReportClient.setLastResult(RpcReportClient.getReportService(client).reportData(request));
            return;
        }
        catch(Throwable throwable)
        {
            // Any throwable becomes a failed result with the stack trace in resultCode, so the
            // waiting caller gets an answer instead of polling until its time limit.
            DataReportResult failed = new DataReportResult();
            failed.success = false;
            failed.resultCode = (new StringBuilder()).append("static data rpc upload error, ").append(StringUtils.stackTraceToString(throwable)).toString();
            RpcReportClient.setLastResult(failed);
            (new StringBuilder()).append("rpc failed:").append(StringUtils.stackTraceToString(throwable));
        }
    }

    public ReportUploadTask(RpcReportClient rpcreportclient, DataReportRequest datareportrequest)
    {
        this.client = rpcreportclient;
        request = datareportrequest;
    }

    public final RpcReportClient client;
    public final DataReportRequest request;
}
