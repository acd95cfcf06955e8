/*
 * Lists the video files in one Cloud Storage folder, resolves a download URL for each, and shows
 * them through VideoAdapter. The folder name arrives in the arguments set by newInstance, and
 * onCreateView builds the list and then starts fetchVideos straight away. videoList is shared with
 * the adapter by reference. Items are appended to it as URLs arrive, and the adapter is refreshed
 * only after every URL request has finished, whether it succeeded or failed. A progress dialog the
 * user cannot cancel covers the load, and it is dismissed by the callbacks or by onDestroyView.
 */
package com.valneren.kingjamesbiblelite.biblevideo

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneren.kingjamesbiblelite.R
import com.google.firebase.storage.FirebaseStorage

class BibleVideoFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var tvEmpty: TextView
    private lateinit var adapter: VideoAdapter
    /**
     * The adapter reads this same list, so any change here needs a notify call before it shows on
     * screen.
     */
    private val videoList = mutableListOf<BibleVideoModel>()
    private var progressDialog: ProgressDialog? = null

    companion object {
        private const val ARG_FOLDER_NAME = "folder_name"

        /**
         * Keeps the folder name in the fragment arguments, which are restored when the fragment is
         * recreated.
         */
        fun newInstance(folderName: String): BibleVideoFragment {
            val fragment = BibleVideoFragment()
            val args = Bundle()
            args.putString(ARG_FOLDER_NAME, folderName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bible_video, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        tvEmpty = view.findViewById(R.id.tvEmpty)

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = VideoAdapter(videoList)
        recyclerView.adapter = adapter

        // Falls back to "Devotion" when no folder argument was set.
        val folderName = arguments?.getString(ARG_FOLDER_NAME) ?: "Devotion"
        fetchVideos(folderName)

        return view
    }

    private fun fetchVideos(folderName: String) {
        Log.d("BibleVideoFragment", "fetchVideos called for folder: $folderName")
        
        // Initialize ProgressDialog if it's null
        if (progressDialog == null) {
            // The dialog is built once and reused. Because it cannot be cancelled, it stays up
            // until a callback or onDestroyView dismisses it.
            progressDialog = ProgressDialog(context).apply {
                setMessage("Loading videos from $folderName...")
                setCancelable(false)
            }
        }

        // Show loading
        progressDialog?.show()
        tvEmpty.visibility = View.GONE
        // Old results are cleared and the adapter is notified, so the list shows empty while the
        // new load runs.
        videoList.clear()
        adapter.notifyDataSetChanged()

        val storagePath = "KJV Bible Video/$folderName"
        Log.d("BibleVideoFragment", "Storage path to fetch: $storagePath")

        val storage = FirebaseStorage.getInstance("gs://bible-videos.example")
        // The reference is built with two child calls that match the storagePath logged above.
        val videoRef = storage.reference
            .child("KJV Bible Video")
            .child(folderName)

        // Both listing callbacks return early if the fragment's view is gone, because they touch
        // tvEmpty and the dialog.
        videoRef.listAll()
            .addOnSuccessListener { listResult ->
                if (view == null) return@addOnSuccessListener
                Log.d("BibleVideoFragment", "Successfully listed items in $folderName. Total items found: ${listResult.items.size}")
                if (listResult.items.isEmpty()) {
                    Log.w("BibleVideoFragment", "The folder $folderName is empty.")
                    progressDialog?.dismiss()
                    tvEmpty.visibility = View.VISIBLE
                    return@addOnSuccessListener
                }

                // processedCount counts finished URL requests of either outcome. When it reaches
                // totalItems, the dialog closes and the list refreshes once. For example, with 3
                // files and one failure, two items are added, the third callback brings the count
                // to 3, and 2 videos are shown.
                var processedCount = 0
                val totalItems = listResult.items.size

                listResult.items.forEach { item ->
                    Log.d("BibleVideoFragment", "Found item: ${item.name}, trying to get download URL...")
                    item.downloadUrl.addOnSuccessListener { uri ->
                        Log.d("BibleVideoFragment", "Success getting URL for ${item.name}: $uri")
                        // Items are added in the order their URL requests complete, not in listing
                        // order. The title drops each ".mp4" regardless of case, so "Morning.MP4"
                        // becomes "Morning".
                        videoList.add(
                            BibleVideoModel(
                                title = item.name.replace(".mp4", "", ignoreCase = true),
                                videoUrl = uri.toString()
                            )
                        )
                        processedCount++
                        if (processedCount == totalItems) {
                            Log.d("BibleVideoFragment", "All URLs fetched successfully.")
                            progressDialog?.dismiss()
                            adapter.notifyDataSetChanged()
                        }
                    }.addOnFailureListener { e ->
                        Log.e("BibleVideoFragment", "Failed to get download URL for ${item.name}", e)
                        processedCount++
                        if (processedCount == totalItems) {
                            Log.d("BibleVideoFragment", "Finished fetching with some errors.")
                            progressDialog?.dismiss()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            .addOnFailureListener { e ->
                if (view == null) return@addOnFailureListener
                Log.e("BibleVideoFragment", "Failed to list items from Firebase Storage. Error: ${e.message}", e)
                // When the listing fails, the empty label shows the error message instead of its
                // normal text.
                progressDialog?.dismiss()
                tvEmpty.visibility = View.VISIBLE
                tvEmpty.text = "Error fetching videos: ${e.message}"
            }
    }

    override fun onDestroyView() {
        // Closes the dialog if a load is still running when the view goes away. Setting it to null
        // makes the next fetchVideos build a new one.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }
}
