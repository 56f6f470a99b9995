package app.navigation

/** The app's navigator under the name the home screen's handlers use. */
typealias Navigator = navigation.Navigator
