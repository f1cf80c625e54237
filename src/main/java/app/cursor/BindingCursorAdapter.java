/*
 * Binds cursor rows to item layouts by pairing each view id in viewIds with the column at the same
 * position in columnIndices. Column names become indices when the adapter is built, and again
 * whenever the cursor or the columns change, so bindView can read by index. For each view an
 * optional ViewBinder gets the first chance. Otherwise the column's string becomes TextView text
 * or an ImageView image.
 */
package app.cursor;

import androidx.annotation.RestrictTo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BindingCursorAdapter extends ResourceCursorAdapter {

    public interface ViewBinder {
        boolean setViewValue(View view, Cursor cursor, int columnIndex);
    }

    public interface CursorToStringConverter {
        CharSequence convertToString(Cursor cursor);
    }

    /**
     * A value of -1 means unset; convertToString reads any value above -1 as a column index of the
     * cursor it is given.
     */
    private int textColumn = -1;
    private CursorToStringConverter textConverter;
    private ViewBinder viewBinder;

    /**
     * Parallel to columnIndices by position: entry i of both names one view and the column bound
     * into it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int[] viewIds;
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int[] columnIndices;
    /**
     * Kept so swapCursor can resolve the same names against a new cursor.
     */
    public String[] columnNames;

    @Deprecated
    public BindingCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c);
        viewIds = to;
        columnNames = from;
        resolveColumns(c, from);
    }

    public BindingCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, flags);
        viewIds = to;
        columnNames = from;
        resolveColumns(c, from);
    }

    /**
     * Reuses the index array when its length already matches, throws from getColumnIndexOrThrow
     * when a name is absent, and sets the indices to null for a null cursor.
     */
    private void resolveColumns(Cursor cursor, String[] fromColumns) {
        if (cursor != null) {
            int length = fromColumns.length;
            if (columnIndices == null || columnIndices.length != length) {
                columnIndices = new int[length];
            }
            for (int i = 0; i < length; i++) {
                columnIndices[i] = cursor.getColumnIndexOrThrow(fromColumns[i]);
            }
        } else {
            columnIndices = null;
        }
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        if (textConverter != null) {
            return textConverter.convertToString(cursor);
        }
        if (textColumn > -1) {
            return cursor.getString(textColumn);
        }
        return super.convertToString(cursor);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewBinder binder = viewBinder;
        int[] viewIds = this.viewIds;
        int count = viewIds.length;
        int[] cols = this.columnIndices;
        for (int i = 0; i < count; i++) {
            View v = view.findViewById(viewIds[i]);
            if (v != null) {
                boolean bound = false;
                if (binder != null) {
                    // A binder that returns true has handled the view, so the default text or
                    // image binding is skipped.
                    bound = binder.setViewValue(v, cursor, cols[i]);
                }
                if (!bound) {
                    String value = cursor.getString(cols[i]);
                    // A null cell becomes the empty string so neither setter receives null.
                    if (value == null) {
                        value = "";
                    }
                    if (v instanceof TextView) {
                        setTextValue((TextView) v, value);
                    } else if (v instanceof ImageView) {
                        setImageValue((ImageView) v, value);
                    } else {
                        throw new IllegalStateException(v.getClass().getName() + " is not a "
                                + " view that can be bounds by this SimpleCursorAdapter");
                    }
                }
            }
        }
    }

    @Override
    public Cursor swapCursor(Cursor c) {
        // Indices are resolved with the current column names before the superclass takes the
        // cursor; a null cursor clears them.
        resolveColumns(c, columnNames);
        return super.swapCursor(c);
    }

    /**
     * bindView reads columnIndices at every position of to, so from needs at least as many names
     * as to has ids.
     */
    public void changeCursorAndColumns(Cursor c, String[] from, int[] to) {
        columnNames = from;
        viewIds = to;
        resolveColumns(c, from);
        super.changeCursor(c);
    }

    public CursorToStringConverter getTextConverter() {
        return textConverter;
    }

    public int getTextColumn() {
        return textColumn;
    }

    /**
     * A string that parses as an integer is used as a drawable resource id; anything else,
     * including the empty string, is parsed as a URI.
     */
    public void setImageValue(ImageView v, String value) {
        try {
            v.setImageResource(Integer.parseInt(value));
        } catch (NumberFormatException nfe) {
            v.setImageURI(Uri.parse(value));
        }
    }

    public void setTextConverter(CursorToStringConverter converter) {
        textConverter = converter;
    }

    public ViewBinder getViewBinder() {
        return viewBinder;
    }

    public void setTextColumn(int textColumn) {
        this.textColumn = textColumn;
    }

    public void setViewBinder(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public void setTextValue(TextView v, String value) {
        v.setText(value);
    }
}
