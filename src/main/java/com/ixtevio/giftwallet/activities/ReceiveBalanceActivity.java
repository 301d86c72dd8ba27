/*
 * Shows the gift card picked earlier by reading the shared card code from AppConstants and setting
 * the matching image.
 */
package com.ixtevio.giftwallet.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.ixtevio.giftwallet.R;

import unnamed.AppConstants;

// Shows the card chosen on CheckBalanceActivity.
public class ReceiveBalanceActivity extends MainSetActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_balance);
        ImageView cardImage = findViewById(R.id.cardImage);
        // Any code other than "1", "2" or "3" leaves the layout's own image, and a null code
        // throws NullPointerException, as switching on a null string does.
        switch (AppConstants.GiftCardModelView_card_image) {
            case "1":
                cardImage.setImageResource(R.drawable.card_amazon);
                break;
            case "2":
                cardImage.setImageResource(R.drawable.card_paypal);
                break;
            case "3":
                cardImage.setImageResource(R.drawable.card_gplay);
                break;
        }
    }
}
