/*
 * Reads device details from Android system services: the radio firmware version, the Wi-Fi MAC,
 * IMEI, IMSI, the line-1 phone number and the last known location. Each getter catches exceptions,
 * so a missing permission or service gives an empty string, the service's own null, or a null
 * location instead of a throw. getMacAddress relies on getMacByInterface, which formats the raw
 * interface bytes as colon-separated hex; getMacAddress then strips the colons.
 */
package app.devinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public final class DeviceInfo
{
	public static String getRadioVersion()
	{
		// The value starts empty, so an exception from the radio query leaves an empty result.
		String version = ""; 
		try {
			version = Build.getRadioVersion();
		} catch (Exception e) {
		}
		return version;
	}
	
	// API 23 以下先从 WifiInfo 读取，取不到时读取 wlan0 网卡地址
	public static final String getMacAddress(Context context) {
        String mac = "";  
        // Below API 23 the MAC comes from the current Wi-Fi connection; from API 23 on, the wlan0
        // interface is read directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { 
	        try {
	        	WifiManager wifi = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
	    		WifiInfo wifiInfo = wifi.getConnectionInfo();
	    		
	    		if(wifiInfo != null && wifiInfo.getMacAddress() != null) {
	    			mac = wifiInfo.getMacAddress(); 
	    		} else {
	    			mac = ""; 
	    		}
	    		
	            if (mac == null || mac.length() == 0) {
	                mac = getMacByInterface("wlan0");
	            }
	        } catch (Exception e) {
	        	// Any failure in the WifiManager path, such as a null service, also falls back to
	        	// the interface lookup.
	        	mac = getMacByInterface("wlan0");
			}
        } else {
        	mac = getMacByInterface("wlan0");
        }
        if(mac == null || mac == "") {
        	return "";
        } else {
	        // The separators are removed, so "aa:bb:cc:dd:ee:ff" is returned as "aabbccddeeff".
	        mac = mac.replaceAll(":", "");	
	        return mac;
        }
    }
	
	@SuppressLint("NewApi") 
	private static String getMacByInterface(String iface) {
        try {
            NetworkInterface inter = NetworkInterface.getByName(iface);
            // A missing interface or a null hardware address both give an empty string, as does
            // any exception.
            if(inter == null) {
            	return "";
            }
            byte[] macArr = inter.getHardwareAddress();
            if(macArr == null) {
            	return "";
            }
            StringBuilder buf = new StringBuilder();
            for (byte b : macArr) {
                // Each byte becomes two lowercase hex digits and a colon, for example -1 becomes
                // "ff:". The trailing colon is removed below.
                buf.append(String.format("%02x:", b));
            }
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
            return buf.toString();
        } catch (Exception e) {
            return "";  
        }
    }
	
	public static String getImei(Context context 
			) {
		String imei="";
		try {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);	 
			// An exception such as SecurityException leaves imei empty, but a null from
			// getDeviceId is returned as null.
			imei = tm.getDeviceId();
		} catch (Exception e) {
		}
		return imei;
	}
	
	public static Location getLastLocation(Context context 
			) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location location = null;
		try {
			// GPS is preferred. The network provider is tried when GPS is disabled or has no
			// cached fix. The result is null when neither gives a location or an exception is
			// thrown.
			if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
				{
					location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				}
			} else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (Exception e) {
		}
		return location;
	}
	
	public static String getImsi(Context context 
			) {
		String imsi="";
		try {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = tm.getSubscriberId();
			// Unlike getImei, this method turns a null subscriber ID into an empty string.
			if(imsi==null){
				return "";
			}
		} catch (Exception e) {
			return "";
		}
		return imsi;
	}
	
	public static String getPhoneNumber(Context context 
			) {
		// The service is fetched outside the try block, so only the getLine1Number call is
		// guarded, and a null number is returned as is.
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String pNumber="";
		try {
			pNumber = tm.getLine1Number();
		} catch (Exception e) {
		}
		return pNumber;
	}
	
}
