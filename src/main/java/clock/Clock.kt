package clock

/** Now, in seconds since the epoch. */
fun currentDate(): Long = System.currentTimeMillis() / 1000
