package com.valneren.kingjamesbiblelite.devotion

import android.content.Intent
import android.util.Log
import com.valneren.kingjamesbiblelite.MyApplication
import com.valneren.kingjamesbiblelite.S
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.LinkedList

/**
 * Downloads devotion articles one at a time on a background thread, stores each in the internal
 * database and then sends the local broadcast ACTION_DOWNLOADED with the article's "name" (kind)
 * and "date".
 */
class DevotionDownloader {
    companion object {
        const val TAG = "DevotionDownloader"
        const val ACTION_DOWNLOADED = "DevotionDownloader.ACTION_DOWNLOADED"
    }

    private val queue = LinkedList<DevotionArticle>()
    private var running = false

    /** Queues the article; a prioritized one is fetched next. An article already queued moves. */
    @Synchronized
    fun add(article: DevotionArticle, prioritize: Boolean) {
        queue.removeAll { it.kind == article.kind && it.date == article.date }
        if (prioritize) queue.addFirst(article) else queue.addLast(article)
        if (!running) {
            running = true
            Thread({ work() }, TAG).start()
        }
    }

    @Synchronized
    private fun next(): DevotionArticle? {
        val article = queue.pollFirst()
        if (article == null) running = false
        return article
    }

    private fun work() {
        while (true) {
            val article = next() ?: return
            try {
                val conn = URL(article.url).openConnection() as HttpURLConnection
                conn.connectTimeout = 15000
                conn.readTimeout = 15000
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    Log.d(TAG, "no devotion " + article.kind.name + " " + article.date + ": HTTP " + conn.responseCode)
                    continue
                }
                val body = conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                article.body = body
                article.readyToUse = body.isNotBlank()
                S.getDb().storeArticleToDevotions(article)
                MyApplication.lbm.sendBroadcast(
                    Intent(ACTION_DOWNLOADED).putExtra("name", article.kind.name).putExtra("date", article.date)
                )
            } catch (e: IOException) {
                Log.d(TAG, "download failed: " + article.url, e)
            }
        }
    }
}
