/*
 * Checks each of VoltageDropCore's four jobs against one hand-computed case, in both the volts and
 * the percent form, then checks that a given angle or a given reactance feeds consistently through
 * all four jobs, and that a zero total voltage yields infinity.
 */
package com.dorronor.michael.voltagedrop;

import static com.dorronor.michael.voltagedrop.VoltageDropCore.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Calls VoltageDropCore as a caller would. The case throughout is the class's own: single phase,
 * 100 m, copper, 2.5 mm², 10 A, which drops 2 * 100 * 10 * (0.0225 * 0.8 / 2.5 + 0.00008 * 0.6)
 * = 14.496 V with the defaults; that is 3.624 percent of 400 V.
 */
class VoltageDropCoreTest {
	
	/** The float constants widen to double with small deviations. */
	private static final double TOLERANCE = 1e-4;
	
	private static final int SINGLE = PHASE_COEFFICIENT_SINGLE_PHASE;
	
	@Test
	void voltageDrop() {
		assertEquals(14.496, getVoltageDropVolts(100, SINGLE, RHO_COPPER, 2.5, null, null, 10), TOLERANCE);
		// 14.496 * 100 / 230
		assertEquals(6.3026, getVoltageDropPercent(230, 100, SINGLE, RHO_COPPER, 2.5, null, null, 10),
				TOLERANCE);
	}
	
	@Test
	void wireLength() {
		// The percent overload takes the percentage first, then the total voltage; 3.624 % of 400
		// V is the same 14.496 V, so it must give the same length.
		assertEquals(100, getWireLength(14.496, SINGLE, RHO_COPPER, 2.5, null, null, 10), TOLERANCE);
		assertEquals(100, getWireLength(3.624, 400, SINGLE, RHO_COPPER, 2.5, null, null, 10), TOLERANCE);
	}
	
	@Test
	void wireGauge() {
		// By hand the case inverts as 14.496 / (2 * 100 * 10) = 0.007248, less the reactive
		// 0.000048 leaves 0.0072, and 0.0225 * 0.8 / 0.0072 = 2.5.
		assertEquals(2.5, getWireGauge(14.496, 100, SINGLE, RHO_COPPER, null, null, 10), TOLERANCE);
		assertEquals(2.5, getWireGauge(3.624, 400, 100, SINGLE, RHO_COPPER, null, null, 10), TOLERANCE);
	}
	
	@Test
	void current() {
		assertEquals(10, getCurrent(14.496, 100, SINGLE, RHO_COPPER, 2.5, null, null), TOLERANCE);
		assertEquals(10, getCurrent(3.624, 400, 100, SINGLE, RHO_COPPER, 2.5, null, null), TOLERANCE);
	}
	
	@Test
	void givenPhiIsInRadiansAndNullRPrimeStillTakesItsDefault() {
		// acos(0.8) has cos 0.8 and sin 0.6, the defaults' angle, so every job gives the case back.
		double phi = Math.acos(0.8);
		assertEquals(14.496, getVoltageDropVolts(100, SINGLE, RHO_COPPER, 2.5, phi, null, 10), TOLERANCE);
		assertEquals(100, getWireLength(14.496, SINGLE, RHO_COPPER, 2.5, phi, null, 10), TOLERANCE);
		assertEquals(2.5, getWireGauge(14.496, 100, SINGLE, RHO_COPPER, phi, null, 10), TOLERANCE);
		assertEquals(10, getCurrent(14.496, 100, SINGLE, RHO_COPPER, 2.5, phi, null), TOLERANCE);
		// At pi / 2 only the reactive term is left: 2 * 100 * 10 * 0.00008.
		assertEquals(0.16, getVoltageDropVolts(100, SINGLE, RHO_COPPER, 2.5, Math.PI / 2, null, 10),
				TOLERANCE);
	}
	
	@Test
	void givenRPrimeReplacesItsDefault() {
		// 2 * 100 * 10 * (0.0072 + 0.0001 * 0.6) = 14.52 V
		assertEquals(14.52, getVoltageDropVolts(100, SINGLE, RHO_COPPER, 2.5, null, 0.0001, 10), TOLERANCE);
		// The inverses must be given the same 0.0001 as the drop they invert; with the default
		// reactance, 14.52 V would not give back 100, 2.5 and 10.
		assertEquals(100, getWireLength(14.52, SINGLE, RHO_COPPER, 2.5, null, 0.0001, 10), TOLERANCE);
		assertEquals(2.5, getWireGauge(14.52, 100, SINGLE, RHO_COPPER, null, 0.0001, 10), TOLERANCE);
		assertEquals(10, getCurrent(14.52, 100, SINGLE, RHO_COPPER, 2.5, null, 0.0001), TOLERANCE);
	}
	
	@Test
	void zeroTotalVoltageGivesInfinityNotAnException() {
		// With no tolerance, assertEquals compares the doubles exactly, so the result must be
		// positive infinity itself, not just a large finite number.
		assertEquals(Double.POSITIVE_INFINITY,
				getVoltageDropPercent(0, 100, SINGLE, RHO_COPPER, 2.5, null, null, 10));
	}
}
