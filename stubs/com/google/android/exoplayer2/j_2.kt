// Alias layer (stand-in): the shrunk name of the player the feed's cards are handed.
package com.google.android.exoplayer2

typealias j_2 = ExoPlayer
