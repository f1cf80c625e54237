package app.list;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model2.TextItemApi;

/**
 * Rows of the saved-card list: "text1" the card's display text, "text2" empty, "editable" whether
 * the row offers delete.
 */
public final class CardListBuilder {

    private CardListBuilder() {
    }

    public static List<Map<String, Object>> buildList(Context context, List<TextItemApi> items, boolean editable) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (items == null) {
            return rows;
        }
        for (TextItemApi item : items) {
            Map<String, Object> row = new HashMap<>();
            row.put("text1", item.getDisplayText());
            row.put("text2", "");
            row.put("editable", editable);
            rows.add(row);
        }
        return rows;
    }
}
