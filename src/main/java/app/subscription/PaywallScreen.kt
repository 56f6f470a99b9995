/*
 * Shows the store's plans under the subscription pitch in a scrolling, padded column and keeps
 * track of which plan the user picked. The plan list is read once and kept. The selected id is
 * saveable state that starts at the first plan the store marks highlighted. Each card is drawn
 * with its highlight recomputed from that id, and tapping a card writes its id back.
 */
package app.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import billing.BillingRepository

/**
 * The paywall destination: the subscription pitch with its default texts over the store's plans.
 * Tapping a plan selects it, and only the selected plan is highlighted.
 */
@Composable
fun PaywallScreen(billingRepository: BillingRepository) {
    // Kept without a key, so the store is asked once while this screen stays in composition, not
    // on every recomposition.
    val plans = remember { billingRepository.getPlans() }
    // Saveable, so the pick survives configuration changes; null when no plan starts highlighted,
    // and then no card is highlighted until a tap.
    var selected by rememberSaveable { mutableStateOf(plans.firstOrNull { it.highlighted }?.id) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        showSubscription(null, null)
        plans.forEach { plan ->
            Spacer(Modifier.height(12.dp))
            // The copy replaces the store's flag, so the highlight follows the tap. Plans sharing
            // one id would light up together.
            showPlanCard(plan.copy(highlighted = plan.id == selected)) { selected = it.id }
        }
    }
}
