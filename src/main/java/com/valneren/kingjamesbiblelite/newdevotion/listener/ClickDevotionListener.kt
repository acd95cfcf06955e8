/*
 * Callbacks for click and delete actions on a devotion at a list position.
 */
package com.valneren.kingjamesbiblelite.newdevotion.listener

interface ClickDevotionListener  {

            fun performClickOperation(position : Int)

            fun performDeleteOperation(position : Int)
    
}
