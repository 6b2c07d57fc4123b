// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.kernel.pdf.canvas.draw;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;

/** A solid line of the given width; the colour is field b (its R8 name), set also through a(c) or setColor(c). */
public class SolidLine implements ILineDrawer {
    private final float lineWidth;
    public Color b = ColorConstants.BLACK;

    public SolidLine(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setColor(Color color) {
        b = color;
    }

    public void a(Color color) {
        setColor(color);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Color getColor() {
        return b;
    }
}
