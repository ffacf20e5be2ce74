package com.dranenor.mobile4.views.go;

import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * An extra animation drawn by GoButton. GoButton calls onDraw only while canRun() is true, and
 * calls start only when isStarted() is false.
 */
public interface GoButtonAnimationDelegate {

    /**
     * @return True is the animation can be ran
     */
    boolean canRun();

    /**
     * Calculates the animation boundaries for the given drawing rect of the Go button.
     *
     * @param goButton
     * @param drawRect
     */
    void calculateAnimationBoundaries(@NonNull GoButton goButton, @NonNull RectF drawRect);

    /**
     * @return true if the delegate is already started
     */
    boolean isStarted();

    /**
     * Draws the animation
     *
     * @param goButton
     * @param canvas
     * @param drawRect
     */
    void onDraw(@NonNull GoButton goButton, @NonNull Canvas canvas, @NonNull RectF drawRect);

    /**
     * Starts the animation
     */
    void start(@NonNull GoButton goButton);

    /**
     * Stops the animation
     */
    void stop();

}
