package revive.app

import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences

/** Stores that onboarding is finished before the activity starts, so the host opens on its start. */
val onboarded = TestRule { base, _ ->
    object : Statement() {
        override fun evaluate() {
            AppPreferences(RuntimeEnvironment.getApplication()).storage.putBoolean("is_onboarding_finished", true)
            base.evaluate()
        }
    }
}
