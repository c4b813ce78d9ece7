/*
 * Shows a PDF fetched from the URL in the launching intent's "url" extra, under the title from its
 * "title" extra. onCreate sets up edge-to-edge padding, back handling and the toolbar. It then
 * either starts the PdfRendererView load, tied to this activity's lifecycle scope, or shows a
 * translated error alert whose OK button finishes the activity. Both system back and the toolbar
 * back button go to backCLick.
 */
package com.ixravel.browser

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.rajat.pdfviewer.PdfRendererView
import com.shawarmahouse.androidapp.databinding.ActivityPdfviewBinding
import com.ixravel.base.BaseActivity

import app.data.AppCache
import pdfview.DialogAction
import translation.TranslationHelper

class PDFViewActivity : BaseActivity() {
    private lateinit var binding: ActivityPdfviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityPdfviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val backPressListener: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backCLick()
                }
            }
        // Added without a lifecycle owner, so the callback is not tied to the activity's started
        // state; the true passed to its constructor makes it enabled from the start.
        onBackPressedDispatcher.addCallback(
            backPressListener
        )

        setUpToolBar()
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("title") && bundle.containsKey("url")) {
            binding.toolbar.titleView.setText(bundle.getString("title"))
            // The default "" is used only when the key maps to null, because containsKey was
            // already checked.
            val pdfUrl = bundle.getString("url", "")

            // The lifecycleScope and lifecycle are passed so the view can run its loading work
            // against this activity's lifecycle.
            binding.pdfView.initWithUrl(
                url = pdfUrl,
                lifecycleCoroutineScope = lifecycleScope,
                lifecycle = lifecycle
            )

            // Every callback is left empty, so load progress, success, errors and page changes do
            // not change anything else on screen.
            binding.pdfView.setStatusListener(object : PdfRendererView.StatusCallBack {
                override fun onPdfLoadStart() {
                }

                override fun onPdfLoadProgress(
                    progress: Int,
                    downloadedBytes: Long,
                    totalBytes: Long?
                ) {
                }

                override fun onPdfLoadSuccess(absolutePath: String) {
                }

                override fun onError(error: Throwable) {
                }

                override fun onPageChanged(currentPage: Int, totalPage: Int) {
                }

            })

        } else {
            showAlertDialog(
                "",
                AppCache.getInstance().translate("an_error_occurred"),
                AppCache.getInstance().translate("ok"),
                object : DialogAction {
                    override fun onOkSelected() {
                        finish()
                    }
                })
        }
    }


    override fun setUpToolBar() {

        binding.toolbar.apply {
            // Sets the back button label through TranslationHelper with the key "back" and the
            // fallback "Back".
            TranslationHelper.setTranslatedText(
                "back",
                "Back",
                backButton
            )
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { backCLick() }

            // INVISIBLE keeps the cart layout's space in the toolbar, unlike the GONE used in
            // CmsPageActivity.
            cartLayout.visibility = View.INVISIBLE
        }
    }
}
