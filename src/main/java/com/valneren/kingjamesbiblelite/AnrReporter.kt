/*
 * Listens for not-responding events from ANRWatchDog and writes each reported error's stack trace
 * into an in-memory string buffer.
 */
package com.valneren.kingjamesbiblelite

import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import java.io.PrintWriter
import java.io.StringWriter

internal class AnrReporter : ANRWatchDog.ANRListener {
    override fun onAppNotResponding(error: ANRError) {
        val sw = StringWriter()
        error.printStackTrace(PrintWriter(sw))
    }
}
