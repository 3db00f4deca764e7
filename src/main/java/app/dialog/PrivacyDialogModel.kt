package app.dialog

/**
 * The privacy policy dialog's model.
 */
class PrivacyDialogModel(val info: PrivacyDialogInfo)
