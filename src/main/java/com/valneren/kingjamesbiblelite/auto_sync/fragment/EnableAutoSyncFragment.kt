/*
 * Lets the user turn auto sync on or off and confirm the choice. initViews sets the switch from
 * the stored setting, and the switch then drives syncButton.isSelected and the labels. The stored
 * setting changes only when the confirmation dialog's done button is pressed. Pressing the sync
 * button asks AutoSyncActivity whether a subscription is active. If it is, the confirmation dialog
 * opens; otherwise a dialog offers the plan screen or turns the switch back off.
 */
package com.valneren.kingjamesbiblelite.auto_sync.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.Utility
import com.valneren.kingjamesbiblelite.auto_sync.AutoSyncActivity
import com.valneren.kingjamesbiblelite.auto_sync.AutoSyncActivity.AutoSyncScreen
import com.valneren.kingjamesbiblelite.auto_sync.service.AutoSyncWorker
import com.valneren.kingjamesbiblelite.auto_sync.util.AutoSyncUtil
import yuku.afw.App

@Suppress("DEPRECATION")
class EnableAutoSyncFragment : Fragment() {

    private lateinit var parentView: View
    /**
     * Its selected state is the pending on/off choice, which showSyncedDialog reads and saves.
     */
    private lateinit var syncButton: RelativeLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        parentView = inflater.inflate(R.layout.fragment_enable_auto_sync, container, false)
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        addClickListeners()
    }

    /**
     * Must run before addClickListeners, which uses syncButton.
     */
    private fun initViews() {
        syncButton = parentView.findViewById(R.id.enable_sync_button)
        val syncEnabled = Utility.isSyncEnabled(requireContext())
        // The switch is set before its listener is attached, so updateSyncViews is called
        // directly.
        parentView.findViewById<SwitchCompat>(R.id.auto_sync_switch).isChecked = syncEnabled
        updateSyncViews(syncEnabled)
    }

    private fun addClickListeners() {
        val enableSyncSwitch: SwitchCompat = parentView.findViewById(R.id.auto_sync_switch)

        enableSyncSwitch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean -> updateSyncViews(isChecked) }
        // The subscription result arrives through a callback from the activity.
        syncButton.setOnClickListener {
           (requireActivity() as AutoSyncActivity).isSubscriptionActive { isActive: Boolean ->
              if (isActive)
                  showSyncedDialog()
               else
                   openDialogForSubscription()
            }
        }
    }

    /**
     * Shows a choice without saving it: it selects or deselects the sync button, swaps both status
     * labels and sets the data switch to match.
     */
    private fun updateSyncViews(isChecked: Boolean) {
        syncButton.isSelected = isChecked
        parentView.findViewById<TextView>(R.id.txtSync).setText(getString(if (isChecked) R.string.enable_sync else R.string.disable_sync))
        parentView.findViewById<TextView>(R.id.txtAutoSyncStatus).setText(getString(if (isChecked) R.string.auto_sync_enabled else R.string.auto_sync_disabled))
        parentView.findViewById<SwitchCompat>(R.id.data_switch).isChecked = isChecked
    }

    /**
     * Subscription prompt. Yes dismisses the dialog and moves to the plan screen. No turns the
     * auto sync switch off, which through its listener also deselects the sync button, and then
     * dismisses the dialog.
     */
    private fun openDialogForSubscription() {
        val view: View = layoutInflater.inflate(R.layout.popup_sync_subscription, null)
        val dialog: AlertDialog = android.app.AlertDialog.Builder(requireActivity()).setView(view).create()
        // A transparent window with no dimming, so only the inflated layout shows.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        view.findViewById<RelativeLayout>(R.id.yes_button).setOnClickListener {
            dialog.dismiss()
            (requireActivity() as AutoSyncActivity).updateFragment(AutoSyncScreen.SYNC_PLAN)
        }

        view.findViewById<RelativeLayout>(R.id.no_button).setOnClickListener {
            parentView.findViewById<SwitchCompat>(R.id.auto_sync_switch).isChecked = false
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Confirmation dialog whose texts follow syncButton.isSelected.
     */
    private fun showSyncedDialog() {
        val layoutInflater: LayoutInflater = requireActivity().layoutInflater
        val view = layoutInflater.inflate(R.layout.popup_sync_enabled, null)

        val dialog: AlertDialog = AlertDialog.Builder(context).setView(view).create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        view.findViewById<TextView>(R.id.txtAutoSync).setText(getString(if (syncButton.isSelected) R.string.auto_sync_is_enabled else R.string.auto_sync_is_disabled))
        view.findViewById<TextView>(R.id.txtAutoSyncDetails).setText(getString(if (syncButton.isSelected) R.string.your_files_are_now_syncing_across_all_devices else R.string.your_files_are_no_longer_syncing_across_all_devices))

        view.findViewById<RelativeLayout>(R.id.done_button).setOnClickListener {
            // Done saves the choice. Enabling also calls AutoSyncUtil.retrieveCheckSum and
            // enqueues one AutoSyncWorker run, and in both cases the activity finishes.
            dialog.dismiss()
            Utility.setSyncEnabled(App.context, syncButton.isSelected)
            if (syncButton.isSelected) {
                AutoSyncUtil.retrieveCheckSum()
                WorkManager.getInstance(App.context).enqueue(OneTimeWorkRequest.from(AutoSyncWorker::class.java))
            }
            (requireActivity() as AutoSyncActivity).finish()
        }

        dialog.show()
    }

}
