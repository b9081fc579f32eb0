package com.velnevia.apartment.butler.data.ao;

/**
 * One row of a multiple-choice list: its text and whether it is ticked.
 */
public class SelectionBean {

    private final String text;

    private boolean checked;

    public SelectionBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
