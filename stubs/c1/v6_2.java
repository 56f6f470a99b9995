// Alias layer (stand-in): material's typography composition local (internal to Kotlin callers).
package c1;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v6_2 {
    private v6_2() {
    }

    public static final ProvidableCompositionLocal<Typography> a_5 = TypographyKt.getLocalTypography();
}
