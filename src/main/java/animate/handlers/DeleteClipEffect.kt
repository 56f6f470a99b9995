package animate.handlers

import app.display.AnimateEffect as DisplayEffect

/** Effect emitted after a clip has been deleted. */
val DeleteClipEffect: () -> DisplayEffect = { DisplayEffect.Close }
