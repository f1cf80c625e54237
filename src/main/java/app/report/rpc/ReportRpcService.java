/*
 * Transport-level contract: upload a DataReportRequest and get its DataReportResult, which may
 * block and so throw InterruptedException, and submit a log string with a success flag.
 */
package app.report.rpc;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface ReportRpcService
{

    public abstract DataReportResult uploadData(DataReportRequest datareportrequest)
        throws InterruptedException;

    public abstract boolean logCollect(String s)
        throws JSONException;
}
