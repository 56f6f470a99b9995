package metrics

/** The analytics metadata under the names the generation handler uses. */
typealias MotionInfo = trackingmodel.ContentMetadata
typealias CollectionInfo = trackingmodel.CategoryMetadata
