/*
 * Shows the user's devotion subscription (purchase date and next billing date) and offers renew or
 * cancel cards, with all billing work delegated to a SubscriptionManager handed in through
 * newInstance or setSubscriptionManager. onCreateView inflates the layout, and initUI binds the
 * views and wires the clicks. updateSubscriptionUI queries the active subscription and fills those
 * views. It runs on start, on resume, on unhide, and whenever any app activity resumes while this
 * fragment is visible. Without a manager, refresh and renew do nothing.
 */
package com.valneren.kingjamesbiblelite.newdevotion.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.preference.PreferenceFragmentCompat
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.payment.SubscriptionInfoCallback
import com.valneren.kingjamesbiblelite.payment.SubscriptionManager

    class SubscriptionFragment : PreferenceFragmentCompat() {



        /**
         * Set only by setSubscriptionManager; a fragment recreated by the system through its
         * no-argument constructor starts without one, hence the isInitialized checks.
         */
        private lateinit var subscriptionManager: SubscriptionManager
        private lateinit var cardviewCancelSubscription: CardView
        private lateinit var cardviewRenewSubscription: CardView
        private lateinit var txtNextBillingDate: TextView
        private lateinit var txtPurchaseDate: TextView

        fun setSubscriptionManager(manager: SubscriptionManager) {
            this.subscriptionManager = manager
        }

        /**
         * No preferences are loaded; the screen comes entirely from onCreateView.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            val inflateView = inflater.inflate(R.layout.fragment_subscription, container, false)
            initUI(inflateView!!)
            return inflateView
        }

        /**
         * Binds every view field that updateSubscriptionUI writes, so it must run before the first
         * refresh; onCreateView precedes onStart, which ensures this.
         */
        private fun initUI(inflateView: View) {

            cardviewCancelSubscription = inflateView.findViewById(R.id.cardviewCancelSubscription)
            cardviewRenewSubscription = inflateView.findViewById(R.id.cardviewRenewSubscription)

            txtNextBillingDate = inflateView.findViewById(R.id.txtNextBillingDate)
            txtPurchaseDate = inflateView.findViewById(R.id.txtPurchaseDate)
            // Renewing starts the manager's purchase flow for DEVOTION_SKU_ID from the hosting
            // activity.
            cardviewRenewSubscription.setOnClickListener {

                if (this::subscriptionManager.isInitialized) {
                    subscriptionManager.launchPurchaseFlow(
                        requireActivity(),
                        subscriptionManager.DEVOTION_SKU_ID
                    )
                }

    }
    // This card is shown only while the subscription auto-renews, as set in updateSubscriptionUI.
    cardviewCancelSubscription.setOnClickListener {

        subscriptionManager.cancelSubscription(
            requireActivity()
        )
    }
}



override fun onResume() {
    super.onResume()
    updateSubscriptionUI()
}
    /**
     * Together with onResume, a normal start issues two queries; each reply only overwrites the
     * same views.
     */
    override fun onStart() {
    super.onStart()
    updateSubscriptionUI()
}

override fun onAttach(context: Context) {
    super.onAttach(context)
    // Refresh the subscription info whenever an activity resumes while this fragment is visible
    requireActivity().application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // isVisible is false while the fragment is hidden or has no attached view, so resumes
            // elsewhere leave the views untouched.
            if (isVisible) {
                updateSubscriptionUI()
            }
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    })
}

/**
 * Show and hide transactions do not call onResume, so unhiding refreshes explicitly.
 */
override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    if (!hidden) {
        updateSubscriptionUI()
    }
}

/**
 * The result arrives asynchronously through the callback, possibly after the fragment has been
 * detached.
 */
private fun updateSubscriptionUI() {
    if (!this::subscriptionManager.isInitialized) {
        return
    }
    subscriptionManager.queryActiveSubscription(object : SubscriptionInfoCallback {
        override fun onSubscriptionInfo(
            purchaseDate: String,
            nextBillingDate: String,
            purchaseToken: String,
            planDescription: String,
            isAutoRenewing: Boolean
        ) {
            if (isAdded) { // Check if fragment is still attached
                Utility.printLog("==== purchaseDate : $purchaseDate")
                Utility.printLog("==== nextBillingDate : $nextBillingDate")
                txtNextBillingDate.setText(nextBillingDate)
                // Next billing date is shown as given; the purchase date gets a label prefix.
                txtPurchaseDate.setText("Purchase date : " + purchaseDate)
                // Example: isAutoRenewing true shows cancel and hides renew, false does the
                // reverse, so exactly one card is visible after each successful query.
                cardviewCancelSubscription.visibility = if (isAutoRenewing) View.VISIBLE else View.GONE
                cardviewRenewSubscription.visibility = if (isAutoRenewing) View.GONE else View.VISIBLE
            }
        }

        // Errors surface as a toast on the hosting activity.
        override fun onError(errorMessage: String) {
            Utility.showToast(requireActivity(), errorMessage)
        }
    })
}


        companion object {
            /**
             * Preferred constructor, since it sets the manager before the fragment is used.
             */
            fun newInstance(subscriptionManager: SubscriptionManager): SubscriptionFragment {
                val fragment = SubscriptionFragment()
                fragment.setSubscriptionManager(subscriptionManager)
                return fragment
            }
        }
    }
