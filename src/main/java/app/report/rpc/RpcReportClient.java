/*
 * Process-wide RPC client that builds two remote service proxies from one RPC runtime. uploadData
 * runs each upload on a new thread and blocks the caller, polling the static lastResult until the
 * worker stores a result or the wait runs out. logCollect compresses and sends a log string, then
 * reads a success flag from the JSON reply. The class lock runs uploads one at a time.
 */
package app.report.rpc;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import app.util3.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RpcReportClient
    implements ReportRpcService
{

    public static synchronized RpcReportClient getInstance(Context context, String s)
    {
        if(instance == null)
            instance = new RpcReportClient(context, s);
        return instance;
    }

    @Override
    public DataReportResult uploadData(DataReportRequest datareportrequest)
        throws InterruptedException
    {
        if(datareportrequest == null)
            return null;
        synchronized(RpcReportClient.class)
        {
            if(reportService != null)
            {
                Thread thread = new Thread(new ReportUploadTask(this, datareportrequest));
                uploadThread = thread;
                // Clearing lastResult before start lets the loop below tell this upload's result
                // from the previous one's.
                lastResult = null;
                thread.start();
                // Poll in 50 ms steps until the upload thread stores a result or about five minutes pass.
                for(int i = 0x493e0; lastResult == null && i >= 0; i -= 50)
                    Thread.sleep(50L);

            }
            // Null if reportService is null or nothing arrived in time; i runs from 300000 down to
            // 0 in steps of 50, so there are at most 6001 sleeps.
            return lastResult;
        }
    }

    @Override
    public boolean logCollect(String s)
        throws JSONException
    {
label0:
        {
            if(!StringUtils.isBlank(s))
                break label0;
            return false;
        }
        // A null or blank reply, including one left null because the call threw, gives false. A
        // missing success field throws JSONException, and a non-Boolean one throws
        // ClassCastException.
        if(bugTrackService != null)
        {
            String s1 = null;
            try
            {
                s1 = bugTrackService.logCollect(StringUtils.gzipBase64WithLength(s));
            }
            catch(Throwable throwable) { }
            if(!StringUtils.isBlank(s1))
            {
                JSONObject jsonobject = new JSONObject(s1);
                return ((Boolean)jsonobject.get("success")).booleanValue();
            }
        }
        return false;
    }

    public RpcReportClient(Context context, String s)
    {
        rpcClient = null;
        bugTrackService = null;
        reportService = null;
        aa rpcservicecontext = new aa();
        rpcservicecontext.a(s);
        rpcClient = new h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcservicecontext);
        reportService = rpcClient.a(DataReportService.class, rpcservicecontext);
    }

    public static DataReportService getReportService(RpcReportClient rpcreportclient)
    {
        return rpcreportclient.reportService;
    }

    public static DataReportResult getLastResult()
    {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult datareportresult)
    {
        // Results from any thread other than the current uploadThread are dropped, so a worker
        // left over from a timed-out upload cannot overwrite the next upload's result; the
        // argument is returned either way.
        if(Thread.currentThread() != uploadThread)
            return datareportresult;
        return lastResult = datareportresult;
    }

    public w rpcClient;
    public static RpcReportClient instance = null;
    public BugTrackMessageService bugTrackService;
    public DataReportService reportService;
    public static volatile DataReportResult lastResult = null;
    private static volatile Thread uploadThread = null;

}
