package animate.handlers

import app.display.DisplayEffect

/** Lambda producing [DisplayEffect.Close]. */
val NoOpEffect: () -> DisplayEffect = { DisplayEffect.Close }
