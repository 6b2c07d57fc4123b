// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.properties;

/** The property keys setProperty takes: 9 = BORDER (null = no border), 70 = TEXT_ALIGNMENT. */
public final class Property {
    public static final int BORDER = 9;
    public static final int TEXT_ALIGNMENT = 70;

    private Property() {
    }
}
