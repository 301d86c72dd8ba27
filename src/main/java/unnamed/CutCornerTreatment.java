package unnamed;

/**
 * A cut corner, family 1.
 */
public class CutCornerTreatment extends CornerTreatment {

	// -1 means the treatment carries no size of its own.
	public float size = -1.0F;
}
