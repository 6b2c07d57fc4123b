// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

/** An element a Document or a Cell takes: Paragraph, Table, Cell, LineSeparator. */
public interface IBlockElement {
}
