/*
 * Static helpers shared by the form and result screens: small text and string builders, Android
 * intent and dialog factories, a bitmap cache writer, and iText builders that style Cell and
 * Paragraph objects or add tables and separators to a Document. Most return the object they built
 * or the builder's current text so callers can chain them, and none keeps state of its own.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.icu.text.DecimalFormat;
import android.icu.util.Calendar;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.dalvilix.android.RadioButtonActivity;

import com.google.android.gms.ads.AdRequest;

import com.itextpdf.kernel.colors.Color;

import com.google.android.gms.ads.AdView;

import com.itextpdf.layout.Document;

import com.itextpdf.io.image.ImageDataFactory;

import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.itextpdf.layout.properties.HorizontalAlignment;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;

public abstract class UiHelper {
    public static boolean textEquals(TextInputEditText textInputEditText, String str) {
        // Trims surrounding spaces and ignores case, so a field holding "  Ya " equals "ya".
        return textInputEditText.getText().toString().trim().equalsIgnoreCase(str);
    }

    public static void configureRequest(Cell cell, Paragraph paragraph, Color color, TextAlignment alignment) {
        // Fills and styles the cell in place: adds the paragraph, then sets background, bold and
        // alignment; configureNoMeasure is the same without bold.
        cell.add(paragraph);
        cell.setBackgroundColor(color);
        cell.setBold();
        cell.setTextAlignment(alignment);
    }

    public static String alignmentName(int i) {
        // Maps codes 1 to 9 to alignment names; any other code reaches throw null, which raises a
        // NullPointerException.
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    public static int appendFormatted(DecimalFormat decimalFormat, long j, StringBuilder sb, String str, int i, int i2) {
        sb.append(decimalFormat.format(j));
        sb.append(str);
        // The returned value is just i + i2 and does not depend on the text: 3 and 4 give 7.
        return i + i2;
    }

    public static byte[] compressToBytes(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int i, ByteArrayOutputStream byteArrayOutputStream) {
        bitmap.compress(compressFormat, i, byteArrayOutputStream);
        // Returns everything in the stream, including bytes written before this call, so a reused
        // stream must be reset first to get only this image.
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Writes the bitmap to the app's cache as a PNG and returns its path, or null when there is no
     * bitmap or the file cannot be written. The forms hand this path to their result screens, as
     * the pixels themselves would pass the size limit on data sent between activities.
     */
    public static String saveToCache(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The fixed file name means each call overwrites the image saved by the previous one.
        File file = new File(context.getCacheDir(), "imagebitmap.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so compress ignores the quality value 100; try-with-resources
            // closes the stream on both the success and the failure path.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    public static AdRequest.Builder addChildView(FrameLayout frameLayout, AdView adView) {
        // The ad view is attached to the container first; the returned builder is empty, left for
        // the caller to fill.
        frameLayout.addView(adView);
        return new AdRequest.Builder();
    }

    public static ProgressDialog createProgressDialog(RadioButtonActivity radioButtonActivity, String str, boolean z) {
        ProgressDialog progressDialog = new ProgressDialog(radioButtonActivity);
        progressDialog.setMessage(str);
        progressDialog.setCanceledOnTouchOutside(z);
        return progressDialog;
    }

    public static Intent createTypedIntent(String str, String str2) {
        Intent intent = new Intent(str);
        intent.setType(str2);
        return intent;
    }

    public static Drawable createProgressDrawable(RadioButtonActivity radioButtonActivity) {
        // mutate gives this drawable its own state, so tinting it does not change the shared
        // drawable used by other progress bars.
        return new ProgressBar(radioButtonActivity).getIndeterminateDrawable().mutate();
    }

    public static Cell addAndCreate(Table table, Cell cell, int i, int i2) {
        table.addCell(cell);
        // Adds the finished cell, then returns a new empty cell spanning i rows and i2 columns for
        // the caller to fill next.
        return new Cell(i, i2);
    }

    public static Image buildPipeline(byte[] imageData, Document document, Table table, LineSeparator border, LineSeparator border2) {
        // Builds a centred, auto-scaled image from the bytes but does not add it: the table and
        // both separators go into the document first, in that order, and the caller adds the
        // returned image after them.
        Image image = new Image(ImageDataFactory.create(imageData));
        image.setAutoScale(true);
        image.setHorizontalAlignment(HorizontalAlignment.CENTER);
        document.add(table);
        document.add(border);
        document.add(border2);
        return image;
    }

    public static Paragraph createWithSize(String str, float f) {
        Paragraph paragraph = new Paragraph(str);
        paragraph.setFontSize(f);
        return paragraph;
    }

    public static Paragraph createWithModel(String str, float f, int i, TextAlignment alignment) {
        Paragraph paragraph = new Paragraph(str);
        paragraph.setFontSize(f);
        // i is the property key under which the alignment is stored, chosen by the caller.
        paragraph.setProperty(i, alignment);
        return paragraph;
    }

    public static Paragraph createWithFilter(String str, Color color) {
        Paragraph paragraph = new Paragraph(str);
        paragraph.setFontColor(color);
        return paragraph;
    }

    public static String concatWithNumbers(int i, int i2, String str, String str2) {
        // Joins as str, i, str2, i2: (3, 10, "Row ", " of ") gives "Row 3 of 10".
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String readText(TextView textView, StringBuilder sb) {
        // Appends to the caller's builder and returns its whole content, so reusing one builder
        // accumulates text from earlier calls.
        sb.append((Object) textView.getText());
        return sb.toString();
    }

    /** readText under the name several result screens call it by. */
    public static String appendText(TextView textView, StringBuilder sb) {
        return readText(textView, sb);
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendAndJoin(StringBuilder sb, int i, String str) {
        // Like readText, returns everything the builder now holds, not only the parts added here.
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static void applyWeightAndScale(float f, LineSeparator border, float f2) {
        // f is a percentage of the available width, so 50 gives a line half as wide; f2 is the top
        // margin in points.
        border.setWidth(UnitValue.createPercentValue(f));
        border.setMarginTop(f2);
    }

    public static void setTextFromFormat(DecimalFormat decimalFormat, long j, StringBuilder sb, TextInputEditText textInputEditText) {
        // The field gets the builder's whole content, including text appended before the formatted
        // number.
        sb.append(decimalFormat.format(j));
        textInputEditText.setText(sb.toString());
    }

    public static void appendFormattedOnly(DecimalFormat decimalFormat, long j, StringBuilder sb, String str) {
        sb.append(decimalFormat.format(j));
        sb.append(str);
    }

    public static void getCalendarFields(Calendar calendar, int i, int i2, int i3) {
        calendar.get(i);
        calendar.get(i2);
        calendar.get(i3);
    }

    public static void putTextExtra(TextInputEditText textInputEditText, Intent intent, String str) {
        // String.valueOf turns a null text into the string "null" rather than leaving the extra
        // out.
        intent.putExtra(str, String.valueOf(textInputEditText.getText()));
    }

    /** putTextExtra under the name DalviLixEdit22 calls it by. */
    public static void putText(TextInputEditText textInputEditText, Intent intent, String str) {
        putTextExtra(textInputEditText, intent, str);
    }

    public static void addAllFields(Document document, Table table, Table table2, String str, Table table3) {
        // Adds in a fixed order: table, table2, a paragraph holding str, then table3, and they are
        // laid out in that order.
        document.add(table);
        document.add(table2);
        document.add(new Paragraph(str));
        document.add(table3);
    }

    public static void configureNoMeasure(Cell cell, Paragraph paragraph, Color color, TextAlignment alignment) {
        cell.add(paragraph);
        cell.setBackgroundColor(color);
        cell.setTextAlignment(alignment);
    }

    /** configureNoMeasure under the name the bigger result screens call it by. */
    public static void fillCell(Cell cell, Paragraph paragraph, Color color, TextAlignment alignment) {
        configureNoMeasure(cell, paragraph, color, alignment);
    }

    public static void applyAll(Paragraph paragraph, float f, Color color) {
        paragraph.setFontSize(f);
        paragraph.setFontColor(color);
        paragraph.setBold();
    }

    public static void configureWithModel(Paragraph paragraph, int i, TextAlignment alignment, float f, Color color) {
        paragraph.setProperty(i, alignment);
        paragraph.setFontSize(f);
        paragraph.setFontColor(color);
    }
}
