// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.io.image;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    public static ImageData create(byte[] bytes) {
        return new ImageData(bytes);
    }
}
