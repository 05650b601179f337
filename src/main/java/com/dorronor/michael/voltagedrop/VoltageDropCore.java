package com.dorronor.michael.voltagedrop;

/**
 * Core voltage drop calculation.
 * Methods here may need to be wrapped in a calling class to fetch parameters and provide output.
 */
public class VoltageDropCore {
	
	
	/**
	 * Given a material, a wire gauge (in mm squared), a length of wire (in m), phase count (as a
	 * coefficient) and current (in A), calculate the voltage drop in volts (V).
	 * 
	 * @param l Length of wire
	 * @param phaseCoefficient Number of lines, use the phase coefficients defined below
	 * @param rho Resistivity of chosen wire
	 * @param gauge The gauge of wire (in mm squared)
	 * @param phi Angle between voltage and current (optional)
	 * @param rPrime Factor applied to sin (phi) per unit of length (optional)
	 * @param i Current flowing through wire
	 * 
	 * @return The voltage drop (in V)
	 */
	public static double getVoltageDropVolts(double l, int phaseCoefficient, double rho, double gauge, Double
			phi, Double rPrime, double i) {
		// A null phi selects both defaults together, and 0.8² + 0.6² = 1 keeps them a consistent
		// pair. A given phi goes to Math.cos and Math.sin, so it is in radians.
		double cosPhi = (phi == null ? COS_PHI_DEFAULT : Math.cos(phi));
		// The float defaults widen to double with small deviations (0.8f is about 0.80000001), so
		// results differ slightly from exact decimals.
		double sinPhi = (phi == null ? SIN_PHI_DEFAULT : Math.sin(phi));
		// Drop = phaseCoefficient * l * (rho * cosPhi / gauge + rPrime * sinPhi) * i. Example:
		// single phase (2), 100 m, copper 0.0225, 2.5 mm², 10 A, with the defaults: 0.0225 * 0.8 /
		// 2.5 = 0.0072, plus 0.00008 * 0.6 = 0.000048, gives 0.007248; times 2 * 100 * 10 = 14.496
		// V.
		return (phaseCoefficient * l *
				(rho * cosPhi / gauge + (rPrime == null ? R_PRIME_DEFAULT : rPrime) * sinPhi) * i);
	}
	
	/**
	 * Given a material, a wire gauge (in mm squared), a length of wire (in m), phase count (as a
	 * coefficient) and current (in A), calculate the voltage drop.
	 * 
	 * This is a version of getVoltageDropVolts which returns the value as a percentage. The remaining
	 * parameters are as defined above.
	 * 
	 * @param u Total voltage
	 * @param l Length of wire
	 * @param phaseCoefficient Number of lines, use the phase coefficients defined below
	 * @param rho Resistivity of chosen wire
	 * @param gauge The gauge of wire (in mm squared)
	 * @param phi Angle between voltage and current (optional)
	 * @param rPrime Factor applied to sin (phi) per unit of length (optional)
	 * @param i Current flowing through wire
	 * 
	 * @return The voltage drop (as a percentage)
	 */
	public static double getVoltageDropPercent(double u, double l, int phaseCoefficient,
			double rho, double gauge, Double phi, Double rPrime, double i){
		// Scales the volts to a percentage of u. 14.496 V on 230 V gives about 6.3. A u of zero
		// yields Infinity or NaN, not an exception.
		return getVoltageDropVolts(l, phaseCoefficient, rho, gauge, phi, rPrime, i) * 100 / u;
	}
	
	/**
	 * Given drop voltage in V, a wire gauge (in mm squared), phase count (as a coefficient) and
	 * current (in A), calculate the length of wire.
	 * 
	 * @param uDelta Desired drop voltage in Volts
	 * @param phaseCoefficient Number of lines, use the phase coefficients defined below
	 * @param rho Resistivity of chosen wire
	 * @param gauge The gauge of wire (in mm squared)
	 * @param phi Angle between voltage and current (optional)
	 * @param rPrime Factor applied to sin (phi) per unit of length (optional)
	 * @param i Current flowing through wire
	 * 
	 * @return The length of the wire required (in m)
	 */
	public static double getWireLength(double uDelta, int phaseCoefficient, double rho, double gauge, Double
			phi, Double rPrime, double i) {
		double cosPhi = (phi == null ? COS_PHI_DEFAULT : Math.cos(phi));
		double sinPhi = (phi == null ? SIN_PHI_DEFAULT : Math.sin(phi));
		// Same bracket as getVoltageDropVolts, solved for l. 14.496 V with the earlier inputs
		// gives back 100 m. A zero denominator yields Infinity rather than an exception.
		return (uDelta / (phaseCoefficient *
				(rho * cosPhi / gauge + (rPrime == null ? R_PRIME_DEFAULT : rPrime) * sinPhi) * i));
	}
	
	/**
	 * Given drop voltage as a percentage, a wire gauge (in mm squared), phase count (as a
	 * coefficient) and current (in A), calculate the length of wire.
	 * 
	 * This is a version of getWireLength which takes a percentage. The remaining
	 * parameters are as defined above.
	 * 
	 * @param percent Voltage drop, in percentage
	 * @param u Total voltage
	 * @param phaseCoefficient Number of lines, use the phase coefficients defined below
	 * @param rho Resistivity of chosen wire
	 * @param gauge The gauge of wire (in mm squared)
	 * @param phi Angle between voltage and current (optional)
	 * @param rPrime Factor applied to sin (phi) per unit of length (optional)
	 * @param i Current flowing through wire
	 * 
	 * @return The length of the wire required (in m)
	 */
	public static double getWireLength(double percent, double u, int phaseCoefficient,
			double rho, double gauge, Double phi, Double rPrime, double i) {
		// Converts the percentage to volts first: 3 percent of 230 V is 6.9 V. This overload has
		// eight parameters, which keeps it apart from the seven-parameter volts version.
		return (getWireLength(u * percent / 100, phaseCoefficient, rho, gauge, phi, rPrime, i));
	}
	
	/**
	 * Given drop voltage in V, a length of wire (in m), phase count (as a coefficient) and
	 * current (in A), calculate the gauge of wire.
	 * 
	 * @param uDelta Desired drop voltage in Volts
	 * @param l Length of wire
	 * @param phaseCoefficient Number of lines, use the phase coefficients defined below
	 * @param rho Resistivity of chosen wire
	 * @param phi Angle between voltage and current (optional)
	 * @param rPrime Factor applied to sin (phi) per unit of length (optional)
	 * @param i Current flowing through wire
	 * 
	 * @return The gauge of the wire required (in mm squared)
	 */
	public static double getWireGauge(double uDelta, double l, int phaseCoefficient, double rho,
			Double phi, Double rPrime, double i) {
		double cosPhi = (phi == null ? COS_PHI_DEFAULT : Math.cos(phi));
		// rPrime falls back to its default on its own whenever it is null, even when phi is given.
		double sinPhi = (phi == null ? SIN_PHI_DEFAULT : Math.sin(phi));
		// Solves the drop formula for the gauge, so only the resistive term divides by it. If
		// uDelta equals the reactive part (phaseCoefficient * l * i * rPrime * sinPhi), the
		// denominator is zero and the result is Infinity. If uDelta is smaller, the gauge comes
		// out negative. Neither case throws.
		return (phaseCoefficient * l * i * rho * cosPhi / (uDelta -
				phaseCoefficient * l * i * (rPrime == null ? R_PRIME_DEFAULT : rPrime) * sinPhi));
	}
	
	/**
	 * Given drop voltage as a percentage, a length of wire (in m), phase count (as a coefficient)
	 * and current (in A), calculate the gauge of wire.
	 * 
	 * This is a version of getWireGauge which takes a percentage. The remaining
	 * parameters are as defined above.
	 * 
	 * @param percent Voltage drop, in percentage
	 * @param u Total voltage
	 * @param l Length of wire
	 * @param phaseCoefficient Number of lines, use the phase coefficients defined below
	 * @param rho Resistivity of chosen wire
	 * @param phi Angle between voltage and current (optional)
	 * @param rPrime Factor applied to sin (phi) per unit of length (optional)
	 * @param i Current flowing through wire
	 * 
	 * @return The gauge of the wire required (in mm squared)
	 */
	public static double getWireGauge(double percent, double u, double l, int phaseCoefficient,
			double rho, Double phi, Double rPrime, double i) {
		return (getWireGauge(u * percent / 100, l, phaseCoefficient, rho, phi, rPrime, i));
	}
	
	/**
	 * Given drop voltage in V, a wire gauge (in mm squared), a length of wire (in m) and phase
	 * count (as a coefficient), calculate the current.
	 * 
	 * @param uDelta Desired drop voltage in Volts
	 * @param l Length of wire
	 * @param phaseCoefficient Number of lines, use the phase coefficients defined below
	 * @param rho Resistivity of chosen wire
	 * @param gauge Wire gauge (in mm squared)
	 * @param phi Angle between voltage and current (optional)
	 * @param rPrime Factor applied to sin (phi) per unit of length (optional)
	 * 
	 * @return The current flowing through the wire (in A)
	 */
	public static double getCurrent(double uDelta, double l, int phaseCoefficient, double rho, double gauge,
			Double phi, Double rPrime) {
		double cosPhi = (phi == null ? COS_PHI_DEFAULT : Math.cos(phi));
		double sinPhi = (phi == null ? SIN_PHI_DEFAULT : Math.sin(phi));
		// Same bracket solved for i. 14.496 V over 100 m, single phase, 2.5 mm² copper gives back
		// 10 A.
		return (uDelta / (phaseCoefficient * l *
				(rho * cosPhi / gauge + (rPrime == null ? R_PRIME_DEFAULT : rPrime) * sinPhi)));
	}
	
	/**
	 * Given drop voltage as a percentage, a wire gauge (in mm squared), a length of wire
	 * (in m) and phase count (as a coefficient), calculate the current.
	 * 
	 * This is a version of getCurrent which takes a percentage. The remaining
	 * parameters are as defined above.
	 * 
	 * @param percent Voltage drop, in percentage
	 * @param u Total voltage
	 * @param l Length of wire
	 * @param phaseCoefficient Number of lines, use the phase coefficients defined below
	 * @param rho Resistivity of chosen wire
	 * @param gauge Wire gauge (in mm squared)
	 * @param phi Angle between voltage and current (optional)
	 * @param rPrime Factor applied to sin (phi) per unit of length (optional)
	 * 
	 * @return The current flowing through the wire (in A)
	 */
	public static double getCurrent(double percent, double u, double l, int phaseCoefficient,
			double rho, double gauge, Double phi, Double rPrime) {
		return (getCurrent(u * percent / 100, l, phaseCoefficient, rho, gauge, phi, rPrime));
	}
	
	
	/** Coefficient for single phase wires. */
	public static final int PHASE_COEFFICIENT_SINGLE_PHASE = 2;
	
	/** Coefficient for three phase symmetric wires. */
	public static final int PHASE_COEFFICIENT_TRIPLE_PHASE_SYMMETRIC = 1;
	
	/** Coefficient for three phase asymmetric wires. */
	public static final int PHASE_COEFFICIENT_TRIPLE_PHASE_ASYMMETRIC = 2;
	
	
	/** Copper resistivity. */
	public static final double RHO_COPPER = 0.0225f;
	
	/** Aluminium resistivity. */
	public static final double RHO_ALUMINIUM = 0.036f;
	
	/** Resistivity factor relative to 20 degrees Celsius. */
	public static final double RHO_FACTOR_20_DEGREES_CELSIUS = 1.25;
	
	/** Default cos (phi) is 0.8. */
	private static final float COS_PHI_DEFAULT = 0.8f;
	
	/** Default sin (phi) is 0.6. */
	private static final float SIN_PHI_DEFAULT = 0.6f;
	
	/** Default r' is 8*10**-5. */
	private static final float R_PRIME_DEFAULT = (8*0.00001f);
}
