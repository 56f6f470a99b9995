package banner

/** The banner cards' model: the home screen's card. */
typealias BannerModel = app.model.HomeCard
