/*
 * Shows the sign-in step of the auto-sync flow. A tap on the Gmail button starts
 * AuthenticationUtil.signIn, and its callback stores the returned email through Utility twice,
 * once plain and once AES-encrypted. It then asks the hosting AutoSyncActivity for the
 * subscription status. Subscribers go to the enable-sync screen and everyone else goes to account
 * creation. The fragment must be hosted by AutoSyncActivity, because the callback casts its
 * activity to that type.
 */
package com.valneren.kingjamesbiblelite.auto_sync.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.auto_sync.AutoSyncActivity
import com.valneren.kingjamesbiblelite.auto_sync.encryption.AESEncryption
import com.valneren.kingjamesbiblelite.util.AuthenticationUtil
import yuku.afw.App

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class GoogleSignInFragment : Fragment() {
    private lateinit var parentView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        parentView = inflater.inflate(R.layout.fragment_google_sign_in, container, false)
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addClickListeners()
    }

    private fun addClickListeners() {
        parentView.findViewById<RelativeLayout>(R.id.gmail_button).setOnClickListener {
            AuthenticationUtil.signIn(requireActivity()) { userEmail ->
                // Save the signed-in email, plain and encrypted
                Utility.setSyncEmail(App.context, userEmail)
                // A null email is encrypted as an empty string, so the encrypted setting is always
                // written.
                Utility.setSyncEncryptedEmail(App.context, AESEncryption.encrypt(userEmail ?: ""))
                // The cast runs inside the sign-in callback, so requireActivity throws if the
                // fragment has been detached before sign-in returns.
                val autoSyncActivity = requireActivity() as AutoSyncActivity
                autoSyncActivity.isSubscriptionActive { isSubscribed ->
                    if (isSubscribed) autoSyncActivity.updateFragment(AutoSyncActivity.AutoSyncScreen.ENABLE_SYNC)
                    else autoSyncActivity.updateFragment(AutoSyncActivity.AutoSyncScreen.ACCOUNT_CREATION)
                }
            }
        }
    }
}
