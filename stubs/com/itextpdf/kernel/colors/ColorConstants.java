// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.kernel.colors;

/** BLACK and WHITE, typed DeviceRgb so either type may hold them. */
public class ColorConstants {
    public static final DeviceRgb BLACK = new DeviceRgb(0, 0, 0);
    public static final DeviceRgb WHITE = new DeviceRgb(255, 255, 255);
}
