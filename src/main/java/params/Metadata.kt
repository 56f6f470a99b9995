package params

/** The analytics metadata under the names the share and done handlers use. */
typealias ContentParam = trackingmodel.ContentMetadata
typealias CategoryParam = trackingmodel.CategoryMetadata
