/*
 * Shows a page of text passed in through the launching intent's "title" and "content" extras, with
 * a back button in the toolbar. onCreate first sets up edge-to-edge insets and back handling, then
 * shows a loading dialog and configures the toolbar. After that it either fills the toolbar title
 * and text view and dismisses the dialog, or shows a translated error alert whose OK button closes
 * the activity.
 */
package com.ixravel.browser

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.shawarmahouse.androidapp.R
import com.shawarmahouse.androidapp.databinding.ActivityCmsPageBinding
import com.ixravel.base.BaseActivity

import app.data.AppCache
import pdfview.DialogAction

class CmsPageActivity : BaseActivity() {
    private lateinit var binding: ActivityCmsPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        binding =
            ActivityCmsPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //for edge to edge
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        var backPressListener: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backCLick()
                }
            }
        // Registered with this activity as lifecycle owner, so system back reaches backCLick only
        // while the activity is at least started.
        onBackPressedDispatcher.addCallback(
            this,
            backPressListener
        )

        showLoadingDialog()
        setUpToolBar()

        val bundle = intent.extras
        // Both keys must be present, but a key holding null still passes; a null title keeps the
        // toolbar's existing title.
        if (bundle != null && bundle.containsKey("title") && bundle.containsKey("content")) {
            bundle.getString("title")?.let { binding.toolbar.toolbar.title = it }
            binding.tvContent.text = bundle.getString("content")

            // Closes the loading dialog opened at the start of onCreate.
            dismissDialogs()
        } else {
            showAlertDialog("", AppCache.getInstance().translate("an_error_occurred"), AppCache.getInstance().translate("ok"), object : DialogAction {
                override fun onOkSelected() {
                    finish()
                }
            })
        }

    }


    /**
     * Only changes what getIntent returns; the title and content filled in onCreate are not
     * re-read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun setUpToolBar() {
        binding.toolbar.cartLayout.visibility = View.GONE

        val backBtnText = AppCache.getInstance().translateOrDefault("back", "Back")
        binding.toolbar.backButton.text = backBtnText
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener { view: View? -> backCLick() }
    }

}
