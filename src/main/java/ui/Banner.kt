package ui

import android.net.Uri
import app.drawable.ImageSource
import java.util.Date

/** A banner of the home screen. */
sealed class Banner {
	data class Notification(val title: String, val body: String, val background: ImageSource, val date: Date, val isNew: Boolean) : Banner()
	data class Voiceover(val title: String, val body: String?, val background: ImageSource, val label: String) : Banner()
	data class Effect(val uri: Uri?, val title: String, val body: String?, val background: ImageSource, val label: String) : Banner()
}
