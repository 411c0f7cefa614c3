package epa.epu.hinditobengalidictionary;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator
{
    private double amplitute = 1;
    private double frequescy = 10;

    BounceInterpolator(double amplitute, double frequescy)
    {
    }

    @Override
    public float getInterpolation(float time)
    {
        // Decaying cosine that returns -1 at time 0; with the field values 1 and 10, time 1 gives
        // about 0.31.
        return (float)(-1 * Math.pow(Math.E,-time/ amplitute) * Math.cos(frequescy * time));
    }
}
