/*
 * Vungle initialization listener whose success and error callbacks both do nothing.
 */
package com.valneren.kingjamesbiblelite

import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError

class VungleInitListener : InitializationListener {
    override fun onSuccess() {
    }

    override fun onError(vungleError: VungleError) {
    }
}
