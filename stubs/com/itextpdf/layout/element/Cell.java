// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

/** A table cell spanning rows x columns, holding the elements added to it. */
public class Cell extends BlockElement<Cell> {
    final int rowspan;
    final int colspan;
    final List<IBlockElement> children = new ArrayList<>();

    public Cell() {
        this(1, 1);
    }

    public Cell(int rowspan, int colspan) {
        this.rowspan = rowspan;
        this.colspan = colspan;
    }

    public Cell add(IBlockElement element) {
        children.add(element);
        return this;
    }
}
