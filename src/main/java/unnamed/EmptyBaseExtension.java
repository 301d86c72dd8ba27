/*
 * A ProtoBase subclass that adds no members of its own.
 */
package unnamed;

public class EmptyBaseExtension extends ProtoBase {
}
