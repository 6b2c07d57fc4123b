// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.properties.Property;
import com.itextpdf.layout.properties.TextAlignment;

import java.util.HashMap;
import java.util.Map;

/**
 * The setters Cell, Paragraph, Table and LineSeparator share, each returning the element itself, under
 * their iText 7 names.
 * Unset values (null / false) are taken from the enclosing cell when the document is written.
 */
public abstract class BlockElement<T extends IBlockElement> implements IBlockElement {
    TextAlignment textAlignment;
    boolean borderSet;
    Border border;
    Border borderBottom;
    Color backgroundColor;
    Float fontSize;
    Color fontColor;
    boolean bold;
    boolean italic;
    double rotationAngle;
    final Map<Integer, Object> otherProperties = new HashMap<>();

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * Property.TEXT_ALIGNMENT (70) and Property.BORDER (9, null = none) take effect; any other (app.tree's
     * tagging hint, 109) is only kept.
     */
    public void setProperty(int property, Object value) {
        if (property == Property.TEXT_ALIGNMENT) {
            textAlignment = (TextAlignment) value;
        } else if (property == Property.BORDER) {
            setBorder((Border) value);
        } else {
            otherProperties.put(property, value);
        }
    }

    public T setBorder(Border border) {
        this.border = border;
        borderSet = true;
        return self();
    }

    public T setBorderBottom(Border border) {
        borderBottom = border;
        return self();
    }

    public T setBackgroundColor(Color color) {
        backgroundColor = color;
        return self();
    }

    public T setTextAlignment(TextAlignment alignment) {
        textAlignment = alignment;
        return self();
    }

    public T setFontSize(float size) {
        fontSize = size;
        return self();
    }

    public T setFontColor(Color color) {
        fontColor = color;
        return self();
    }

    public T setBold() {
        bold = true;
        return self();
    }

    public T setItalic() {
        italic = true;
        return self();
    }

    public T setRotationAngle(double radians) {
        rotationAngle = radians;
        return self();
    }
}
