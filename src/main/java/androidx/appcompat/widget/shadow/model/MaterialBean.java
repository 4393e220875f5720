package androidx.appcompat.widget.shadow.model;

/**
 * Ad material attached at run time to a NewsEntity (not sent with the entry).
 */
public class MaterialBean {
}
