// Alias layer (stand-in): the shrunk name of material's Typography; g is its subtitle1 style.
package c1

import androidx.compose.material.Typography

class u6_2(typography: Typography) {
    val g = typography.subtitle1
}
