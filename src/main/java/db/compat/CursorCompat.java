package db.compat;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import androidx.annotation.DoNotInline;

import android.database.sqlite.SQLiteCursor;
import android.os.Build;

/**
 * Helper for setting the window fill strategy of a {@link SQLiteCursor}.
 */
public final class CursorCompat {
    private CursorCompat() {
    }


    /**
     * Makes the cursor fill its window forward only; does nothing below API 28.
     */
    public static void setForwardOnly(@NonNull SQLiteCursor sqliteCursor,
                                      boolean isForwardOnly) {
        // setFillWindowForwardOnly exists only from API 28, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FillWindowHelper.setForwardOnly(sqliteCursor, isForwardOnly);
        }
    }


    /**
     * Kept in its own class so the API 28 method is resolved only when this branch runs.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    public static class FillWindowHelper {
        private FillWindowHelper() {
        }


        @DoNotInline
        public static void setForwardOnly(SQLiteCursor sqliteCursor,
                                          boolean isForwardOnly) {
            sqliteCursor.setFillWindowForwardOnly(isForwardOnly);
        }
    }

}
