package app.ui;

import android.content.Context;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.FontConfig;
import app.pay2.DensityUtils;
import app.pay2.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers the pay pages share: the command a button object names, the params fragments of card
 * and pay requests, and the rows of a label/value list (order detail, pay result).
 */
public final class LinkListBuilder {

    private LinkListBuilder() {
    }

    /**
     * The command a button object ({label, action}) sends: its "action".
     */
    public static String buildCommand(JSONObject button) {
        return JsonUtil.optString(button, "action");
    }

    /**
     * The params fragment of a card request. cardType "1" sends a saved card by its name
     * ("card"); any other cardType passes card on as the fragment of the card's fields (such as
     * "pan"). payType and flag follow as quoted values.
     */
    public static String buildPanRequest(String cardType, String card, String payType, String flag) {
        String cardFields = "1".equals(cardType) ? "\"card\":\"" + card + "\"" : card;
        return "\"card_tp\":\"" + cardType + "\"," + cardFields + ",\"pay_tp\":\"" + payType + "\",\"flag\":\"" + flag + "\"";
    }

    /**
     * The params fragment of a pay request: the pay and card types, then the check box pair (left
     * out when null or empty) and the form's fields.
     */
    public static String buildRequest(String payType, String cardType, String checkBoxPair, String fields) {
        StringBuilder sb = new StringBuilder();
        sb.append("\"pay_tp\":\"").append(payType).append("\",\"card_tp\":\"").append(cardType).append("\"");
        if (checkBoxPair != null && checkBoxPair.length() > 0) {
            sb.append(",").append(checkBoxPair);
        }
        if (fields != null && fields.length() > 0) {
            sb.append(",").append(fields);
        }
        return sb.toString();
    }

    /**
     * A vertical list of the rows from index from up to (not including) to, each row "label value"
     * from the item's "label" and "value" (which may hold HTML). An empty range gives an empty list.
     */
    public static LinearLayout buildLinks(Context context, JSONArray items, int from, int to) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = from; items != null && i < to && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView label = new TextView(context);
            label.setTextSize(FontConfig.captionTextSize);
            label.setTextColor(0xff666666);
            label.setText(JsonUtil.optString(item, "label"));
            row.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView value = new TextView(context);
            value.setTextSize(FontConfig.captionTextSize);
            value.setTextColor(0xff333333);
            value.setText(Html.fromHtml(JsonUtil.optString(item, "value")));
            LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            valueParams.leftMargin = DensityUtils.dpToPx(context, 8.0f);
            row.addView(value, valueParams);
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }
}
