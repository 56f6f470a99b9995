// Alias layer (stand-in): the shrunk name of Compose's composable lambda.
package n1

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
