/*
 * Draws its image through a circular clip rebuilt on every draw, reusing one Path.
 */
package com.lorvera.opendrivers.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its picture clipped to a circle (the profile photos).
 */
public class CircleAppCompatImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public CircleAppCompatImageView(Context context) {
        this(context, null);
    }

    public CircleAppCompatImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP fills the whole view, so the circle shows no empty edges.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // Circle centred in the view with a radius of half the shorter side: a 200×120 view gives
        // centre (100, 60) and radius 60. save and restore keep the clip from reaching later
        // drawing.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
