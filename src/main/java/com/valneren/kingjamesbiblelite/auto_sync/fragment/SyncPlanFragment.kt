/*
 * Lets the user pick between up to two subscription offers and start a purchase through the
 * hosting AutoSyncActivity. onViewCreated wires the clicks, marks the default selection, sets the
 * skip label from the stored skip flag and requests the price offers. The price callback fills
 * offerList and the two option buttons through updatePrice. isButton1Selected is the shared
 * selection state: the option buttons set it, selectSubscription copies it onto the views, and the
 * subscribe button turns it into an index into offerList.
 */
package com.valneren.kingjamesbiblelite.auto_sync.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.auto_sync.AutoSyncActivity
import yuku.afw.App

class SyncPlanFragment : Fragment() {
    private lateinit var parentView: View
    /**
     * Starts true, so button1 is the chosen offer until the user taps button2.
     */
    private var isButton1Selected = true
    /**
     * Holds the first pair of each shown offer in display order, so index 0 belongs to button1 and
     * index 1 to button2. The first string of the pair is what launchPurchaseFlow receives.
     */
    private val offerList = mutableListOf<Pair<String, String>>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        parentView = inflater.inflate(R.layout.fragment_sync_plan, container, false)
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addClickListeners()
        selectSubscription()
        // After skip has been tapped on an earlier visit, the label reads not-now instead of
        // skip-for-now.
        parentView.findViewById<TextView>(R.id.skip_text).text =
            if (Utility.isSkipClicked(App.context)) getString(R.string.not_now) else getString(R.string.skip_for_now)

        val autoSyncActivity = requireActivity() as AutoSyncActivity
        autoSyncActivity.checkSubscriptionStatus { priceOffers ->
            updatePrice(priceOffers)
        }
    }

    private fun addClickListeners() {
        parentView.findViewById<RelativeLayout>(R.id.subscribe_button).setOnClickListener {
            // Maps the selection to an offerList position; for example, with button2 selected the
            // index is 1, which is the second offer added by updatePrice.
            val index = if (isButton1Selected) 0 else 1
            (requireActivity() as AutoSyncActivity).launchPurchaseFlow(offerList[index].first)
        }
        parentView.findViewById<TextView>(R.id.skip_text).setOnClickListener {
            // The flag is saved before the activity closes, so the next visit shows the not-now
            // label.
            Utility.setSkipClicked(requireContext(), true)
            (requireActivity() as AutoSyncActivity).finish()
        }
        parentView.findViewById<RelativeLayout>(R.id.button1).setOnClickListener {
            isButton1Selected = true
            selectSubscription()
        }
        parentView.findViewById<RelativeLayout>(R.id.button2).setOnClickListener {
            isButton1Selected = false
            selectSubscription()
        }
    }

    /**
     * Sets the two buttons' selected states to opposite values, so only one option ever appears
     * chosen.
     */
    private fun selectSubscription() {
        parentView.findViewById<RelativeLayout>(R.id.button1).isSelected = isButton1Selected
        parentView.findViewById<RelativeLayout>(R.id.button2).isSelected = !isButton1Selected
    }

    private fun updatePrice(priceOffers: List<Pair<Pair<String, String>, Triple<String, String, String>>>) {
        // Only the first two offers are shown
        for ((index, it) in priceOffers.withIndex()) {
            offerList.add(it.first)
            if (index == 0) {
                parentView.findViewById<RelativeLayout>(R.id.button1).visibility = View.VISIBLE
                parentView.findViewById<TextView>(R.id.txtPrice1).text = it.second.third
                updatePriceView(it, R.id.txtPeriodOnly1, R.id.txtPeriod1, R.id.txtTrial1)
            } else {
                parentView.findViewById<RelativeLayout>(R.id.button2).visibility = View.VISIBLE
                parentView.findViewById<TextView>(R.id.txtPrice2).text = it.second.third
                updatePriceView(it, R.id.txtPeriodOnly2, R.id.txtPeriod2, R.id.txtTrial2)
            }

            // With three offers, index 0 fills button1, index 1 fills button2, and then index + 1
            // equals 2, so the loop stops and offerList holds two entries.
            if (index + 1 >= 2) break
        }
    }

    private fun updatePriceView(
        it: Pair<Pair<String, String>, Triple<String, String, String>>,
        id1: Int,
        id2: Int,
        id3: Int,
    ) {
        // The ids are the period-only, period and trial views of one button. The first branch
        // hides the period-only view and shows the triple's first and second strings as period and
        // trial. The other branch shows only the period-only view, with the first string.
        if (it.first.first != null) {
            parentView.findViewById<TextView>(id1).visibility = View.GONE
            parentView.findViewById<TextView>(id2).visibility = View.VISIBLE
            parentView.findViewById<TextView>(id3).visibility = View.VISIBLE
            parentView.findViewById<TextView>(id2).text = it.second.first
            parentView.findViewById<TextView>(id3).text = it.second.second
        } else {
            parentView.findViewById<TextView>(id1).visibility = View.VISIBLE
            parentView.findViewById<TextView>(id2).visibility = View.GONE
            parentView.findViewById<TextView>(id3).visibility = View.GONE
            parentView.findViewById<TextView>(id1).text = it.second.first
        }
    }
}
