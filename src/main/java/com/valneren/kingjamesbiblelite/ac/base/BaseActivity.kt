package com.valneren.kingjamesbiblelite.ac.base

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.valneren.kingjamesbiblelite.IsiActivity

/**
 * Base of the app's activities: the up button and the launcher for the exact-alarm settings screen.
 */
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        const val TAG = "BaseActivity"
    }

    private var nonToolbarUpButton = false

    /** Opens a settings screen (the exact-alarm permission); nothing is done with its result. */
    @JvmField
    val alarmLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * For activities that use the window's own action bar instead of a Toolbar: shows its up
     * button. Call before super.onCreate.
     */
    fun enableNonToolbarUpButton() {
        // onCreate reads this flag. Calling it afterwards skips the up button setup but still
        // handles home presses.
        nonToolbarUpButton = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (nonToolbarUpButton) {
            // No effect when the window has no action bar.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only screens that opted in handle home here; the others pass it on.
        if (nonToolbarUpButton && item.itemId == android.R.id.home) {
            navigateUp()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Edge-to-edge drawing; the app's screens keep the default window, and a screen may override this. */
    open fun initEdgeToEdge() {}

    /** Closes this screen; when it is the only one in its task, the reader opens in its place. */
    fun navigateUp() {
        if (isTaskRoot) {
            startActivity(Intent(this, IsiActivity::class.java))
        }
        finish()
    }
}
