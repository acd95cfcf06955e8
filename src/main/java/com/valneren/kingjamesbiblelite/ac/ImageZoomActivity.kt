/*
 * Shows one image from a URL passed in the launching intent's extras, and lets the user share it
 * or save it from the toolbar menu. onCreate reads the "image_url" extra, sets up the toolbar and
 * banner ad, then has Picasso load the image into the ImageView. Each menu item sets isShareImage
 * and calls permissionGet. On versions below TIRAMISU that may first ask for storage permission
 * through PermissionFragment, then calls shareImage. shareImage downloads the image again off the
 * main thread, stores it, and then either opens a share chooser or shows a saved message.
 */
package com.valneren.kingjamesbiblelite.ac

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.fr.PermissionFragment
import com.valneren.kingjamesbiblelite.fr.PermissionListener
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageZoomActivity : BaseActivity() {
    var strImageUrl: String? = null
    /**
     * Decides what shareImage does once the image is stored: true opens a share chooser, false
     * only shows a toast. Each menu item sets it just before permissionGet, so the latest tap
     * wins.
     */
    var isShareImage: Boolean = true

    @JvmField var imgZoom: ImageView? = null
    @JvmField var progressView: ProgressBar? = null
    var permissionFragment: PermissionFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_zoom)

        imgZoom = findViewById(R.id.imgZoom)
        progressView = findViewById(R.id.progressView)

        // The !! throws if the activity is started with no extras at all. Extras without an
        // "image_url" key leave strImageUrl null.
        val intent: Bundle = intent.extras!!
        strImageUrl = intent.getString("image_url")

        setupToolbar()
        AdMobUtils.loadBannerAdd(this@ImageZoomActivity, Utility.APP_ADMOB_BANNER_ID, findViewById(R.id.layoutAdView))
        loadImage()
    }

    private fun loadImage() {
        // Picasso loads asynchronously. Both callbacks only hide the progress bar, so a failed
        // load leaves the ImageView empty and shows no message.
        Picasso.get().load(strImageUrl).into(imgZoom, object : Callback {
            override fun onSuccess() {
                progressView!!.visibility = View.GONE
            }

            override fun onError(e: Exception) {
                progressView!!.visibility = View.GONE
            }
        })
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(View.OnClickListener { navigateUp() })
    }

    override fun onResume() {
        super.onResume()
        // The theme colour is read on every resume, so a colour stored while this screen was
        // hidden shows on return. The stored string must be one Color.parseColor accepts, such as
        // "#3F51B5".
        val pref = applicationContext.getSharedPreferences("MyPref", 0)
        if (supportActionBar != null) {
            supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.parseColor(pref.getString("ThemeColour", resources.getString(R.string.default_theme_color)))))
            // The status bar is recoloured only inside the action-bar check, so without an action
            // bar neither colour changes.
            window.statusBarColor = Color.parseColor(pref.getString("ThemeColour", resources.getString(R.string.default_theme_color)))
        }
    }

    private fun shareImage(strImageUrl: String?) {
        lifecycleScope.launch {
            // The dialog is shown on the main thread before any network work. Because it is
            // non-cancelable, the user cannot dismiss it while the download runs.
            val progress = ProgressDialog(this@ImageZoomActivity, ProgressDialog.THEME_HOLO_LIGHT)
            progress.setMessage("Please Wait ...")
            progress.isIndeterminate = false
            progress.setCancelable(false)
            progress.show()

            var myFileUrl: URL? = null
            var bmp: Bitmap? = null
            var uri: Uri? = null

            try {
                myFileUrl = URL(strImageUrl)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                progress.dismiss()
                Utility.showToast(this@ImageZoomActivity, "Unable to load image...")
                return@launch
            }

            // withContext suspends this coroutine while the connection and file writes run on the
            // IO pool. bmp and uri are assigned inside the block and read after it on the main
            // thread.
            withContext(Dispatchers.IO) {
                try {
                    // myFileUrl is set here, since a malformed or missing URL returns before
                    // this block.
                    val conn = myFileUrl!!.openConnection() as HttpURLConnection
                    conn.doInput = true
                    conn.connect()
                    val `is` = conn.inputStream
                    // decodeStream returns null when the response body is not a decodable image.
                    bmp = BitmapFactory.decodeStream(`is`)

                    // SDK_INT > 29 means API 30 and later go through SaveMediaUtil. API 29 and
                    // lower write the file directly into IMAGE_DIR_PATH.
                    if (Build.VERSION.SDK_INT > 29) {
                        uri = SaveMediaUtil.saveImage(this@ImageZoomActivity, bmp)
                    } else {
                        val file_path: String = myFileUrl!!.path
                        // The file name is the last path segment: a URL path
                        // "/img/verse/john316.png" gives "john316.png". The query string is not
                        // part of getPath, and an existing file with the same name is overwritten.
                        val image_path: String = file_path.substring(file_path.lastIndexOf('/') + 1)
                        val dir = File(Utility.IMAGE_DIR_PATH)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        val file = File(dir, image_path)

                        val fos = FileOutputStream(file)
                        // Quality 100 is the highest JPEG setting. The bitmap is re-encoded as
                        // JPEG whatever its source format, which matches the "image/jpeg" type set
                        // on the share intent.
                        bmp?.compress(Bitmap.CompressFormat.JPEG, 100, fos)

                        fos.flush()
                        fos.close()

                        uri = ("file://" + file.absolutePath).toUri()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            if (uri == null) {
                progress.dismiss()
                Utility.showToast(this@ImageZoomActivity, "Unable to save image...")
                return@launch
            }
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            if (isShareImage) {
                val share = Intent(Intent.ACTION_SEND)
                share.type = "image/jpeg"
                // uri is set here, since a failed download or save returns above.
                share.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(share, "Share Image"))
            } else {
                Utility.showToast(this@ImageZoomActivity, "Image save sucessfully...")
            }
            // The dialog is dismissed here and on the failure returns above; an uncaught exception
            // leaves it showing and, being non-cancelable, blocking the screen.
            progress.dismiss()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_image_zoom, menu)
        return true
    }

    /**
     * Returning true marks the item as handled. Any other item, including home, goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuShare -> {
                isShareImage = true
                permissionGet()
                true
            }

            R.id.menuDownload -> {
                isShareImage = false
                permissionGet()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun permissionGet() {
        // Below API 33 the app checks WRITE_EXTERNAL_STORAGE. From API 33 on it calls shareImage
        // without any permission request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // A new fragment is created on each request and kept in the field, so
                // onRequestPermissionsResult can forward results to it. Both listener callbacks
                // run only after the user answers the dialog.
                permissionFragment = PermissionFragment(object : PermissionListener {
                    override fun onPermissionGrant() {
                        shareImage(strImageUrl)
                    }

                    override fun onPermissionDeny() {
                        Toast.makeText(
                            this@ImageZoomActivity,
                            resources.getString(R.string.permission_deny_msg),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
                permissionFragment!!.show(supportFragmentManager, "fragment_permission_dialog")
            } else {
                shareImage(strImageUrl)
            }
        } else {
            shareImage(strImageUrl)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the lower 16 bits are passed on to the permission dialog
        val maskedRequestCode = requestCode and 0xffff

        // The superclass receives the unmasked code; only the fragment gets the masked one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The field keeps the most recent fragment after its dialog closes, so later results are
        // also forwarded to that fragment.
        if (permissionFragment != null) {
            permissionFragment!!.onRequestPermissionsResult(maskedRequestCode, permissions, grantResults)
        }
    }

    companion object {
        private const val REQUEST_WRITE_STORAGE = 112
    }
}
