/*
 * Runs the auto-sync setup flow as one activity that swaps one of four fragments into a single
 * container and ties them to a billing manager. onCreate picks the first screen from the stored
 * sync email and skip flag. When products load, the billing callback moves the flow to the plan or
 * enable screen, unless the user is still signing in or creating an account. Fragments call back
 * into checkSubscriptionStatus, isSubscriptionActive and launchPurchaseFlow. These share
 * subscriptionManager and the cached product list, so initSubscriptionManager must run before any
 * of them. onDestroy ends the billing connection.
 */
package com.valneren.kingjamesbiblelite.auto_sync

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.ac.Utility.getSyncEmail
import com.valneren.kingjamesbiblelite.ac.Utility.isSkipClicked
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.auto_sync.fragment.AccountCreationFragment
import com.valneren.kingjamesbiblelite.auto_sync.fragment.EnableAutoSyncFragment
import com.valneren.kingjamesbiblelite.auto_sync.fragment.GoogleSignInFragment
import com.valneren.kingjamesbiblelite.auto_sync.fragment.SyncPlanFragment
import com.valneren.kingjamesbiblelite.payment.ErrorType
import com.valneren.kingjamesbiblelite.payment.SubscriptionManager
import com.valneren.kingjamesbiblelite.payment.SubscriptionType
import com.valneren.kingjamesbiblelite.wordgame.SubscriptionActivity
import kotlinx.coroutines.launch
import yuku.afw.V

class AutoSyncActivity : BaseActivity() {
    lateinit var subscriptionManager: SubscriptionManager
    private lateinit var toolbar: Toolbar
    /**
     * Stays null until onProductsLoaded stores the list; checkSubscriptionStatus reads its first
     * entry.
     */
    private var productDetailsList: List<ProductDetails>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_sync)
        initToolbar()
        initSubscriptionManager()

        // A signed-in user with no products loaded yet and skip not clicked matches no branch, so
        // no fragment is shown and currentScreen stays unset until onProductsLoaded picks one.
        val isSignedIn = getSyncEmail(this).isNotEmpty()

        if (!isSignedIn) {
            updateFragment(AutoSyncScreen.SIGN_IN)
        } else if (productDetailsList != null && !isSkipClicked(this)) {
            updateFragment(AutoSyncScreen.SYNC_PLAN)
        } else if (isSkipClicked(this)) {
            updateFragment(AutoSyncScreen.ENABLE_SYNC)
        }
    }

    enum class AutoSyncScreen {
        SIGN_IN,
        ACCOUNT_CREATION,
        SYNC_PLAN,
        ENABLE_SYNC
    }

    /**
     * Written only by updateFragment, and possibly never set during onCreate, which is why
     * onProductsLoaded checks isInitialized before reading it.
     */
    lateinit var currentScreen: AutoSyncScreen

    fun updateFragment(syncScreen: AutoSyncScreen) {
        currentScreen = syncScreen
        val fragment: Fragment = when (syncScreen) {
            AutoSyncScreen.SIGN_IN -> GoogleSignInFragment()
            AutoSyncScreen.ACCOUNT_CREATION -> AccountCreationFragment()
            AutoSyncScreen.SYNC_PLAN -> SyncPlanFragment()
            AutoSyncScreen.ENABLE_SYNC -> EnableAutoSyncFragment()
        }

        // The toolbar, with its back and settings actions, is shown only on the enable-sync
        // screen.
        toolbar.visibility = if (syncScreen == AutoSyncScreen.ENABLE_SYNC) View.VISIBLE else View.GONE
        // commitAllowingStateLoss does not throw when billing callbacks call this after the
        // activity state is saved, but such a swap can be lost on restore.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    private fun initToolbar() {
        toolbar = V.get<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        title = resources.getString(R.string.subscription)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { navigateUp() }

        // The lookup is nullable, so a toolbar layout without a settings view simply gets no
        // listener.
        val settingsButton = toolbar.findViewById<ImageView?>(R.id.settings)

        settingsButton?.setOnClickListener({
            val intent = Intent(this, SubscriptionActivity::class.java)
            intent.putExtra("subscription_type", SubscriptionType.Auto_Sync)
            startActivity(intent)
        })
    }

    private fun initSubscriptionManager() {
        subscriptionManager = SubscriptionManager(
            this,
            object : SubscriptionManager.BillingCallback {
                override fun onProductsLoaded(productDetailsList: List<ProductDetails>) {
                    // The list is cached before the early return, so products that arrive during
                    // sign-in stay available for checkSubscriptionStatus later.
                    this@AutoSyncActivity.productDetailsList = productDetailsList
                    if (::currentScreen.isInitialized &&
                        (currentScreen == AutoSyncScreen.SIGN_IN ||
                        currentScreen == AutoSyncScreen.ACCOUNT_CREATION)) {
                        return
                    }
                    // lifecycleScope runs on the main dispatcher, so the fragment swap happens on
                    // the UI thread even though billing calls back from elsewhere.
                    lifecycleScope.launch {
                       if (!isSkipClicked(this@AutoSyncActivity)) {
                            updateFragment(AutoSyncScreen.SYNC_PLAN)
                        } else {
                            updateFragment(AutoSyncScreen.ENABLE_SYNC)
                        }
                    }
                }

                override fun onPurchaseSuccess(purchase: Purchase) {
                    lifecycleScope.launch {
                        showSubscriptionDialog()
                    }
                }

                override fun onError(error: String, errorType: ErrorType) {
                    lifecycleScope.launch {
                        showProgress(false)

                        // An acknowledgement error still shows the subscribed popup; every other
                        // error only hides the spinner.
                        if (errorType == ErrorType.AcknowledgementError) {
                            showSubscriptionDialog()
                        }
                    }
                }

                override fun onPurchaseRestored(purchase: Purchase) {
                }
            },
            SubscriptionType.Auto_Sync
        )
    }

    /**
     * Expects onProductsLoaded to have filled productDetailsList, and prices only its first
     * product. An active subscription bypasses the callback and opens the enable screen instead.
     */
    fun checkSubscriptionStatus(callback: (List<Pair<Pair<String, String>, Triple<String, String, String>>>) -> Unit) {
        // The spinner is shown before the asynchronous check starts and is hidden inside its
        // result block.
        lifecycleScope.launch {
            showProgress(true)
        }

        subscriptionManager.isSubscriptionActive { isSubscribed ->
            lifecycleScope.launch {
                showProgress(false)
                if (isSubscribed) {
                    updateFragment(AutoSyncScreen.ENABLE_SYNC)
                } else {
                    callback(subscriptionManager.getPlanPrices(productDetailsList!![0]) as List<Pair<Pair<String, String>, Triple<String, String, String>>>)
                }
            }
        }
    }

    /**
     * Same spinner pattern as checkSubscriptionStatus, but it does no navigation and leaves the
     * result to the caller.
     */
    fun isSubscriptionActive(callback: (Boolean) -> Unit) {
        lifecycleScope.launch {
            showProgress(true)
        }

        subscriptionManager.isSubscriptionActive { isSubscribed ->
            lifecycleScope.launch {
                showProgress(false)
                callback(isSubscribed) // Pass the result (true or false) to callback
            }
        }
    }

    fun launchPurchaseFlow(offerId: String?) {
        // The encrypted sync email is passed along with the optional offer id, so the purchase is
        // tied to the signed-in sync account.
        subscriptionManager.launchPurchaseFlow(this, offerId, Utility.getSyncEncryptedEmail(this))
    }

    internal fun showProgress(isShown: Boolean) {
        findViewById<ProgressBar>(R.id.progress)
            .visibility = if (isShown) View.VISIBLE else View.GONE
    }

    internal fun showSubscriptionDialog() {
        // The done button is the only control wired here; it closes the popup and moves on to the
        // enable-sync screen.
        val dialogView = layoutInflater.inflate(R.layout.popup_subscribed, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

        val doneButton = dialogView.findViewById<RelativeLayout>(R.id.done_button)

        doneButton.setOnClickListener {
            dialog.dismiss()
            updateFragment(AutoSyncScreen.ENABLE_SYNC)
        }

        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // The theme colour is reapplied on every resume so changes made on other screens show up
        // here. It falls back to the default colour string when "MyPref" has no ThemeColour.
        val sharedPreferences = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable
                    (Color.parseColor(
                        sharedPreferences.getString
                            (
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                        )
                    )
            )
            // Sits inside the action-bar check, so without an action bar the status bar keeps its
            // colour.
            window.statusBarColor = Color.parseColor(
                sharedPreferences.getString(
                    "ThemeColour",
                    resources.getString(R.string.default_theme_color)
                )
            )
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)

        val bundle = newIntent.extras
        // A missing bundle or missing "show_plan" extra counts as false and leaves the current
        // screen in place.
        val isRestorePurchase = bundle?.getBoolean("show_plan", false) ?: false
        if (isRestorePurchase) {
            updateFragment(AutoSyncScreen.SYNC_PLAN)
        }
    }

    companion object {
        fun createIntent(): Intent {
            // Uses the application context only to name the target class, so callers need no
            // Context of their own.
            return Intent(MyApplication.context, AutoSyncActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the connection opened in initSubscriptionManager during onCreate.
        subscriptionManager.endConnection()
    }
}
