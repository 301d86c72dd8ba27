/*
 * Shows the coin count and three redeemable cards, and gates each card behind a threshold on the
 * value from getCtr(). A tap at or above 15000 stores a card tag in a static AppConstants field
 * and opens ReceiveBalanceActivity. A tap below 15000 shows an error dialog. A banner ad is added
 * only when the connectivity check passes. The options menu offers store rating, sharing and a
 * privacy notice. onResume redraws the count each time the screen returns.
 */
package com.ixtevio.giftwallet.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.ixtevio.giftwallet.R;

import unnamed.AdRequest;
import unnamed.BannerAdListener;
import unnamed.AdSize;
import unnamed.BannerAdView;
import unnamed.AdsManager;
import unnamed.NetworkUtils;
import unnamed.AppConstants;

public class CheckBalanceActivity extends MainSetActivity {

    public CardView cardAmazon,cardPaypal,cardGplay;
    public TextView txtCoins;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_balance);
        // Binding runs after setContentView so the generated binder can find txtCoins in the
        // inflated layout; onResume depends on that field being set.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The setSupportActionBar call just above is what makes getSupportActionBar refer to this
        // toolbar.
        getSupportActionBar().setTitle("Free Gift Card");
        // The banner is created and added only when the connectivity check passes; otherwise
        // adViewRel stays empty.
        if (NetworkUtils.isInternetOn(CheckBalanceActivity.this)) {
            RelativeLayout adViewRel = findViewById(R.id.adViewRel);
            AdRequest adRequest = AdsManager.getI().myreq();
            // Create an ad view.
            BannerAdView adView = new BannerAdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            // Start loading the ad.
            adView.loadAd(adRequest);

            // Add the AdView to the view hierarchy.
            adViewRel.addView(adView);

            adView.setAdListener(new BannerAdListener(this,adViewRel));
        }

        cardAmazon = findViewById(R.id.cardAmazon);
        cardPaypal = findViewById(R.id.cardPaypal);
        cardGplay = findViewById(R.id.cardGplay);

        cardAmazon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The three card listeners differ only in the tag they store: 1 for cardAmazon, 2
                // for cardPaypal and 3 for cardGplay. A value of 14999 shows the error dialog;
                // 15000 opens ReceiveBalanceActivity.
                if (getCtr() >= 15000) {
                    // The chosen card travels in a static AppConstants field instead of an intent
                    // extra, so it must be set before startActivity, and it stays set after that
                    // activity returns.
                    AppConstants.GiftCardModelView_card_image="1";
                    Intent intent = new Intent(CheckBalanceActivity.this, ReceiveBalanceActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing ReceiveBalanceActivity in the
                    // task and finishes anything above it, instead of stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);

                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckBalanceActivity.this);
                    builder.setTitle("Error");
                    builder.setMessage("You don't have enough coins to redeem the card. Continue playing to earn more coins.");
                    // A null listener means Ok only dismisses the dialog.
                    builder.setPositiveButton("Ok", null);
                    builder.show();
                }
            }
        });

        cardPaypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same threshold and flow as cardAmazon, with tag 2.
                if (getCtr() >= 15000) {
                    AppConstants.GiftCardModelView_card_image="2";

                    Intent intent = new Intent(CheckBalanceActivity.this, ReceiveBalanceActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckBalanceActivity.this);
                    builder.setTitle("Error");
                    builder.setMessage("You don't have enough coins to redeem the card. Continue playing to earn more coins.");
                    builder.setPositiveButton("Ok", null);
                    builder.show();
                }
            }
        });

        cardGplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same threshold and flow as cardAmazon, with tag 3.
                if (getCtr() >= 15000) {
                    AppConstants.GiftCardModelView_card_image="3";
                    Intent intent = new Intent(CheckBalanceActivity.this, ReceiveBalanceActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CheckBalanceActivity.this);
                    builder.setTitle("Error");
                    builder.setMessage("You don't have enough coins to redeem the card. Continue playing to earn more coins.");
                    builder.setPositiveButton("Ok", null);
                    builder.show();
                }
            }
        });



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.rate_app:
                // The market: scheme targets an installed store app; if nothing handles it, the
                // catch retries with the web URL for the same package.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags keep the store screen out of this app's history and open it as a
                // separate document in its own task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                }

                break;
            case R.id.share_menu:
                // The share text is built inline and offered through a chooser; any exception
                // while starting it is ignored, so on failure the item does nothing.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Gifty - Free Gift Cards & Rewards");
                    String sAux = "\nGifty - Free Gift Cards & Rewards \n\n";
                    sAux += "Why Gifty? Because we have the easiest games that will make you earn a lot of coins ⭐⭐⭐⭐⭐. Just redeem this coins for Gift Cards and Rewards. We have the highest paying offers. \n Let me recommend your friend and family to share this app.\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + "com.ixtevio.giftwallet" + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception ignored) {
                }

                break;
            case R.id.privacy_menu:
                // This item only shows a toast; no link is opened.
                Toast.makeText(getApplicationContext(), "Set Your Privacy Police Link", Toast.LENGTH_SHORT).show();

                break;

        }


        // Every branch falls through to the superclass, so handled items still return its result
        // instead of true.
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // MainSetTheme runs before the count is drawn on every resume, so the text also refreshes
        // when the user comes back from ReceiveBalanceActivity; string concatenation turns the int
        // into text.
        MainSetTheme();
        txtCoins.setText(""+getCtr());
    }
}
