/*
 * Formats dates as day/month/year strings and parses "dd/MM/yyyy HH:mm" strings into epoch
 * milliseconds or millisecond gaps, all in the device's default time zone. Each function builds
 * its own formatter, so no state is shared between calls.
 */
package com.base.composebaseproject.utils

import android.annotation.SuppressLint
import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun convertMillisToDate(millis: Long): String {
    // This uses the default zone, so millis 0 gives "01/01/1970" at UTC but "31/12/1969" in zones
    // west of it.
    return SimpleDateFormat(FORMATTER_DD_MM_YYYY).format(Date(millis))
}

const val FORMATTER_DD_MM_YYYY = "dd/MM/yyyy"
const val FORMATTER_DATE_WITH_HOUR = "dd/MM/yyyy HH:mm"
const val FORMATTER_HH_MM = "HH:mm"


@SuppressLint("SimpleDateFormat")
fun getCurrentDate(): String {
    val c = Calendar.getInstance()
    val todayDate = c.time
    println("Current time => $todayDate")
    return SimpleDateFormat(FORMATTER_DD_MM_YYYY, Locale.getDefault()).format(todayDate)
}

fun getCurrentTime(): String {
    val c = Calendar.getInstance()
    val currentTime = c.time
    val formatter = SimpleDateFormat(FORMATTER_HH_MM, Locale.getDefault())
    return formatter.format(currentTime)
}

/**
 * Expects "dd/MM/yyyy" and swaps in the month's long name, so "05/03/2024" becomes "05 March 2024"
 * in an English locale; fewer than three parts throws.
 */
fun getEditedDate(date: String): String {
    val dateParts = date.split("/")
    val cal: Calendar = Calendar.getInstance()
    // The string month is 1-based but Calendar.MONTH is 0-based, so "03" becomes 2, March. Day 1
    // first, so that today's 31st does not roll a shorter month over into the next.
    cal.set(Calendar.DAY_OF_MONTH, 1)
    cal.set(Calendar.MONTH, dateParts[1].toInt() - 1)
    val month: String = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())!!
    return "${dateParts[0]} $month ${dateParts[2]}"
}

@SuppressLint("SimpleDateFormat")
fun getTomorrowDate(): String {
    val startDate = Date()
    val cal = Calendar.getInstance()
    // Adding one day rolls over month and year, so on 31 December this returns 1 January of the
    // next year.
    cal.add(Calendar.DATE, 1)
    val newDate = cal.time
    val formatter = SimpleDateFormat(FORMATTER_DD_MM_YYYY, Locale.getDefault())
    return formatter.format(newDate)
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun getDateTimeStamp(dateString: String): Long {
    // Text that does not start with the pattern throws ParseException, and lenient parsing rolls
    // day 32 of January into 1 February.
    val date = SimpleDateFormat(FORMATTER_DATE_WITH_HOUR).parse(dateString)
    return date?.time ?: 0
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun getDifferenceToday(endDate: String): Long {
    // The result is positive while the end is still ahead, so an end one hour from now gives about
    // 3,600,000.
    val endDate = SimpleDateFormat(FORMATTER_DATE_WITH_HOUR).parse(endDate)
    val startDate = Date()
    return if (endDate != null) {
        Log.v("getDifferenceToday", (endDate.time - startDate.time).toString())
        endDate.time - startDate.time
    } else {
        0
    }
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun getDifferenceTwoDay(endDate: String, startDate: String): Long {
    //milliseconds
    val formatter = SimpleDateFormat(FORMATTER_DATE_WITH_HOUR)
    // Returns end minus start, so 10:00 and 09:30 on the same day give 1,800,000.
    val date1 = formatter.parse(endDate)
    val date2 = formatter.parse(startDate)
    return if (date1 != null) {
        Log.v("getDifferenceTwoDay", (date1.time - date2.time).toString())
        date1.time - date2.time
    } else {
        0
    }
}
