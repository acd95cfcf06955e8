/*
 * Hides the read-complete menu item when isCompleteValue already lists the current chapter, and
 * shows it otherwise.
 */
package com.valneren.kingjamesbiblelite

internal fun updateReadCompleteButton(activity: IsiActivity, isCompleteValue: String) {
    val menuItem = activity.toolbar?.menu?.findItem(R.id.menuReadComplete)
    // Example: "3, 5" with chapter 5 yields [3, 5] and hides the item; entries that are not
    // integers are skipped.
    if (isCompleteValue.contains(",")) {
        val strings: List<String> = isCompleteValue.split(",")
        val ints = ArrayList<Int>()
        for (str in strings) {
            str.trim().toIntOrNull()?.let { ints.add(it) }
        }
        val isDataExist = ints.contains(activity.chapter_1)
        if (isDataExist) {
            menuItem?.isVisible = false
        } else {
            menuItem?.isVisible = true
        }
    } else if (isCompleteValue == "" || isCompleteValue == "0") {
        menuItem?.isVisible = true
    } else {
        val chapterNo = isCompleteValue.toIntOrNull()
        if (chapterNo == null || chapterNo != activity.chapter_1) {
            menuItem?.isVisible = true
        } else {
            menuItem?.isVisible = false
        }
    }
}
