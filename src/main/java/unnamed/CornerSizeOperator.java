/*
 * Has a single abstract method, so a lambda can serve as one.
 */
package unnamed;

/**
 * Maps one corner size to another. transformCornerSizes applies it to each corner.
 */
public interface CornerSizeOperator {

	CornerSize apply(CornerSize size);
}
