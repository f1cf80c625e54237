/*
 * Static entry points for reading open identifiers through the OpenIdProvider singleton. Each
 * getter passes the application context and one of the provider's key fields to lookup.
 * isSupported takes no Context: it gets the process's Application by calling
 * ActivityThread.currentApplication through reflection, then asks checkSupport with false.
 */
package app.openid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

public class OpenIdHelper
{

    public static final boolean isSupported()
    {
        Context context = null;
        try
        {
            // The reflected Method is kept in a static field after the first successful lookup, so
            // later calls skip the reflective search.
            if(currentAppMethod == null)
            {
                currentAppMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]);
                currentAppMethod.setAccessible(true);
            }
            context = (Context)currentAppMethod.invoke(null, new Object[0]);
        }
        catch(Exception exception)
        {
            // Any reflection failure is logged and leaves context null, so the method returns
            // false instead of throwing.
            Log.e("OpenIdHelper", (new StringBuilder()).append("ActivityThread:currentApplication --> ").append(exception.toString()).toString());
        }
        if(context == null)
            return false;
        else
            return OpenIdProvider.instance().checkSupport(context, false);
    }

    public static String getOpenId(Context context)
    {
        OpenIdProvider openidprovider = OpenIdProvider.instance();
        return openidprovider.lookup(context.getApplicationContext(), openidprovider.openIdKey);
    }

    public static String getOaid(Context context)
    {
        OpenIdProvider openidprovider = OpenIdProvider.instance();
        return openidprovider.lookup(context.getApplicationContext(), openidprovider.oaidKey);
    }

    public static String getVaid(Context context)
    {
        OpenIdProvider openidprovider = OpenIdProvider.instance();
        return openidprovider.lookup(context.getApplicationContext(), openidprovider.vaidKey);
    }

    public static String getAaid(Context context)
    {
        OpenIdProvider openidprovider = OpenIdProvider.instance();
        return openidprovider.lookup(context.getApplicationContext(), openidprovider.aaidKey);
    }

    public static void setOptOut(boolean flag)
    {
        // The result of instance() is discarded; the opt-out itself is set through the static
        // setOptOut.
        OpenIdProvider.instance();
        OpenIdProvider.setOptOut(flag);
    }

    public OpenIdHelper()
    {
    }

    public static final String TAG = "OpenIdHelper";
    public static Method currentAppMethod = null;

}
