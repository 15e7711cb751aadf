/*
 * Draws a translucent white circle over the children after they are drawn. It starts from the
 * point given to startRipple and grows by toPx(24) each frame, with a redraw scheduled 16 ms
 * later, until the radius reaches the layout's diagonal.
 */
package com.midelia.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that draws a ripple over its children: a circle growing from the given point until it
 * covers the layout.
 */
public class MaterialLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rippleX;
    private float rippleY;
    /**
     * -1 means no ripple; 0 or more means the circle is still growing.
     */
    private float radius = -1;

    public MaterialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x40FFFFFF);
    }

    public void startRipple(float x, float y) {
        rippleX = x;
        rippleY = y;
        radius = 0;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No point of the layout is farther from the start point than the diagonal. If toPx(24)
        // gives 48 px, a 300×400 layout (diagonal 500) draws radii 0 to 480, 11 frames in all.
        if (radius >= 0 && radius < Math.hypot(getWidth(), getHeight())) {
            canvas.drawCircle(rippleX, rippleY, radius, paint);
            radius += DisplayUtils.toPx(24);
            postInvalidateDelayed(16);
        } else {
            radius = -1;
        }
    }
}
