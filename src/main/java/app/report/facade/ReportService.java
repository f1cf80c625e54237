/*
 * Contract for sending a report request and for submitting a log string, which returns a success
 * flag.
 */
package app.report.facade;

import app.report.model.ReportRequest;
import app.report.model.ReportResponse;

import org.json.JSONException;

public interface ReportService
{

    public abstract ReportResponse uploadReport(ReportRequest reportrequest)
        throws InterruptedException;

    public abstract boolean logCollect(String s)
        throws JSONException;
}
