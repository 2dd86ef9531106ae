/*
 * Checks MODEL2.calc against cases whose answer is known: zero before time starts, the decayed
 * source value on the source plane, -1 for an unsupported Gauss rule, and the one-dimensional
 * analytic solution when the source is made very wide and deep.
 */
package model.model;

import static org.junit.Assert.assertEquals;

import org.apache.commons.math.special.Erf;
import org.junit.Test;

public class MODEL2Test {
	private final MODEL2 model = new MODEL2();

	/** A source 50 wide and from z -5 to 5, seen at (x, y, z, t), with source decay slambda. */
	private double calc(double x, double y, double z, double t, int ngaus, double slambda) {
		return model.calc(x, y, z, t, ngaus, 200, 30, 300, 30, 3, 0, 25, 5, -5, 5, 1, slambda);
	}

	@Test
	public void noConcentrationBeforeTimeStarts() {
		assertEquals(0, calc(100, 0, 0, 0, 256, 0), 0);
		assertEquals(0, calc(100, 0, 0, -1, 256, 0), 0);
	}

	@Test
	public void atTheSourcePlaneTheSourceDecaysInsideAndIsZeroOutside() {
		// exp(-0.5 * 2) is e^-1, about 0.368; the edges y = -25 and z = -5 count as inside, while
		// y = 26 or z = 6 do not.
		assertEquals(Math.exp(-0.5 * 2), calc(0, 10, 5, 2, 256, 0.5), 1e-12);
		assertEquals(Math.exp(-0.5 * 2), calc(-1, -25, -5, 2, 256, 0.5), 1e-12);
		assertEquals(0, calc(0, 26, 0, 2, 256, 0.5), 0);
		assertEquals(0, calc(0, 0, 6, 2, 256, 0.5), 0);
	}

	@Test
	public void unsupportedGaussRuleGivesMinusOne() {
		assertEquals(-1, calc(100, 0, 0, 10, 7, 0), 0);
	}

	@Test
	public void wideDeepSourceMatchesTheOneDimensionalSolution() throws Exception {
		double x = 200, v = 30, d = 300, t = 10;
		// The unit-source solution of one-dimensional advection and dispersion; here vt is 300 and
		// 2√(Dt) is about 109.5, so the first erfc is near 1.8.
		double expected = 0.5 * (Erf.erfc((x - v * t) / (2 * Math.sqrt(d * t)))
				+ Math.exp(v * x / d) * Erf.erfc((x + v * t) / (2 * Math.sqrt(d * t))));
		double c = model.calc(x, 0, 0, t, 256, 200, v, d, 30, 3, 0, 1e4, 5, -1e4, 1e4, 1, 0);
		assertEquals(expected, c, 1e-6);
	}
}
