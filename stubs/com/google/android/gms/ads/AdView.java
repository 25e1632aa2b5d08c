// Stand-in for the Google Mobile Ads SDK, which is not served: a banner the app only declares.
package com.google.android.gms.ads;

/**
 * Not a View here, unlike the SDK's AdView, which is one.
 */
public final class AdView {
}
