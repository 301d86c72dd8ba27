package unnamed;

/**
 * The treatment for corner family 1.
 */
public class RelativeCornerSize extends CornerTreatment {

	// -1 means the treatment carries no size of its own.
	public float size = -1.0F;
}
