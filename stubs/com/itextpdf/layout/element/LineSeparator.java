// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

import com.itextpdf.kernel.pdf.canvas.draw.ILineDrawer;
import com.itextpdf.layout.properties.UnitValue;

/** A horizontal line drawn by its ILineDrawer, with a width and a top margin. */
public class LineSeparator extends BlockElement<LineSeparator> {
    final ILineDrawer lineDrawer;
    UnitValue width = UnitValue.createPercentValue(100);
    float marginTop;

    public LineSeparator(ILineDrawer lineDrawer) {
        this.lineDrawer = lineDrawer;
    }

    public LineSeparator setWidth(UnitValue width) {
        this.width = width;
        return this;
    }

    public LineSeparator setWidth(float points) {
        return setWidth(UnitValue.createPointValue(points));
    }

    public LineSeparator setMarginTop(float margin) {
        marginTop = margin;
        return this;
    }
}
