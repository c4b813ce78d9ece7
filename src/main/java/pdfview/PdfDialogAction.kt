/*
 * When invoked as a no-argument function, runs one dialog action on the PDF viewer, chosen by
 * kind. Kind 0 replaces open dialogs with a translated error alert, 1 shows a loading dialog, and
 * any other kind dismisses dialogs.
 */
package pdfview

import app.data.AppCache
import com.ixravel.browser.PDFViewActivity

class PdfDialogAction(private val activity: PDFViewActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = performAction()

    private fun performAction() {
        when (kind) {
            0 -> {
                activity.dismissDialogs()
                activity.showAlertDialog("", AppCache.getInstance().translate("an_error_occurred"), AppCache.getInstance().translate("ok"), PdfDialogCallback(activity, 1))
            }
            1 -> activity.showLoadingDialog()
            else -> activity.dismissDialogs()
        }
    }
}
