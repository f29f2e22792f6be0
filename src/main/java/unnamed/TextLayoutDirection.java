/*
 * Two text layout directions, Ltr and Rtl.
 */
package unnamed;

public enum TextLayoutDirection {
   Ltr,
   Rtl;
}
