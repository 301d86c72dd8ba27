package unnamed;

/**
 * How a corner is drawn. ShapeAppearanceModel only tells the kinds apart by class.
 */
public class CornerTreatment {

}
