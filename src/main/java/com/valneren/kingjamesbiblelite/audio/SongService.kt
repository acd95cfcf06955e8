package com.valneren.kingjamesbiblelite.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

fun CoroutineScope.launchPeriodicAsync(repeatMillis: Long, action: () -> Unit) = async {
  if (repeatMillis > 0) {
    while (isActive) {
      delay(repeatMillis)
      action()
    }
  } else {
    action()
  }
}
