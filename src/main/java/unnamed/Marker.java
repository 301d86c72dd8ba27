package unnamed;

/**
 * Tags a class of the app. Carries no behaviour.
 */
public @interface Marker
{
}
