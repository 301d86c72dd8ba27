/*
 * Drives the visibility of one container from banner ad load callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

// Shows the banner's container once the ad is loaded, hides it when loading fails.
public class BannerAdListener extends BannerAdView.AdListener {
    public final RelativeLayout container;

    public BannerAdListener(Context context, RelativeLayout container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty container takes no room in the layout.
        container.setVisibility(View.GONE);
    }
}
