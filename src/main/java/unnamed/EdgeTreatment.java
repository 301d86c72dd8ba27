package unnamed;

/**
 * A plain straight edge. isRoundRect matches this exact class.
 */
public class EdgeTreatment {

}
