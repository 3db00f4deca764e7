package app.dialog

/**
 * What the privacy policy dialog shows.
 */
data class PrivacyDialogInfo(
    val title: String,
    val message: String,
    val positiveText: String,
    val neutralText: String,
    val showNeutral: Boolean,
    val packageName: String)
