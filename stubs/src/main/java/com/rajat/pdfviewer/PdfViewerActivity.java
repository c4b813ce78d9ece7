// Stand-in for PdfViewer (com.rajat.pdfviewer, not served here): the viewer screen's progress
// bar, the downloaded file's path and its error report.
package com.rajat.pdfviewer;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PdfViewerActivity extends AppCompatActivity {
    public String filePath;
    public boolean progressShown;

    public void showProgressBar(boolean visible) {
        progressShown = visible;
    }

    public void onPdfError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
