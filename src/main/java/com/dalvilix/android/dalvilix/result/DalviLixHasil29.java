package com.dalvilix.android.dalvilix.result;

import O2.G_2;
import O2.j_2;

import Q0.d;
import Q0.f_2;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.dalvilix.android.MainActivityHome;
import com.dalvilix.android.R;

import d3.a_2;

import f.b_2;

import f3.c_2;
import f3.g;
import f3.h;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

import k3.m_2;

import app.util.ConnectivityActivity;
import app.util.ResultRefreshTimer;
import app.util.UiHelper;

import pdf.CellHelper;

public class DalviLixHasil29 extends ConnectivityActivity {
    public TextView textPeriode, textBidangUsaha, textPerusahaan, textAlamatKontak, textNama, textJumlahItem29, textParagraf, textParagraf22, textKepada,
        textKendaraan, textNopol, textDriver, textSatuanItem1, textNamaItem1, textJumlahItem1, textSatuanItem10,
        textNamaItem10, textJumlahItem10, textSatuanItem2, textNamaItem2, textJumlahItem2, textSatuanItem3, textNamaItem3, textJumlahItem3, textSatuanItem4,
        textNamaItem4, textJumlahItem4, textSatuanItem5, textNamaItem5, textJumlahItem5, textSatuanItem6, textNamaItem6, textJumlahItem6, textSatuanItem7,
        textNamaItem7, textJumlahItem7, textSatuanItem8, textNamaItem8, textJumlahItem8, textSatuanItem9, textNamaItem9, textJumlahItem9, textSatuanItem11,
        textNamaItem11, textJumlahItem11, textSatuanItem12, textNamaItem12, textJumlahItem12, textSatuanItem13, textNamaItem13, textJumlahItem13, textSatuanItem14,
        textNamaItem14, textJumlahItem14, textSatuanItem15, textNamaItem15, textJumlahItem15, textSatuanItem16, textNamaItem16, textJumlahItem16, textSatuanItem17,
        textNamaItem17, textJumlahItem17, textSatuanItem18, textNamaItem18, textJumlahItem18, textSatuanItem19, textNamaItem19, textJumlahItem19, textSatuanItem20,
        textNamaItem20, textJumlahItem20, textSatuanItem21, textNamaItem21, textJumlahItem21, textSatuanItem22, textNamaItem22, textJumlahItem22, textSatuanItem23,
        textNamaItem23, textJumlahItem23, textSatuanItem24, textNamaItem24, textJumlahItem24, textSatuanItem25, textNamaItem25, textJumlahItem25, textSatuanItem26,
        textNamaItem26, textJumlahItem26, textSatuanItem27, textNamaItem27, textJumlahItem27, textSatuanItem28, textNamaItem28, textJumlahItem28, textSatuanItem29,
        textNamaItem29;

    public static final String[] storagePermissions = {
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public ImageView photoView;

    /**
     * Static, so one value is shared by every instance of this activity. It is set only after
     * storage permission is confirmed, and stays null until then.
     */
    public static File pdfFolder;

    public f_2 adView;
    public FrameLayout adContainer;

    public final void showSuccessDialog() {
        J.g builder = new J.g(this);
        b_2 params = (b_2) builder.d;
        params.e = "Sukses to PDF!";
        params.c = R.drawable.baseline_check_green_24;
        params.g = "Lokasi file : Peyimpanan internal/Download/Surat Jalan/Surat Jalan 29 item\n\n" +
                "NOTE:\n\n1.Hasil Konversi PDF harus di buka melalui aplikasi pihak ketiga seperti aplikasi PDF viewer/opener atau aplikasi PDF bawaan HP" +
                "\n\n2.Cara Print file PDF bisa melalui aplikasi PDF yang biasanya tersedia secara bawaan";
        // "Lihat" tries to open the export folder in a picker. "OK" only closes the dialog.
        builder.i("Lihat", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This path must stay identical to the one built in getPdfFolder, or "Lihat" would
                // point to a different folder from the one the PDF was saved in.
                File sddPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.creator_name) + "/" + "Surat jalan 29 item");
                // The Uri is parsed from a plain file path, so it has no scheme. The
                // ACTION_GET_CONTENT intent only receives it as data, with the PDF MIME type.
                Uri selecedUri = Uri.parse(String.valueOf(sddPath));
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setDataAndType(selecedUri, "application/pdf");
                startActivity(intent);
            }
        });
        builder.j("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.g().show();
    }


    /**
     * Builds Downloads/<creator_name>/Surat jalan 29 item and creates any missing parent folders.
     * The mkdirs result is not checked, so a folder that cannot be created only surfaces later,
     * when the file is opened for writing.
     */
    public final File getPdfFolder() {
        File sddPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.creator_name), "Surat jalan 29 item");
        if (!sddPath.exists()) {
            sddPath.mkdirs(); // Create the folder if it doesn't exist
        }
        return sddPath;
    }

    // Sel kosong 1x1 yang dipakai sebagai baris pengisi
    public static c_2 createEmptyCell() {
        c_2 cell = new c_2(1, 1);
        h paragraph = new h("");
        cell.e.add(paragraph);
        cell.i(9, null);
        return cell;
    }

    public final void exportPdf() throws FileNotFoundException {
        // Buat folder penyimpanan PDF jika belum ada
        File pdfFolder = getPdfFolder();
        // The name is made unique only by the millisecond clock. Two exports within the same
        // millisecond would target the same file.
        String pdfName = String.format("surat_jalan_29_item_%d.pdf", System.currentTimeMillis());
        // The file goes into the folder returned by getPdfFolder. That folder always sits under
        // public Downloads, whatever branch onRequestPermissionsResult took for the static
        // pdfFolder.
        File pdfFile = new File(pdfFolder, pdfName);

        // Membuat writer PDF
        G_2 pdfWriter = new G_2(pdfFile);

        // Membuat dokumen PDF
        j_2 pdfDocument = new j_2(pdfWriter);

        // Membuat dokumen layout
        a_2 document = new a_2(pdfDocument);

        new F2.f_2(0, 0, 0);
        F2.f_2 ORANGE = new F2.f_2(255, 112, 67);
        F2.f_2 PUTIH = new F2.f_2(255, 255, 255);


        // A single 600-wide column. Every cell added to parentTable becomes its own row.
        float[] columnWidth = {600.0F};
        f3.j_2 parentTable, childTable, childTable2, childTable3, childTable4, childTable5, childTable6, childTable7, childTable8, childTable9, ttdTable, picTable;

        parentTable = new f3.j_2(columnWidth);
        //membuat border
        R2.a_2 garisTebal = new R2.a_2(4.5F);
        F2.f_2 TEXT_COLOR = F2.c_2.a;
        garisTebal.a(TEXT_COLOR);
        g bottomBorder = new g(garisTebal);
        // The border spans 100 percent of the available width.
        bottomBorder.L(k3.o_2.a(100.0F));
        bottomBorder.K(5.0F);

        R2.a_2 garisBlack = new R2.a_2(1.5F);
        garisBlack.a(TEXT_COLOR);
        g bottomBorderBlack = new g(garisBlack);
        bottomBorderBlack.L(k3.o_2.a(100.0F));
        bottomBorderBlack.K(2.0F);

        R2.a_2 garisBlackTipis = new R2.a_2(1.0F);
        garisBlackTipis.a(TEXT_COLOR);
        g bottomBorderBlackTipis = new g(garisBlackTipis);
        // Same setup as the two borders above, with a thinner 1.0 line: full width and a 5.0
        // spacing value.
        UiHelper.configureBorder(100.0F, bottomBorderBlackTipis, 5.0F);

        // 40 + 380 + 90 + 90 = 600, matching the 600 width of the parent table, so the item table
        // lines up with the header block. Keep the sum at 600 when changing a column.
        float[] columnWidth2 = {40f, 380f, 90f, 90f};
        float[] columnWidth3 = {40f, 380f, 90f, 90f};
        // Three equal columns for vehicle, plate number and driver, 300 in total.
        float[] columnWidth4 = {100f, 100f, 100f};
        float[] columnWidth5 = {600f};
        float[] columnWidth6 = {600f};
        float[] columnWidth7 = {600f};
        // 400 + 200 = 600, so the date row spans the same width as the parent table.
        float[] columnWidth8 = {400f, 200f};
        float[] columnWidth9 = {600f};
        float[] columnWidth10 = {600f};
        // These widths total 500, not 600. The signature and name tables are therefore narrower
        // than the item table.
        float[] columnWidth11 = {300f, 200f};
        float[] columnWidth12 = {300f, 200f};
        float[] columnWidth13 = {300f, 200f};

        childTable2 = new f3.j_2(columnWidth2);
        childTable3 = new f3.j_2(columnWidth3);
        childTable4 = new f3.j_2(columnWidth4);
        childTable6 = new f3.j_2(columnWidth5);
        childTable7 = new f3.j_2(columnWidth6);
        childTable5 = new f3.j_2(columnWidth7);
        childTable8 = new f3.j_2(columnWidth8);
        childTable9 = new f3.j_2(columnWidth9);
        childTable = new f3.j_2(columnWidth10);
        ttdTable = new f3.j_2(columnWidth11);
        picTable = new f3.j_2(columnWidth12);
        new f3.j_2(columnWidth13);

        c_2 titleCell2 = createEmptyCell();
        // getText() returns a CharSequence. The cast works only while the view holds a plain
        // String; styled or spannable text would throw ClassCastException here. Every (String)
        // cast in this method relies on the same rule.
        h titleParagraph2 = new h((String) textPerusahaan.getText());
        m_2 center = m_2.CENTER;
        titleParagraph2.C(center);
        titleParagraph2.A(20.0F);
        titleParagraph2.z(TEXT_COLOR);
        titleParagraph2.x();
        titleCell2.M(titleParagraph2);

        parentTable.M(titleCell2);

        c_2 titleCell3 = createEmptyCell();
        h titleParagraph3 = new h((String) textBidangUsaha.getText());
        CellHelper.styleParagraph(titleParagraph3, center, 15.0F, TEXT_COLOR);
        titleCell3.M(titleParagraph3);
        parentTable.M(titleCell3);

        c_2 titleCell4 = createEmptyCell();
        h titleParagraph4 = new h((String) textAlamatKontak.getText());
        CellHelper.styleParagraph(titleParagraph4, center, 15.0F, TEXT_COLOR);
        titleCell4.M(titleParagraph4);
        parentTable.M(titleCell4);

        //table titlte SURAT JALAN
        c_2 titleCell5 = createEmptyCell();
        h titleParagraph5 = new h("SURAT JALAN");
        titleParagraph5.y();
        titleParagraph5.C(center);
        titleParagraph5.A(12.0F);
        titleParagraph5.z(TEXT_COLOR);
        titleParagraph5.x();
        titleCell5.M(titleParagraph5);
        childTable5.M(titleCell5);

        c_2 titleCell6 = createEmptyCell();
        // This reads the clock a second time, so the printed number can differ by a few
        // milliseconds from the number in the file name.
        h titleParagraph6 = new h(String.format("Nomor:%d", System.currentTimeMillis()));
        titleParagraph6.C(center);
        titleCell6.M(titleParagraph6);
        childTable5.M(titleCell6);

        childTable5.M(createEmptyCell());

        c_2 titleCell8 = createEmptyCell();
        h titleParagraph8 = UiHelper.createParagraph("", 12.0F);
        titleParagraph8.C(m_2.RIGHT);
        titleCell8.M(titleParagraph8);
        // The first 400-wide column gets an empty right-aligned cell, which pushes the date into
        // the 200-wide right column.
        childTable8.M(titleCell8); //ini berpengaruh untuk menmpatkan tanggal paling kanan paling atas

        c_2 titleCell9 = new c_2();
        // Produces "Di buat :  " followed by the period text.
        h titleParagraph9 = new h(UiHelper.appendText(textPeriode, new StringBuilder("Di buat :  ")));
        CellHelper.styleParagraph(titleParagraph9, center, 12.0F, TEXT_COLOR);
        titleCell9.M(titleParagraph9);
        childTable8.M(titleCell9);
        childTable8.M(createEmptyCell());

        childTable9.M(createEmptyCell());

        c_2 titleCell11 = createEmptyCell();
        // Produces "Kepada :  " followed by the recipient text.
        h titleParagraph11 = new h(UiHelper.appendText(textKepada, new StringBuilder("Kepada :  ")));
        m_2 left = m_2.LEFT;
        titleParagraph11.C(left);
        titleParagraph11.A(12.0F);
        titleParagraph11.x();
        titleParagraph11.z(TEXT_COLOR);
        titleCell11.M(titleParagraph11);
        childTable9.M(titleCell11);
        childTable9.M(createEmptyCell());

        //Kolom Kosong
        childTable.M(createEmptyCell());

        c_2 titleCell13 = createEmptyCell();
        h titleParagraph13 = new h((String) textParagraf.getText());
        CellHelper.styleParagraph(titleParagraph13, left, 15.0F, TEXT_COLOR);
        titleCell13.M(titleParagraph13);
        childTable.M(titleCell13);
        childTable.M(createEmptyCell());

        //tabel garis untuk deskripsi tabel bawah
        c_2 titleCell15 = new c_2();
        h titleParagraph15 = new h("No.");
        F2.f_2 HEADER_TEXT_COLOR = F2.c_2.b;
        // Header cells use the header text color on an orange (255, 112, 67) background. Body rows
        // use a white background.
        titleParagraph15.z(HEADER_TEXT_COLOR);
        titleCell15.M(titleParagraph15);
        titleCell15.w(ORANGE);
        titleCell15.C(center);
        childTable3.M(titleCell15);

        c_2 titleCell16 = new c_2();
        CellHelper.fillHeaderCell("Nama barang", HEADER_TEXT_COLOR, titleCell16, ORANGE, center);
        // Header and rows are built as one chain. Each step adds the previous cell to childTable3
        // and returns the next cell to fill. With four columns, the cells wrap into rows of No.,
        // name, quantity, unit.
        c_2 titleCell17 = CellHelper.addCellAndCreateNext(childTable3, titleCell16);
        CellHelper.fillHeaderCell("Jumlah", HEADER_TEXT_COLOR, titleCell17, ORANGE, center);
        c_2 titleCell18 = CellHelper.addCellAndCreateNext(childTable3, titleCell17);
        CellHelper.fillHeaderCell("Satuan", HEADER_TEXT_COLOR, titleCell18, ORANGE, center);

        c_2 titleCell19 = CellHelper.addCellAndCreateNext(childTable3, titleCell18);
        // Row numbers are fixed strings from 1 to 29. The table always has 29 rows, and empty
        // items still print as blank rows.
        CellHelper.fillTextCell("1", titleCell19, PUTIH, center);
        c_2 titleCell20 = CellHelper.addCellAndCreateNext(childTable3, titleCell19);
        UiHelper.fillCell(titleCell20, new h((String) textNamaItem1.getText()), PUTIH, center);
        c_2 titleCell21 = CellHelper.addCellAndCreateNext(childTable3, titleCell20);
        UiHelper.fillCell(titleCell21, new h((String) textJumlahItem1.getText()), PUTIH, center);
        c_2 titleCell22 = CellHelper.addCellAndCreateNext(childTable3, titleCell21);
        UiHelper.fillCell(titleCell22, new h((String) textSatuanItem1.getText()), PUTIH, center);

        c_2 titleCell23 = CellHelper.addCellAndCreateNext(childTable3, titleCell22);
        CellHelper.fillTextCell("2", titleCell23, PUTIH, center);
        c_2 titleCell24 = CellHelper.addCellAndCreateNext(childTable3, titleCell23);
        UiHelper.fillCell(titleCell24, new h((String) textNamaItem2.getText()), PUTIH, center);
        c_2 titleCell25 = CellHelper.addCellAndCreateNext(childTable3, titleCell24);
        UiHelper.fillCell(titleCell25, new h((String) textJumlahItem2.getText()), PUTIH, center);
        c_2 titleCell26 = CellHelper.addCellAndCreateNext(childTable3, titleCell25);
        UiHelper.fillCell(titleCell26, new h((String) textSatuanItem2.getText()), PUTIH, center);

        c_2 titleCell27 = CellHelper.addCellAndCreateNext(childTable3, titleCell26);
        CellHelper.fillTextCell("3", titleCell27, PUTIH, center);
        c_2 titleCell28 = CellHelper.addCellAndCreateNext(childTable3, titleCell27);
        UiHelper.fillCell(titleCell28, new h((String) textNamaItem3.getText()), PUTIH, center);
        c_2 titleCell29 = CellHelper.addCellAndCreateNext(childTable3, titleCell28);
        UiHelper.fillCell(titleCell29, new h((String) textJumlahItem3.getText()), PUTIH, center);
        c_2 titleCell30 = CellHelper.addCellAndCreateNext(childTable3, titleCell29);
        UiHelper.fillCell(titleCell30, new h((String) textSatuanItem3.getText()), PUTIH, center);

        // No item 4
        c_2 titleCell31 = CellHelper.addCellAndCreateNext(childTable3, titleCell30);
        CellHelper.fillTextCell("4", titleCell31, PUTIH, center);
        // Nama item 4
        c_2 titleCell32 = CellHelper.addCellAndCreateNext(childTable3, titleCell31);
        UiHelper.fillCell(titleCell32, new h((String) textNamaItem4.getText()), PUTIH, center);
        // jumlah item 4
        c_2 titleCell33 = CellHelper.addCellAndCreateNext(childTable3, titleCell32);
        UiHelper.fillCell(titleCell33, new h((String) textJumlahItem4.getText()), PUTIH, center);
        // satuan item 4
        c_2 titleCell34 = CellHelper.addCellAndCreateNext(childTable3, titleCell33);
        UiHelper.fillCell(titleCell34, new h((String) textSatuanItem4.getText()), PUTIH, center);

        // No item 5
        c_2 titleCell35 = CellHelper.addCellAndCreateNext(childTable3, titleCell34);
        CellHelper.fillTextCell("5", titleCell35, PUTIH, center);
        // Nama item 5
        c_2 titleCell36 = CellHelper.addCellAndCreateNext(childTable3, titleCell35);
        UiHelper.fillCell(titleCell36, new h((String) textNamaItem5.getText()), PUTIH, center);
        // Jumlah item 5
        c_2 titleCell37 = CellHelper.addCellAndCreateNext(childTable3, titleCell36);
        UiHelper.fillCell(titleCell37, new h((String) textJumlahItem5.getText()), PUTIH, center);
        // Satuan item 5
        c_2 titleCell38 = CellHelper.addCellAndCreateNext(childTable3, titleCell37);
        UiHelper.fillCell(titleCell38, new h((String) textSatuanItem5.getText()), PUTIH, center);

        // No item 6
        c_2 titleCell39 = CellHelper.addCellAndCreateNext(childTable3, titleCell38);
        CellHelper.fillTextCell("6", titleCell39, PUTIH, center);
        // Nama item 6
        c_2 titleCell40 = CellHelper.addCellAndCreateNext(childTable3, titleCell39);
        UiHelper.fillCell(titleCell40, new h((String) textNamaItem6.getText()), PUTIH, center);
        // jumlah item 6
        c_2 titleCell41 = CellHelper.addCellAndCreateNext(childTable3, titleCell40);
        UiHelper.fillCell(titleCell41, new h((String) textJumlahItem6.getText()), PUTIH, center);
        // satuan item 6
        c_2 titleCell42 = CellHelper.addCellAndCreateNext(childTable3, titleCell41);
        UiHelper.fillCell(titleCell42, new h((String) textSatuanItem6.getText()), PUTIH, center);

        // No item 7
        c_2 titleCell43 = CellHelper.addCellAndCreateNext(childTable3, titleCell42);
        CellHelper.fillTextCell("7", titleCell43, PUTIH, center);
        // Nama item 7
        c_2 titleCell44 = CellHelper.addCellAndCreateNext(childTable3, titleCell43);
        UiHelper.fillCell(titleCell44, new h((String) textNamaItem7.getText()), PUTIH, center);
        // Jumlah item 7
        c_2 titleCell45 = CellHelper.addCellAndCreateNext(childTable3, titleCell44);
        UiHelper.fillCell(titleCell45, new h((String) textJumlahItem7.getText()), PUTIH, center);
        // Satuan item 7
        c_2 titleCell46 = CellHelper.addCellAndCreateNext(childTable3, titleCell45);
        UiHelper.fillCell(titleCell46, new h((String) textSatuanItem7.getText()), PUTIH, center);

        // No item 8
        c_2 titleCell47 = CellHelper.addCellAndCreateNext(childTable3, titleCell46);
        CellHelper.fillTextCell("8", titleCell47, PUTIH, center);
        // Nama item 8
        c_2 titleCell48 = CellHelper.addCellAndCreateNext(childTable3, titleCell47);
        UiHelper.fillCell(titleCell48, new h((String) textNamaItem8.getText()), PUTIH, center);
        // jumlah item 8
        c_2 titleCell49 = CellHelper.addCellAndCreateNext(childTable3, titleCell48);
        UiHelper.fillCell(titleCell49, new h((String) textJumlahItem8.getText()), PUTIH, center);
        // satuan item 8
        c_2 titleCell50 = CellHelper.addCellAndCreateNext(childTable3, titleCell49);
        UiHelper.fillCell(titleCell50, new h((String) textSatuanItem8.getText()), PUTIH, center);

        // No item 9
        c_2 titleCell51 = CellHelper.addCellAndCreateNext(childTable3, titleCell50);
        CellHelper.fillTextCell("9", titleCell51, PUTIH, center);
        // Nama item 9
        c_2 titleCell52 = CellHelper.addCellAndCreateNext(childTable3, titleCell51);
        UiHelper.fillCell(titleCell52, new h((String) textNamaItem9.getText()), PUTIH, center);
        // Jumlah item 9
        c_2 titleCell53 = CellHelper.addCellAndCreateNext(childTable3, titleCell52);
        UiHelper.fillCell(titleCell53, new h((String) textJumlahItem9.getText()), PUTIH, center);
        // Satuan item 9
        c_2 titleCell54 = CellHelper.addCellAndCreateNext(childTable3, titleCell53);
        UiHelper.fillCell(titleCell54, new h((String) textSatuanItem9.getText()), PUTIH, center);

        // No item 10
        c_2 titleCell55 = CellHelper.addCellAndCreateNext(childTable3, titleCell54);
        CellHelper.fillTextCell("10", titleCell55, PUTIH, center);
        // Nama item 10
        c_2 titleCell56 = CellHelper.addCellAndCreateNext(childTable3, titleCell55);
        UiHelper.fillCell(titleCell56, new h((String) textNamaItem10.getText()), PUTIH, center);
        // jumlah item 10
        c_2 titleCell57 = CellHelper.addCellAndCreateNext(childTable3, titleCell56);
        UiHelper.fillCell(titleCell57, new h((String) textJumlahItem10.getText()), PUTIH, center);
        // satuan item 10
        c_2 titleCell58 = CellHelper.addCellAndCreateNext(childTable3, titleCell57);
        UiHelper.fillCell(titleCell58, new h((String) textSatuanItem10.getText()), PUTIH, center);

        // No item 11
        c_2 titleCell59 = CellHelper.addCellAndCreateNext(childTable3, titleCell58);
        CellHelper.fillTextCell("11", titleCell59, PUTIH, center);
        // Nama item 11
        c_2 titleCell60 = CellHelper.addCellAndCreateNext(childTable3, titleCell59);
        UiHelper.fillCell(titleCell60, new h((String) textNamaItem11.getText()), PUTIH, center);
        // Jumlah item 11
        c_2 titleCell61 = CellHelper.addCellAndCreateNext(childTable3, titleCell60);
        UiHelper.fillCell(titleCell61, new h((String) textJumlahItem11.getText()), PUTIH, center);
        // Satuan item 11
        c_2 titleCell62 = CellHelper.addCellAndCreateNext(childTable3, titleCell61);
        UiHelper.fillCell(titleCell62, new h((String) textSatuanItem11.getText()), PUTIH, center);

        // No item 12
        c_2 titleCell63 = CellHelper.addCellAndCreateNext(childTable3, titleCell62);
        CellHelper.fillTextCell("12", titleCell63, PUTIH, center);
        // Nama item 12
        c_2 titleCell64 = CellHelper.addCellAndCreateNext(childTable3, titleCell63);
        UiHelper.fillCell(titleCell64, new h((String) textNamaItem12.getText()), PUTIH, center);
        // jumlah item 12
        c_2 titleCell65 = CellHelper.addCellAndCreateNext(childTable3, titleCell64);
        UiHelper.fillCell(titleCell65, new h((String) textJumlahItem12.getText()), PUTIH, center);
        // satuan item 12
        c_2 titleCell66 = CellHelper.addCellAndCreateNext(childTable3, titleCell65);
        UiHelper.fillCell(titleCell66, new h((String) textSatuanItem12.getText()), PUTIH, center);

        // No item 13
        c_2 titleCell67 = CellHelper.addCellAndCreateNext(childTable3, titleCell66);
        CellHelper.fillTextCell("13", titleCell67, PUTIH, center);
        // Nama item 13
        c_2 titleCell68 = CellHelper.addCellAndCreateNext(childTable3, titleCell67);
        UiHelper.fillCell(titleCell68, new h((String) textNamaItem13.getText()), PUTIH, center);
        // Jumlah item 13
        c_2 titleCell69 = CellHelper.addCellAndCreateNext(childTable3, titleCell68);
        UiHelper.fillCell(titleCell69, new h((String) textJumlahItem13.getText()), PUTIH, center);
        // Satuan item 13
        c_2 titleCell70 = CellHelper.addCellAndCreateNext(childTable3, titleCell69);
        UiHelper.fillCell(titleCell70, new h((String) textSatuanItem13.getText()), PUTIH, center);

        // No item 14
        c_2 titleCell71 = CellHelper.addCellAndCreateNext(childTable3, titleCell70);
        CellHelper.fillTextCell("14", titleCell71, PUTIH, center);
        // Nama item 14
        c_2 titleCell72 = CellHelper.addCellAndCreateNext(childTable3, titleCell71);
        UiHelper.fillCell(titleCell72, new h((String) textNamaItem14.getText()), PUTIH, center);
        // jumlah item 14
        c_2 titleCell73 = CellHelper.addCellAndCreateNext(childTable3, titleCell72);
        UiHelper.fillCell(titleCell73, new h((String) textJumlahItem14.getText()), PUTIH, center);
        // satuan item 14
        c_2 titleCell74 = CellHelper.addCellAndCreateNext(childTable3, titleCell73);
        UiHelper.fillCell(titleCell74, new h((String) textSatuanItem14.getText()), PUTIH, center);

        // No item 15
        c_2 noItem15Cell = CellHelper.addCellAndCreateNext(childTable3, titleCell74);
        CellHelper.fillTextCell("15", noItem15Cell, PUTIH, center);
        // Nama item 15
        c_2 namaItem15Cell = CellHelper.addCellAndCreateNext(childTable3, noItem15Cell);
        UiHelper.fillCell(namaItem15Cell, new h((String) textNamaItem15.getText()), PUTIH, center);
        // Jumlah item 15
        c_2 jumlahItem15Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem15Cell);
        UiHelper.fillCell(jumlahItem15Cell, new h((String) textJumlahItem15.getText()), PUTIH, center);
        // Satuan item 15
        c_2 satuanItem15Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem15Cell);
        UiHelper.fillCell(satuanItem15Cell, new h((String) textSatuanItem15.getText()), PUTIH, center);

        // No item 16
        c_2 noItem16Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem15Cell);
        CellHelper.fillTextCell("16", noItem16Cell, PUTIH, center);
        // Nama item 16
        c_2 namaItem16Cell = CellHelper.addCellAndCreateNext(childTable3, noItem16Cell);
        UiHelper.fillCell(namaItem16Cell, new h((String) textNamaItem16.getText()), PUTIH, center);
        // Jumlah item 16
        c_2 jumlahItem16Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem16Cell);
        UiHelper.fillCell(jumlahItem16Cell, new h((String) textJumlahItem16.getText()), PUTIH, center);
        // Satuan item 16
        c_2 satuanItem16Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem16Cell);
        UiHelper.fillCell(satuanItem16Cell, new h((String) textSatuanItem16.getText()), PUTIH, center);

        // No item 17
        c_2 noItem17Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem16Cell);
        CellHelper.fillTextCell("17", noItem17Cell, PUTIH, center);
        // Nama item 17
        c_2 namaItem17Cell = CellHelper.addCellAndCreateNext(childTable3, noItem17Cell);
        UiHelper.fillCell(namaItem17Cell, new h((String) textNamaItem17.getText()), PUTIH, center);
        // Jumlah item 17
        c_2 jumlahItem17Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem17Cell);
        UiHelper.fillCell(jumlahItem17Cell, new h((String) textJumlahItem17.getText()), PUTIH, center);
        // Satuan item 17
        c_2 satuanItem17Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem17Cell);
        UiHelper.fillCell(satuanItem17Cell, new h((String) textSatuanItem17.getText()), PUTIH, center);

        // No item 18
        c_2 noItem18Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem17Cell);
        CellHelper.fillTextCell("18", noItem18Cell, PUTIH, center);
        // Nama item 18
        c_2 namaItem18Cell = CellHelper.addCellAndCreateNext(childTable3, noItem18Cell);
        UiHelper.fillCell(namaItem18Cell, new h((String) textNamaItem18.getText()), PUTIH, center);
        // Jumlah item 18
        c_2 jumlahItem18Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem18Cell);
        UiHelper.fillCell(jumlahItem18Cell, new h((String) textJumlahItem18.getText()), PUTIH, center);
        // Satuan item 18
        c_2 satuanItem18Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem18Cell);
        UiHelper.fillCell(satuanItem18Cell, new h((String) textSatuanItem18.getText()), PUTIH, center);

        // No item 19
        c_2 noItem19Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem18Cell);
        CellHelper.fillTextCell("19", noItem19Cell, PUTIH, center);
        // Nama item 19
        c_2 namaItem19Cell = CellHelper.addCellAndCreateNext(childTable3, noItem19Cell);
        UiHelper.fillCell(namaItem19Cell, new h((String) textNamaItem19.getText()), PUTIH, center);
        // Jumlah item 19
        c_2 jumlahItem19Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem19Cell);
        UiHelper.fillCell(jumlahItem19Cell, new h((String) textJumlahItem19.getText()), PUTIH, center);
        // Satuan item 19
        c_2 satuanItem19Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem19Cell);
        UiHelper.fillCell(satuanItem19Cell, new h((String) textSatuanItem19.getText()), PUTIH, center);

        // No item 20
        c_2 noItem20Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem19Cell);
        CellHelper.fillTextCell("20", noItem20Cell, PUTIH, center);
        // Nama item 20
        c_2 namaItem20Cell = CellHelper.addCellAndCreateNext(childTable3, noItem20Cell);
        UiHelper.fillCell(namaItem20Cell, new h((String) textNamaItem20.getText()), PUTIH, center);
        // Jumlah item 20
        c_2 jumlahItem20Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem20Cell);
        UiHelper.fillCell(jumlahItem20Cell, new h((String) textJumlahItem20.getText()), PUTIH, center);
        // Satuan item 20
        c_2 satuanItem20Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem20Cell);
        UiHelper.fillCell(satuanItem20Cell, new h((String) textSatuanItem20.getText()), PUTIH, center);

        // No item 21
        c_2 noItem21Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem20Cell);
        CellHelper.fillTextCell("21", noItem21Cell, PUTIH, center);
        // Nama item 21
        c_2 namaItem21Cell = CellHelper.addCellAndCreateNext(childTable3, noItem21Cell);
        UiHelper.fillCell(namaItem21Cell, new h((String) textNamaItem21.getText()), PUTIH, center);
        // Jumlah item 21
        c_2 jumlahItem21Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem21Cell);
        UiHelper.fillCell(jumlahItem21Cell, new h((String) textJumlahItem21.getText()), PUTIH, center);
        // Satuan item 21
        c_2 satuanItem21Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem21Cell);
        UiHelper.fillCell(satuanItem21Cell, new h((String) textSatuanItem21.getText()), PUTIH, center);

        // No item 22
        c_2 noItem22Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem21Cell);
        CellHelper.fillTextCell("22", noItem22Cell, PUTIH, center);
        // Nama item 22
        c_2 namaItem22Cell = CellHelper.addCellAndCreateNext(childTable3, noItem22Cell);
        UiHelper.fillCell(namaItem22Cell, new h((String) textNamaItem22.getText()), PUTIH, center);
        // Jumlah item 22
        c_2 jumlahItem22Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem22Cell);
        UiHelper.fillCell(jumlahItem22Cell, new h((String) textJumlahItem22.getText()), PUTIH, center);
        // Satuan item 22
        c_2 satuanItem22Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem22Cell);
        UiHelper.fillCell(satuanItem22Cell, new h((String) textSatuanItem22.getText()), PUTIH, center);

        // No item 23
        c_2 noItem23Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem22Cell);
        CellHelper.fillTextCell("23", noItem23Cell, PUTIH, center);
        // Nama item 23
        c_2 namaItem23Cell = CellHelper.addCellAndCreateNext(childTable3, noItem23Cell);
        UiHelper.fillCell(namaItem23Cell, new h((String) textNamaItem23.getText()), PUTIH, center);
        // Jumlah item 23
        c_2 jumlahItem23Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem23Cell);
        UiHelper.fillCell(jumlahItem23Cell, new h((String) textJumlahItem23.getText()), PUTIH, center);
        // Satuan item 23
        c_2 satuanItem23Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem23Cell);
        UiHelper.fillCell(satuanItem23Cell, new h((String) textSatuanItem23.getText()), PUTIH, center);

        // No item 24
        c_2 noItem24Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem23Cell);
        CellHelper.fillTextCell("24", noItem24Cell, PUTIH, center);
        // Nama item 24
        c_2 namaItem24Cell = CellHelper.addCellAndCreateNext(childTable3, noItem24Cell);
        UiHelper.fillCell(namaItem24Cell, new h((String) textNamaItem24.getText()), PUTIH, center);
        // Jumlah item 24
        c_2 jumlahItem24Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem24Cell);
        UiHelper.fillCell(jumlahItem24Cell, new h((String) textJumlahItem24.getText()), PUTIH, center);
        // Satuan item 24
        c_2 satuanItem24Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem24Cell);
        UiHelper.fillCell(satuanItem24Cell, new h((String) textSatuanItem24.getText()), PUTIH, center);

        // No item 25
        c_2 noItem25Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem24Cell);
        CellHelper.fillTextCell("25", noItem25Cell, PUTIH, center);
        // Nama item 25
        c_2 namaItem25Cell = CellHelper.addCellAndCreateNext(childTable3, noItem25Cell);
        UiHelper.fillCell(namaItem25Cell, new h((String) textNamaItem25.getText()), PUTIH, center);
        // Jumlah item 25
        c_2 jumlahItem25Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem25Cell);
        UiHelper.fillCell(jumlahItem25Cell, new h((String) textJumlahItem25.getText()), PUTIH, center);
        // Satuan item 25
        c_2 satuanItem25Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem25Cell);
        UiHelper.fillCell(satuanItem25Cell, new h((String) textSatuanItem25.getText()), PUTIH, center);

        // No item 26
        c_2 noItem26Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem25Cell);
        CellHelper.fillTextCell("26", noItem26Cell, PUTIH, center);
        // Nama item 26
        c_2 namaItem26Cell = CellHelper.addCellAndCreateNext(childTable3, noItem26Cell);
        UiHelper.fillCell(namaItem26Cell, new h((String) textNamaItem26.getText()), PUTIH, center);
        // Jumlah item 26
        c_2 jumlahItem26Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem26Cell);
        UiHelper.fillCell(jumlahItem26Cell, new h((String) textJumlahItem26.getText()), PUTIH, center);
        // Satuan item 26
        c_2 satuanItem26Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem26Cell);
        UiHelper.fillCell(satuanItem26Cell, new h((String) textSatuanItem26.getText()), PUTIH, center);

        // No item 27
        c_2 noItem27Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem26Cell);
        CellHelper.fillTextCell("27", noItem27Cell, PUTIH, center);
        // Nama item 27
        c_2 namaItem27Cell = CellHelper.addCellAndCreateNext(childTable3, noItem27Cell);
        UiHelper.fillCell(namaItem27Cell, new h((String) textNamaItem27.getText()), PUTIH, center);
        // Jumlah item 27
        c_2 jumlahItem27Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem27Cell);
        UiHelper.fillCell(jumlahItem27Cell, new h((String) textJumlahItem27.getText()), PUTIH, center);
        // Satuan item 27
        c_2 satuanItem27Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem27Cell);
        UiHelper.fillCell(satuanItem27Cell, new h((String) textSatuanItem27.getText()), PUTIH, center);

        // No item 28
        c_2 noItem28Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem27Cell);
        CellHelper.fillTextCell("28", noItem28Cell, PUTIH, center);
        // Nama item 28
        c_2 namaItem28Cell = CellHelper.addCellAndCreateNext(childTable3, noItem28Cell);
        UiHelper.fillCell(namaItem28Cell, new h((String) textNamaItem28.getText()), PUTIH, center);
        // Jumlah item 28
        c_2 jumlahItem28Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem28Cell);
        UiHelper.fillCell(jumlahItem28Cell, new h((String) textJumlahItem28.getText()), PUTIH, center);
        // Satuan item 28
        c_2 satuanItem28Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem28Cell);
        UiHelper.fillCell(satuanItem28Cell, new h((String) textSatuanItem28.getText()), PUTIH, center);


        // No item 29
        c_2 noItem29Cell = CellHelper.addCellAndCreateNext(childTable3, satuanItem28Cell);
        CellHelper.fillTextCell("29", noItem29Cell, PUTIH, center);
        // Nama item 29
        c_2 namaItem29Cell = CellHelper.addCellAndCreateNext(childTable3, noItem29Cell);
        UiHelper.fillCell(namaItem29Cell, new h((String) textNamaItem29.getText()), PUTIH, center);
        // Jumlah item 29
        c_2 jumlahItem29Cell = CellHelper.addCellAndCreateNext(childTable3, namaItem29Cell);
        UiHelper.fillCell(jumlahItem29Cell, new h((String) textJumlahItem29.getText()), PUTIH, center);
        // Satuan item 29
        c_2 satuanItem29Cell = CellHelper.addCellAndCreateNext(childTable3, jumlahItem29Cell);
        UiHelper.fillCell(satuanItem29Cell, new h((String) textSatuanItem29.getText()), PUTIH, center);

        //NOTE SECTION
        c_2 notee = CellHelper.addCellAndCreateNext(childTable3, satuanItem29Cell);
        // The note title cell is built and placed in childTable6, followed by the free-text note
        // paragraph below.
        c_2 notee2 = CellHelper.addTitleCell("Note:", notee, childTable6, notee);
        notee2.M(new h((String) textParagraf22.getText()));
        notee2.x();
        notee2.B();
        notee2.y();
        childTable6.M(notee2);
        childTable6.M(createEmptyCell());

        //PENGIRIMAN
        c_2 sj = new c_2();
        // Returns the cell that becomes the first header cell of the vehicle table, after the
        // "PENGIRIMAN:" title has gone into childTable7.
        c_2 titleCell81 = CellHelper.addTitleCell("PENGIRIMAN:", sj, childTable7, sj);

        //head tabel pengiriman
        CellHelper.fillHeaderCell("Kendaraan", HEADER_TEXT_COLOR, titleCell81, ORANGE, center);
        c_2 titleCell82 = CellHelper.addCellAndCreateNext(childTable4, titleCell81);
        CellHelper.fillHeaderCell("No. Polisi", HEADER_TEXT_COLOR, titleCell82, ORANGE, center);
        c_2 titleCell83 = CellHelper.addCellAndCreateNext(childTable4, titleCell82);
        CellHelper.fillHeaderCell("Driver", HEADER_TEXT_COLOR, titleCell83, ORANGE, center);

        c_2 titleCell84 = CellHelper.addCellAndCreateNext(childTable4, titleCell83);
        UiHelper.fillCell(titleCell84, new h((String) textKendaraan.getText()), PUTIH, center);
        c_2 titleCell85 = CellHelper.addCellAndCreateNext(childTable4, titleCell84);
        // The plate number uses the spaced fill helper, unlike its neighbours.
        UiHelper.fillSpacedCell(titleCell85, new h((String) textNopol.getText()), PUTIH, center);
        c_2 titleCell86 = CellHelper.addCellAndCreateNext(childTable4, titleCell85);
        UiHelper.fillCell(titleCell86, new h((String) textDriver.getText()), PUTIH, center);
        // Each addCellAndCreateNext call adds the cell it is given and returns the next one, so
        // the last cell of the chain is never added by the helper. It has to be added explicitly
        // here.
        childTable4.M(titleCell86);

        //Kolom Kosong
        c_2 emptyCell2 = createEmptyCell();
        CellHelper.fillSizedCell("", 12.0F, center, emptyCell2);
        ttdTable.M(emptyCell2);


        // Request sign
        c_2 titleCell87 = createEmptyCell();
        CellHelper.fillSizedCell("Bag.Administrasi,", 12.0F, center, titleCell87);
        ttdTable.M(titleCell87);

        ttdTable.M(createEmptyCell());


        // Kolom Kosong
        c_2 emptyCell4 = createEmptyCell();
        CellHelper.fillSizedCell("", 12.0F, center, emptyCell4);
        picTable.M(emptyCell4);

        //Nama, Hp :
        c_2 titleCell88 = createEmptyCell();
        h titleParagraph88 = new h((String) textNama.getText());
        CellHelper.styleParagraph(titleParagraph88, center, 12.0F, TEXT_COLOR);
        titleCell88.M(titleParagraph88);
        picTable.M(titleCell88);

        // Kolom Kosong
        picTable.M(createEmptyCell());

        // photoView must hold a BitmapDrawable by now, from the intent extra in onCreate or from
        // the gallery pick. If it has no drawable or a different kind, this line throws and no PDF
        // is written.
        Bitmap bitmap2 = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

        // Mengkonversi gambar bitmap menjadi byte array dengan kompresi
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        // Membuat cell image
        f3.f_2 image11 = UiHelper.buildPipeline(UiHelper.compressToBytes(bitmap2, Bitmap.CompressFormat.PNG, 100, stream), document, parentTable, bottomBorder, bottomBorderBlack);

        // The order of these calls is the order in the PDF, top to bottom: blank line, title
        // block, date block, recipient, opening paragraph, item table, note, shipping table,
        // signature row, image, then the name row. Reordering the calls moves the sections on the
        // page.
        document.H(new h("\n"));
        document.H(childTable5);
        document.H(childTable8);
        document.H(childTable9);
        document.H(new h("\n"));
        document.H(childTable);
        document.H(childTable2);
        document.H(childTable3); //deskripsi barang
        // Wraps the note table with newline paragraphs and the thin border.
        CellHelper.addStringElements("\n", document, childTable6, bottomBorderBlackTipis, "\n");
        // Adds the shipping title table, the vehicle table and the signature table, separated by
        // newline paragraphs.
        UiHelper.addAllFields(document, childTable7, childTable4, "\n", ttdTable);
        // The image is added through I, not H like the other elements, so it sits between the
        // signature row and the name row.
        document.I(image11);
        document.H(picTable);
        // The whole PDF is built and closed on the calling thread before the progress dialog below
        // is created. By the time the dialog appears, the file is already complete on disk.
        document.close();

        // Membuat progress
        ProgressDialog progressDialog = new ProgressDialog(DalviLixHasil29.this);
        progressDialog.setMessage("Convert to PDF...");
        progressDialog.setCanceledOnTouchOutside(false);

        // Warna indikator progress
        ProgressBar progressBar = new ProgressBar(this);
        Drawable drawable = progressBar.getIndeterminateDrawable().mutate();
        drawable.setColorFilter(B.c_2.b(this), PorterDuff.Mode.SRC_IN);
        progressDialog.setIndeterminateDrawable(drawable);
        progressDialog.show();

        // The dialog is handed to the timer, which is started right after. Dismissing the dialog
        // is left to that timer, not to this method.
        ResultRefreshTimer timer = new ResultRefreshTimer(DalviLixHasil29.this, progressDialog, 22);
        timer.start();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. Any other result leaves the current photo
        // untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Periksa hasil dari pemilihan gambar dari galeri
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Ambil URI dari gambar yang dipilih
                Uri selectedImageUri = data.getData();

                try {
                    // Buka gambar sebagai InputStream
                    InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);

                    // Dekode InputStream menjadi Bitmap
                    Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);

                    // Atur bitmap ke dalam ImageView
                    photoView.setImageBitmap(selectedImage);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If request is cancelled, the result arrays are empty.
        if (requestCode == 1232) {
            // An empty grantResults means the request was cancelled. In that case, as when
            // permission is denied, no folder is created and pdfFolder keeps its previous value.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Izin diberikan, Anda dapat menjalankan kode untuk membuat folder
                String folderName = getString(R.string.creator_name);
                // From API 30 (Android 11) the folder is placed under public Downloads. Below that
                // it is placed directly under the external storage root, so the two branches
                // produce different paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Akses penyimpanan internal untuk versi Android 11 ke atas
                    pdfFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName + "/" + "Surat jalan 29 item");
                } else {
                    // Akses penyimpanan eksternal untuk versi Android di bawah 11
                    pdfFolder = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/" + "Surat jalan 29 item");
                }
                if (!pdfFolder.exists()) {
                    pdfFolder.mkdirs(); // Buat folder jika belum ada
                }
            }
        } else {
            // Meminta izin WRITE_EXTERNAL_STORAGE jika belum diberikan
            if (B.c_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                B.c_2.i(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1232);
            } else {
                // Izin diberikan, Anda dapat menjalankan kode untuk membuat folder
                String folderName = getString(R.string.creator_name);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Akses penyimpanan internal untuk versi Android 11 ke atas
                    pdfFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName + "/" + "Surat jalan 29 item");
                } else {
                    // Akses penyimpanan eksternal untuk versi Android di bawah 11
                    pdfFolder = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/" + "Surat jalan 29 item");
                }
                if (!pdfFolder.exists()) {
                    pdfFolder.mkdirs(); // Buat folder jika belum ada
                }
            }
        }
    }
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityHome.class);
        // Jika Anda ingin MainActivity kedua Anda tidak tersimpan dalam tumpukan Aktivitas
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Calling super finishes this activity after the home screen has been started.
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surat_jalan_hasil29);

        // Asks for storage write permission with request code 1. The answer arrives in
        // onRequestPermissionsResult.
        if (B.c_2.a(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            B.c_2.i(this, storagePermissions, 1);
        }

        // Create a new banner ad view.
        adContainer = findViewById(R.id.adContainer);
        adView = new f_2(this);
        adView.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // getAdSize must run after adContainer is assigned above, because it reads the container's
        // width.
        adView.setAdSize(getAdSize());
        // Clear existing views from the adContainer
        adContainer.removeAllViews();
        // Add the adView to the adContainer
        C1.j_2 adRequestBuilder = UiHelper.addChildView(adContainer, adView);
        d adRequest = new d(adRequestBuilder);
        // The ad request is sent as soon as the view is attached, before the rest of the screen is
        // initialised.
        adView.a(adRequest);

        //insialisasi name id
        textParagraf = findViewById(R.id.textparagraf);
        textParagraf22 = findViewById(R.id.textparagraf22);
        textKepada = findViewById(R.id.textkepada);
        textPerusahaan = findViewById(R.id.textperusahaan);
        textPeriode = findViewById(R.id.textperiode);
        textBidangUsaha = findViewById(R.id.textbidangusaha);
        textAlamatKontak = findViewById(R.id.textalamatkontak);
        textNama = findViewById(R.id.textnama);
        textKendaraan = findViewById(R.id.textkendaraan);
        textNopol = findViewById(R.id.textnopol);
        textDriver = findViewById(R.id.textdriver);
        textParagraf = findViewById(R.id.textparagraf);

        
        textNamaItem1 = findViewById(R.id.textnamaitem1);
        textNamaItem2 = findViewById(R.id.textnamaitem2);
        textNamaItem3 = findViewById(R.id.textnamaitem3);
        textNamaItem4 = findViewById(R.id.textnamaitem4);
        textNamaItem5 = findViewById(R.id.textnamaitem5);
        textNamaItem6 = findViewById(R.id.textnamaitem6);
        textNamaItem7 = findViewById(R.id.textnamaitem7);
        textNamaItem8 = findViewById(R.id.textnamaitem8);
        textNamaItem9 = findViewById(R.id.textnamaitem9);
        textNamaItem10 = findViewById(R.id.textnamaitem10);
        textNamaItem11 = findViewById(R.id.textnamaitem11);
        textNamaItem12 = findViewById(R.id.textnamaitem12);
        textNamaItem13 = findViewById(R.id.textnamaitem13);
        textNamaItem14 = findViewById(R.id.textnamaitem14);
        textNamaItem15 = findViewById(R.id.textnamaitem15);
        textNamaItem16 = findViewById(R.id.textnamaitem16);
        textNamaItem17 = findViewById(R.id.textnamaitem17);
        textNamaItem18 = findViewById(R.id.textnamaitem18);
        textNamaItem19 = findViewById(R.id.textnamaitem19);
        textNamaItem20 = findViewById(R.id.textnamaitem20);
        textNamaItem21 = findViewById(R.id.textnamaitem21);
        textNamaItem22 = findViewById(R.id.textnamaitem22);
        textNamaItem23 = findViewById(R.id.textnamaitem23);
        textNamaItem24 = findViewById(R.id.textnamaitem24);
        textNamaItem25 = findViewById(R.id.textnamaitem25);
        textNamaItem26 = findViewById(R.id.textnamaitem26);
        textNamaItem27 = findViewById(R.id.textnamaitem27);
        textNamaItem28 = findViewById(R.id.textnamaitem28);
        textNamaItem29 = findViewById(R.id.textnamaitem29);

        textJumlahItem1 = findViewById(R.id.textjumlahitem1);
        textJumlahItem2 = findViewById(R.id.textjumlahitem2);
        textJumlahItem3 = findViewById(R.id.textjumlahitem3);
        textJumlahItem4 = findViewById(R.id.textjumlahitem4);
        textJumlahItem5 = findViewById(R.id.textjumlahitem5);
        textJumlahItem6 = findViewById(R.id.textjumlahitem6);
        textJumlahItem7 = findViewById(R.id.textjumlahitem7);
        textJumlahItem8 = findViewById(R.id.textjumlahitem8);
        textJumlahItem9 = findViewById(R.id.textjumlahitem9);
        textJumlahItem10 = findViewById(R.id.textjumlahitem10);
        textJumlahItem11 = findViewById(R.id.textjumlahitem11);
        textJumlahItem12 = findViewById(R.id.textjumlahitem12);
        textJumlahItem13 = findViewById(R.id.textjumlahitem13);
        textJumlahItem14 = findViewById(R.id.textjumlahitem14);
        textJumlahItem15 = findViewById(R.id.textjumlahitem15);
        textJumlahItem16 = findViewById(R.id.textjumlahitem16);
        textJumlahItem17 = findViewById(R.id.textjumlahitem17);
        textJumlahItem18 = findViewById(R.id.textjumlahitem18);
        textJumlahItem19 = findViewById(R.id.textjumlahitem19);
        textJumlahItem20 = findViewById(R.id.textjumlahitem20);
        textJumlahItem21 = findViewById(R.id.textjumlahitem21);
        textJumlahItem22 = findViewById(R.id.textjumlahitem22);
        textJumlahItem23 = findViewById(R.id.textjumlahitem23);
        textJumlahItem24 = findViewById(R.id.textjumlahitem24);
        textJumlahItem25 = findViewById(R.id.textjumlahitem25);
        textJumlahItem26 = findViewById(R.id.textjumlahitem26);
        textJumlahItem27 = findViewById(R.id.textjumlahitem27);
        textJumlahItem28 = findViewById(R.id.textjumlahitem28);
        textJumlahItem29 = findViewById(R.id.textjumlahitem29);

        textSatuanItem1 = findViewById(R.id.textsatuanitem1);
        textSatuanItem2 = findViewById(R.id.textsatuanitem2);
        textSatuanItem3 = findViewById(R.id.textsatuanitem3);
        textSatuanItem4 = findViewById(R.id.textsatuanitem4);
        textSatuanItem5 = findViewById(R.id.textsatuanitem5);
        textSatuanItem6 = findViewById(R.id.textsatuanitem6);
        textSatuanItem7 = findViewById(R.id.textsatuanitem7);
        textSatuanItem8 = findViewById(R.id.textsatuanitem8);
        textSatuanItem9 = findViewById(R.id.textsatuanitem9);
        textSatuanItem10 = findViewById(R.id.textsatuanitem10);
        textSatuanItem11 = findViewById(R.id.textsatuanitem11);
        textSatuanItem12 = findViewById(R.id.textsatuanitem12);
        textSatuanItem13 = findViewById(R.id.textsatuanitem13);
        textSatuanItem14 = findViewById(R.id.textsatuanitem14);
        textSatuanItem15 = findViewById(R.id.textsatuanitem15);
        textSatuanItem16 = findViewById(R.id.textsatuanitem16);
        textSatuanItem17 = findViewById(R.id.textsatuanitem17);
        textSatuanItem18 = findViewById(R.id.textsatuanitem18);
        textSatuanItem19 = findViewById(R.id.textsatuanitem19);
        textSatuanItem20 = findViewById(R.id.textsatuanitem20);
        textSatuanItem21 = findViewById(R.id.textsatuanitem21);
        textSatuanItem22 = findViewById(R.id.textsatuanitem22);
        textSatuanItem23 = findViewById(R.id.textsatuanitem23);
        textSatuanItem24 = findViewById(R.id.textsatuanitem24);
        textSatuanItem25 = findViewById(R.id.textsatuanitem25);
        textSatuanItem26 = findViewById(R.id.textsatuanitem26);
        textSatuanItem27 = findViewById(R.id.textsatuanitem27);
        textSatuanItem28 = findViewById(R.id.textsatuanitem28);
        textSatuanItem29 = findViewById(R.id.textsatuanitem29);

        photoView = findViewById(R.id.photoview);

        //tombol back
        TextView buttonScanResult = findViewById(R.id.buttonhasil);
        // The button starts the home screen without flags and without finishing this activity,
        // unlike the back key handler.
        buttonScanResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DalviLixHasil29.this, MainActivityHome.class);
                startActivity(intent);
            }
        });

        // With no extras at all, every field keeps its layout default and the photo stays unset,
        // so export would fail on the photo.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key gives null, which setText shows as empty. The export then reads an
            // empty String from the view.
            textPeriode.setText(bundle.getString("periode"));
            textPerusahaan.setText(bundle.getString("perusahaan"));
            textBidangUsaha.setText(bundle.getString("bidang_usaha"));
            textAlamatKontak.setText(bundle.getString("alamat_kontak"));
            textNama.setText(bundle.getString("nama"));
            textParagraf.setText(bundle.getString("paragraf"));
            textParagraf22.setText(bundle.getString("paragraf22"));
            textKepada.setText(bundle.getString("kepada"));
            textKendaraan.setText(bundle.getString("kendaraan"));
            textNopol.setText(bundle.getString("nopol"));
            textDriver.setText(bundle.getString("driver"));

            textNamaItem1.setText(bundle.getString("nama_item1"));
            textNamaItem2.setText(bundle.getString("nama_item2"));
            textNamaItem3.setText(bundle.getString("nama_item3"));
            textNamaItem4.setText(bundle.getString("nama_item4"));
            textNamaItem5.setText(bundle.getString("nama_item5"));
            textNamaItem6.setText(bundle.getString("nama_item6"));
            textNamaItem7.setText(bundle.getString("nama_item7"));
            textNamaItem8.setText(bundle.getString("nama_item8"));
            textNamaItem9.setText(bundle.getString("nama_item9"));
            textNamaItem10.setText(bundle.getString("nama_item10"));
            textNamaItem11.setText(bundle.getString("nama_item11"));
            textNamaItem12.setText(bundle.getString("nama_item12"));
            textNamaItem13.setText(bundle.getString("nama_item13"));
            textNamaItem14.setText(bundle.getString("nama_item14"));
            textNamaItem15.setText(bundle.getString("nama_item15"));
            textNamaItem16.setText(bundle.getString("nama_item16"));
            textNamaItem17.setText(bundle.getString("nama_item17"));
            textNamaItem18.setText(bundle.getString("nama_item18"));
            textNamaItem19.setText(bundle.getString("nama_item19"));
            textNamaItem20.setText(bundle.getString("nama_item20"));
            textNamaItem21.setText(bundle.getString("nama_item21"));
            textNamaItem22.setText(bundle.getString("nama_item22"));
            textNamaItem23.setText(bundle.getString("nama_item23"));
            textNamaItem24.setText(bundle.getString("nama_item24"));
            textNamaItem25.setText(bundle.getString("nama_item25"));
            textNamaItem26.setText(bundle.getString("nama_item26"));
            textNamaItem27.setText(bundle.getString("nama_item27"));
            textNamaItem28.setText(bundle.getString("nama_item28"));
            textNamaItem29.setText(bundle.getString("nama_item29"));

            textJumlahItem1.setText(bundle.getString("jumlah_item1"));
            textJumlahItem2.setText(bundle.getString("jumlah_item2"));
            textJumlahItem3.setText(bundle.getString("jumlah_item3"));
            textJumlahItem4.setText(bundle.getString("jumlah_item4"));
            textJumlahItem5.setText(bundle.getString("jumlah_item5"));
            textJumlahItem6.setText(bundle.getString("jumlah_item6"));
            textJumlahItem7.setText(bundle.getString("jumlah_item7"));
            textJumlahItem8.setText(bundle.getString("jumlah_item8"));
            textJumlahItem9.setText(bundle.getString("jumlah_item9"));
            textJumlahItem10.setText(bundle.getString("jumlah_item10"));
            textJumlahItem11.setText(bundle.getString("jumlah_item11"));
            textJumlahItem12.setText(bundle.getString("jumlah_item12"));
            textJumlahItem13.setText(bundle.getString("jumlah_item13"));
            textJumlahItem14.setText(bundle.getString("jumlah_item14"));
            textJumlahItem15.setText(bundle.getString("jumlah_item15"));
            textJumlahItem16.setText(bundle.getString("jumlah_item16"));
            textJumlahItem17.setText(bundle.getString("jumlah_item17"));
            textJumlahItem18.setText(bundle.getString("jumlah_item18"));
            textJumlahItem19.setText(bundle.getString("jumlah_item19"));
            textJumlahItem20.setText(bundle.getString("jumlah_item20"));
            textJumlahItem21.setText(bundle.getString("jumlah_item21"));
            textJumlahItem22.setText(bundle.getString("jumlah_item22"));
            textJumlahItem23.setText(bundle.getString("jumlah_item23"));
            textJumlahItem24.setText(bundle.getString("jumlah_item24"));
            textJumlahItem25.setText(bundle.getString("jumlah_item25"));
            textJumlahItem26.setText(bundle.getString("jumlah_item26"));
            textJumlahItem27.setText(bundle.getString("jumlah_item27"));
            textJumlahItem28.setText(bundle.getString("jumlah_item28"));
            textJumlahItem29.setText(bundle.getString("jumlah_item29"));

            // Unit keys use an underscore before the number ("satuan_item_1"), unlike the name and
            // quantity keys ("nama_item1"). The sending screen must use these exact keys, or the
            // field is set to null and shows empty.
            textSatuanItem1.setText(bundle.getString("satuan_item_1"));
            textSatuanItem2.setText(bundle.getString("satuan_item_2"));
            textSatuanItem3.setText(bundle.getString("satuan_item_3"));
            textSatuanItem4.setText(bundle.getString("satuan_item_4"));
            textSatuanItem5.setText(bundle.getString("satuan_item_5"));
            textSatuanItem6.setText(bundle.getString("satuan_item_6"));
            textSatuanItem7.setText(bundle.getString("satuan_item_7"));
            textSatuanItem8.setText(bundle.getString("satuan_item_8"));
            textSatuanItem9.setText(bundle.getString("satuan_item_9"));
            textSatuanItem10.setText(bundle.getString("satuan_item_10"));
            textSatuanItem11.setText(bundle.getString("satuan_item_11"));
            textSatuanItem12.setText(bundle.getString("satuan_item_12"));
            textSatuanItem13.setText(bundle.getString("satuan_item_13"));
            textSatuanItem14.setText(bundle.getString("satuan_item_14"));
            textSatuanItem15.setText(bundle.getString("satuan_item_15"));
            textSatuanItem16.setText(bundle.getString("satuan_item_16"));
            textSatuanItem17.setText(bundle.getString("satuan_item_17"));
            textSatuanItem18.setText(bundle.getString("satuan_item_18"));
            textSatuanItem19.setText(bundle.getString("satuan_item_19"));
            textSatuanItem20.setText(bundle.getString("satuan_item_20"));

            textSatuanItem21.setText(bundle.getString("satuan_item_21"));
            textSatuanItem22.setText(bundle.getString("satuan_item_22"));
            textSatuanItem23.setText(bundle.getString("satuan_item_23"));
            textSatuanItem24.setText(bundle.getString("satuan_item_24"));
            textSatuanItem25.setText(bundle.getString("satuan_item_25"));
            textSatuanItem26.setText(bundle.getString("satuan_item_26"));
            textSatuanItem27.setText(bundle.getString("satuan_item_27"));
            textSatuanItem28.setText(bundle.getString("satuan_item_28"));
            textSatuanItem29.setText(bundle.getString("satuan_item_29"));

            // getParcelable returns null when the extra is missing, and setImageBitmap(null) then
            // leaves the view empty. Export needs a bitmap here or from a later gallery pick.
            Bitmap bit = this.getIntent().getExtras().getParcelable("imagebitmap");
            // Atur gambar bitmap ke dalam ImageView
            photoView.setImageBitmap(bit);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        N(toolbar);

        F().A("Home");
        F().z(getString(R.string.creator_name));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Adds this menu on top of whatever the superclass provides; the return value comes from
        // super.
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the try-again item is handled here. All other items go to super.
        int id = item.getItemId();

        if (id == R.id.try_again_item) {
            // The export runs only from this menu item. A FileNotFoundException from writing the
            // file becomes unchecked after the dialog is shown, so it propagates out of the menu
            // handler.
            try {
                exportPdf();
            } catch (FileNotFoundException e) {
                showSuccessDialog();
                throw new RuntimeException(e);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // menampilkan ukuran banner ads
    private Q0.e_2 getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        // Use the container width, or the screen width while the container has no width yet
        float adViewWidth = adContainer.getWidth();
        if (adViewWidth == 0) {
            adViewWidth = outMetrics.widthPixels;
        }

        // Calculate the scaled width based on the current device's screen density.
        int adWidth = (int) (adViewWidth / density);

        // Determine the optimal ad height for the calculated width.
        return Q0.e_2.a(getApplicationContext(), adWidth);
    }
}
