package vibrator;

/**
 * This class defines a series of click types
 */
public enum ClickType {
    /**
     * soft click
     */
    SOFT_CLICK(0),
    /**
     * double click
     */
    DOUBLE_CLICK(1),
    /**
     * single click
     */
    CLICK(2);

    ClickType(int value) {
        this.value = value;
    }

    /**
     * The int code is set explicitly rather than taken from ordinal(), so reordering the constants
     * does not change it.
     */
    public final int value;

    /**
     * get value
     * 
     * @return value
     */
    public int getValue() {
        return value;
    }
}
