/*
 * Shows one campaign's details and rules, and lets the user redeem or remove it. The campaign
 * arrives as a JSON string in the navigation arguments and is parsed once in onCreate.
 * onViewCreated then fills the rules list, the translated labels, the name, the description and a
 * square image, and wires the button. A tap posts an action string under FRAGMENT_RESULT_KEY and
 * pops the back stack, so the previous screen decides what happens.
 */
package com.ixravel.promotions.views

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.data.AppCache
import app.ui.KeyboardFragment
import app.ui.binding.FragmentPromotionBinding
import app.ui.listeners.ImageLoadListener
import com.ixravel.base.BaseActivity
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.PromotionRules
import androidx.navigation.fragment.NavHostFragment
import app.util2.GsonProvider
import dialogs.DialogUtils
import adapters.PromotionRulesAdapter
import app.navigation.FRAGMENT_RESULT_KEY
import promotions.PromotionFragmentArgs
import java.util.Locale

class PromotionFragment : KeyboardFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentPromotionBinding

    /**
     * Null until onCreate parses it, so every later read goes through safe calls.
     */
    private var campaign: Campaign? = null
    /**
     * Navigation arguments; the campaign field holds the campaign as JSON.
     */
    private val viewModel: PromotionFragmentArgs by navArgs()
    private var promotionRules: List<PromotionRules>? = ArrayList()

    private val rulesAdapter by lazy { PromotionRulesAdapter() }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Parsed here, before any view exists, so that onViewCreated can rely on it already being
        // set.
        campaign = GsonProvider.createGson().fromJson(viewModel.campaign,Campaign::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentPromotionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Prepare Recyclerview
         */

        try {
            promotionRules = campaign?.promotion?.attributes?.rules
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A missing rule list becomes empty, so the adapter is always attached and both later let
        // blocks always run.
        if(promotionRules == null){
            promotionRules = ArrayList()
        }
        promotionRules?.let {
            with(rulesAdapter){
                // The adapter takes an array copy, and the full refresh redraws every row.
                rules = it.toTypedArray()
                notifyDataSetChanged()
            }
            binding.recyclerView.adapter = rulesAdapter
        }

        /**
         * set translations
         */

        binding.requirementsLabel.setText(
            AppCache.getInstance().translateOrDefault("requirements"," Requirements"))
        binding.avail.setText(AppCache.getInstance().translateOrDefault("redeem_this_promo_caps", "REDEEM THIS PROMO"))

        /**
         * prepare campaign information
         */

        binding.digitalName.text = campaign?.attributes?.name
        binding.digitalDesc.text = campaign?.attributes?.description
        var imageUri: String? = campaign?.attributes?.imageUri
        // Null, the literal text "null", empty, or any URI containing the default image name
        // (checked case-insensitively) all map to one fixed default image; any other URI is used
        // unchanged.
        imageUri = if (imageUri == null || imageUri.equals("null", ignoreCase = true) || imageUri.isEmpty()) {
            "https://cdn.images.example/system/default-image.png"
        } else if (imageUri.lowercase(Locale.getDefault()).contains("default-image.png")) {
            "https://cdn.images.example/system/default-image.png"
        } else imageUri

        val activity = requireActivity()
        val metrics = DisplayMetrics()
        try {
            // If the query fails, metrics stays zeroed and the image gets a size of 0 by 0.
            activity.windowManager.defaultDisplay.getMetrics(metrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val widthPixels = metrics.widthPixels

        // The image is square and as wide as the screen, for example 1080 by 1080 on a
        // 1080-pixel-wide display.
        val imageViewHeightWidth = widthPixels

        binding.image.layoutParams.width = imageViewHeightWidth
        binding.image.layoutParams.height = imageViewHeightWidth

        Glide.with(this)
            .load(imageUri)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(ImageLoadListener(this, 5))
            .into(binding.image)
        /**
         * handle on apply clicked
         */
        promotionRules?.let { rules->
            var applied = false
            val campaignPromotion = AppCache.getInstance().campaignPromo
            // Matching is by campaign id against the campaign promotion held in AppCache.
            if(campaignPromotion != null && campaign?.id == campaignPromotion.id){
                // Captured once at setup and never updated, so each later tap sends the action
                // chosen here.
                applied = true
                binding.avail.text = AppCache.getInstance().translateOrDefault("remove_promo_caps", "REMOVE PROMO")
            }

            // With no rules, a tap sends the action directly.
            if(DialogUtils.isEmptyList(rules)){
                binding.avail.setOnClickListener {
                    if(applied){
                        sendActionAndGoBack("remove_promo")
                        return@setOnClickListener
                    }
                    sendActionAndGoBack("redeem_promo")
                }
            } else {
                // runs on tap, on the hosting activity
                binding.avail.setOnClickListener {
                    // With rules, a tap acts only when the host is a BaseActivity; otherwise it
                    // does nothing.
                    this.activity?.let { hostActivity ->
                        (hostActivity as? BaseActivity)?.let {
                            sendActionAndGoBack(if (applied) "remove_promo" else "redeem_promo")
                        }
                    }
                }
            }

        }

    }

    fun sendActionAndGoBack(action: String){
        // The result bundle carries either "redeem_promo" or "remove_promo" under the key
        // "action".
        setFragmentResult(FRAGMENT_RESULT_KEY, bundleOf("action" to action))
        // Popping after posting the result returns the user to the screen that listens for it.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
