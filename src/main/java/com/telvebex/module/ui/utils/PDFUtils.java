package com.telvebex.module.ui.utils;

import android.graphics.pdf.PdfDocument;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public class PDFUtils {

    /**
     * Draws the view onto one PDF page of its size and writes it to
     * <app external files>/dirName/fileName.pdf. An existing file is replaced only when overwrite
     * is true. Returns whether the file was written.
     */
    public static boolean createPdfFromView(View view, String dirName, String fileName, boolean overwrite) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        File root = view.getContext().getExternalFilesDir(null);
        if (root == null) root = view.getContext().getFilesDir();
        File dir = new File(root, dirName);
        File file = new File(dir, fileName + ".pdf");
        if (file.exists() && !overwrite) return false;
        if (!dir.exists() && !dir.mkdirs()) return false;
        PdfDocument document = new PdfDocument();
        try {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(view.getWidth(), view.getHeight(), 1).create());
            view.draw(page.getCanvas());
            document.finishPage(page);
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            document.close();
        }
    }
}
