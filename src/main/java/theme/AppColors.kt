package theme

/** The colour tokens under the name some screens use for them. */
typealias AppColors = app.theme.ColorTokens
