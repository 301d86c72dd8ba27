package unnamed;

/**
 * A rounded corner, family 0.
 */
public class RoundedCornerTreatment extends CornerTreatment {

	// -1 means the treatment carries no size of its own.
	public float size = -1.0F;
}
