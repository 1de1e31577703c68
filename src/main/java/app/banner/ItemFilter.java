/*
 * A one-method predicate that says whether a given Module is accepted.
 */
package app.banner;

import app.module.Module;

public interface ItemFilter {
    boolean accept(Module item);
}
