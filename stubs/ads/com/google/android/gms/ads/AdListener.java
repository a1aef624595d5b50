// Stand-in for the ads library's listener, which is not served here. With no ad service, nothing
// calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
