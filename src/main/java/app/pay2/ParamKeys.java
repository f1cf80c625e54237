/*
 * Holds constant arrays of key-name strings, one array per parameter group. Groups with several
 * keys list them in a fixed order, for example type, pos, name.
 */
package app.pay2;

public final class ParamKeys {
	
	public static final String[] paramTn = new String[] { "tn" };
	public static final String[] paramMerchId = new String[] { "merchid" };
	public static final String[] paramVersion = new String[] { "version" };
	public static final String[] paramInfo = new String[] { "info" };
	public static final String[] paramSysId = new String[] { "sysid" };
	public static final String[] paramPos = new String[] { "pos" };
	public static final String[] paramAgree = new String[] { "agree" };
	public static final String[] paramTypePosName = new String[] { "type", "pos", "name" };
	public static final String[] paramPosName = new String[] { "pos", "name" };
	public static final String[] paramErrorCodeDesc = new String[] { "errorCode", "errorDesc" };

}
