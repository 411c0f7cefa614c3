package epa.epu.hinditobengalidictionary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BounceInterpolatorTest {

    @Test
    public void curveStartsAtZeroAndSettlesAtOneAsItsArgumentsShapeIt() {
        BounceInterpolator labels = new BounceInterpolator(0.2, 20);
        assertEquals(0f, labels.getInterpolation(0f), 1e-6);
        // At time 1 the curve only comes within 0.01 of 1, hence the wider tolerance.
        assertEquals(1f, labels.getInterpolation(1f), 0.01);
        // A slower decay and frequency still swing past 1 at time 1: 1 - e^-1 * cos(10).
        assertEquals(1 - Math.exp(-1) * Math.cos(10), new BounceInterpolator(1, 10).getInterpolation(1f), 1e-6);
    }
}
