package sharing

/** Where a result goes: the gallery, or an app it is shared to. */
sealed class ShareAction {

    companion object {
        /** The targets a result offers. */
        val DEFAULT: List<ShareAction> = listOf(
            SaveToGallery(),
            ShareToApp("Instagram", "com.instagram.android"),
            ShareToApp("WhatsApp", "com.whatsapp"),
        )
    }
}

class SaveToGallery : ShareAction() {
    override fun equals(other: Any?) = other is SaveToGallery
    override fun hashCode() = 1
}

data class ShareToApp(val appName: String, val packageName: String) : ShareAction()

typealias ShareTarget = ShareAction
typealias GalleryTarget = SaveToGallery
