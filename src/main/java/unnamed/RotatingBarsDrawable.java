/*
 * Draws a loading indicator of ten circles that each spin around the drawable's center. initBars
 * places the circles, startAnimations runs one endless animator per circle that writes its angle
 * and notifies the listener, and draw rotates the canvas per circle by that angle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.PointF;

public class RotatingBarsDrawable extends AnimatedIndicator
{
    public CircleShape[] bars;
    public int barCount = 10;
    /**
     * Has a fixed length of 10, and the formulas below use 5 as the half, so these assume barCount
     * stays 10.
     */
    private float[] angles = new float[10];
    private ValueAnimator[] animators;

    public RotatingBarsDrawable()
    {
        super();
    }

    @Override
    public void initBars()
    {
        float max = Math.min(width, height);
        // With width 200 and height 300, max is 200 and step is 20.
        float step = max / 10f;

        bars = new CircleShape[barCount];

        // first half sits near the top edge
        for (int i = 0; i < barCount / 2; i++)
        {
            bars[i] = new CircleShape();

            bars[i].setCenter(center.x, step);
            bars[i].setColor(color);
            // Radii shrink by step/6 per circle: with step 20, circle 0 is 20 and circle 4 is
            // about 6.67.
            bars[i].setRadius(step - (i * step / 6f));
        }

        // second half sits near the bottom edge
        for (int i = barCount / 2; i < barCount; i++)
        {
            bars[i] = new CircleShape();

            // These circles sit at max - step, for example 180 with max 200, and reuse the same
            // radii as the first half.
            bars[i].setCenter(center.x, max - step);
            bars[i].setColor(color);
            bars[i].setRadius(step - (i - 5) * step / 6f);
        }
    }

    @Override
    public void startAnimations()
    {
        // Cancels earlier animators so that a second start does not leave two animators writing
        // the same angle.
        if (animators != null)
        {
            for (ValueAnimator running : animators)
            {
                if (running != null)
                    running.cancel();
            }
        }
        animators = new ValueAnimator[barCount];

        for (int i = 0; i < barCount; i++)
        {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
            final int index = i;

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    angles[index] = (float) animation.getAnimatedValue();

                    if (listener != null)
                        listener.onUpdate();
                }
            });

            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(1700);
            // The delay is (index mod 5) * 100 ms, so circles i and i+5 spin in step; for example,
            // index 7 starts after 200 ms.
            animator.setStartDelay((index >= 5 ? index - 5 : index) * 100);
            animators[i] = animator;
            animator.start();
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        for (int i = 0; i < barCount; i++)
        {
            // save and restore keep each rotation from adding to the next circle's rotation.
            canvas.save();

            float angle = angles[i];
            PointF pivot = center;

            canvas.rotate(angle, pivot.x, pivot.y);

            // bars is null until initBars has run, so draw must come after it; angles stay at 0
            // until animators update them.
            bars[i].draw(canvas);
            canvas.restore();
        }
    }
}
