package state

/** Marks a screen's state. */
interface ViewState
