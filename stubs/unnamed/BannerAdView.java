// Stand-in for the mobile-ads SDK's banner view: a fixed-height solid-colour placeholder whose
// loadAd always reports a loaded ad, not the real service.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class BannerAdView extends View {

    public abstract static class AdListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }
    }

    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
        setBackgroundColor(0xFFB0BEC5);
    }

    public void setAdSize(AdSize size) {
        int height = Math.round(size.heightDp * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Ignored here; the SDK's AdView stores it, and its loadAd throws if it was never set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    // Reports the ad as loaded on the main thread, as the service does once it answers.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
