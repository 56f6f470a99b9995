// Alias layer (stand-in): the layout node's constructor and property setters (ComposeUiNode).
package m2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 {
    public static final class a_2 {
        public static final Function0<Object> b_4 = (Function0) ComposeUiNode.Companion.getConstructor();
        public static final Function2<Object, Object, Unit> e_4 = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2<Object, Object, Unit> d_4 = (Function2) ComposeUiNode.Companion.getSetDensity();
        public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetLayoutDirection();
        public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetViewConfiguration();
        public static final Function2<Object, Object, Unit> locals = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    }
}
