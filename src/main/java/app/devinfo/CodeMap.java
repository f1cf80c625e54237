/*
 * Fixed lookup table that maps each of two string codes to a replacement code.
 */
package app.devinfo;

import java.util.HashMap;

/**
 * 代码映射表
 */  
public final class CodeMap extends HashMap {

	public CodeMap() {
		put("02", "10");
		put("04", "22");
	}
}
