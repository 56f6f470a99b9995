// Alias layer (stand-in): the shrunk name of Compose's RowScope (its baseline alignment, b, is a member:
// stubs/onboarding/Members.kt).
package t0

import androidx.compose.foundation.layout.RowScope

typealias l1_2 = RowScope
