/*
 * Checks the gift-card balance screen through Robolectric. A coin count is seeded in the shared
 * preferences the screen reads, activities are built through their lifecycle, and results are read
 * back from views, started intents, dialogs and toasts. Each test stores the count before building
 * the activity that must see it.
 */
package com.ixtevio.giftwallet.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Menu;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtevio.giftwallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckBalanceActivityTest {

    /**
     * commit writes synchronously, so the value is in place before the next activity is built.
     * Each call overwrites the single COINS entry.
     */
    private static void setCoins(int coins) {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(MainSetActivity.PREFS, Context.MODE_PRIVATE)
                .edit().putInt(MainSetActivity.COINS, coins).commit();
    }

    @Test
    public void showsTitleBalanceAndBannerOnlyOnline() {
        setCoins(1234);
        ActivityController<CheckBalanceActivity> controller =
                Robolectric.buildActivity(CheckBalanceActivity.class).setup();
        CheckBalanceActivity activity = controller.get();
        assertEquals("Free Gift Card", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("1234", activity.txtCoins.getText().toString());
        // Changing the stored count under a live activity and cycling pause and resume requires
        // the count to be refreshed on resume, not only when the activity is created.
        setCoins(20000);
        controller.pause().resume();
        assertEquals("20000", activity.txtCoins.getText().toString());
        // One child means a banner was added while Robolectric's default network reports
        // connected.
        assertEquals(1, ((RelativeLayout) activity.findViewById(R.id.adViewRel)).getChildCount());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Swaps in a disconnected Wi-Fi network. A new activity is built afterwards so that its
        // startup sees the offline state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        CheckBalanceActivity offline = Robolectric.setupActivity(CheckBalanceActivity.class);
        // Zero children: when offline, no banner is added at all.
        assertEquals(0, ((RelativeLayout) offline.findViewById(R.id.adViewRel)).getChildCount());
    }

    @Test
    public void cardsOpenReceiveScreenOnlyFrom15000Coins() {
        // 14999 is one below 15000, the smallest count that must still be refused.
        setCoins(14999);
        CheckBalanceActivity poor = Robolectric.setupActivity(CheckBalanceActivity.class);
        poor.findViewById(R.id.cardAmazon).performClick();
        // The assertions read the dialog through the standard alert ids for the title, the message
        // and the positive button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("You don't have enough coins"));
        assertEquals("Ok", ((Button) dialog.findViewById(android.R.id.button1)).getText().toString());
        // No started intent means a refused click must not navigate.
        assertNull(shadowOf(poor).getNextStartedActivity());

        // Exactly 15000 must be accepted. A fresh activity is built after the new count is stored.
        setCoins(15000);
        CheckBalanceActivity activity = Robolectric.setupActivity(CheckBalanceActivity.class);
        // cards and images are parallel arrays, so index n pairs a card view with the drawable the
        // receive screen must show for it.
        int[] cards = {R.id.cardAmazon, R.id.cardPaypal, R.id.cardGplay};
        int[] images = {R.drawable.card_amazon, R.drawable.card_paypal, R.drawable.card_gplay};
        for (int n = 0; n < 3; n++) {
            activity.findViewById(cards[n]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ReceiveBalanceActivity.class.getName(), next.getComponent().getClassName());
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            // Building the receive screen from the captured intent requires that intent alone to
            // be enough to pick the right card image.
            ReceiveBalanceActivity receive = Robolectric.buildActivity(ReceiveBalanceActivity.class, next).setup().get();
            ImageView image = receive.findViewById(R.id.cardImage);
            assertEquals(images[n], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void menuRatesSharesAndToastsPrivacy() {
        // No coins are seeded here, because the menu actions are checked without regard to the
        // balance.
        CheckBalanceActivity activity = Robolectric.setupActivity(CheckBalanceActivity.class);
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.rate_app, 0);
        assertEquals("market://details?id=com.ixtevio.giftwallet",
                shadowOf(activity).getNextStartedActivity().getDataString());

        menu.performIdentifierAction(R.id.share_menu, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent sits inside the chooser under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Gifty - Free Gift Cards & Rewards"));

        menu.performIdentifierAction(R.id.privacy_menu, 0);
        assertEquals("Set Your Privacy Police Link", ShadowToast.getTextOfLatestToast());

        // no store installed: the web link
        String web = "http://play.google.com/store/apps/details?id=com.ixtevio.giftwallet";
        // A minimal ResolveInfo is enough to make the web intent resolvable. The package and class
        // names are arbitrary.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = browser.activityInfo.name = "browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // From here on, startActivity throws ActivityNotFoundException for any intent that nothing
        // resolves. Only the web link was registered, so the market intent fails and the rate
        // action must fall back to the web link.
        shadowOf(activity.getApplication()).checkActivities(true);
        menu.performIdentifierAction(R.id.rate_app, 0);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
