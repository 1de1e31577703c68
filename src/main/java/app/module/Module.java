package app.module;

/**
 * A module handed to the banner callbacks and filters.
 */
public interface Module {
}
