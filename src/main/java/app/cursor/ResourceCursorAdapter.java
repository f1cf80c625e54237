/*
 * Creates CursorAdapter's views by inflating layout resource ids, so subclasses only need to
 * implement bindView. Each constructor forwards its cursor and flags to the matching CursorAdapter
 * constructor, sets the row and drop-down layouts to the same id, and gets a LayoutInflater from
 * the context. setDropDownLayout then lets drop-down rows use a different layout.
 */
package app.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ResourceCursorAdapter extends CursorAdapter {
    private LayoutInflater inflater;

    private int layout;


    private int dropDownLayout;


    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false so the widget attaches the view itself while parent still supplies
        // the layout params.
        return inflater.inflate(dropDownLayout, parent, false);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(layout, parent, false);
    }

    /**
     * Affects only views created afterwards; recycled views keep the layout they were inflated
     * with.
     */
    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setDropDownLayout(int dropDownLayout) {
        this.dropDownLayout = dropDownLayout;
    }

    @Deprecated
    public ResourceCursorAdapter(Context context, int layout, Cursor c) {
        super(context, c);
        this.layout = this.dropDownLayout = layout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Deprecated
    public ResourceCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.layout = this.dropDownLayout = layout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public ResourceCursorAdapter(Context context, int layout, Cursor c, int flags) {
        super(context, c, flags);
        this.layout = this.dropDownLayout = layout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
