// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.properties;

public enum HorizontalAlignment {
    CENTER
}
