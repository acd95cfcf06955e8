package com.valneren.kingjamesbiblelite.wordgame.fragment

import android.app.AlertDialog
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.wordgame.MainActivity
import com.takusemba.spotlight.OnTargetListener

class QuizFragment : Fragment() {

    private var timerText: TextView? = null
    private var timedOut = 0
    private var timeLeft: Long = 0

    /**
     * Yes ends the round and shows results with the current counts; no restarts the countdown from
     * the last remaining time.
     */
    fun showTimeOutDialog(fromBackPress: Boolean = false) {
        val layoutInflater = LayoutInflater.from(requireActivity())
        val dialogView = layoutInflater.inflate(R.layout.popup_exit, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("Time out!")
                .setMessage("Do you wish to continue?")
                .setView(dialogView)
                .create()
        with(dialog.window!!){
            setBackgroundDrawableResource(android.R.color.transparent)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        dialogView.findViewById<View>(R.id.yes_button).setOnClickListener { v: View? ->
            dialog.dismiss()
            (requireActivity() as MainActivity).callResultsFragment(counts[0], counts[1], timedOut)
        }
        dialogView.findViewById<View>(R.id.no_button).setOnClickListener { dialogInterface: View? ->
            dialog.dismiss()
            // A CountDownTimer cannot be resumed, so a new one is built from timeLeft, the value
            // saved on the last tick.
            countdownTimer = CountdownTimer(timeLeft)
            countdownTimer!!.start()
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Ticks every 1000 ms; the display shows whole seconds rounded down, e.g. 4999 ms shows "4".
     */
    private inner class CountdownTimer(time: Long) : CountDownTimer(time, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            timeLeft = millisUntilFinished
            timerText!!.text = ("" + millisUntilFinished / 1000)
        }

        override fun onFinish() {
            timerText!!.text = "0"
            // Each expiry adds one to timedOut, which is passed to the results screen.
            ++timedOut
            showTimeOutDialog()
        }
    }

    /**
     * With an index, the overlay shows that entry of array; with null it is the last step and,
     * unless a popup was shown, offers replay (false) or start (true) through action.
     */
    internal class AddTargetListener(private val index: Int?, private val overlay: View, private val array: Array<String?>, private val isPopupShown: Boolean, private val fragment: QuizFragment, private val action: (Boolean) -> Unit) : OnTargetListener {
        override fun onStarted() {
            if (index != null) {
                overlay.findViewById<TextView>(R.id.text).text = array[index]
            } else {
                if (!isPopupShown) {
                    overlay.findViewById<LinearLayout>(R.id.actionLayout).visibility = View.VISIBLE
                    overlay.findViewById<TextView>(R.id.end_text).text = fragment.getString(R.string.start_quiz)
                    overlay.findViewById<RelativeLayout>(R.id.replay).setOnClickListener { action(false) }
                    overlay.findViewById<RelativeLayout>(R.id.end).setOnClickListener { action(true) }
                }
            }
        }

        override fun onEnded() {}
    }

    class ObserverAdapter(val function: (data: Any?) -> Unit): Observer<Any?> {
        override fun onChanged(data: Any?) {
            function(data)
        }
    }
}
