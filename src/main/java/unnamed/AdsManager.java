/*
 * A single shared instance that hands out a fresh ad request on each call.
 */
package unnamed;

public class AdsManager {
    private static final AdsManager instance = new AdsManager();

    public static AdsManager getI() {
        return instance;
    }

    // The request for a banner ad.
    public AdRequest myreq() {
        return new AdRequest();
    }
}
