// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

/** Columns in the given widths (points, shrunk to the page when wider). */
public class Table extends BlockElement<Table> {
    final float[] columnWidths;
    final List<Cell> cells = new ArrayList<>();

    public Table(float[] pointColumnWidths) {
        columnWidths = pointColumnWidths.clone();
    }

    public Table addCell(Cell cell) {
        cells.add(cell);
        return this;
    }

    /** Always true: this stand-in has no large tables that are added in parts. */
    public boolean isComplete() {
        return true;
    }
}
