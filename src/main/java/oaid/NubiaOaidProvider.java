/*
 * Reads an identifier from a content provider: the device_ids_grndid column of the first row, or
 * null for a null context, a null cursor or a cursor with no rows.
 */
package oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.sdk.openid.IdProvider;

public class NubiaOaidProvider implements IdProvider {

	public static final String oaidUri = "content://cn.nubia.provider.deviceid.dataid/oaid";

	@Override
	public String getOpenId(Context context) {
		if (context == null) {
			return null;
		}

		String oaid = null;
		Uri uri = Uri.parse(oaidUri);
		Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToNext()) {
				oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
			}
			cursor.close();
		}

		return oaid;
	}

}
