// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.io.image;

/** Encoded image bytes (PNG, JPEG...). */
public class ImageData {
    private final byte[] bytes;

    ImageData(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getData() {
        return bytes;
    }
}
