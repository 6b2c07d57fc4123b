// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.IBlockElement;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.OpenPdfWriter;

import java.util.ArrayList;
import java.util.List;

/** Collects the elements and images added and writes them as an A4 PDF on close(). */
public class Document {
    private final PdfDocument pdfDocument;
    private final List<Object> elements = new ArrayList<>();

    public Document(PdfDocument pdfDocument) {
        this.pdfDocument = pdfDocument;
    }

    public Document add(IBlockElement element) {
        elements.add(element);
        return this;
    }

    public Document add(Image image) {
        elements.add(image);
        return this;
    }

    public void close() {
        OpenPdfWriter.write(elements, pdfDocument.getWriter().getOutputStream());
    }
}
