/*
 * Shows a bottom sheet that offers a lifetime purchase to non-pro users and a thank-you panel to
 * pro users. onCreateView binds both panels by hand, and onViewCreated shows the panel matching
 * the cached pro flag, then asks Purchases for fresh customer info and wires the click actions.
 * When the sheet is in non-pro mode, loadOfferings fetches the lifetime package and fills in the
 * price. updatePriceLabel then derives a rounded-up strike-through price from that price. Every
 * view access goes through the nullable binding, so these calls are only valid between
 * onCreateView and onDestroyView.
 */
package com.britevan.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels

import binding.ProBottomSheetBinding
import databinding.BeProLayoutBinding
import databinding.IsProLayoutBinding
import app.notes.sheets.BaseBottomSheet
import app.notes.sheets.ContinueClickAction
import app.notes.sheets.CustomerInfoCallback
import app.notes.sheets.LeaveReviewAction
import app.notes.sheets.PricingClickAction
import app.notes.sheets.RestorePurchaseAction
import app.ui.AppPreferences
import app.ui.ClickHandler
import app.util.ViewBindingUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.britevan.R
import com.britevan.ui.ActivityViewModel
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith

import javax.inject.Inject

class ProBottomSheet : BaseBottomSheet() {
    companion object {
        /**
         * Shows a strike-through "was" price above the real price, built from the first character
         * of the formatted price and a tier chosen from the whole-unit amount. If anything throws,
         * the strike view is hidden instead; an empty price string is one such case, since first()
         * fails on it.
         */
        private fun ProBottomSheet.updatePriceLabel(priceMicros: Long, price: String) {
            try {
                val symbol = price.first()
                // Integer division truncates, so 4_990_000 micros becomes 4.
                val price = priceMicros / 1_000_000L // Convert micros to whole currency units

                // Pick a higher strike-through price tier for the current price
                val strikePrice = when {
                    price in 0L.rangeUntil(4L) -> 5L
                    price in 4L.rangeUntil(9L) -> 10L
                    price in 9L.rangeUntil(16L) -> 20L
                    price in 15L.rangeUntil(26L) -> 30L
                    price in 25L.rangeUntil(46L) -> 50L
                    price in 45L.rangeUntil(76L) -> 80L
                    price in 75L.rangeUntil(96L) -> 100L
                    price in 95L.rangeUntil(146L) -> 150L
                    price in 145L.rangeUntil(176L) -> 200L
                    price in 175L.rangeUntil(276L) -> 300L
                    price in 275L.rangeUntil(476L) -> 500L
                    price in 475L.rangeUntil(901L) -> 1000L
                    price in 900L.rangeUntil(1901L) -> 2000L
                    else -> ((price + (if (price in 1900L..5000L) 500L else 5000L)) / 100L) * 100L
                }

                binding!!.beProLayout.tvPricingStrike.text = getString(R.string.currency_price, symbol, strikePrice.toString())
                binding!!.beProLayout.viewStrike.visibility = View.VISIBLE
            } catch (e: Exception) {
                binding!!.beProLayout.viewStrike.visibility = View.GONE
                e.printStackTrace()
            }
        }

    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! access in this class
     * assumes the view currently exists.
     */
    private var binding: ProBottomSheetBinding? = null

    private val viewModel: ActivityViewModel by activityViewModels()

    @Inject
    lateinit var prefs: AppPreferences

    /**
     * Each required child is looked up by ID, and a missing one throws with the resource name.
     * Lookups whose result is not kept only assert that the view is present; the kept ones are
     * passed to the generated binding classes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing view is reported by its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val view = inflater.inflate(R.layout.bottomesheet_pro, container, false)
        val beProView = ViewBindingUtils.findChildViewById(view, R.id.beProLayout)
            ?: throw missingView(view, R.id.beProLayout)
        ViewBindingUtils.findChildViewById(beProView, R.id.ivCrown) as AppCompatImageView?
            ?: throw missingView(beProView, R.id.ivCrown)
        val progressBarPricing = ViewBindingUtils.findChildViewById(beProView, R.id.progressBarPricing) as ProgressBar?
            ?: throw missingView(beProView, R.id.progressBarPricing)
        val tvContinue = ViewBindingUtils.findChildViewById(beProView, R.id.tvContinue) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvContinue)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvGroupImage) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvGroupImage)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvImages) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvImages)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvLocation) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvLocation)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvNoAds) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvNoAds)
        val tvPricing = ViewBindingUtils.findChildViewById(beProView, R.id.tvPricing) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvPricing)
        val tvPricingStrike = ViewBindingUtils.findChildViewById(beProView, R.id.tvPricingStrike) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvPricingStrike)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvPricingTitle) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvPricingTitle)
        val tvRestorePurchase = ViewBindingUtils.findChildViewById(beProView, R.id.tvRestorePurchase) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvRestorePurchase)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvSubTitle) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvSubTitle)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvTitle) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvTitle)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvUnlimitedNoteGroups) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvUnlimitedNoteGroups)
        ViewBindingUtils.findChildViewById(beProView, R.id.tvVoiceNotes) as AppCompatTextView?
            ?: throw missingView(beProView, R.id.tvVoiceNotes)
        val viewStrike = ViewBindingUtils.findChildViewById(beProView, R.id.viewStrike)
            ?: throw missingView(beProView, R.id.viewStrike)
        val beProLayoutBinding = BeProLayoutBinding(
            beProView as ConstraintLayout, progressBarPricing, tvContinue, tvPricing,
            tvPricingStrike, tvRestorePurchase, viewStrike
        )

        val isProView = ViewBindingUtils.findChildViewById(view, R.id.isProLayout)
            ?: throw missingView(view, R.id.isProLayout)
        ViewBindingUtils.findChildViewById(isProView, R.id.ivDiamond) as AppCompatImageView?
            ?: throw missingView(isProView, R.id.ivDiamond)
        val tvLeaveReview = ViewBindingUtils.findChildViewById(isProView, R.id.tvLeaveReview) as AppCompatTextView?
            ?: throw missingView(isProView, R.id.tvLeaveReview)
        ViewBindingUtils.findChildViewById(isProView, R.id.tvProMember) as AppCompatTextView?
            ?: throw missingView(isProView, R.id.tvProMember)
        ViewBindingUtils.findChildViewById(isProView, R.id.tvThanksContact) as AppCompatTextView?
            ?: throw missingView(isProView, R.id.tvThanksContact)
        val isProLayoutBinding = IsProLayoutBinding(isProView as ConstraintLayout, tvLeaveReview)

        // The sheet's root layout must be a FrameLayout, and both panels must be
        // ConstraintLayouts, or the casts throw ClassCastException.
        binding = ProBottomSheetBinding(view as FrameLayout, beProLayoutBinding, isProLayoutBinding, 5)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        try {
            // The fragment view's parent is the sheet container. BottomSheetBehavior.from throws
            // if that container has no BottomSheetBehavior, which the catch absorbs.
            val sheet: View = requireView().parent as View
            val behavior = BottomSheetBehavior.from(sheet)
            // With skipCollapsed set, dragging the sheet down hides it rather than stopping at the
            // collapsed height; the sheet opens fully expanded.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cached flag decides the first panel shown. This happens before the customer-info
        // request, and in non-pro mode it already starts loading offerings.
        updateProState(prefs.isPro())
        Purchases.sharedInstance.getCustomerInfo(CustomerInfoCallback(this))
        binding!!.beProLayout.tvPricing.setOnClickListener(ClickHandler(PricingClickAction(this)))
        binding!!.beProLayout.tvContinue.setOnClickListener(ClickHandler(ContinueClickAction(this)))
        binding!!.beProLayout.tvRestorePurchase.setOnClickListener(ClickHandler(RestorePurchaseAction(this)))
        binding!!.isProLayout.tvLeaveReview.setOnClickListener(ClickHandler(LeaveReviewAction(this)))
    }

    /**
     * Shows the spinner and requests offerings asynchronously; both callbacks hide the spinner
     * again. If the named offering is absent, tvPricing keeps whatever text it had.
     */
    fun loadOfferings() {
        binding!!.beProLayout.progressBarPricing.visibility = View.VISIBLE

        val onError: (PurchasesError) -> Unit = { error: PurchasesError ->
            binding!!.beProLayout.progressBarPricing.visibility = View.GONE
            binding!!.beProLayout.tvPricing.text = getString(R.string.price_fetch_error_retry, error.message)
        }

        val onSuccess: (Offerings) -> Unit = { offerings: Offerings ->
            binding!!.beProLayout.progressBarPricing.visibility = View.GONE
            val offeringLifeTime: Offering? = offerings["nts_offering_lifetime_1"]
            offeringLifeTime?.let {
                try {
                    // getPackage throws when the offering has no package with this identifier. The
                    // catch reports that case, and any other failure here, to Crashlytics instead
                    // of crashing.
                    val monthlyPackage: Package = it.getPackage("\$rc_lifetime")
                    val price = monthlyPackage.product.price
                    val priceText = price.formatted
                    // Drops zero cents for display, so "$5.00" becomes "$5". Prices with non-zero
                    // cents, such as "$4.99", are shown unchanged.
                    val displayPrice = if (priceText.endsWith(".00")) priceText.replace(".00", "") else priceText
                    binding!!.beProLayout.tvPricing.text = displayPrice
                    // The strike label receives the untrimmed formatted string; only its first
                    // character is used as the symbol.
                    updatePriceLabel(monthlyPackage.product.price.amountMicros, monthlyPackage.product.price.formatted)
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
        Purchases.sharedInstance.getOfferingsWith(onError = onError, onSuccess = onSuccess)

    }

    /**
     * Toggles which of the two panels is visible. Calling it with false reloads offerings every
     * time.
     */
    fun updateProState(isPro: Boolean) {
        if (isPro) {
            binding!!.isProLayout.root.visibility = View.VISIBLE
            binding!!.beProLayout.root.visibility = View.GONE
            // The review prompt is only made visible while RATING_CLICKED is false; otherwise its
            // visibility is left as the layout defines it.
            if (!prefs.preferences.getBoolean("RATING_CLICKED", false)) {
                binding!!.isProLayout.tvLeaveReview.visibility = View.VISIBLE
            }
        } else {
            // Offerings load before the panel becomes visible. The spinner is shown right away,
            // while the price arrives later through the callbacks.
            loadOfferings()
            binding!!.beProLayout.root.visibility = View.VISIBLE
            binding!!.isProLayout.root.visibility = View.GONE
        }
    }
}
