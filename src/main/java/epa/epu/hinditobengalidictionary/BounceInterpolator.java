package epa.epu.hinditobengalidictionary;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator
{
    private double amplitute = 1;
    private double frequescy = 10;

    BounceInterpolator(double amplitute, double frequescy)
    {
        this.amplitute = amplitute;
        this.frequescy = frequescy;
    }

    @Override
    public float getInterpolation(float time)
    {
        // Decaying cosine shifted up by 1: 0 at time 0, settling at 1.
        return (float)(-1 * Math.pow(Math.E,-time/ amplitute) * Math.cos(frequescy * time) + 1);
    }
}
