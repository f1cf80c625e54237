/*
 * Builds colour state lists, state-list drawables and rounded-rectangle shape drawables in code.
 * createGradientShape and createRoundRect both get their eight-value corner array from
 * buildCornerRadii, where a bit mask picks the rounded corners. Both ColorStateList and
 * StateListDrawable use the first entry whose state set matches, so the order in which states are
 * listed decides the result.
 */
package app.pay2;

import android.content.res.ColorStateList;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

public final class DrawableUtils {
      private static final int[] STATE_DISABLED = {-android.R.attr.state_enabled};
      private static final int[] STATE_ENABLED = {android.R.attr.state_enabled};
      private static final int[] STATE_ENABLED_CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
      private static final int[] STATE_ENABLED_FOCUSED = {android.R.attr.state_enabled, android.R.attr.state_focused};
      private static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};
      private static final int[] STATE_FOCUSED = {android.R.attr.state_focused};

      /**
       * Reuses pressed as the focus colour and disabled as the normal colour.
       */
      public static ColorStateList createColorStateList(int disabled, int pressed) {
          return createColorStateListFourColors(disabled, pressed, pressed, disabled);
      }

      public static ColorStateList createColorStateListFourColors(int disabled, int pressed, int focused, int normal) {
          // Colours pair with states by index: pressed+enabled, enabled+focused, enabled, focused,
          // window-focused, then the empty set, which matches anything and so must stay last. The
          // colour passed as disabled is the one shown for a plain enabled view.
          int[] colors = {pressed, focused, disabled, focused, normal, normal};
          int[][] states = {{android.R.attr.state_pressed, android.R.attr.state_enabled},
                            {android.R.attr.state_enabled, android.R.attr.state_focused},
                            {android.R.attr.state_enabled},
                            {android.R.attr.state_focused},
                            {android.R.attr.state_window_focused},
                            new int[0]};
          return new ColorStateList(states, colors);
      }

      /**
       * The color argument acts as the corner mask for buildCornerRadii with a fixed 18-pixel
       * radius. The gradient runs from (x1,y1) to (x2,y2), and CLAMP extends the end colours
       * beyond that line. pos may be null for even spacing; otherwise it must match startColors in
       * length.
       */
      public static Drawable createGradientShape(int color, int[] startColors, float[] pos, float x1, float y1, float x2, float y2) {
          float[] radii = buildCornerRadii(color, 18.0f);
          RoundRectShape shape = new RoundRectShape(radii, null, null);
          ShapeDrawable drawable = new ShapeDrawable(shape);
          LinearGradient gradient = new LinearGradient(x1, y1, x2, y2, startColors, pos, Shader.TileMode.CLAMP);
          Paint paint = drawable.getPaint();
          paint.setShader(gradient);
          return drawable;
      }

      /**
       * Enabled and pressed, or enabled and focused, shows pressed; otherwise checked (when
       * given), then plain enabled. Focused but disabled shows pressed, and the disabled state is
       * added only when normal is non-null.
       */
      public static Drawable createStateDrawable(Drawable enabled, Drawable pressed, Drawable checked, Drawable normal) {
          StateListDrawable stateList = new StateListDrawable();
          stateList.addState(STATE_ENABLED_PRESSED, pressed);
          stateList.addState(STATE_ENABLED_FOCUSED, pressed);
          if (checked != null) {
              stateList.addState(STATE_ENABLED_CHECKED, checked);
          }
          stateList.addState(STATE_ENABLED, enabled);
          stateList.addState(STATE_FOCUSED, pressed);
          if (normal != null) {
              stateList.addState(STATE_DISABLED, normal);
          }
          return stateList;
      }

      /**
       * RoundRectShape reads x,y pairs in the order top-left, top-right, bottom-right,
       * bottom-left. Bit 1 rounds top-left, 2 top-right, 4 bottom-right and 8 bottom-left. For
       * example, mask 3 with radius 10 gives {10,10,10,10,0,0,0,0}, which rounds only the top
       * corners.
       */
      private static float[] buildCornerRadii(int color, float radius) {
          float[] radii = new float[8];
          Arrays.fill(radii, 0.0f);
          if (color == 0) {
              return radii;
          }
          if ((color & 1) != 0) {
              radii[1] = radius;
              radii[0] = radius;
          }
          if ((color & 2) != 0) {
              radii[3] = radius;
              radii[2] = radius;
          }
          if ((color & 4) != 0) {
              radii[5] = radius;
              radii[4] = radius;
          }
          if ((color & 8) != 0) {
              radii[7] = radius;
              radii[6] = radius;
          }
          return radii;
      }

      /**
       * Uses the same colour for fill and a one-pixel stroke, so the edge reaches slightly past
       * the fill.
       */
      public static ShapeDrawable createRoundRect(int color, int corners, float radius) {
          float[] radii = buildCornerRadii(corners, radius);
          RoundRectShape shape = new RoundRectShape(radii, null, null);
          ShapeDrawable drawable = new ShapeDrawable(shape);
          drawable.getPaint().setStrokeWidth(1.0f);
          drawable.getPaint().setColor(color);
          drawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
          return drawable;
      }
  }
