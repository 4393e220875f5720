package lib.lifecycle;

/**
 * Something that holds resources until its owner destroys it.
 */
public interface Destroyable {
    /**
     * Releases what the object holds. The owner calls it when done with it.
     */
    void destroy();
}
