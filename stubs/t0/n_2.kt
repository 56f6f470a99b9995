// Alias layer (stand-in): foundation-layout's box scope (its d, align, is a member: stubs/app/cards/Members.kt).
package t0

object n_2 {
    val a = Layouts.boxScope()
}
