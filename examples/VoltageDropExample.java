/*
 * Computes the drop of one fixed line in volts and as a percentage, then passes each result back
 * through the inverse jobs, which should print about the 50 m, 16 mm² and 32 A given.
 */
import com.dorronor.michael.voltagedrop.VoltageDropCore;

/**
 * A caller of VoltageDropCore: computes the drop of one fixed three phase line, then feeds that
 * drop back into the other jobs, which give its length, gauge and current back.
 */
public class VoltageDropExample {
	
	public static void main(String[] args) {
		double u = 400;
		double l = 50;
		int phaseCoefficient = VoltageDropCore.PHASE_COEFFICIENT_TRIPLE_PHASE_SYMMETRIC;
		double rho = VoltageDropCore.RHO_ALUMINIUM;
		double gauge = 16;
		double i = 32;
		
		// The two nulls leave the phase angle and the reactance at VoltageDropCore's defaults; the
		// later calls pass the same nulls so they invert the same formula.
		double volts = VoltageDropCore.getVoltageDropVolts(l, phaseCoefficient, rho, gauge, null, null, i);
		double percent = VoltageDropCore.getVoltageDropPercent(u, l, phaseCoefficient, rho, gauge, null,
				null, i);
		System.out.printf("Drop: %.4f V, %.4f %% of %.0f V%n", volts, percent, u);
		// Each job has two overloads: one takes the drop in volts, the other the percentage
		// followed by the total voltage u, so both columns should agree.
		System.out.printf("Wire length: %.4f m (volts), %.4f m (percent)%n",
				VoltageDropCore.getWireLength(volts, phaseCoefficient, rho, gauge, null, null, i),
				VoltageDropCore.getWireLength(percent, u, phaseCoefficient, rho, gauge, null, null, i));
		System.out.printf("Wire gauge: %.4f mm² (volts), %.4f mm² (percent)%n",
				VoltageDropCore.getWireGauge(volts, l, phaseCoefficient, rho, null, null, i),
				VoltageDropCore.getWireGauge(percent, u, l, phaseCoefficient, rho, null, null, i));
		System.out.printf("Current: %.4f A (volts), %.4f A (percent)%n",
				VoltageDropCore.getCurrent(volts, l, phaseCoefficient, rho, gauge, null, null),
				VoltageDropCore.getCurrent(percent, u, l, phaseCoefficient, rho, gauge, null, null));
	}
}
