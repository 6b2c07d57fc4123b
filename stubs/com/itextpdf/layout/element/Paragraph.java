// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

public class Paragraph extends BlockElement<Paragraph> {
    final String text;

    public Paragraph(String text) {
        this.text = text;
    }
}
