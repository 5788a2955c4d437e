// Stand-in for com.flask.colorpicker, a library published only on a registry this build cannot
// reach: written from Text_screen's calls alone.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel of density rings and density sectors: the hue goes round the wheel and the
 * saturation grows outwards. A touch picks the colour drawn under it and reports it.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER }

    private final Paint paint = new Paint();
    private final int density;
    private final OnColorSelectedListener listener;
    private int selectedColor;

    public ColorPickerView(Context context, int density, int initialColor, OnColorSelectedListener listener) {
        super(context);
        this.density = density;
        this.selectedColor = initialColor;
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** The width of one ring; onDraw and onTouchEvent both measure the wheel by it. */
    private float ringWidth() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    private int colorAt(int ring, int sector) {
        return Color.HSVToColor(new float[]{360f * sector / density, (ring + 1f) / density, 1f});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, step = ringWidth();
        for (int ring = density - 1; ring >= 0; ring--) {
            float r = step * (ring + 1);
            RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
            for (int sector = 0; sector < density; sector++) {
                paint.setColor(colorAt(ring, sector));
                canvas.drawArc(oval, 360f * sector / density, 360f / density, true, paint);
            }
        }
    }

    /**
     * This stub reports on any touch; the library reports the colour when the finger lifts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        int ring = (int) (Math.hypot(dx, dy) / ringWidth());
        if (ring >= density) {
            return false;
        }
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        selectedColor = colorAt(ring, (int) (angle * density / 360));
        if (listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
