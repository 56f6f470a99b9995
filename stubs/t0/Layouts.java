// Alias layer (stand-in): foundation-layout and ui pieces that Kotlin callers outside Compose cannot
// name (internal or published-only), handed on for the shrunk names that stand for them.
package t0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Layouts {
    private Layouts() {
    }

    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** A box child's place: its alignment, or the parent's size (where alignment has no effect) when matchParentSize. */
    public static Modifier boxChild(Alignment alignment, boolean matchParentSize) {
        return matchParentSize
                ? BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion)
                : BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    public static Modifier rowAlign(Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    public static BoxScope boxScope() {
        return BoxScopeInstance.INSTANCE;
    }

    public static Function3<Object, Composer, Integer, Unit> materializer(Modifier modifier) {
        return (Function3) LayoutKt.materializerOf(modifier);
    }

    public static Function0<Object> constructor() {
        return (Function0) ComposeUiNode.Companion.getConstructor();
    }

    public static Function2<Object, Object, Unit> setMeasurePolicy() {
        return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    }

    public static Function2<Object, Object, Unit> setDensity() {
        return (Function2) ComposeUiNode.Companion.getSetDensity();
    }

    public static Function2<Object, Object, Unit> setLayoutDirection() {
        return (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
    }

    public static Function2<Object, Object, Unit> setViewConfiguration() {
        return (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
    }

    public static Function2<Object, Object, Unit> setLocals() {
        return (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }
}
