// Stand-in for the support library's context colour helper: reads a colour resource.
package b0;

import android.content.Context;

public final class ContextColors {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
