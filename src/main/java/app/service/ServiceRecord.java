/*
 * Holds per-package state that ResultHandler keeps in the manager's service-state map: result and
 * reserved strings, success and finished flags, and a ServiceConnection. A new record starts with
 * null strings, no connection and both flags false. markSuccess and markFinished only set their
 * flags to true, and nothing here clears them.
 */
package app.service;

import android.content.ServiceConnection;

public final class ServiceRecord
{

    public ServiceRecord(String s)
    {
        packageName = s;
        result = null;
        reserved = null;
        success = false;
        finished = false;
        connection = null;
    }

    public final void markFinished()
    {
        finished = true;
    }

    public final void setConnection(ServiceConnection serviceconnection)
    {
        connection = serviceconnection;
    }

    public final void setResult(String s)
    {
        result = s;
    }

    public final boolean isSuccess()
    {
        return success;
    }

    public final void setReserved(String s)
    {
        reserved = s;
    }

    public final String getResult()
    {
        return result;
    }

    public final boolean isFinished()
    {
        return finished;
    }

    /**
     * Null until setConnection is called.
     */
    public final ServiceConnection getConnection()
    {
        return connection;
    }

    public final void markSuccess()
    {
        success = true;
    }

    private String packageName;
    private boolean success;
    private String result;
    private String reserved;
    private boolean finished;
    private ServiceConnection connection;
}
