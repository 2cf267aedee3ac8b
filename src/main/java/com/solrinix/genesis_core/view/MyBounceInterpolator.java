package com.solrinix.genesis_core.view;

import android.view.animation.Interpolator;

/**
 * A bounce for button animations: a cosine wave whose swing dies away with time, so the view
 * overshoots and settles. amplitude sets how long the swing lasts, frequency how many bounces.
 */
public class MyBounceInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // f(t) = 1 − e^(−t/amplitude)·cos(frequency·t), so f(0) is 0. With amplitude 0.2 and
        // frequency 20, f(1) ≈ 0.997.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
