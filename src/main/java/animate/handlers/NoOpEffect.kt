package animate.handlers

import app.display.AnimateEffect as DisplayEffect

/** Lambda producing [DisplayEffect.Close]. */
val NoOpEffect: () -> DisplayEffect = { DisplayEffect.Close }
