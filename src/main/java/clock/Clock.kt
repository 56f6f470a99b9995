package clock

import java.util.Date

fun currentDate(): Date = Date()
