/*
 * Static facade that returns four device identifiers by kind. Each one is read through
 * DeviceIdFactory.Provider.delegate, using the application context and a fixed kind string. init
 * must run first: it stores the delegate's create result in SdkState.flag and then sets
 * SdkState.initialized. Until that happens, every other method throws a RuntimeException.
 */
package app.device.ids;

import android.content.Context;

import app.device.sdk.DeviceIdFactory;
import app.device.sdk.SdkState;

public class DeviceIds
{
    public static String getDuid(Context context)
    {
        // Passing getApplicationContext instead of the caller's context gives the delegate a
        // context that outlives any single Activity.
        if(!SdkState.initialized)
            throw new RuntimeException("SDK Need Init First!");
        else
            return DeviceIdFactory.Provider.delegate.getId(context.getApplicationContext(), "DUID");
    }

    public static String getAuid(Context context)
    {
        if(!SdkState.initialized)
            throw new RuntimeException("SDK Need Init First!");
        else
            return DeviceIdFactory.Provider.delegate.getId(context.getApplicationContext(), "AUID");
    }

    public static String getOuid(Context context)
    {
        if(!SdkState.initialized)
            throw new RuntimeException("SDK Need Init First!");
        else
            return DeviceIdFactory.Provider.delegate.getId(context.getApplicationContext(), "OUID");
    }

    public static String getGuid(Context context)
    {
        if(!SdkState.initialized)
            throw new RuntimeException("SDK Need Init First!");
        else
            return DeviceIdFactory.Provider.delegate.getId(context.getApplicationContext(), "GUID");
    }

    /**
     * Despite its name, this returns the result that init stored in SdkState.flag, not whether
     * init ran; calling it before init throws, as the getters do.
     */
    public static boolean isInitialized()
    {
        if(!SdkState.initialized)
            throw new RuntimeException("SDK Need Init First!");
        else
            return SdkState.flag;
    }

    public static void init(Context context)
    {
        // flag is set before initialized becomes true, so in the calling thread a getter that sees
        // initialized also finds the create result in place.
        SdkState.flag = DeviceIdFactory.Provider.delegate.create(context.getApplicationContext());
        SdkState.initialized = true;
    }
}
