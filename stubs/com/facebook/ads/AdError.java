// Stand-in for Facebook Audience Network's AdError: not the real service.
package com.facebook.ads;

/**
 * Empty, unlike the library's AdError with getErrorCode and getErrorMessage.
 */
public class AdError {
}
