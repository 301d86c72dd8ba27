/*
 * Picks a new corner treatment object for a corner family number.
 */
package unnamed;

public final class CornerTreatmentFactory {

	/**
	 * Family 1 gives a cut corner. 0 and any unknown family give a rounded corner.
	 */
	public static CornerTreatment create(int family) {
		if (family == 1)
			return new CutCornerTreatment();
		return new RoundedCornerTreatment();
	}
}
