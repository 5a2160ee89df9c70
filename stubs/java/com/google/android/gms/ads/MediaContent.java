// Stand-in for com.google.android.gms.ads.MediaContent: a type only (the test ad has no media).
package com.google.android.gms.ads;

public interface MediaContent {
}
