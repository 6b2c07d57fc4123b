// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.kernel.colors;

/** An RGB colour (0-255 per channel). */
public class Color {
    final int red, green, blue;

    Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** The same colour for OpenPDF. */
    public java.awt.Color toAwt() {
        return new java.awt.Color(red, green, blue);
    }
}
