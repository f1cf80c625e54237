/*
 * Draws one 4-pixel stroke line through the centre of the view, horizontal or vertical according
 * to the orientation code given at construction. The one-argument constructor gives a gray
 * horizontal line.
 */
package app.ui.form;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 分隔线控件
 */
public final class DividerView extends View {
    private Paint paint = new Paint();
    // 0: horizontal, 1: vertical
    private int orientation;

    public DividerView(Context context) {
        this(context, Color.GRAY, 0);
    }

    public DividerView(final Context context, final int color, final int orientation) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(color);
        paint.setPathEffect(null);

        // Codes other than 0 and 1 match neither branch in onDraw, so nothing is drawn.
        this.orientation = orientation;

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (0 == orientation) {
            // The shift halves the height and rounds down, so a height of 9 puts the line at y =
            // 4.
            final float yLocation = getHeight() >> 1;
            canvas.drawLine(0, yLocation, getWidth(), yLocation, paint);

        } else if (1 == orientation) {
            final float xLocation = getWidth() >> 1;
            canvas.drawLine(xLocation, 0, xLocation, getHeight(), paint);

        }

    }

}
