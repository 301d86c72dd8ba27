// Stand-in for the mobile-ads SDK's ad size: only the banner's height, not the real service.
package unnamed;

/**
 * Height only; the SDK's AdSize also has a width.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    public final int heightDp;

    public AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
