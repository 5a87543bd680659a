/*
 * Draws a scrolling strip of vertical bars, one per stored amplitude, centred on the view's
 * horizontal midline. onSizeChanged creates the amplitude list, so it must run before addAmplitude
 * or clear. addAmplitude appends and trims from the front, and onDraw paints the list left to
 * right.
 */
package com.valtenix.petsounds.RecordView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VisualizerView extends View
{
    private static final int LINE_WIDTH = 10;
    private static final int LINE_SCALE = 80;

    private List<Float> amplitudes;

    private Paint linePaint1 = new Paint();

    private Paint linePaint = new Paint();

    private int width;

    private int height;

    public VisualizerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        linePaint.setColor(Color.GREEN);
        linePaint1.setColor(Color.WHITE);
        linePaint.setStrokeWidth(LINE_WIDTH);
        linePaint1.setStrokeWidth(5);
        linePaint.setStyle(Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint1.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        width = w;
        height = h;
        // A new list on each size change drops earlier bars; its capacity allows one 10-pixel bar
        // per slot of width.
        amplitudes = new ArrayList<Float>(width / LINE_WIDTH);
    }

    public void clear() {
        amplitudes.clear();
    }

    public void addAmplitude(float amplitude) {
        amplitudes.add(amplitude);

        // Drop the oldest bar once the bars fill the view width
        if (amplitudes.size() * LINE_WIDTH >= width) {
            // With a width of 1000, the 100th value gives 100 * 10 = 1000, so the oldest is
            // dropped and 99 remain.
            amplitudes.remove(0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerY = height / 2;
        float x = 0;

        for (float amplitude : amplitudes) {
            // A 25-pixel base plus the scaled amplitude: 8000 gives 25 + 100 = 125 pixels, split
            // evenly above and below the centre.
            float lineLength = 25 + amplitude / LINE_SCALE;
            x = x + LINE_WIDTH;
            canvas.drawLine(x, centerY + lineLength / 2, x, centerY - lineLength / 2, linePaint);
            // The 5-pixel white line over the 10-pixel green one leaves a green edge on each side.
            canvas.drawLine(x, centerY + lineLength / 2, x, centerY - lineLength / 2, linePaint1);
        }
    }
}
