/*
 * Returns Kotlin's COROUTINE_SUSPENDED marker, the value a suspend function returns to signal that
 * it has suspended.
 */
package app.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineUtils {
    public static final Object getSuspendedMarker() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
