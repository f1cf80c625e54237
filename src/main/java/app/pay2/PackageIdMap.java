/*
 * Fixed map from package-name strings to numeric id strings, filled in the constructor.
 */
package app.pay2;

import java.util.HashMap;

public final class PackageIdMap extends HashMap<String, String> {
	//store package name and package id
    
	public PackageIdMap() {
		put("com.unionpay.uppay", "1");
		put("com.unionpay", "2");
		put("com.unionpay.tsmservice", "3");
	}
}
