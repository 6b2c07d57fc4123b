// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

/** A table cell spanning rows x columns; its children are list e (the R8 name), so cell.e.add(p) adds one. */
public class Cell extends BlockElement<Cell> {
    final int rowspan;
    final int colspan;
    public final List<IBlockElement> e = new ArrayList<>();

    public Cell() {
        this(1, 1);
    }

    public Cell(int rowspan, int colspan) {
        this.rowspan = rowspan;
        this.colspan = colspan;
    }

    public Cell add(IBlockElement element) {
        e.add(element);
        return this;
    }

    public Cell M(IBlockElement element) {
        return add(element);
    }
}
