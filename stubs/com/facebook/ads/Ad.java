// Stand-in for Facebook Audience Network's Ad: not the real service.
package com.facebook.ads;

/**
 * The library's Ad declares destroy; this one declares nothing.
 */
public interface Ad {
}
