/*
 * Shows the account creation screen, whose plans button asks the hosting AutoSyncActivity to
 * switch to the sync plan screen. onCreateView stores the inflated view in parentView, and
 * onViewCreated then wires the button from it.
 */
package com.valneren.kingjamesbiblelite.auto_sync.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.auto_sync.AutoSyncActivity
import com.valneren.kingjamesbiblelite.auto_sync.AutoSyncActivity.AutoSyncScreen

class AccountCreationFragment : Fragment() {

    private lateinit var parentView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        parentView = inflater.inflate(R.layout.fragment_account_creation, container, false)
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addClickListeners()
    }

    private fun addClickListeners() {
        val plansButton: RelativeLayout = parentView.findViewById(R.id.plans_button)

        // requireActivity is cast to AutoSyncActivity, so this fragment works only inside that
        // activity.
        plansButton.setOnClickListener {
            (requireActivity() as AutoSyncActivity).updateFragment(AutoSyncScreen.SYNC_PLAN)
        }
    }
}
