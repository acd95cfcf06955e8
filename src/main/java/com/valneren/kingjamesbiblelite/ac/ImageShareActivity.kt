/*
 * Shows one verse, looked up from the book, chapter and verse extras, over a solid colour picked
 * from a row of swatches, and shares a picture of that view. The swatch grid and setBackground
 * share one index into BACKGROUNDS and TEXT_COLORS, so a tap recolours the backdrop, the verse and
 * the reference together. The font button steps through TEXT_SIZES. The share button draws
 * verseScreenView into a bitmap, saves it through SaveMediaUtil and offers it to other apps. When
 * no verse text is found, the message view replaces the verse view and the share button is hidden,
 * so no picture can be made.
 */
package com.valneren.kingjamesbiblelite.ac

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.R
import com.valneren.kingjamesbiblelite.S
import com.valneren.kingjamesbiblelite.U
import com.valneren.kingjamesbiblelite.ac.base.BaseActivity
import com.valneren.kingjamesbiblelite.databinding.ActivityImageShareBinding
import com.valneren.kingjamesbiblelite.util.AdMobUtils
import com.valneren.kingjamesbiblelite.util.SaveMediaUtil
import yuku.alkitab.util.Ari

/**
 * Renders one verse on a chosen background and shares the picture as an image.
 */
class ImageShareActivity : BaseActivity() {
    companion object {
        private const val EXTRA_bookId = "bookId"
        private const val EXTRA_chapter = "chapter"
        private const val EXTRA_verse = "verse"
        private const val EXTRA_showReference = "showReference"

        // Background and text colour of each choice.
        private val BACKGROUNDS = intArrayOf(0xFF0D2A4A.toInt(), 0xFF1B5E20.toInt(), 0xFF6A1B1B.toInt(), 0xFFFFF3D6.toInt(), 0xFFD6ECFF.toInt(), Color.BLACK)
        /**
         * Read at the same index as BACKGROUNDS, so both arrays need one entry per swatch; each
         * now has six.
         */
        private val TEXT_COLORS = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE, 0xFF3E2723.toInt(), 0xFF0D2A4A.toInt(), 0xFFFFD54F.toInt())
        /**
         * Sizes in sp for the verse. The index starts at 0, so the first tap moves to 30, then 18,
         * then back to 24.
         */
        private val TEXT_SIZES = floatArrayOf(24f, 30f, 18f)

        @JvmStatic
        fun createIntent(bookId: Int, chapter: Int, verse: Int, showReference: Boolean): Intent =
            Intent(MyApplication.context, ImageShareActivity::class.java)
                .putExtra(EXTRA_bookId, bookId).putExtra(EXTRA_chapter, chapter)
                .putExtra(EXTRA_verse, verse).putExtra(EXTRA_showReference, showReference)
    }

    lateinit var binding: ActivityImageShareBinding
    /**
     * An index into TEXT_SIZES, not a size itself.
     */
    private var textSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bookId = intent.getIntExtra(EXTRA_bookId, 0)
        val chapter = intent.getIntExtra(EXTRA_chapter, 0)
        val verse = intent.getIntExtra(EXTRA_verse, 0)
        // Missing extras default to 0. A null result from loadVerseText means there is no verse to
        // show.
        val text = S.activeVersion.loadVerseText(Ari.encode(bookId, chapter, verse))
        if (text == null) {
            binding.txtNoVerseSel.visibility = View.VISIBLE
            binding.verseScreenView.visibility = View.GONE
            binding.shareButton.visibility = View.GONE
        } else {
            binding.txtVerse.text = U.removeSpecialCodes(text)
        }
        binding.txtBookTitle.text = "${S.activeVersion.getBook(bookId)?.shortName} $chapter:$verse"
        // The reference is hidden only when the caller passed showReference false; the default is
        // true.
        if (!intent.getBooleanExtra(EXTRA_showReference, true)) binding.txtBookTitle.visibility = View.GONE
        // Applies the first swatch before the grid exists, so the screen opens coloured even if no
        // swatch is tapped.
        setBackground(0)

        // One column per colour puts all swatches in a single row.
        binding.gridVerseView.layoutManager = GridLayoutManager(this, BACKGROUNDS.size)
        binding.gridVerseView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // 48 dp converted to pixels, e.g. 96 px at density 2.0; the margins of 8 below are
                // raw pixels.
                val size = (48 * resources.displayMetrics.density).toInt()
                val swatch = View(parent.context)
                swatch.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(8, 8, 8, 8) }
                return object : RecyclerView.ViewHolder(swatch) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.setBackgroundColor(BACKGROUNDS[position])
                holder.itemView.contentDescription = "Background ${position + 1}"
                // The bound position is captured. The swatch list never changes, so the position
                // keeps pointing at the same colour.
                holder.itemView.setOnClickListener { setBackground(position) }
            }

            override fun getItemCount() = BACKGROUNDS.size
        }

        binding.backButton.setOnClickListener { finish() }
        binding.btnFontSize.setOnClickListener {
            // Wraps with modulo, so the index goes 1, 2, 0, 1 and so on.
            textSize = (textSize + 1) % TEXT_SIZES.size
            binding.txtVerse.textSize = TEXT_SIZES[textSize]
        }
        binding.shareButton.setOnClickListener { shareImage() }
        AdMobUtils.loadBannerAdd(this, Utility.APP_ADMOB_BANNER_ID, binding.layoutAdView)
    }

    private fun setBackground(position: Int) {
        binding.backImageView.setImageDrawable(ColorDrawable(BACKGROUNDS[position]))
        binding.txtVerse.setTextColor(TEXT_COLORS[position])
        binding.txtBookTitle.setTextColor(TEXT_COLORS[position])
    }

    private fun shareImage() {
        val view = binding.verseScreenView
        // Sized to the view's laid-out width and height. Drawing copies what is on screen,
        // including the current colours and text size.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Whatever saveImage returns travels as the stream extra. The read grant lets the chosen
        // app open it.
        val share = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, SaveMediaUtil.saveImage(this, bitmap))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(share, resources.getString(R.string.share_text)))
    }
}
