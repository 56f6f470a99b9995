// Alias layer (stand-in): the shrunk name of Compose's Modifier (h_2.a_2.c, the empty modifier, and
// then, named y, are members: stubs/app/cards/Members.kt).
package r1

typealias h_2 = androidx.compose.ui.Modifier
