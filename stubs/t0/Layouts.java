// Alias layer (stand-in): layout pieces Kotlin callers outside Compose cannot name, for the shrunk names.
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
import kotlin.jvm.functions.Function3;

public final class Layouts {
    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** A box child's place: its alignment, or the parent's size (where alignment has no effect). */
    public static Modifier boxChild(Alignment alignment, boolean matchParentSize) {
        BoxScopeInstance box = BoxScopeInstance.INSTANCE;
        return matchParentSize ? box.matchParentSize(Modifier.Companion) : box.align(Modifier.Companion, alignment);
    }

    public static Modifier rowAlign(Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    public static BoxScope boxScope() {
        return BoxScopeInstance.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<Object, Composer, Integer, kotlin.Unit> materializer(Modifier modifier) {
        return (Function3) LayoutKt.materializerOf(modifier);
    }
}
