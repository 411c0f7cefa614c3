/*
 * Maps animation time to a bouncing progress value: a cosine whose swing decays exponentially, so
 * the output overshoots and settles at 1.
 */
package epa.epu.hinditobengalidictionary;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator
{
    /**
     * Divides time in the exponent, so larger values slow the decay.
     */
    private double amplitude = 1;
    private double frequency = 10;

    BounceInterpolator(double amplitude, double frequency)
    {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time)
    {
        // Decaying cosine shifted up by 1: 0 at time 0, settling at 1.
        return (float)(-1 * Math.pow(Math.E,-time/ amplitude) * Math.cos(frequency * time) + 1);
    }
}
