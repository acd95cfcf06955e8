/*
 * Shows one verse a day, picked from a stored verse list by the number of days since a fixed
 * reference date, and lets the user open it in the reader, share it, restyle it or schedule a
 * daily reminder. onCreate wires the views, banner ad and share callback, then starts
 * getArchiveData. That loads the list off the main thread and then reads the verse property, which
 * picks the index, fills selectedBookId, selectedChapterId, selectedVerseId and ari, and returns
 * the display text. jumpToVerse and the image-share item read those fields, so they hold real
 * values only after the load has finished.
 */
package com.valneren.kingjamesbiblelite.ac

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope

import app.minimize.com.seek_bar_compat.SeekBarCompat

import com.valneren.kingjamesbiblelite.IsiActivity
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.room.eveningverse.database.VerseDatabase
import com.valneren.kingjamesbiblelite.room.eveningverse.entity.Verse
import com.valneren.kingjamesbiblelite.switchbutton.SwitchButton
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.ShareMediaUtil
import com.valneren.reminder.ac.ArchiveNotificatin
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import yuku.afw.App
import yuku.afw.V
import yuku.alkitab.util.Ari

class ArchiveActivity : BaseActivity(), View.OnClickListener {
    companion object {
        @JvmField
        var cardviewArchive: CardView? = null

        @JvmField
        var txtEveningVerse: TextView? = null
    }

    /**
     * Stays null until the coroutine in getArchiveData assigns the query result; the verse getter
     * dereferences it with !!, so reading verse earlier throws.
     */
    var archiveArrayList: List<Verse>? = null
    /**
     * Day zero for the rotation, written in the same "dd MM yyyy" pattern that the verse getter
     * parses with; the text and the pattern must stay in step or parsing fails.
     */
    var refernceDate = "19 12 2017"
    /**
     * Set by the verse getter to the raw, unwrapped day count since the reference date.
     */
    var finalToadyVersediff: Long = 0
    /**
     * This and the next three fields stay 0 until the verse getter runs after the list loads.
     */
    var selectedChapterId = 0
    var selectedBookId = 0
    var selectedVerseId = 0
    var ari = 0
    /**
     * Seeded from the stored reminder time just before the picker opens, so the clock starts at
     * the last saved value.
     */
    var mHour = 0
    var mMinute = 0
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null
    var alarmManagerArchive: AlarmManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_archive)
        // Fetched once here and used both for the exact-alarm permission check and for scheduling.
        alarmManagerArchive = getSystemService(ALARM_SERVICE) as AlarmManager
        val toolbar = V.get<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        title = resources.getString(R.string.menuArchive)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val layoutAdView = findViewById<View>(R.id.layoutAdView) as FrameLayout
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, layoutAdView)
        // The stored size is applied through the textSize setter, which treats the value as sp.
        val FontSize = Utility.getArchiveFontSize(this)
        txtEveningVerse = V.get(this, R.id.txtEveningVerse)
        cardviewArchive = V.get(this, R.id.cardviewArchive)
        txtEveningVerse?.textSize = FontSize.toFloat()
        txtEveningVerse?.setOnClickListener(this)
        // Runs asynchronously, so the text view stays empty until the query returns.
        getArchiveData()
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)

        // Success and error show a toast and cancel does nothing; the share itself starts from
        // shareViaFacebook.
        shareDialog!!.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                Toast.makeText(
                    App.context,
                    "Thanks for sharing  experience",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onCancel() {}
            override fun onError(error: FacebookException) {
                Toast.makeText(
                    App.context,
                    "Some error occur please try later",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
        setColortoView()
    }

    /**
     * A stored value of 0 means no colour was chosen, so the layout's own colours stay. Reset
     * stores -1, which as an ARGB int is opaque white and so passes this check.
     */
    private fun setColortoView() {
        if (Utility.getArchiveBackgroundColor(this) != 0) cardviewArchive!!.setCardBackgroundColor(
            Utility.getArchiveBackgroundColor(
                this
            )
        )
        if (Utility.getArchiveFontColor(this) != 0) txtEveningVerse!!.setTextColor(
            Utility.getArchiveFontColor(
                this
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The theme colour is read again on every resume, so a change made elsewhere shows on
        // return. Color.parseColor throws IllegalArgumentException if the stored string is not a
        // valid colour.
        val myPrefs = applicationContext.getSharedPreferences("MyPref", MODE_PRIVATE)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(
                ColorDrawable(
                    Color.parseColor(
                        myPrefs.getString(
                            "ThemeColour",
                            resources.getString(R.string.default_theme_color)
                        )
                    )
                )
            )
            // The status bar gets the same colour, but only when an action bar exists.
            window.statusBarColor = Color.parseColor(
                myPrefs.getString(
                    "ThemeColour",
                    resources.getString(
                        R.string.default_theme_color
                    )
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtEveningVerse -> jumpToVerse()
        }
    }

    /**
     * Sends the app's store link, built from the package name, with a title, the verse text, a
     * call to action and an image link.
     */
    private fun shareViaFacebook(s: String) {
        ShareMediaUtil.shareViaFacebook(
            this,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName"),
            "King James Bible",
            s,
            "Download the app",
            Uri.parse("https://bible-app.example/kjv.png")
        )
    }

    private fun shareOnOtherSocialMedia() {
        ShareMediaUtil.shareOnOtherSocialMedia(this, txtEveningVerse!!.text.toString(), false)
    }

    /**
     * Opens the reader at the ari computed by the verse getter, with a flag asking it to highlight
     * that verse, then closes this screen so it leaves the back stack.
     */
    private fun jumpToVerse() {
        val intent = IsiActivity.createIntent(ari)
        intent.putExtra("highlightVerse", true)
        startActivity(intent)
        finish()
    }

    /**
     * The progress dialog is shown on the main thread and the query runs on the IO dispatcher. The
     * assignment and dismiss happen back on the lifecycle scope's main dispatcher, and the
     * coroutine is cancelled if the activity is destroyed first.
     */
    private fun getArchiveData() {
        lifecycleScope.launch {
            val progressDialog = ProgressDialog(this@ArchiveActivity)
            progressDialog.setMessage(resources.getString(R.string.wait_msg))
            progressDialog.show()
            archiveArrayList = withContext(Dispatchers.IO) {
                VerseDatabase.getInstance().verseDao().getVerses()
            }
            progressDialog.dismiss()
            withContext(Dispatchers.Main) {
                // Reading verse performs the index calculation and the verse-text lookup here, on
                // the main thread.
                txtEveningVerse?.text = verse
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_archive, menu)
        return true
    }

    /**
     * Each matching id is handled independently, and the item always falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.menuReminder) {
            // Android 12 and later need the exact-alarm permission before a time is picked;
            // without it the permission dialog opens instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManagerArchive!!.canScheduleExactAlarms()) {
                    openTimePickerDialog()
                } else Utility.openDialogForPermissionNotification(this)
            } else {
                openTimePickerDialog()
            }
        }
        if (id == R.id.menuFacebookShare) {
            shareViaFacebook(txtEveningVerse!!.text.toString())
        }
        if (id == R.id.menuBackground) {
            openBackgroundDialog()
        }
        if (id == R.id.menuShare) {
            shareOnOtherSocialMedia()
        }
        if (id == R.id.menuImageShare) {
            // Passes the ids chosen by the verse getter; a failure to start the activity is logged
            // rather than crashing.
            try {
                startActivity(
                    ImageShareActivity.createIntent(
                        selectedBookId,
                        selectedChapterId,
                        selectedVerseId, true
                    )
                )
            } catch (e: Exception) {
                Log.e(TAG, "ESVSB starting", e)
            }
        }
        if (id == R.id.menuFontSize) {
            openFontChangeDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The slider is zero-based and the stored size is progress plus 15. For example, stored 20
     * puts the thumb at 5; dragging to 10 stores 25. Each change is saved and applied straight
     * away, with no cancel step.
     */
    private fun openFontChangeDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_text_size)
        val sliderTextSize = dialog.findViewById<View>(R.id.sliderTextSize) as SeekBarCompat
        val txtTextsize = dialog.findViewById<View>(R.id.txtTextsize) as TextView
        // The stored size is the slider value plus 15, so the 15 is taken off when it is loaded
        // here. So the thumb opens at the current size.
        sliderTextSize.progress = Utility.getArchiveFontSize(this) - 15
        txtTextsize.text =
            String.format(resources.getString(R.string.textsize), "" + Utility.getArchiveFontSize(this))
        sliderTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val value = progress + 15
                txtTextsize.text =
                    String.format(resources.getString(R.string.textsize), "" + value)
                Utility.setArchiveFontSize(this@ArchiveActivity, value)
                txtEveningVerse!!.textSize = value.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        dialog.show()
    }

    private fun openBackgroundDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_choose_change_color)
        val txtChangeBackground = dialog.findViewById<View>(R.id.txtChangeBackground) as TextView
        val txtChangeTextColor = dialog.findViewById<View>(R.id.txtChangeTextColor) as TextView
        val txtReset = dialog.findViewById<View>(R.id.txtReset) as TextView
        // Reset stores opaque white (-1) for the background and black for the text, then
        // re-applies both at once.
        txtReset.setOnClickListener { v: View? ->
            Utility.setArchiveBackgroundColor(this, -1)
            Utility.setArchiveFontColor(this, Color.BLACK)
            setColortoView()
            dialog.dismiss()
        }
        // COLOR_TYPE tells the picker which of the two archive colours it is editing.
        txtChangeBackground.setOnClickListener { v: View? ->
            dialog.dismiss()
            startActivity(
                Intent(
                    this@ArchiveActivity,
                    ColorPickerActivity::class.java
                ).putExtra("COLOR_TYPE", Utility.CHANGE_ARCHIVE_BACKGROUND)
            )
        }
        txtChangeTextColor.setOnClickListener { v: View? ->
            dialog.dismiss()
            startActivity(
                Intent(
                    this@ArchiveActivity,
                    ColorPickerActivity::class.java
                ).putExtra("COLOR_TYPE", Utility.CHANGE_ARCHIVE_TEXTCOLOR)
            )
        }
        dialog.show()
    }

    /**
     * The switch saves the on/off state as soon as it is toggled, Save only closes the dialog, and
     * the clock icon opens the time picker.
     */
    private fun openTimePickerDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_archive_notification)
        val imgTimerNotificationPlan = dialog.findViewById<View>(R.id.imgTimerNotificationPlan) as ImageView
        val switchOnOffNotificationPlan =
            dialog.findViewById<View>(R.id.switchOnOffNotificationPlan) as SwitchButton
        val txtSaveNotificationPlan = dialog.findViewById<View>(R.id.txtSaveNotificationPlan) as TextView
        txtSaveNotificationPlan.setOnClickListener { v: View? -> dialog.dismiss() }
        imgTimerNotificationPlan.setOnClickListener { v: View? -> notificationTimePicker() }
        switchOnOffNotificationPlan.setChecked(Utility.getArchiveNotification(this))
        switchOnOffNotificationPlan.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            Utility.setArchiveNotification(this, b)
        }
        dialog.show()
    }

    /**
     * The picker uses a 12-hour display (false). Choosing a time saves it and schedules the alarm
     * immediately.
     */
    private fun notificationTimePicker() {
        mHour = Utility.getArchiveNotificationHourValue(this)
        mMinute = Utility.getArchiveNotificationMinuteValue(this)
        val timePickerDialog =
            TimePickerDialog(this, { view, hourOfDay, minute ->
                Utility.setArchiveNotificationHourValue(this, hourOfDay)
                Utility.setArchiveNotificationMinuteValue(this, minute)
                setNotification(hourOfDay, minute)
            }, mHour, mMinute, false)
        timePickerDialog.setOnCancelListener { }
        timePickerDialog.show()
    }

    /**
     * Builds the next occurrence of the chosen time. The seconds and milliseconds of the current
     * moment are kept, so the alarm fires within that minute rather than exactly at its start.
     */
    private fun setNotification(hourOfDay: Int, minute: Int) {
        val rightNow = Calendar.getInstance()
        // If the chosen time has already passed today, schedule it for the next day
        if (rightNow[Calendar.HOUR_OF_DAY] >= hourOfDay && rightNow[Calendar.MINUTE] >= minute || rightNow[Calendar.HOUR_OF_DAY] > hourOfDay) {
            // Moving past the last day of the year resets the day to 1 and adds a year; a year
            // divisible by 4 is treated as having 366 days.
            if (rightNow[Calendar.DAY_OF_YEAR] == 365 && rightNow[Calendar.YEAR] % 4 != 0) {
                rightNow[Calendar.DAY_OF_YEAR] = 1
                rightNow[Calendar.YEAR] = rightNow[Calendar.YEAR] + 1
            } else if (rightNow[Calendar.DAY_OF_YEAR] == 366 && rightNow[Calendar.YEAR] % 4 == 0) {
                rightNow[Calendar.DAY_OF_YEAR] = 1
                rightNow[Calendar.YEAR] = rightNow[Calendar.YEAR] + 1
            } else {
                rightNow[Calendar.DAY_OF_YEAR] = rightNow[Calendar.DAY_OF_YEAR] + 1
            }
        }
        rightNow[Calendar.HOUR_OF_DAY] = hourOfDay
        rightNow[Calendar.MINUTE] = minute

        // Because the request code 333 and the intent are the same on every call, the new
        // PendingIntent matches the old one. AlarmManager therefore replaces the earlier alarm
        // instead of adding a second one. FLAG_IMMUTABLE is required for PendingIntents on Android
        // 12 and later.
        val intent = Intent(this, ArchiveNotificatin::class.java)
        val pendingIntent =
            PendingIntent.getBroadcast(
                this,
                333,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val alarmStartTime = rightNow.timeInMillis
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManagerArchive!!.canScheduleExactAlarms()) {
                // setAlarmClock fires at the exact time even in Doze. On older versions, set with
                // RTC_WAKEUP may be delivered inexactly on API 19 and above.
                alarmManagerArchive!!.setAlarmClock(
                    AlarmManager.AlarmClockInfo(
                        alarmStartTime,
                        pendingIntent
                    ), pendingIntent
                )
            } else Utility.openDialogForPermissionNotification(this)
        } else {
            alarmManagerArchive!!.set(AlarmManager.RTC_WAKEUP, alarmStartTime, pendingIntent)
        }
    }

    /**
     * When the screen was opened from a notification with IS_FROM_NOTIFICATION set, backing out
     * starts the reader so the user lands in the app instead of leaving it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        val extras = intent.extras
        if (extras != null && extras.getBoolean("IS_FROM_NOTIFICATION")) startActivity(
            Intent(
                this@ArchiveActivity,
                IsiActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /**
     * Recomputed on every read, and each read overwrites the selected ids and ari.
     */
    val verse: String
        get() {
            val right_Now: Calendar
            val strRightNow: String
            // SimpleDateFormat uses the default locale. Formatting today and parsing it back drops
            // the time of day, so both dates fall at midnight and the difference is in whole days.
            val format = SimpleDateFormat("dd MM yyyy")
            right_Now = Calendar.getInstance()
            strRightNow = format.format(right_Now.time)
            val diff: Long
            var finalVersediff: Long = 0
            try {
                val date = format.parse(refernceDate)
                val todayDate = format.parse(strRightNow)
                diff = todayDate.time - date.time
                // DAYS.convert truncates toward zero. If parsing fails, the count stays 0 and the
                // first verse is used.
                finalVersediff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                finalToadyVersediff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val listSize = archiveArrayList!!.size.toLong()
            // A negative count only occurs when the clock is set before the reference date; taking
            // the absolute value mirrors it forward.
            if (finalVersediff < 0) finalVersediff = Math.abs(finalVersediff)
            // Wrap the day count into the range of the verse list
            while (finalVersediff > listSize) finalVersediff -= listSize
            // A count of 99 or 100 with 100 verses becomes 0, so the index always stays between 0
            // and size minus 2.
            if (finalVersediff >= listSize - 1) finalVersediff = 0
            selectedBookId = archiveArrayList?.get(finalVersediff.toInt())!!.bookId
            selectedChapterId = archiveArrayList?.get(finalVersediff.toInt())!!.chapterId
            selectedVerseId = archiveArrayList?.get(finalVersediff.toInt())!!.verseId
            ari = Ari.encode(selectedBookId, selectedChapterId, selectedVerseId)
            // The loaded text carries inline markup: the regex strips every "@<…@/" span and the
            // replace calls remove the listed two-character codes. If the lookup returns null, the
            // NullPointerException is caught and the getter returns an empty string. Otherwise the
            // result is the quoted text followed by book name and chapter:verse.
            val data = S.activeVersion.loadVerseText(ari)
            return try {
                "\"" + data!!.replace("@<.*?@/".toRegex(), "").replace("@@", "").replace("@9", "")
                    .replace("@7", "").replace("@6", "").replace("@5", "") + " " + archiveArrayList!![finalVersediff.toInt()].bookName + " " + selectedChapterId + ":" + selectedVerseId + "\""
            } catch (e: NullPointerException) {
                ""
            }
        }
}
