/*
 * Shares the chosen card code between activities through one static field.
 */
package unnamed;

public class AppConstants {
    // The card chosen to redeem: "1" Amazon, "2" PayPal, "3" Google Play.
    public static String GiftCardModelView_card_image;
}
