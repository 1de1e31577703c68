package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** List helpers. */
public final class CollectionsUtil {

    private CollectionsUtil() {
    }

    /** A read-only list of a copy of {@code items}, in their order. */
    public static <T> List<T> listOf(T[] items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
