// Alias layer (stand-in): the shrunk name of Compose's AnnotatedString.
package s2

typealias b_2 = androidx.compose.ui.text.AnnotatedString
