package handlers

import app.display.AnimateEffect

/** Back during progress: the job is cancelled and the screen closes. */
val CancelProgressAction: () -> AnimateEffect = { AnimateEffect.Close }

val SavedToGalleryAction: () -> AnimateEffect = { AnimateEffect.SavedToGallery }

val ShareCompletedAction: () -> AnimateEffect = { AnimateEffect.ShareCompleted }

val SaveErrorAction: () -> AnimateEffect = { AnimateEffect.SaveError }

val ShareErrorAction: () -> AnimateEffect = { AnimateEffect.ShareError }
