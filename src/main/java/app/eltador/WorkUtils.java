package app.eltador;

import F2.f_2;

import f3.c_2;
import f3.g;
import f3.h;
import f3.j_2;

import k3.m_2;
import k3.o_2;

/**
 * Static helpers that map integer codes to names and add elements to document containers of the f3
 * and d3 types.
 */
public abstract class WorkUtils {
    /**
     * Maps codes 1..6 to network type names; any other code returns the four-character string
     * "null", never a null reference.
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
     * Maps codes 1..6 to work state names; codes outside that range return the string "null".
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

    /**
     * True only for codes 3, 4 and 6, the same codes networkTypeName maps to UNMETERED,
     * NOT_ROAMING and TEMPORARILY_UNMETERED.
     */
    public static final boolean isUnmeteredType(int value) {
        return value == 3 || value == 4 || value == 6;
    }

    /**
     * Configures the border first, then returns a new object built from radius alone; elevation
     * and margin only affect the border.
     */
    public static R2.a_2 buildLayerBounds(float elevation, g border, float margin, float radius) {
        border.L(o_2.a(elevation));
        border.K(margin);
        return new R2.a_2(radius);
    }

    /**
     * Returns a fresh empty c_2 rather than the child, so callers can start the next container.
     */
    public static c_2 addChildAndCreate(j_2 parent, c_2 child) {
        parent.M(child);
        return new c_2();
    }

    /**
     * Adds the text element and calls y() on parent before attaching newChild to existing; the
     * result is a new empty c_2.
     */
    public static c_2 addNamedElement(String text, c_2 parent, j_2 existing, c_2 newChild) {
        parent.M(new h(text));
        parent.y();
        existing.M(newChild);
        return new c_2();
    }

    public static String concat(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static void applyProperties(h element, m_2 alignment, float margin, f_2 bgColor) {
        element.C(alignment);
        element.A(margin);
        element.z(bgColor);
    }

    public static void addTextElement(String text, float margin, m_2 alignment, c_2 parent) {
        h element = new h(text);
        element.A(margin);
        element.C(alignment);
        parent.M(element);
    }

    public static void addStyledElement(String text, f_2 bgColor, c_2 parent, f_2 color, m_2 alignment) {
        h element = new h(text);
        element.z(bgColor);
        parent.M(element);
        parent.w(color);
        parent.C(alignment);
    }

    /**
     * Elements are appended to doc in a fixed order: text1, table, border, text2.
     */
    public static void addStringElements(String text1, d3.a_2 doc, j_2 table, g border, String text2) {
        doc.H(new h(text1));
        doc.H(table);
        doc.H(border);
        doc.H(new h(text2));
    }

    public static void addLabelElement(String text, c_2 parent, f_2 bgColor, m_2 alignment) {
        parent.M(new h(text));
        parent.w(bgColor);
        parent.C(alignment);
    }
}
