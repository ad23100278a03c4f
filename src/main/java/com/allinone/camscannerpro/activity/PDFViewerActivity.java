/*
 * Reads the PDF path from the launching intent and shows the file's name. It then opens the file
 * with PDFBox only to count its pages and shows that count as a plural string. Any IOException
 * while loading replaces the count with an error text, and the back button is wired last.
 */
package com.allinone.camscannerpro.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.allinone.camscannerpro.R;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;

import app.listener.PdfViewerBackClickListener;

/**
 * Shows a saved PDF: its file name and number of pages.
 */
public class PDFViewerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        File file = new File(getIntent().getStringExtra(EXTRA_PATH));
        ((TextView) findViewById(R.id.tv_name)).setText(file.getName());
        TextView pages = findViewById(R.id.tv_pages);
        // Try-with-resources closes the loaded document as soon as the count has been read.
        try (PDDocument pdf = Loader.loadPDF(file)) {
            // The count is passed twice: once to pick the plural form and once as the number
            // formatted into it.
            pages.setText(getResources().getQuantityString(R.plurals.pages, pdf.getNumberOfPages(), pdf.getNumberOfPages()));
        } catch (IOException e) {
            pages.setText("Could not open the PDF");
        }
        findViewById(R.id.iv_back).setOnClickListener(new PdfViewerBackClickListener(this));
    }
}
