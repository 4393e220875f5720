// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.contrarywind.interfaces;

/** An item that a picker wheel shows by its text. */
public interface IPickerViewData {
    String getPickerViewText();
}
