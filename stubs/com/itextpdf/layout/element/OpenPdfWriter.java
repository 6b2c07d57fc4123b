// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.pdf.canvas.draw.ILineDrawer;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.borders.SolidBorder;
import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;
import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfTemplate;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.List;

/**
 * Not iText API: the stand-in's writer behind Document.close(). Lays the elements out over OpenPDF with
 * iText 7's defaults: A4, 36 pt margins, Helvetica 12, paragraph leading 1.35 and margins 4, cell padding 2,
 * cell border solid black 0.5. Text alignment, bold, italic, font size and colour not set on a paragraph
 * come from its cell.
 */
public final class OpenPdfWriter {
    private static final float MARGIN = 36;
    private static final Border CELL_BORDER = new SolidBorder(ColorConstants.BLACK, 0.5f);
    private static final Paragraph NO_PARENT = new Paragraph("");

    private final com.lowagie.text.Document document = new com.lowagie.text.Document(PageSize.A4, MARGIN, MARGIN, MARGIN, MARGIN);
    private final com.lowagie.text.pdf.PdfWriter writer;
    private final float areaWidth = PageSize.A4.getWidth() - 2 * MARGIN;
    private final float areaHeight = PageSize.A4.getHeight() - 2 * MARGIN;

    private OpenPdfWriter(OutputStream out) {
        writer = com.lowagie.text.pdf.PdfWriter.getInstance(document, out);
        writer.setStrictImageSequence(true);
    }

    /** Writes the elements (IBlockElement or Image), in order, and closes the stream. */
    public static void write(List<Object> elements, OutputStream out) {
        OpenPdfWriter pdf = new OpenPdfWriter(out);
        pdf.document.open();
        try {
            for (Object element : elements) {
                pdf.document.add(pdf.convert(element, NO_PARENT));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            pdf.document.close();
        }
    }

    private Element convert(Object element, BlockElement<?> parent) throws IOException {
        if (element instanceof Paragraph) {
            return paragraph((Paragraph) element, parent);
        } else if (element instanceof Table) {
            return table((Table) element);
        } else if (element instanceof LineSeparator) {
            return separator((LineSeparator) element);
        }
        return image((Image) element);
    }

    private Element paragraph(Paragraph p, BlockElement<?> parent) {
        float size = p.fontSize != null ? p.fontSize : parent.fontSize != null ? parent.fontSize : 12;
        Color color = p.fontColor != null ? p.fontColor : parent.fontColor != null ? parent.fontColor : ColorConstants.BLACK;
        int style = (p.bold || parent.bold ? Font.BOLD : 0) | (p.italic || parent.italic ? Font.ITALIC : 0);
        Font font = new Font(Font.HELVETICA, size, style, color.toAwt());
        com.lowagie.text.Paragraph result;
        if (p.rotationAngle != 0) {
            result = new com.lowagie.text.Paragraph();
            result.add(new Chunk(rotated(p.text, font, p.rotationAngle), 0, 0, true));
        } else {
            result = new com.lowagie.text.Paragraph(p.text, font);
        }
        result.setLeading(0, 1.35f);
        result.setSpacingBefore(4);
        result.setSpacingAfter(4);
        TextAlignment alignment = p.textAlignment != null ? p.textAlignment : parent.textAlignment;
        result.setAlignment(alignment == TextAlignment.CENTER ? Element.ALIGN_CENTER
                : alignment == TextAlignment.RIGHT ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT);
        if (p.border == null && p.borderBottom == null) {
            return result;
        }
        // A paragraph with a border is drawn as a one-cell table with that border.
        PdfPCell cell = new PdfPCell();
        cell.setPadding(0);
        borders(cell, p, null);
        cell.addElement(result);
        PdfPTable box = new PdfPTable(1);
        box.setWidthPercentage(100);
        box.addCell(cell);
        return box;
    }

    /** The text drawn on a template, as an image turned by the angle (radians, anticlockwise). */
    private com.lowagie.text.Image rotated(String text, Font font, double angle) {
        BaseFont baseFont = font.getCalculatedBaseFont(false);
        float size = font.getSize();
        PdfTemplate template = writer.getDirectContent().createTemplate(
                Math.max(baseFont.getWidthPoint(text, size), 1), size * 1.2f);
        ColumnText.showTextAligned(template, Element.ALIGN_LEFT, new Phrase(text, font), 0, size * 0.25f, 0);
        com.lowagie.text.Image image = com.lowagie.text.Image.getInstance(template);
        image.setRotation((float) angle);
        return image;
    }

    private PdfPTable table(Table table) throws IOException {
        PdfPTable result = new PdfPTable(table.columnWidths);
        float total = 0;
        for (float width : table.columnWidths) {
            total += width;
        }
        // Point widths as in iText: the table is as wide as its columns, shrunk to the page when wider.
        result.setWidthPercentage(Math.min(100, total / areaWidth * 100));
        result.setHorizontalAlignment(Element.ALIGN_LEFT);
        for (Cell cell : table.cells) {
            PdfPCell pdfCell = new PdfPCell();
            pdfCell.setColspan(cell.colspan);
            pdfCell.setRowspan(cell.rowspan);
            pdfCell.setPadding(2);
            if (cell.backgroundColor != null) {
                pdfCell.setBackgroundColor(cell.backgroundColor.toAwt());
            }
            borders(pdfCell, cell, CELL_BORDER);
            for (IBlockElement child : cell.children) {
                pdfCell.addElement(convert(child, cell));
            }
            result.addCell(pdfCell);
        }
        // iText leaves an unfinished last row as it is; OpenPDF would drop it, so it is filled with blank cells.
        result.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        result.completeRow();
        return result;
    }

    /** The element's border (fallback when none was set), then its bottom border. */
    private static void borders(PdfPCell cell, BlockElement<?> element, Border fallback) {
        Border all = element.borderSet ? element.border : fallback;
        cell.setBorder(Rectangle.NO_BORDER);
        if (all != null) {
            cell.setBorder(Rectangle.BOX);
            cell.setBorderWidth(all.getWidth());
            cell.setBorderColor(all.getColor().toAwt());
        }
        if (element.borderBottom != null) {
            cell.enableBorderSide(Rectangle.BOTTOM);
            cell.setBorderWidthBottom(element.borderBottom.getWidth());
            cell.setBorderColorBottom(element.borderBottom.getColor().toAwt());
        }
    }

    /** The line as a one-cell table filled with its colour, as tall as the line is thick. */
    private PdfPTable separator(LineSeparator separator) {
        ILineDrawer line = separator.lineDrawer;
        float percent = separator.width.isPercentValue() ? separator.width.getValue()
                : separator.width.getValue() / areaWidth * 100;
        PdfPTable result = new PdfPTable(1);
        result.setWidthPercentage(Math.min(100, percent));
        result.setHorizontalAlignment(Element.ALIGN_LEFT);
        result.setSpacingBefore(separator.marginTop);
        PdfPCell cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setPadding(0);
        cell.setFixedHeight(line.getLineWidth());
        cell.setBackgroundColor(line.getColor().toAwt());
        result.addCell(cell);
        return result;
    }

    private com.lowagie.text.Image image(Image image) throws IOException {
        com.lowagie.text.Image result = com.lowagie.text.Image.getInstance(image.data.getData());
        if (image.autoScale) {
            result.scaleToFit(areaWidth, areaHeight);
        }
        result.setAlignment(image.horizontalAlignment == HorizontalAlignment.CENTER
                ? com.lowagie.text.Image.MIDDLE : com.lowagie.text.Image.LEFT);
        return result;
    }
}
