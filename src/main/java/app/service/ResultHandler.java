/*
 * Dispatches manager messages by what code. 2001 collects installed apps and starts pending binds,
 * 2003 folds a result Bundle into that package's ServiceRecord, and 2005 or 2006 mark the
 * package's record and session finished. 2002, 2003, 2005 and 2006 then run processCards for the
 * package. Every path returns false, so the owning Handler's own handleMessage also runs.
 */
package app.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.pay2.LogUtil;

public final class ResultHandler
    implements Handler.Callback
{

    public ResultHandler(HceManager hcemanager)
    {
        service = hcemanager;
    }

    public final boolean handleMessage(Message message)
    {
        String s;
        switch (message.what)
        {
        default:
            return false;

        case 2001:
            HceManager.collectInstalledApps(service);
            service.startPendingBinds();
            return false;

        case 2002:
            s = (String)message.obj;
            break;

        case 2003:
            Object obj = message.obj;
            Bundle bundle = (Bundle)obj;
            if (bundle == null)
                return false;
            s = bundle.getString("pkgName");
            boolean flag = bundle.getBoolean("success");
            String s1 = bundle.getString("result");
            String s2 = bundle.getString("reserved");
            LogUtil.logError("hce", (new StringBuilder("result: ")).append(s1).toString());
            ServiceRecord servicerecord = null;
            servicerecord = (ServiceRecord)HceManager.getServiceStates(service).get(s);
            // A package not yet in the map gets a new record, which the put below stores.
            if (servicerecord == null)
                servicerecord = new ServiceRecord(s);
            if (flag)
            {
                servicerecord.setResult(s1);
                servicerecord.setReserved(s2);
            }
            // Reached on both branches: a false flag leaves result and reserved untouched but
            // still marks the record successful.
            servicerecord.markSuccess();
            HceManager.getServiceStates(service).put(s, servicerecord);
            HceManager.processCards(service, s);
            return false;

        // Its obj must also be the package name String, because control continues into case 2005's
        // cast.
        case 2006:
            Object payload = message.obj;
            // falls through

        case 2005:
            s = (String)message.obj;
            // Neither lookup is null-checked, so the package must already have both a record and a
            // session, or markFinished throws NullPointerException.
            ServiceRecord servicerecord1 = (ServiceRecord)HceManager.getServiceStates(service).get(s);
            ServiceSession servicesession = (ServiceSession)HceManager.getSessions(service).get(s);
            servicerecord1.markFinished();
            HceManager.getServiceStates(service).put(s, servicerecord1);
            servicesession.markFinished();
            HceManager.getSessions(service).put(s, servicesession);
            break;
        }
        HceManager.processCards(service, s);
        return false;
    }

    public final HceManager service;
}
