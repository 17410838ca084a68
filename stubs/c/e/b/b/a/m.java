// Stand-in for Google Mobile Ads' LoadAdError.
package c.e.b.b.a;

/** The error every load reports: the stand-in never loads an ad. */
public class m extends a_2 {
}
