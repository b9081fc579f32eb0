/*
 * Wraps a value of type T with an isChecked flag, false unless given to the constructor;
 * subclasses supply its displayed text.
 */
package com.velnevia.apartment.butler.data.ao;

public abstract class SingleSelectionBean<T> {

    public boolean isChecked;

    public T data;

    public SingleSelectionBean(T data) {
        this.data = data;
    }

    public SingleSelectionBean(boolean isChecked,
                               T data) {
        this.isChecked = isChecked;
        this.data = data;
    }

    public abstract String displayText();
}
