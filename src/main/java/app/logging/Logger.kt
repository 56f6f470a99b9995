package app.logging

/** The app's log under the name the feed uses. */
typealias Logger = logging.Logger
