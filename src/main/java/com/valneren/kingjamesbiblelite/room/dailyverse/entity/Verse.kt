/*
 * Holds one verse reference: book id and name, chapter, verse, optional second verse.
 */
package com.valneren.kingjamesbiblelite.room.dailyverse.entity

class Verse(@JvmField val id: Int, val bookId: Int, val bookName : String, val chapterId: Int, val verseId: Int, val verse2Id: Int?)
