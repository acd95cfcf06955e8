/*
 * Offers donation options and shows a message text from Firebase Remote Config. onCreate calls
 * setupUI, which sets up the toolbar, connects the two donation rows to a confirmation dialog, and
 * starts the remote fetch. When the user confirms the dialog, a payment page opens in an external
 * browser. onResume applies the saved theme colour.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import yuku.afw.V

class DonationActivity : BaseActivity() {

    /**
     * Every value leads to the same page in openDialogForBuyCoffee. Only PayPal and Stripe have
     * rows in setupUI.
     */
    enum class PAYMENT_METHOD {
        USING_PAYPAL, USING_PAYONEER, USING_WISE, USING_STRIPE
    }

    var toolbar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_donation)
        setupUI()
    }

    private fun setupUI() {
        setupToolbar()
        val layoutPaypal = findViewById<RelativeLayout>(R.id.layoutDonationPaypal)
        layoutPaypal.setOnClickListener { openDialogForBuyCoffee(PAYMENT_METHOD.USING_PAYPAL) }

        val layoutStripe = findViewById<RelativeLayout>(R.id.layoutDonationStripe)
        layoutStripe.setOnClickListener { openDialogForBuyCoffee(PAYMENT_METHOD.USING_STRIPE) }

        fetchDonationMessage()
    }

    /**
     * A minimum fetch interval of zero makes each call go to the server instead of reusing a
     * cached result. The message is only replaced when the fetch succeeds and returns a non-empty
     * value, so otherwise the layout's own text stays.
     */
    private fun fetchDonationMessage() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, OnCompleteListener<Boolean> { task ->
                if (task.isSuccessful) {
                    val donationMsg = remoteConfig.getString(getString(R.string.firebase_key_donation_message))
                    if (donationMsg.isNotEmpty()) {
                        val txtMessage = findViewById<TextView>(R.id.txtDonationMessage)
                        // The remote value holds a literal backslash followed by n. A doubled pair
                        // first becomes a single pair, and each pair then becomes a real newline.
                        // For example, a, two pairs, then b becomes a, one newline, then b.
                        txtMessage.text = donationMsg.replace("\\n\\n", "\\n").replace("\\n", "\n")
                    }
                }
            })
    }

    private fun setupToolbar() {
        toolbar = V.get(this, R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar!!.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar!!.title = resources.getString(R.string.menuDonation)
        toolbar!!.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * The dialog uses a dark theme when Utility.isNightMode() returns true and a light theme
     * otherwise. Only the positive button opens the link, and cancel simply closes the dialog.
     */
    private fun openDialogForBuyCoffee(methodUse: PAYMENT_METHOD) {
        MaterialDialog.Builder(this)
            .theme(if (!Utility.isNightMode()) Theme.LIGHT else Theme.DARK)
            .title(R.string.support_our_bible_app)
            .content(R.string.support_our_bible_app_msg)
            .positiveText(R.string.open)
            .negativeText(R.string.cancel)
            .onPositive { _: MaterialDialog, _: DialogAction ->
                when (methodUse) {
                    PAYMENT_METHOD.USING_STRIPE, PAYMENT_METHOD.USING_WISE, PAYMENT_METHOD.USING_PAYONEER, PAYMENT_METHOD.USING_PAYPAL -> openLinkInBrowser(
                        "https://www.paypal.com/ncp/payment/PAYMENT_LINK_ID"
                    )
                }
            }
            .show()
    }

    /**
     * NEW_TASK starts the browser in its own task. If no app can handle the URL, the exception is
     * caught and the tap does nothing.
     */
    private fun openLinkInBrowser(url: String) {
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Uses the same "MyPref" theme colour lookup as the dictionary screen, with the same default
     * fallback and the same parse rule.
     */
    override fun onResume() {
        super.onResume()
        val sharedPreferences = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        sharedPreferences.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            window.statusBarColor = Color.parseColor(
                sharedPreferences.getString("ThemeColour", resources.getString(R.string.default_theme_color))
            )
        }
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(MyApplication.context, DonationActivity::class.java)
        }
    }

}
