/*
 * Helpers for packages and configuration: checking whether an app is installed, reading its
 * version name, hashing an app's signing certificate with SHA-1, hex-encoding strings, mapping
 * codes through CodeMap, and pulling the "app" CA entry out of stored configuration.
 * getCaFromConfig accepts the stored configuration only when a digest of it, hex-encoded by
 * stringToHex, matches the value UPUtils.forConfig returns. It then scans the accepted
 * configuration as a JSON array.
 */
package app.devinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.utils.UPUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.pay2.JsonUtil;

/**
 * 包处理辅助类
 */
public final class PackageUtil {

	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");

	/**
	 * 判断一个字符串是不是由数字组成
	 * @param str 
	 * @return
	 */
	public static final boolean isDigits(String str) {
		// Returns true when str contains no non-digit character, so an empty string also counts as
		// digits.
		Pattern p = Pattern.compile("[^0-9]+");
		return !p.matcher(str).find();
	}
	
	/**
	 * 从验签通过的配置中读取 type 为 app 的 ca，失败时返回空串
	 */
	public static String getCaFromConfig(Context con) {
		String configs = UPUtils.getValue(con, "configs");
		String mode = UPUtils.getValue(con, "mode");
		String or = UPUtils.getValue(con, "or");
		String ca = "";

		// All three stored values must be present. Otherwise ca stays empty, the JSON parse below
		// fails, and the method returns an empty string.
		if (!TextUtils.isEmpty(configs) && !TextUtils.isEmpty(mode) && !TextUtils.isEmpty(or)) {
			try {
				JSONObject jConfig = new JSONObject(configs);
				String sign = JsonUtil.optString(jConfig, "sign");
				int mod = 0;
				try {
					// A mode that cannot be parsed leaves mod at 0.
					mod = Integer.parseInt(mode);
				} catch (NumberFormatException e) {
				}

				// 验签
				String mainConf = new String(Base64.decode(jConfig.getString("configs"), Base64.NO_WRAP));
				String sePayConf = jConfig.has("sePayConf") ? new String(Base64.decode(jConfig.getString("sePayConf"),
						Base64.NO_WRAP)) : "";
				String signStr = PackageUtil.stringToHex(UPUtils.sha1Hex(mainConf + (TextUtils.isEmpty(sePayConf) ? ""
						: sePayConf) + or));

				String sign2 = UPUtils.forConfig(mod, sign);
				// The decoded main configuration is kept only on an exact match; a mismatch or any
				// exception leaves ca empty.
				if (!TextUtils.isEmpty(sign2) && sign2.equals(signStr)) {
					ca = mainConf;
				}
			} catch (Exception e) {
			}
		}

		try {
			// ca is read as a JSON array. The first element whose type is "app" wins, and its
			// Base64 "ca" field is decoded to text. Null elements are skipped.
			JSONArray arr = new JSONArray(ca);
			int len = arr.length();
			for (int i = 0; i < len; i++) {
				Object o = JsonUtil.getObjectAt(arr, i);
				if (o == null) {
					continue;
				}
				JSONObject obj = (JSONObject) o;
				if ("app".equals(JsonUtil.optString(obj, "type"))) {
					return new String(Base64.decode(JsonUtil.optString(obj, "ca"), Base64.NO_WRAP));
				}
			}
		} catch (JSONException e) {
		}

		return "";
	}

	public static String readStream(InputStream is, String encoding) {
		if (is == null) {
			return null;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[2048];
		int len = 0;
		String data = null;

		try {

			// Reading stops when read returns 0 or -1, and all bytes are collected before decoding
			// with the given charset. Any Throwable, including an unknown charset, makes the
			// result null.
			while ((len = is.read(buffer)) > 0) {
				baos.write(buffer, 0, len);
			}
			data = baos.toString(encoding);
		} catch (Throwable e) {
			// 如果失败将捕抓异常并将返回的数据置空
		}

		return data;
	}

	/**
	  * 将字符串的字节转换成大写16进制
	  */
	public static String stringToHex(String source) {
		// 参数校验
		if (null == source) {
			return "";
		}

		// 分配空间
		char HEX_DIGITSs[] = "0123456789ABCDEF".toCharArray();
		StringBuilder resultBuilder = new StringBuilder("");

		// 进行转换
		byte byte0[] = source.getBytes();
		// Bytes use the platform default charset and each becomes two uppercase digits, for
		// example "A" becomes "41" and null becomes an empty string.
		for (int index = 0, length = byte0.length; index < length; index++) {
			byte b = byte0[index];

			// Masking with 0xf0 before the shift keeps the index in 0..15 for negative bytes, for
			// example -1 gives index 15.
			char c0 = HEX_DIGITSs[(b & 0xf0) >> 4];
			char c1 = HEX_DIGITSs[b & 0xf];

			resultBuilder.append(c0);
			resultBuilder.append(c1);
		}

		return resultBuilder.toString().trim();
	}  
	  
	/**
	 * 将二进制signature转换成以冒号分隔的16进制 
	 * @param arr
	 * @return
	 */
	  private static String toColonHex(byte[] arr) {
	        StringBuilder builder = new StringBuilder(arr.length * 2);
	        for (int i = 0; i < arr.length; i++) {
	            byte digestByte = arr[i];
	            // Integer.toHexString sign-extends negative bytes, for example -1 gives
	            // "ffffffff", so only the last two digits are kept and a single digit gets a
	            // leading zero.
	            String hexString = Integer.toHexString(digestByte);
	            int length = hexString.length();

	            if (length == 1) {
	                hexString = "0" + hexString;
	            }
	            if (length > 2) {
	                hexString = hexString.substring(length - 2, length);
	            }

	            builder.append(hexString.toUpperCase());
	            if (i < arr.length - 1) {
	                builder.append(':');
	            }
	        }
	        // For example, {0x0A, -1} gives "0A:FF", with no colon after the last byte.
	        return builder.toString();
	    }
	/**
	 * 获取程序签名的SHA1
	 */
	public static String getPackageSha1(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		PackageInfo packageinfo = null;
		try {
			packageinfo = pm.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}

		// Only the first signature of the package is parsed and hashed.
		byte[] cert = packageinfo.signatures[0].toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
		try {
			cf = CertificateFactory.getInstance("X509");
		} catch (CertificateException e) {
			e.printStackTrace();
		}

        X509Certificate c = null;
		try {
			c = (X509Certificate) cf.generateCertificate(input);
		} catch (CertificateException e) {
			e.printStackTrace();
		}
		String hexString = null;
        try {
            // The SHA-1 digest covers the certificate's encoded bytes and comes back as uppercase
            // hex with the colons removed.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = PackageUtil.toColonHex(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString.replaceAll(":", "");
	}
	
	/**
	 * 检测指定名称的软件是否有安装在设备上
	 */
	public static boolean isPackageInstalled(Context context, String appname) {
		// A null or empty name reports false without asking PackageManager.
		if (!TextUtils.isEmpty(appname)) {
			try {
				context.getPackageManager().getPackageInfo(appname, 0);
				return true;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Shared table for getAlias, filled once by CodeMap's constructor when the class loads.
	 */
	private static HashMap aliases = new CodeMap();

	/**
	 * 有映射值时返回映射值，否则原样返回
	 */
	public static String getAlias(String errCode) {
		// A code is replaced only when its mapping is non-empty; unknown codes, including null,
		// are returned unchanged.
		if (!TextUtils.isEmpty((CharSequence) aliases.get(errCode))) {
			return (String) aliases.get(errCode);
		} else {
			return errCode;
		}
	}
	
	
	public static String getVersionName(Context context, String appname) {
		if (!TextUtils.isEmpty(appname)) {
			try {
				// Returns an empty string for an empty name or a package that is not installed.
				return context.getPackageManager().getPackageInfo(appname, 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				return "";
			}
		} else {
			return "";
		}
	}

	/**
	 * 检查应用是否已安装
	 *
	 * @param context
	 * @param packagename
	 * @return
	 */
	public static boolean isAppInstalled(Context context, String packagename) {
		PackageInfo info = null;
		try {
			PackageManager pm = context.getPackageManager();

			// Unlike isPackageInstalled, any exception, not just NameNotFoundException, counts as
			// not installed, including an empty or null name.
			info = pm.getPackageInfo(packagename, 0);
		} catch (Exception e) {
			info = null;
		}
		return info != null ? true : false;
   }

}
