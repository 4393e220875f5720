package app.binding.second;

/**
 * Three ints of one gray-scale swatch of the screen tests: its colour (first), its width or label
 * value (second) and its direction (third).
 */
public class IntTriple {
    /**
     * All three are 0 until set.
     */
    public int first;
    public int second;
    public int third;
}
