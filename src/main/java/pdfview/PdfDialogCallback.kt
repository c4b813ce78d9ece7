package pdfview

import com.ixravel.browser.PDFViewActivity

/**
 * OK on the PDF screen's error alert (kind 1, from PdfDialogAction): closes the screen, as the
 * alert PDFViewActivity shows for a missing title or url does.
 */
class PdfDialogCallback(private val activity: PDFViewActivity, private val kind: Int) : DialogAction {
    /**
     * Any OK click ends the PDF screen, whatever kind was given.
     */
    override fun onOkSelected() {
        activity.finish()
    }
}
