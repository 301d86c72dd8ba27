// Stand-in for the mobile-ads SDK's ad request: carries nothing, not the real service.
package unnamed;

public class AdRequest {
}
