/*
 * Entry screen that requests a native ad into a static field and renders it into
 * native_ad_container once it loads. Tapping the start text opens CheckBalanceActivity. Back must
 * be pressed twice within two seconds to exit. onDestroy destroys the ad and clears the static
 * reference.
 */
package com.ixtevio.giftwallet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtevio.giftwallet.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import unnamed.BaseActivity;

public class DashBoardActivity extends BaseActivity {
    /**
     * Static, so it is shared by all instances and outlives any one of them; each onCreate
     * overwrites it, and onDestroy destroys it and resets it to null.
     */
    public static NativeAd BoardnativeAd;
    public boolean exitPressedOnce = false;

    @Override
    public void onBackPressed() {

        // A second back press within two seconds of the first exits; the first press only sets the
        // flag and shows a toast.
        if (exitPressedOnce) {
            super.onBackPressed();
            this.finish();
            return;
        }
        this.exitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // The no-argument Handler posts to the calling thread's looper, here the main thread, so
        // the flag resets 2000 ms later and a press after that starts the sequence over.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dash_board_activity);
        BoardnativeAd = new NativeAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            // The view is inserted only after a successful load; onError leaves the container
            // empty.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                // Inflate Native Ad into Container
                RelativeLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                // render reads the static field when the callback fires, not necessarily the
                // instance this listener was attached to.
                nativeAdContainer.addView(NativeAdView.render(DashBoardActivity.this, BoardnativeAd, NativeAdView.Type.HEIGHT_300));
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        BoardnativeAd.setAdListener(nativeAdListener);
        BoardnativeAd.loadAd();
        TextView StartFreeGiftCardtxt = findViewById(R.id.StartFreeGiftCardtxt);
        StartFreeGiftCardtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(),
                        CheckBalanceActivity.class);
                // CLEAR_TOP brings back an existing CheckBalanceActivity in the task and finishes
                // anything above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check skips destroy when the field has already been cleared, for example by
        // another instance's onDestroy.
        if (BoardnativeAd != null) {
            BoardnativeAd.destroy();
            BoardnativeAd = null;
        }
        super.onDestroy();
    }
}
