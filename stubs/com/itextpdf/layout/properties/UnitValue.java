// Stand-in for iText 7 (iText itself is not used: licence); the work is done over OpenPDF (com.lowagie.text).
package com.itextpdf.layout.properties;

/** A width in points or in percent of the available width. */
public class UnitValue {
    public static final int POINT = 1;
    public static final int PERCENT = 2;

    private final int unitType;
    private final float value;

    public UnitValue(int unitType, float value) {
        this.unitType = unitType;
        this.value = value;
    }

    public static UnitValue createPercentValue(float value) {
        return new UnitValue(PERCENT, value);
    }

    public static UnitValue createPointValue(float value) {
        return new UnitValue(POINT, value);
    }

    public boolean isPercentValue() {
        return unitType == PERCENT;
    }

    public float getValue() {
        return value;
    }
}
