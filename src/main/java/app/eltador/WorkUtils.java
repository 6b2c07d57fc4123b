/*
 * Static helpers in two groups. The first turns small numeric codes into constant names. The
 * second fills iText layout elements (cells, paragraphs, tables and separators) for a PDF
 * document. The builder helpers change the elements passed in rather than copying them. Several
 * return a fresh empty Cell so that a caller can move from one cell to the next, and some are
 * aliases that forward their arguments unchanged.
 */
package app.eltador;

import com.itextpdf.layout.borders.Border;
import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.Document;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;

public abstract class WorkUtils {
    /**
     * Codes 1 to 6 map to names; any other value, including 0, returns the text "null", not a null
     * reference. For example, 3 gives "UNMETERED".
     */
    public static String networkTypeName(int value) {
        switch (value) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Same scheme as networkTypeName: 4 gives "FAILED", while 7 gives "null".
     */
    public static String workStateName(int value) {
        switch (value) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    public static final boolean isUnmeteredType(int value) {
        // True only for 3, 4 and 6, which networkTypeName names UNMETERED, NOT_ROAMING and
        // TEMPORARILY_UNMETERED; for example, 5 (METERED) gives false.
        return value == 3 || value == 4 || value == 6;
    }

    public static SolidLine buildLayerBounds(float elevation, LineSeparator border, float margin, float radius) {
        // elevation is taken as a percentage, so 100 makes the separator span the full width.
        border.setWidth(UnitValue.createPercentValue(elevation));
        border.setMarginTop(margin);
        // radius becomes the line width; the returned SolidLine is not attached to border here, so
        // the caller must do that.
        return new SolidLine(radius);
    }

    /**
     * Returns a fresh empty Cell rather than the child, so callers can start the next container.
     */
    public static Cell addChildAndCreate(Table parent, Cell child) {
        parent.addCell(child);
        return new Cell();
    }

    /** addChildAndCreate under the names DalviLixHasil26 and DalviLixHasil21 call it by. */
    public static Cell nextCell(Table parent, Cell child) {
        return addChildAndCreate(parent, child);
    }

    /**
     * Another forwarding alias of addChildAndCreate, with identical behavior.
     */
    public static Cell addAndNewCell(Table parent, Cell child) {
        return addChildAndCreate(parent, child);
    }

    /**
     * Adds the text element and removes the border of parent before attaching newChild to existing; the
     * result is a new empty Cell.
     */
    public static Cell addNamedElement(String text, Cell parent, Table existing, Cell newChild) {
        parent.add(new Paragraph(text));
        parent.setBorder(Border.NO_BORDER);
        // Only newChild goes into the table; parent, which now holds the text, is not added here.
        existing.addCell(newChild);
        return new Cell();
    }

    public static String concat(String a, String b) {
        // A null a makes the StringBuilder constructor throw NullPointerException, while a null b
        // is appended as the text "null".
        return new StringBuilder(a).append(b).toString();
    }

    public static void applyProperties(Paragraph element, TextAlignment alignment, float margin, Color bgColor) {
        element.setTextAlignment(alignment);
        // The margin argument is used as the font size and bgColor as the font color.
        element.setFontSize(margin);
        element.setFontColor(bgColor);
    }

    public static void addTextElement(String text, float margin, TextAlignment alignment, Cell parent) {
        Paragraph element = new Paragraph(text);
        // Here too, margin sets the font size rather than any spacing.
        element.setFontSize(margin);
        element.setTextAlignment(alignment);
        parent.add(element);
    }

    public static void addStyledElement(String text, Color bgColor, Cell parent, Color color, TextAlignment alignment) {
        Paragraph element = new Paragraph(text);
        // bgColor colors the text, while color becomes the cell's background, and the alignment
        // applies to the whole cell.
        element.setFontColor(bgColor);
        parent.add(element);
        parent.setBackgroundColor(color);
        parent.setTextAlignment(alignment);
    }

    public static void addStringElements(String text1, Document doc, Table table, LineSeparator border, String text2) {
        // The order of the adds is the order in the document: text1, the table, the separator,
        // then text2.
        doc.add(new Paragraph(text1));
        doc.add(table);
        doc.add(border);
        doc.add(new Paragraph(text2));
    }

    public static void addLabelElement(String text, Cell parent, Color bgColor, TextAlignment alignment) {
        parent.add(new Paragraph(text));
        // The background and alignment are set on the cell, so they affect all of its content, not
        // just this paragraph.
        parent.setBackgroundColor(bgColor);
        parent.setTextAlignment(alignment);
    }

    /** addStyledElement and addLabelElement under the names DalviLixHasil10, 11 and 21 call them by. */
    public static void fillHeaderCell(String text, Color bgColor, Cell parent, Color color, TextAlignment alignment) {
        addStyledElement(text, bgColor, parent, color, alignment);
    }

    /**
     * Forwards to addLabelElement with the same argument order.
     */
    public static void fillTextCell(String text, Cell parent, Color bgColor, TextAlignment alignment) {
        addLabelElement(text, parent, bgColor, alignment);
    }
}
