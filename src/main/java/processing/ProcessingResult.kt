package processing

/** A photo the backend processed, under the name its cache uses. */
typealias ProcessingResult = request.AnimateRequest
