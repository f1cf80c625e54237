/*
 * Adapts the rows of an Android Cursor to views for list-style widgets, leaving view creation and
 * binding to subclasses through newView and bindView. init and swapCursor store the cursor and
 * look up its "_id" column for row ids. When the flags asked for them, they also attach the
 * adapter's two observers: the content observer runs onRequery, and the data-set observer sets
 * dataValid and notifies the widget. getCount, getItem, getItemId and getView read the shared
 * cursor and dataValid, moving the cursor to the requested position first. Filtering uses a
 * CursorFilter created on first request and given this adapter as its CursorFilter.CursorAccessor.
 */
package app.cursor;

import androidx.annotation.RestrictTo;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FilterQueryProvider;
import android.widget.Filterable;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorFilter.CursorAccessor {
    /**
     * 如果设置了这个标签，在cursor变化的时候，adapter将会自动重新查询cursor
     */
    @Deprecated
    public static final int FLAG_AUTO_REQUERY = 0x01;

    /**
     * 如果这个标签在声明中，将会注册cursor，并且通知cursor改变
     */
    public static final int FLAG_REGISTER_CONTENT_OBSERVER = 0x02;

    /**
     * Set by init only when FLAG_AUTO_REQUERY is present; onRequery requeries the cursor only
     * while this is true.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean autoRequery;

    /**
     * Current data source, possibly null; with no cursor getCount returns 0 and dataValid is
     * false.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Cursor cursor;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Context context;

    /**
     * Index of the "_id" column in cursor, or -1 when there is no cursor; getItemId reads row ids
     * from it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int rowIdColumn;

    /**
     * Whether rows may be read: while false, getCount returns 0, getItem and getDropDownView
     * return null, and getView throws.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean dataValid;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public FilterQueryProvider filterQueryProvider;

    /**
     * Non-null only when FLAG_REGISTER_CONTENT_OBSERVER was in effect in init; swapCursor moves
     * this same instance from the old cursor to the new one.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public ChangeObserver changeObserver;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public DataSetObserver dataSetObserver;
    /**
     * Created on the first getFilter call and reused afterwards.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public CursorFilter filter;

    /**
     * 被子类重写，为了创建新的view
     *
     * @param context 接口上下文信息
     * @param cursor  这里是需要新view的数据
     * @param parent  最终限制view 的 viewGroup
     * @return 新创建的view
     */
    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    /**
     * Called by getView and getDropDownView after the cursor is moved to the row, for both new and
     * recycled views, so it must overwrite any state left from an earlier row.
     */
    public abstract void bindView(View view, Context context, Cursor cursor);


    @Deprecated
    public CursorAdapter(Context context, Cursor c) {
        // FLAG_AUTO_REQUERY is widened by init to also register both observers.
        init(context, c, FLAG_AUTO_REQUERY);
    }


    public CursorAdapter(Context context, Cursor c, boolean autoRequery) {
        // Passing false still registers observers through FLAG_REGISTER_CONTENT_OBSERVER, so only
        // requerying is turned off.
        init(context, c, autoRequery ? FLAG_AUTO_REQUERY : FLAG_REGISTER_CONTENT_OBSERVER);
    }

    public CursorAdapter(Context context, Cursor c, int flags) {
        init(context, c, flags);
    }


    /**
     * Defaults to the normal row view; ResourceCursorAdapter overrides it with its own drop-down
     * layout.
     */
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return newView(context, cursor, parent);
    }


    @Override
    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public void changeCursor(Cursor cursor) {
        // Unlike swapCursor, this closes the replaced cursor; if cursor is the one already held,
        // swapCursor returns null and nothing is closed.
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    @Override
    public Cursor getCursor() {
        return cursor;
    }

    @Override
    public boolean hasStableIds() {
        // Ids come from the "_id" column, so each id follows its row across data changes.
        return true;
    }


    @Override
    public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
        // Without a provider the current cursor is returned unchanged and the constraint has no
        // effect.
        if (filterQueryProvider != null) {
            return filterQueryProvider.runQuery(constraint);
        }
        return cursor;
    }

    public FilterQueryProvider getFilterQueryProvider() {
        return filterQueryProvider;
    }

    public void init(Context context, Cursor cursor, int flags) {
        // Auto-requery implies observer registration: flags 0x01 becomes 0x03, so both observers
        // are created below.
        if ((flags & FLAG_AUTO_REQUERY) == FLAG_AUTO_REQUERY) {
            flags |= FLAG_REGISTER_CONTENT_OBSERVER;
            autoRequery = true;
        } else {
            autoRequery = false;
        }
        boolean cursorPresent = cursor != null;
        this.cursor = cursor;
        dataValid = cursorPresent;
        this.context = context;
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no "_id" column,
        // before any observer is registered.
        rowIdColumn = cursorPresent ? cursor.getColumnIndexOrThrow("_id") : -1;
        if ((flags & FLAG_REGISTER_CONTENT_OBSERVER) == FLAG_REGISTER_CONTENT_OBSERVER) {
            changeObserver = new ChangeObserver();
            dataSetObserver = new CursorDataObserver();
        } else {
            changeObserver = null;
            dataSetObserver = null;
        }

        // With a null cursor the observers exist but stay unregistered until swapCursor attaches
        // them to a real cursor.
        if (cursorPresent) {
            if (changeObserver != null) cursor.registerContentObserver(changeObserver);
            if (dataSetObserver != null) cursor.registerDataSetObserver(dataSetObserver);
        }
    }

    @Deprecated
    public void initLegacy(Context context, Cursor cursor, boolean autoRequery) {
        init(context, cursor, autoRequery ? FLAG_AUTO_REQUERY : FLAG_REGISTER_CONTENT_OBSERVER);
    }

    public void onRequery() {
        // Called from ChangeObserver.onChange; closed or missing cursors are skipped, and
        // dataValid takes requery's result, so a failed requery hides all rows.
        if (autoRequery && cursor != null && !cursor.isClosed()) {
            dataValid = cursor.requery();
        }
    }

    public void setFilterQueryProvider(FilterQueryProvider filterQueryProvider) {
        this.filterQueryProvider = filterQueryProvider;
    }


    public Cursor swapCursor(Cursor cursor) {
        // Passing the cursor already held, including null for null, changes nothing and returns
        // null, so changeCursor cannot close a cursor still in use.
        if (cursor == this.cursor) {
            return null;
        }

        Cursor old = this.cursor;
        // The observers move from the old cursor to the new one so the old one stops driving this
        // adapter; the old cursor is returned open and the caller owns it.
        if (old != null) {
            if (changeObserver != null) old.unregisterContentObserver(changeObserver);
            if (dataSetObserver != null) old.unregisterDataSetObserver(dataSetObserver);
        }
        this.cursor = cursor;
        if (cursor != null) {
            if (changeObserver != null) cursor.registerContentObserver(changeObserver);
            if (dataSetObserver != null) cursor.registerDataSetObserver(dataSetObserver);
            rowIdColumn = cursor.getColumnIndexOrThrow("_id");
            dataValid = true;
            // 请求cursor填充listview
            notifyDataSetChanged();
        } else {
            rowIdColumn = -1;
            dataValid = false;
            // 通知观察者数据集已失效
            notifyDataSetInvalidated();
        }
        return old;
    }


    @Override
    public int getCount() {
        if (dataValid && cursor != null) {
            return cursor.getCount();
        } else {
            return 0;
        }
    }


    @Override
    public Object getItem(int position) {
        if (dataValid && cursor != null) {
            // Returns the shared cursor itself, positioned at the row, so any later move changes
            // what the caller sees.
            cursor.moveToPosition(position);
            return cursor;
        } else {
            return null;
        }
    }


    @Override
    public long getItemId(int position) {
        if (dataValid && cursor != null) {
            // Positions the cursor cannot reach, and invalid data, both yield id 0.
            if (cursor.moveToPosition(position)) {
                return cursor.getLong(rowIdColumn);
            }
        }
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike getDropDownView, the list path throws instead of returning null when data is
        // invalid or the position is out of range.
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        View v;
        // A non-null convertView is reused as it is and only rebound; newView runs only when there
        // is no view to recycle.
        if (convertView == null) {
            v = newView(context, cursor, parent);
        } else {
            v = convertView;
        }
        bindView(v, context, cursor);
        return v;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            View v;
            if (convertView == null) {
                v = newDropDownView(context, cursor, parent);
            } else {
                v = convertView;
            }
            bindView(v, context, cursor);
            return v;
        } else {
            return null;
        }
    }


    @Override
    public Filter getFilter() {
        if (filter == null) filter = new CursorFilter(this);
        return filter;
    }

    public class ChangeObserver extends ContentObserver {
        public ChangeObserver() {
            // new Handler() binds to the Looper of the thread that builds the adapter, so onChange
            // runs there; that thread must have a Looper, or the constructor throws.
            super(new Handler());
        }


        @Override
        public boolean deliverSelfNotifications() {
            // Changes this observer itself reports also trigger onRequery.
            return true;
        }


        @Override
        public void onChange(boolean selfChange) {
            onRequery();
        }
    }

    public class CursorDataObserver extends DataSetObserver {


        @Override
        public void onChanged() {
            // Restores row access after the cursor reports new data, and tells the widget to
            // redraw.
            dataValid = true;
            notifyDataSetChanged();
        }


        @Override
        public void onInvalidated() {
            // Hides all rows and tells the widget the data set is gone.
            dataValid = false;
            notifyDataSetInvalidated();
        }
    }
}
