// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

import c.e.b.b.a.a_2;

/** The error every load reports: the stand-in never loads an ad. */
public class LoadAdError extends a_2 {
}
